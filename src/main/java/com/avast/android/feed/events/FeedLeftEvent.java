/*
 * Feed event carrying a caller-supplied millisecond value, kept separate from the timestamp taken
 * at construction.
 */
package com.avast.android.feed.events;

import com.avast.android.wfinder.proto.FeedConfig2;

/**
 * Feed was left.
 */
public final class FeedLeftEvent extends AbstractFeedEvent {

    private final long timeMillis;

    public FeedLeftEvent(FeedConfig2 analytics, long timeMillis) {
        super(analytics);
        this.timeMillis = timeMillis;
    }

    public long getTimeMillis() {
        return timeMillis;
    }
}
