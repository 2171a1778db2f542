package com.avast.android.feed.events;

/**
 * Posted when a native ads cache refresh has finished.
 */
public class NativeAdsCacheRefreshFinishedEvent {
    /**
     * Set by whoever posts the event; nothing here derives it.
     */
    private final boolean loading;

    public NativeAdsCacheRefreshFinishedEvent(boolean loading) {
        this.loading = loading;
    }

    public boolean isLoading() {
        return loading;
    }
}
