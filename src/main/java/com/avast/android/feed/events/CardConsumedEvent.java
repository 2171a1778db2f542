/*
 * Card event with no extra data; its toString puts the class name before the base card text.
 */
package com.avast.android.feed.events;

import com.avast.android.feed.cards.Card;

/**
 * Posted when a card was consumed.
 */
public class CardConsumedEvent extends AbstractCardEvent {

    public CardConsumedEvent(Card card) {
        super(card);
    }

    @Override
    public String toString() {
        return "CardConsumedEvent -> "
                + super.toString();
    }
}
