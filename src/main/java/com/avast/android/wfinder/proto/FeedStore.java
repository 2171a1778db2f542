/*
 * Keeps one feed key and is never null at construction, because a null argument is replaced by a
 * key built with the builder's defaults.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.feed.FeedKey;

/**
 * Holds the feed key: the id of the feed whose native ads are preloaded. Feed changes it with
 * setPreloadFeed and disablePreloadFeed; the ad cache and the loading service read it.
 */
public class FeedStore {

    /**
     * volatile, so a key set on one thread is seen by readers on other threads without locking.
     */
    private volatile FeedKey feedKey;

    public FeedStore(FeedKey feedKey) {
        this.feedKey = feedKey == null ? FeedKey.newBuilder().build() : feedKey;
    }

    public FeedKey getFeedKey() {
        return feedKey;
    }

    public void setFeedKey(FeedKey feedKey) {
        this.feedKey = feedKey;
    }
}
