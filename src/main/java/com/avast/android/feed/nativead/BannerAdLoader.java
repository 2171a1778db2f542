/*
 * Requests one AdMob native ad, either app-install or content, for the first network of the slot.
 * loadAds prepares the analytics and posts the start event on the caller's thread, then builds and
 * runs the AdMob request on the main thread. One listener object receives both ad types and
 * failures. On success the ad is cached under the slot's cache key and announced twice, first
 * without creatives and then with them.
 */
package com.avast.android.feed.nativead;

import android.text.TextUtils;

import com.avast.android.wfinder.proto.FeedConfig2;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

/**
 * Loads the "admob" mediator's ad: an AdMob app-install or content ad of the first network of the
 * request, with the request's correlator.
 */
public class BannerAdLoader extends AdLoader2 {

    @Override
    protected void loadAds() {
        // Only the first network entry counts; a null or empty list leaves config null.
        final NativeAdNetworkConfig config = request.getNetworks() == null || request.getNetworks().isEmpty()
                ? null : request.getNetworks().get(0);
        // Without a usable ad unit id nothing is posted, neither a start event nor an error event.
        if (config == null || TextUtils.isEmpty(config.getAdUnitId())) {
            return;
        }
        // Replaces the slot's options with the fixed id and subtitle "admob", the network's label,
        // and the ad unit id as the description; the listener's callbacks all share this
        // feedConfig.
        feedConfig = FeedConfig2.toBuilder(request.getAnalytics())
                .setOptions(FeedConfig2.RequestOptions.builder()
                        .setId("admob")
                        .setSubtitle("admob")
                        .setLabel(config.getLabel())
                        .setDescription(config.getAdUnitId())
                        .build())
                .build();
        notifyLoadStarted(feedConfig);
        notifyNetworkLoadStarted(config);
        post(new Runnable() {
            @Override
            public void run() {
                AdMobListener listener = new AdMobListener();
                new AdLoader.Builder(context, config.getAdUnitId())
                        .forAppInstallAd(listener)
                        .forContentAd(listener)
                        .withAdListener(listener)
                        .withNativeAdOptions(NativeAdNetworkLoader.adMobOptions(context))
                        .withCorrelator(correlator)
                        .build()
                        .loadAd(new AdRequest.Builder().build());
            }
        });
    }

    private class AdMobListener extends AdListener
            implements NativeAppInstallAd.OnAppInstallAdLoadedListener, NativeContentAd.OnContentAdLoadedListener {

        @Override
        public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
            onLoaded(new AdMobAppInstallAd(appInstallAd));
        }

        @Override
        public void onContentAdLoaded(NativeContentAd contentAd) {
            onLoaded(new AdMobContentAd(contentAd));
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            // The error code is turned into text, kept in the shared error field and reported with
            // the request's analytics.
            error = NativeAdNetworkLoader.errorCodeToString(errorCode);
            notifyLoadFailed(error, feedConfig);
        }

        private void onLoaded(NativeAdWrapper ad) {
            // Copies feedConfig's options and adds the ad's content map as extras, so the cache
            // entry and its events carry the ad's fields.
            FeedConfig2 analytics = FeedConfig2.toBuilder(feedConfig)
                    .setOptions(FeedConfig2.RequestOptions.copyOf(feedConfig.getOptions())
                            .setExtras(ad.getContentMap())
                            .build())
                    .build();
            CachedAd entry = new CachedAd(analytics, request.getCacheKey(), ad);
            storeAd(entry);
            notifyLoadFinished(analytics, request.getCacheKey(), false);
            deliverAd(entry);
        }
    }
}
