package com.avast.android.feed.events;

import com.avast.android.feed.cards.Card;

/**
 * Card that should be added to the feed later on.
 */
public class CardAddedLaterEvent extends AbstractCardEvent {

    private final long mDelayInMillis;

    /**
     * A delay of exactly 30000 is kept; 30001 becomes Long.MAX_VALUE.
     */
    public CardAddedLaterEvent(Card card, long delayInMillis) {
        super(card);
        // delays longer than 30 seconds are reported as Long.MAX_VALUE
        mDelayInMillis = delayInMillis > 30000 ? Long.MAX_VALUE : delayInMillis;
    }

    /**
     * Returns Long.MAX_VALUE for any delay above 30000.
     */
    public long getDelayInMillis() {
        return mDelayInMillis;
    }
}
