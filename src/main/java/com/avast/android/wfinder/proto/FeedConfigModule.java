/*
 * Returns the stored config as it is, while each provideFeedModel call wraps the stored key in a
 * new FeedStore, so stores from separate calls don't see each other's key changes.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.FeedKey;

/**
 * Supplies the graph with the configuration and the feed key given to Feed.init.
 */
public class FeedConfigModule {

    private final FeedConfig feedConfig;
    private final FeedKey feedKey;

    public FeedConfigModule(FeedConfig feedConfig, FeedKey feedKey) {
        this.feedConfig = feedConfig;
        this.feedKey = feedKey;
    }

    public FeedConfig provideFeedConfig() {
        return feedConfig;
    }

    public FeedStore provideFeedModel() {
        return new FeedStore(feedKey);
    }
}
