/*
 * Feed event that also reports whether the feed was a fallback, along with its cache type.
 */
package com.avast.android.feed.events;

import com.avast.android.wfinder.proto.CardVariableLoader;
import com.avast.android.wfinder.proto.FeedConfig2;

/**
 * Feed loading finished.
 */
public final class FeedLoadingFinishedEvent extends AbstractFeedEvent {

    public FeedLoadingFinishedEvent(FeedConfig2 analytics) {
        super(analytics);
    }

    @Override
    public String toString() {
        // Returns "" for a null record; otherwise it adds ", FALLBACK" only when flagged, plus the
        // cache type as mapped by CardVariableLoader.toCacheLabel.
        return analytics == null ? "" :
                "FeedLoadingFinishedEvent -> " + super.toString()
                        + (analytics.getTracking().isFallback() ? ", FALLBACK" : "")
                        + ", cache: " + (CardVariableLoader.toCacheLabel(analytics.getTracking().getCacheType()));
    }
}
