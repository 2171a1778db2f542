package com.avast.android.wfinder.proto;

import com.avast.android.feed.events.AnalyticsEvent;

/**
 * Called on a background bus thread; deferred events arrive later, in a batch.
 */
public interface EventTracker {
    /**
     * Called for each analytics event received from the feed.
     *
     * @param event One of the events from {@link AnalyticsEvent}.
     */
    void track(AnalyticsEvent event);
}
