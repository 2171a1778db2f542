package com.avast.android.feed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Thread safe registry for {@link FeedModel}s.
 */
public final class FeedRegistry {

    // this should be modified synchronously only (see synchronized methods)
    private final Map<String, FeedModel> feeds = new HashMap<>();

    /**
     * A null or empty name gives null without looking up the map.
     */
    synchronized FeedModel getFeed(String feedName) {
        return TextUtils.isEmpty(feedName) ? null : feeds.get(feedName);
    }

    /**
     * The fallback is stored under the feed name with "-fallback" appended.
     */
    synchronized FeedModel getFallbackFeed(String feedName) {
        return feeds.get(feedName + "-fallback");
    }

    /**
     * A feed with the same name replaces the earlier one. The name must be set before the feed is
     * added.
     */
    synchronized void addFeed(FeedModel feed) {
        if (feed != null) {
            feeds.put(feed.getName(), feed);
        }
    }

    /**
     * Get analytics id of the feed registered under the given name.
     *
     * @param requiredFeedName Names of the feed we want to know the id about.
     * @return Analytics id of the feed with given name (empty string when none).
     */
    public synchronized String getFeedAnalyticsId(String requiredFeedName) {
        // Returns "" when no feed has that name. A registered feed can still return a null id.
        FeedModel feedModel = feeds.get(requiredFeedName);
        return feedModel == null ? "" : feedModel.getAnalyticsId();
    }
}
