/*
 * Card event with no payload of its own; it differs from the other plain card events only by type
 * and toString prefix.
 */
package com.avast.android.feed.events;

import com.avast.android.feed.cards.Card;

/**
 * User tapped on the card's premium button.
 */
public class CardPremiumClickedEvent extends AbstractCardEvent {

    public CardPremiumClickedEvent(Card card) {
        super(card);
    }

    @Override
    public String toString() {
        return "CardPremiumClickedEvent -> "
                + super.toString();
    }
}
