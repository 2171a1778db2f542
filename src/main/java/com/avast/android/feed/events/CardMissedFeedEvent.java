package com.avast.android.feed.events;

import com.avast.android.feed.cards.Card;

/**
 * Posted when the card should be marked as missed.
 */
public class CardMissedFeedEvent extends AbstractCardEvent {

    /**
     * It does not override toString, so it prints only the inherited card text with no event
     * label.
     */
    public CardMissedFeedEvent(Card card) {
        super(card);
    }
}
