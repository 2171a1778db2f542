/*
 * Card event with no payload; only its type and toString prefix set it apart.
 */
package com.avast.android.feed.events;

import com.avast.android.feed.cards.Card;

/**
 * Card was shown.
 */
public class CardShownEvent extends AbstractCardEvent {

    public CardShownEvent(Card card) {
        super(card);
    }

    @Override
    public String toString() {
        return "CardShownEvent -> "
                + super.toString();
    }
}
