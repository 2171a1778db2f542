/*
 * Plain message that carries a feed id and, unlike the analytics events, no timestamp.
 */
package com.avast.android.feed.events;

public class AdsLoadingFinishedEvent {
    private String feedId;

    public AdsLoadingFinishedEvent(String feedId) {
        this.feedId = feedId;
    }

    public String getFeedId() {
        return feedId;
    }
}
