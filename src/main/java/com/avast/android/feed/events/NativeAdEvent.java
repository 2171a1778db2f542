/*
 * Base for native ad events: it stores the analytics record and creation time, and makes
 * subclasses answer whether they are errors and whether creatives came with them.
 */
package com.avast.android.feed.events;

import com.avast.android.wfinder.proto.FeedConfig2;

/**
 * Base event for NativeAd events
 */
public abstract class NativeAdEvent implements AnalyticsEvent {

    protected final long timestamp;

    protected final FeedConfig2 analytics;

    public NativeAdEvent(FeedConfig2 analytics) {
        this.analytics = analytics;
        timestamp = System.currentTimeMillis();
    }

    public abstract boolean isErrorEvent();

    public abstract boolean isWithCreatives();

    @Override
    public FeedConfig2 getAnalytics() {
        return this.analytics;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }
}
