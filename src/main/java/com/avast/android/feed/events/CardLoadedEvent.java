/*
 * Card event with no payload beyond the card; toString only adds the class name before the base
 * card text.
 */
package com.avast.android.feed.events;

import com.avast.android.feed.cards.Card;

/**
 * Posted when a card was successfully loaded.
 */
public class CardLoadedEvent extends AbstractCardEvent {

    public CardLoadedEvent(Card card) {
        super(card);
    }

    @Override
    public String toString() {
        return "CardLoadedEvent -> "
                + super.toString();
    }
}
