/*
 * Feed event that also captures the connectivity state at creation and an optional native ad cache
 * status string. The constructor asks the ad component provider to inject a Context, then reads
 * connectivity through it, so injection must come first.
 */
package com.avast.android.feed.events;

import android.content.Context;

import com.avast.android.wfinder.proto.AdComponentProvider;
import com.avast.android.wfinder.proto.ConnectivityHelper;
import com.avast.android.wfinder.proto.FeedConfig2;

/**
 * New feed is about to be loaded.
 */
public class FeedLoadingStartedEvent extends AbstractFeedEvent {

    /**
     * Package-private so the members injector in this package can assign it.
     */
    Context context;

    private String connectivity;

    private String nativeAdCacheStatus;

    public FeedLoadingStartedEvent(FeedConfig2 analytics) {
        super(analytics);
        // Without a provider instance no injection happens and connectivity stays null, which
        // toString prints as "null".
        if (AdComponentProvider.getInstance() != null) {
            AdComponentProvider.getInstance().inject(this);
            connectivity = ConnectivityHelper.getConnectivityState(context);
        }
    }

    public FeedLoadingStartedEvent(FeedConfig2 analytics, String cacheStatus) {
        this(analytics);
        nativeAdCacheStatus = cacheStatus;
    }

    public String getConnectivity() {
        return connectivity;
    }

    public String getNativeAdCacheStatus() {
        return nativeAdCacheStatus;
    }

    @Override
    public String toString() {
        return "FeedLoadingStartedEvent -> " + super.toString()
                + ", connectivity: " + getConnectivity()
                + ", native ad cache: " + getNativeAdCacheStatus();
    }
}
