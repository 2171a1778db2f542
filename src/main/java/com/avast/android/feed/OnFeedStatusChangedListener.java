/*
 * Callbacks that FeedStatusNotifier invokes for feed loading, parsing and native ad cache status
 * changes.
 */
package com.avast.android.feed;

public interface OnFeedStatusChangedListener {

    void onLoadFinished(String feedId, boolean isCurrentFeed);

    void onLoadFailed(String feedId);

    void onParseFinished(String feedId);

    void onNativeAdsCacheRefreshed();

    void onNativeAdsLoaded(String providerId);

}
