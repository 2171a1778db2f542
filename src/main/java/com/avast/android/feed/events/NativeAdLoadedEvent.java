/*
 * Successful native ad event: never an error, with a caller-set creatives flag and a cache id.
 */
package com.avast.android.feed.events;

import com.avast.android.wfinder.proto.FeedConfig2;

/**
 * Posted when NativeAd was loaded successfully.
 */
public class NativeAdLoadedEvent extends NativeAdEvent {

    private final boolean withCreatives;
    private final String cacheId;

    /**
     * The argument order differs from the error events: analytics first, then the id, then the
     * flag.
     */
    public NativeAdLoadedEvent(FeedConfig2 analytics, String id, boolean withCreatives) {
        super(analytics);
        this.withCreatives = withCreatives;
        cacheId = id;
    }

    @Override
    public boolean isWithCreatives() {
        return withCreatives;
    }

    @Override
    public boolean isErrorEvent() {
        return false;
    }

    public String getCacheId() {
        return cacheId;
    }
}
