/*
 * Describes an ad source: its native ad network configs, a settable analytics config, mediator and
 * ad choices values, a cache key, and loading an ad from a NativeAdCache.
 */
package com.avast.android.feed;

import com.avast.android.feed.nativead.NativeAdNetworkConfig;
import com.avast.android.wfinder.proto.FeedConfig2;

import java.util.List;

public interface AdSource {
    List<NativeAdNetworkConfig> getNetworks();

    FeedConfig2 getAnalytics();

    void setAnalytics(FeedConfig2 analytics);

    String getMediatorName();

    String getHeyzapTag();

    String getAnalyticsId();

    String getCacheKey();

    String getAdChoicesLogoUrl();

    String getAdChoicesClickUrl();

    boolean loadAdFromCache(final NativeAdCache adCache);
}
