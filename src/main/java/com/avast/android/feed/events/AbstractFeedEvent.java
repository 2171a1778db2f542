/*
 * Base for feed-level analytics events: it holds the feed's analytics record as given and stamps
 * the creation time.
 */
package com.avast.android.feed.events;

import com.avast.android.wfinder.proto.FeedConfig2;

/**
 * Base analytics feed event.
 */
public abstract class AbstractFeedEvent implements AnalyticsEvent {

    private final long mTimestamp;

    protected final FeedConfig2 analytics;

    public AbstractFeedEvent(FeedConfig2 analytics) {
        this.analytics = analytics;
        mTimestamp = System.currentTimeMillis();
    }

    @Override
    public FeedConfig2 getAnalytics() {
        return this.analytics;
    }

    @Override
    public long getTimestamp() {
        return mTimestamp;
    }

    @Override
    public String toString() {
        // A null record yields an empty string; otherwise the origin, the analytics id (only when
        // non-null) and the session id are joined, e.g. "feed: X, session: S".
        return analytics == null ? "" : "feed: "
                + analytics.getIdentity().getOrigin()
                + (analytics.getTracking().getAnalyticsId() != null ? ", analytics id: " + analytics.getTracking().getAnalyticsId() : "")
                + ", session: " + analytics.getIdentity().getSessionId();
    }
}
