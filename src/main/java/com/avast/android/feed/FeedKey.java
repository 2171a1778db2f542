/*
 * Immutable holder for an optional feed id, built only through its Builder; toBuilder copies an
 * existing key's id, or starts an empty builder for a null key.
 */
package com.avast.android.feed;

import android.text.TextUtils;

/**
 * Holds the id of a feed.
 */
public class FeedKey {
    private final String feedId;

    private FeedKey(String feedId) {
        this.feedId = feedId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Builder toBuilder(FeedKey key) {
        return key == null ? newBuilder() : newBuilder().setFeedId(key.getFeedId());
    }

    public String getFeedId() {
        return feedId;
    }

    /**
     * A null id and an empty id both count as absent.
     */
    public boolean hasFeedId() {
        return !TextUtils.isEmpty(feedId);
    }

    public static final class Builder {
        private String feedId;

        /**
         * Returns the builder itself so calls can be chained before build.
         */
        public Builder setFeedId(String feedId) {
            this.feedId = feedId;
            return this;
        }

        public FeedKey build() {
            return new FeedKey(feedId);
        }
    }
}
