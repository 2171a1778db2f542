/*
 * Loads one native ad from the Facebook Audience Network, using only the first network config of
 * the request. loadAds builds the request's analytics config tagged with id "facebook" and the ad
 * unit id, reports the start, then checks the config on a pool thread and posts the SDK load
 * through post. The inner listener receives the SDK callback. On success it adds a subtitle
 * derived from the placement id, then stores, reports and delivers the ad as a CachedAd. On
 * failure it records the message in the shared error field and reports the failure.
 */
package com.avast.android.feed.nativead;

import android.text.TextUtils;

import com.avast.android.wfinder.proto.CardVariableLoader;
import com.avast.android.wfinder.proto.FeedConfig2;
import com.avast.android.wfinder.proto.SimpleAsyncTask;

import java.util.List;

public class FacebookNativeAdLoader extends AdLoader2 {
    @Override
    protected void loadAds()
    {
        List<NativeAdNetworkConfig> networks = request.getNetworks();
        // Only the first entry is ever used; a null or empty list, or a null first entry, ends the
        // load before any start is reported.
        if (networks == null || networks.size() == 0 || networks.get(0) == null) {
            return;
        }
        final NativeAdNetworkConfig config = networks.get(0);

        // The options carry id "facebook" and the ad unit id as description; the listener later
        // builds on these options when it adds the subtitle.
        feedConfig = FeedConfig2
                .toBuilder(request.getAnalytics())
                .setOptions(FeedConfig2.RequestOptions
                                    .builder()
                                    .setDescription(config.getAdUnitId())
                                    .setId("facebook")
                                    .build())
                .build();
        notifyLoadStarted(feedConfig);

        new SimpleAsyncTask() {
            @Override
            public void doWork() {
                // Cleared before each attempt so a message left by an earlier load does not count
                // against this one.
                error = null;
                tryNetwork(config);
            }
        }.executeOnThreadPool();

    }

    private boolean hasError() {
        return error != null;
    }

    protected boolean tryNetwork(final NativeAdNetworkConfig config)
    {
        notifyNetworkLoadStarted(config);
        // Only network "fan" with a non-empty ad unit id is loaded; anything else returns false
        // without starting an SDK load or reporting a failure.
        if (TextUtils.isEmpty(config.getNetwork())
                || TextUtils.isEmpty(config.getAdUnitId())
                || !config.getNetwork().equals("fan")) {
            return false;
        }
        // loadFacebook runs later on the posted runnable, so the value returned below reflects
        // only the error field as it stood when posting, not the outcome of this load.
        post(new Runnable() {
            @Override
            public void run() {
                loadFacebook(config);
            }
        });
        return !hasError();
    }

    protected void loadFacebook(final NativeAdNetworkConfig config)
    {
        // The SDK ad is bound to the injected context and the unit id; the listener keeps the same
        // ad so it can wrap it once loaded.
        final com.facebook.ads.NativeAd ad = new com.facebook.ads.NativeAd(context, config.getAdUnitId());
        ad.setAdListener(new FacebookAdListener(ad));
        ad.loadAd();
    }

    private class FacebookAdListener implements com.facebook.ads.AdListener {

        private final com.facebook.ads.NativeAd nativeAd;
        private FeedConfig2 analytics;

        public FacebookAdListener(com.facebook.ads.NativeAd ad) {
            this.nativeAd = ad;
            // analytics is built from feedConfig as it stands when the listener is constructed,
            // and that value is what a failure report carries.
            analytics = FeedConfig2.toBuilder(feedConfig).build();
        }

        @Override
        public void onError(com.facebook.ads.Ad facebookAdEvent, com.facebook.ads.AdError facebookAdError) {
            // Stored in the shared error field that hasError reads, then reported together with
            // the listener's analytics.
            error = facebookAdError.getErrorMessage();
            notifyLoadFailed(error, analytics);
        }

        @Override
        public void onAdLoaded(com.facebook.ads.Ad facebookAdEvent) {

            // The options are taken from the loader's current feedConfig, while the remaining
            // fields come from the listener's analytics; the subtitle comes from the placement id.
            FeedConfig2.RequestOptions options = FeedConfig2.RequestOptions
                    .copyOf(feedConfig.getOptions())
                    .setSubtitle(CardVariableLoader.facebookNetworkName(nativeAd.getPlacementId()))
                    .build();
            analytics = FeedConfig2.toBuilder(analytics)
                    .setOptions(options)
                    .build();

            // The entry is cached under the request's cache key before the finish is reported and
            // before it is delivered.
            CachedAd entry = new CachedAd(analytics, request.getCacheKey(), new FacebookAd(nativeAd));
            storeAd(entry);
            notifyLoadFinished(analytics, request.getCacheKey(), false);
            deliverAd(entry);
        }

        @Override
        public void onAdClicked(com.facebook.ads.Ad facebookAdEvent) {

        }
    }

}
