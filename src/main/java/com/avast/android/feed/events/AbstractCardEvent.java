/*
 * Base for card analytics events: it stores the card and a creation time, and reads its analytics
 * record from the card.
 */
package com.avast.android.feed.events;

import com.avast.android.feed.cards.Card;
import com.avast.android.wfinder.proto.FeedConfig2;

/**
 * Abstract feed card event.
 */
public abstract class AbstractCardEvent implements AnalyticsEvent {

    private final long mTimestamp;

    protected final Card mCard;

    public AbstractCardEvent(Card card) {
        mCard = card;
        mTimestamp = System.currentTimeMillis();
    }

    public Card getCard() {
        return mCard;
    }

    @Override
    public FeedConfig2 getAnalytics() {
        // Delegates to the card, so a null card makes this method and toString throw
        // NullPointerException.
        return mCard.getAnalytics();
    }

    @Override
    public long getTimestamp() {
        return mTimestamp;
    }

    @Override
    public String toString() {
        return "card: " + mCard.toString();
    }
}
