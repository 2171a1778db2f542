/*
 * Contract shared by the card, feed and native ad events: an analytics record plus a timestamp.
 */
package com.avast.android.feed.events;

import com.avast.android.wfinder.proto.FeedConfig2;

public interface AnalyticsEvent {
    FeedConfig2 getAnalytics();

    long getTimestamp();
}
