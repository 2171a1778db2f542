/*
 * Loads a native ad through Heyzap mediation, keyed by the request's Heyzap tag. The constructor
 * sets the mediation options once per loader: AdMob content ads are off, and AdMob native ads use
 * landscape images, a single image, and URLs for image assets. loadAds records analytics options
 * tagged "heyzap", logs the request, reports the start, and starts the SDK load with one
 * HeyzapListener that receives both Heyzap and AdMob callbacks. The listener wraps whichever ad
 * arrives, enriches feedConfig with subtitle and extras, then stores, reports and delivers the ad.
 * Errors are reported with the SDK's message.
 */
package com.avast.android.feed.nativead;

import com.avast.android.wfinder.proto.CardVariableLoader;
import com.avast.android.wfinder.proto.FeedConfig2;
import com.avast.android.wfinder.proto.Logger2;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.NativeAd;
import com.heyzap.sdk.ads.NativeListener;

public class HeyzapNativeAdLoader extends AdLoader2 {

    /**
     * One options object serves every NativeAd this loader creates, so the constructor's settings
     * apply to each load.
     */
    private final NativeAd.NativeAdOptions options = new NativeAd.NativeAdOptions();

    public HeyzapNativeAdLoader() {
        options.setAdMobContentAdsEnabled(false);
        NativeAdOptions.Builder builder = new NativeAdOptions.Builder();
        builder.setImageOrientation(NativeAdOptions.ORIENTATION_LANDSCAPE);
        builder.setRequestMultipleImages(false);
        builder.setReturnUrlsForImageAssets(true);
        options.setAdMobNativeAdOptionsBuilder(builder);
    }

    @Override
    protected void loadAds()
    {
        // The Heyzap tag is used both as label and as description of the analytics options.
        feedConfig = FeedConfig2
                .toBuilder(request.getAnalytics())
                .setOptions(FeedConfig2.RequestOptions
                                    .builder()
                                    .setId("heyzap")
                                    .setLabel(request.getHeyzapTag())
                                    .setDescription(request.getHeyzapTag())
                                    .build())
                .build();

        NativeAd nativeAd = new NativeAd(options);

        logRequest();

        notifyLoadStarted(feedConfig);

        HeyzapListener listener = new HeyzapListener();
        // The same object is registered for both roles, so AdMob app-install results and Heyzap
        // results go through one listener that reads and replaces the shared feedConfig.
        nativeAd.setListener(listener);
        nativeAd.setAdmobListener(listener);
        // Loading is asynchronous; the outcome arrives only through the listener callbacks.
        nativeAd.load(request.getHeyzapTag());
    }

    private void logRequest() {
        // Writes the cache key, the tag and the analytics card id in one multi-line log entry.
        Logger2.DEFAULT.log("Request to load native ad via heyzap mediation\n" +
                "{\n"
                + " cache id: " + request.getCacheKey() + "\n"
                + " tag: " + request.getHeyzapTag() + "\n"
                + " analytics card id: " + request.getAnalyticsId() + "\n"
                + "}");
    }

    private class HeyzapListener implements NativeAd.AdmobListener, NativeListener {

        @Override
        public void onAppInstallAdLoaded(NativeAd nativeAd, NativeAppInstallAd appInstallAd) {
            // AdMob app-install results get the fixed subtitle "admob" and the wrapper's content
            // map as extras.
            NativeAdWrapper ad = new AdMobAppInstallAd(appInstallAd);

            FeedConfig2.RequestOptions options = FeedConfig2.RequestOptions
                    .copyOf(feedConfig.getOptions())
                    .setSubtitle("admob")
                    .setExtras(ad.getContentMap())
                    .build();
            // feedConfig itself is replaced, so the cached entry and the finish report carry the
            // subtitle and extras.
            feedConfig = FeedConfig2.toBuilder(feedConfig)
                    .setOptions(options).build();

            CachedAd entry = new CachedAd(feedConfig, request.getCacheKey(), ad);
            storeAd(entry);
            notifyLoadFinished(feedConfig, request.getCacheKey(), false);
            deliverAd(entry);
        }

        @Override
        public void onContentAdLoaded(NativeAd nativeAd, NativeContentAd contentAd) {

        }

        @Override
        public void onError(HeyzapAds.NativeError nativeError) {
            // The failure is reported with whatever feedConfig holds at that moment.
            notifyLoadFailed(nativeError.getErrorMessage(), feedConfig);
        }

        @Override
        public void onAdLoaded(NativeAd nativeAd) {
            NativeAdWrapper ad;
            // A result from the "facebook" network is unwrapped to the SDK's Facebook NativeAd
            // object; any other network is wrapped as a HeyzapAd.
            if ("facebook".equals(nativeAd.getNetwork())) {
                ad = new FacebookAd((com.facebook.ads.NativeAd)nativeAd.getNativeAdObject());
            } else {
                ad = new HeyzapAd(nativeAd);
            }

            // The subtitle is the display name that CardVariableLoader.networkName gives for the
            // wrapper's network.
            FeedConfig2.RequestOptions options = FeedConfig2.RequestOptions
                    .copyOf(feedConfig.getOptions())
                    .setSubtitle(CardVariableLoader.networkName(ad.getNetwork()))
                    .setExtras(ad.getContentMap())
                    .build();
            feedConfig = FeedConfig2.toBuilder(feedConfig)
                    .setOptions(options).build();

            // The entry is cached under the request key first, then the finish is reported, then
            // the ad is delivered.
            CachedAd entry = new CachedAd(feedConfig, request.getCacheKey(), ad);
            storeAd(entry);
            notifyLoadFinished(feedConfig, request.getCacheKey(), false);
            deliverAd(entry);
        }

        @Override
        public void onAdClicked(NativeAd nativeAd) {

        }

        @Override
        public void onAdShown(NativeAd nativeAd) {

        }
    }

}
