/*
 * Native ad event for a failed creative: it holds an error message, always reports an error, and
 * never reports creatives.
 */
package com.avast.android.feed.events;

import com.avast.android.wfinder.proto.FeedConfig2;

/**
 * Posted when NativeAd creative was not loaded successfully.
 */
public class NativeAdCreativeErrorEvent extends NativeAdEvent {

    private final String errorMessage;

    public NativeAdCreativeErrorEvent(String errorMessage, FeedConfig2 analytics) {
        super(analytics);
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public boolean isErrorEvent() {
        return true;
    }

    /**
     * Both flags are constants here, unlike NativeAdLoadedEvent, where the creatives flag comes
     * from the caller.
     */
    @Override
    public boolean isWithCreatives() {
        return false;
    }
}
