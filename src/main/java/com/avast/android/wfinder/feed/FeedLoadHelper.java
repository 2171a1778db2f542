/*
 * Starts feed loads through FeedManager and turns the feed library's status callbacks into app
 * messages. Completed loads and native-ad events are posted on the MessageDispatcher under their
 * message ids. Load failures and parse completions are ignored. Services are looked up from
 * ServiceLocator2 on every call rather than kept in fields.
 */
package com.avast.android.wfinder.feed;

import com.avast.android.feed.Feed;
import com.avast.android.feed.OnFeedStatusChangedListener;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.Component;
import com.avast.android.wfinder.proto.Logger;
import com.avast.android.wfinder.proto.MessageDispatcher;
import com.avast.android.wfinder.proto.ServiceLocator2;

public class FeedLoadHelper implements OnFeedStatusChangedListener, Component {

    /**
     * Loads the Uber Connect feed only when the library has no usable copy of it. No listener is
     * registered here, so completion is reported only if startFeedLoading has already added this
     * helper.
     */
    public void loadFeedIfUnavailable() {
        FeedManager feedManager = ServiceLocator2.getService(FeedManager.class);
        Feed feed = ServiceLocator2.getService(Feed.class);
        if (!feed.isAvailable(feedManager.getUberConnectFeedId())) {
            feedManager.loadFeed(feedManager.getUberConnectFeedId());
        }
    }

    public void startFeedLoading(String feedId) {
        Feed feed = ServiceLocator2.getService(Feed.class);
        // Registered before the load starts so that the completion callback reaches this helper.
        feed.addOnFeedStatusChangeListener(this);
        FeedManager feedManager = ServiceLocator2.getService(FeedManager.class);
        feedManager.loadFeed(feedId);
    }

    @Override
    public void onLoadFinished(String feedName, boolean fromJson) {
        // The feed name is not forwarded, so receivers cannot tell which feed finished.
        MessageDispatcher messageDispatcher = ServiceLocator2.getService(MessageDispatcher.class);
        messageDispatcher.sendEmptyMessage(R.id.msg_feed_load_finished);
    }

    @Override
    public void onLoadFailed(String feedName) {
    }

    @Override
    public void onParseFinished(String feedName) {
    }

    @Override
    public void onNativeAdsCacheRefreshed() {
        Logger.info("FeedLoadHelper", "Native ads cache refreshed");
        MessageDispatcher messageDispatcher = ServiceLocator2.getService(MessageDispatcher.class);
        messageDispatcher.sendEmptyMessage(R.id.msg_feed_native_ads_cache_refreshed);
    }

    @Override
    public void onNativeAdsLoaded(String feedName) {
        MessageDispatcher messageDispatcher = ServiceLocator2.getService(MessageDispatcher.class);
        // Unlike load-finished, this message carries the feed name as its object.
        messageDispatcher.sendMessage(messageDispatcher.obtainMessageWithObject(R.id.msg_feed_native_ads_loaded, feedName));
    }
}
