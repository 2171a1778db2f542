/*
 * Tries a list of native ad networks one after another on a pool thread and stops at the first
 * attempt that succeeds; each attempt is bounded by a timeout. For each config, tryNetwork creates
 * a fresh one-count latch, posts the SDK load, and blocks until a listener releases the latch or
 * timeoutMillis passes; a timeout posts an "avast_timeout" error event. loadNetwork picks AdMob,
 * Flurry or Facebook by network name. Each listener captures its attempt's latch, drops callbacks
 * once that attempt is no longer current, and on success stores, reports and delivers a CachedAd.
 * The shared fields latch and error carry each outcome back to the waiting thread.
 */
package com.avast.android.feed.nativead;

import android.text.TextUtils;

import com.avast.android.feed.R;
import com.avast.android.feed.events.NativeAdErrorEvent;
import com.avast.android.wfinder.proto.FeedConfig2;
import com.avast.android.wfinder.proto.SimpleAsyncTask;
import com.flurry.android.ads.FlurryAdErrorType;
import com.flurry.android.ads.FlurryAdNative;
import com.flurry.android.ads.FlurryAdNativeListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class NativeAdNetworkLoader extends AdLoader2 {

    /**
     * Maximum wait for one network attempt, in milliseconds, fixed at construction; with three
     * networks that all time out, the loop blocks for about three times this value.
     */
    private long timeoutMillis;

    /**
     * volatile so that a listener's isCurrent check sees the latest assignment, including the
     * reset to null after each attempt.
     */
    private volatile CountDownLatch latch;

    public NativeAdNetworkLoader(long timeoutMillis) {this.timeoutMillis = timeoutMillis;}

    @Override
    protected void loadAds()
    {
        final List<NativeAdNetworkConfig> networks = request.getNetworks();
        // A null or empty list returns before the start is reported.
        if (networks == null || networks.size() == 0) {return;}

        // The base options carry only id "avast"; each network listener adds its own subtitle,
        // label and description on top.
        feedConfig = FeedConfig2
                .toBuilder(request.getAnalytics())
                .setOptions(FeedConfig2.RequestOptions.builder().setId("avast").build()).build();
        notifyLoadStarted(feedConfig);

        // try the networks in order until one of them delivers an ad
        new SimpleAsyncTask() {
            @Override
            public void doWork() {
                for (NativeAdNetworkConfig cfg : networks) {
                    // Reset for each network so a failure of the previous network does not mark
                    // this one as failed.
                    error = null;
                    boolean loaded = tryNetwork(cfg);
                    // The first successful attempt ends the loop; if none succeeds the task just
                    // ends, with each failure already reported by its listener or by a timeout
                    // event.
                    if (loaded) { break; }
                }
            }
        }.executeOnThreadPool();

    }

    private boolean hasError() {
        return error != null;
    }

    /**
     * Returns true only if the latch reached zero within timeoutMillis; an elapsed timeout or an
     * interrupt both give false.
     */
    private boolean waitForAd() {
        boolean success = false;
        try {
            success = latch.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ignored) {}
        return success;
    }

    private void signalDone(CountDownLatch attemptLatch) {
        attemptLatch.countDown();
    }

    private boolean isCurrent(CountDownLatch attemptLatch) {
        // Only the very latch object of the running attempt counts; null never does, so once
        // tryNetwork resets latch every later callback of that attempt is dropped.
        return attemptLatch != null && attemptLatch == latch;
    }

    protected boolean tryNetwork(final NativeAdNetworkConfig config) {
        notifyNetworkLoadStarted(config);

        // An empty network name or ad unit id skips the network at once, with no wait and no
        // timeout event, after notifyNetworkLoadStarted has already been called.
        if (  TextUtils.isEmpty(config.getNetwork())
           || TextUtils.isEmpty(config.getAdUnitId())) {
            return false;
        }

        boolean timeout;
        // A fresh one-count latch for every attempt. Each listener keeps the latch of its own
        // attempt, releases only that one, and ignores its callbacks once the attempt has ended.
        latch = new CountDownLatch(1);
        // The SDK load runs on the posted runnable while this pool thread blocks in waitForAd.
        post(new Runnable() {
            @Override
            public void run() {
                loadNetwork(config);
            }
        });
        if (!waitForAd()) {
            timeout = true;
        } else {
            timeout = false;
        }
        // Cleared before the result is computed, so callbacks that arrive after the wait ended
        // fail isCurrent and change nothing.
        latch = null;
        if (timeout) { reportTimeout(); }
        // Examples: a timeout gives false; a listener that set error and then released the latch
        // gives false; a release without error gives true and stops the loop.
        return !(timeout || hasError());
    }

    protected void loadNetwork(final NativeAdNetworkConfig config) {

        // The name is non-empty here because tryNetwork checked it. Any name other than these
        // three starts no load, so the waiting thread runs out its timeout and a timeout event is
        // posted.
        switch (config.getNetwork()) {
            case "admob":
                loadAdMob(config);
                break;
            case "flurry":
                loadFlurry(config);
                break;
            case "fan":
                loadFacebook(config);
                break;
        }

    }

//====================================  FACEBOOK =======================================

    protected void loadFacebook(final NativeAdNetworkConfig config)
    {
        // The listener receives the SDK ad so it can wrap the same object once it has loaded.
        final com.facebook.ads.NativeAd fan = new com.facebook.ads.NativeAd(context, config.getAdUnitId());
        fan.setAdListener(new FacebookListener(config, fan));
        fan.loadAd();
    }

    private class FacebookListener implements com.facebook.ads.AdListener {

        private final NativeAdNetworkConfig config;
        private       FeedConfig2         analytics;
        private final com.facebook.ads.NativeAd  facebookAd;
        /**
         * The field initializer reads latch when the listener is constructed, inside the posted
         * runnable, and so binds the listener to the attempt running at that time.
         */
        private final CountDownLatch attemptLatch = latch;

        public FacebookListener(NativeAdNetworkConfig config, com.facebook.ads.NativeAd fan) {
            this.config     = config;
            this.facebookAd = fan;
            // The listener's analytics start from the loader's feedConfig options plus subtitle
            // "facebook", the config's label and the unit id as description.
            FeedConfig2.RequestOptions options = FeedConfig2.RequestOptions
                    .copyOf(feedConfig.getOptions())
                    .setSubtitle("facebook")
                    .setLabel(config.getLabel())
                    .setDescription(config.getAdUnitId())
                    .build();
            this.analytics = FeedConfig2.toBuilder(feedConfig)
                    .setOptions(options).build();
        }

        @Override
        public void onError(com.facebook.ads.Ad facebookAdEvent, com.facebook.ads.AdError facebookAdError) {
            if (!isCurrent(attemptLatch)) { return; }
            // error is set before the latch is released, so the waiting thread sees it as soon as
            // it wakes.
            error = facebookAdError.getErrorMessage();
            notifyLoadFailed(error, analytics);
            signalDone(attemptLatch);
        }

        @Override
        public void onAdLoaded(com.facebook.ads.Ad facebookAdEvent) {
            if (!isCurrent(attemptLatch)) { return; }

            NativeAdWrapper ad = new FacebookAd(facebookAd);

            // On success the wrapper's content map is added as extras to this listener's
            // analytics.
            FeedConfig2.RequestOptions options = FeedConfig2.RequestOptions
                    .copyOf(analytics.getOptions())
                    .setExtras(ad.getContentMap())
                    .build();
            analytics = FeedConfig2.toBuilder(analytics).setOptions(options).build();

            CachedAd cachedAd = new CachedAd(analytics, request.getCacheKey(), ad);
            storeAd(cachedAd);
            notifyLoadFinished(analytics, request.getCacheKey(), false);
            deliverAd(cachedAd);
            // Released last, so the waiting thread returns only after the ad has been stored,
            // reported and delivered.
            signalDone(attemptLatch);
        }

        @Override
        public void onAdClicked(com.facebook.ads.Ad facebookAdEvent) {}
    }



    //====================================  ADMOB =======================================

    protected void loadAdMob(final NativeAdNetworkConfig config)
    {
        // One listener serves both as the app-install listener and as the general ad listener;
        // only app-install ads are requested from the builder.
        final AdMobListener listener = new AdMobListener(config);
        new AdLoader.Builder(context, config.getAdUnitId())
                .forAppInstallAd(listener)
                .withAdListener(listener)
                .withNativeAdOptions(adMobOptions(context))
                .withCorrelator(correlator)
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /** The AdMob options of the feed's loaders. */
    static NativeAdOptions adMobOptions(android.content.Context context) {
        // Landscape, single image and URLs for image assets; the AdChoices icon goes top-left when
        // the resource feed_is_rtl is true, otherwise top-right.
        return new NativeAdOptions.Builder()
                                             .setImageOrientation(NativeAdOptions.ORIENTATION_LANDSCAPE)
                                             .setReturnUrlsForImageAssets(true)
                                             .setRequestMultipleImages(false)
                                             .setAdChoicesPlacement(context.getResources().getBoolean(R.bool.feed_is_rtl) ? NativeAdOptions.ADCHOICES_TOP_LEFT : NativeAdOptions.ADCHOICES_TOP_RIGHT)
                                             .build();
    }



    private class AdMobListener extends AdListener
            implements NativeAppInstallAd.OnAppInstallAdLoadedListener,
                       NativeContentAd.OnContentAdLoadedListener {

        final NativeAdNetworkConfig config;
        private FeedConfig2         analytics;
        /**
         * Captured when the listener is constructed inside the posted runnable, tying it to that
         * attempt.
         */
        private final CountDownLatch attemptLatch = latch;

        public AdMobListener(NativeAdNetworkConfig config) {
            this.config  = config;
            // The initial analytics add subtitle "admob", the config's label and the unit id as
            // description to the loader's base options.
            FeedConfig2.RequestOptions options = FeedConfig2.RequestOptions
                    .copyOf(feedConfig.getOptions())
                    .setSubtitle("admob")
                    .setLabel(config.getLabel())
                    .setDescription(config.getAdUnitId())
                    .build();
            analytics = FeedConfig2.toBuilder(feedConfig)
                    .setOptions(options).build();
        }

        @Override
        public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
            if (!isCurrent(attemptLatch)) { return; }
            AdMobAppInstallAd ad = new AdMobAppInstallAd(appInstallAd);

            FeedConfig2.RequestOptions options = FeedConfig2.RequestOptions
                    .copyOf(analytics.getOptions())
                    .setExtras(ad.getContentMap())
                    .build();
            analytics = FeedConfig2.toBuilder(analytics).setOptions(options).build();


            CachedAd cachedAd = new CachedAd(analytics, request.getCacheKey(), ad);
            storeAd(cachedAd);
            notifyLoadFinished(analytics, request.getCacheKey(), false);
            deliverAd(cachedAd);
            signalDone(attemptLatch);
        }

        @Override
        public void onContentAdLoaded(NativeContentAd contentAd) { if (isCurrent(attemptLatch)) { signalDone(attemptLatch); } }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            if (!isCurrent(attemptLatch)) { return; }
            // The numeric code is turned into a short name, which is both stored in error and
            // reported.
            error = errorCodeToString(errorCode);
            notifyLoadFailed(error, analytics);
            signalDone(attemptLatch);
        }

    }

    /**
     * Maps AdMob's four request error constants to short names; any other code keeps its number,
     * for example 7 gives "unknown_error code: 7".
     */
    static String errorCodeToString(int error) {
        switch (error) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                return "internal_error";
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                return "invalid_request";
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                return "network_error";
            case AdRequest.ERROR_CODE_NO_FILL:
                return "no_fill";
            default:
                return "unknown_error code: " + error;
        }
    }


    //====================================  FLURRY =======================================

    protected void loadFlurry(final NativeAdNetworkConfig config)
    {
        // The shared NativeAdProvider is initialized with the context before every Flurry fetch.
        NativeAdProvider.getInstance().init(context);
        FlurryAdNative fan = new FlurryAdNative(context, config.getAdUnitId());
        fan.setListener(new FlurryListener(config));
        fan.fetchAd();
    }

    private class FlurryListener implements FlurryAdNativeListener {

        private final NativeAdNetworkConfig config;
        private FeedConfig2 analytics;
        /**
         * Bound to the attempt that is running when the listener is created in the posted
         * runnable.
         */
        private final CountDownLatch attemptLatch = latch;

        public FlurryListener(NativeAdNetworkConfig config) {
            this.config  = config;
            // The initial analytics add subtitle "flurry", the config's label and the unit id as
            // description.
            FeedConfig2.RequestOptions options = FeedConfig2.RequestOptions
                    .copyOf(feedConfig.getOptions())
                    .setSubtitle("flurry")
                    .setLabel(config.getLabel())
                    .setDescription(config.getAdUnitId())
                    .build();
            analytics = FeedConfig2.toBuilder(feedConfig)
                    .setOptions(options).build();
        }

        @Override
        public void onFetched(FlurryAdNative fan) {
            if (!isCurrent(attemptLatch)) { return; }
            FlurryAd ad = new FlurryAd(fan);

            FeedConfig2.RequestOptions options = FeedConfig2.RequestOptions
                    .copyOf(analytics.getOptions())
                    .setExtras(ad.getContentMap())
                    .build();
            analytics = FeedConfig2.toBuilder(analytics).setOptions(options).build();

            CachedAd cachedAd = new CachedAd(analytics, request.getCacheKey(), ad);
            storeAd(cachedAd);
            notifyLoadFinished(analytics, request.getCacheKey(), false);
            deliverAd(cachedAd);
            signalDone(attemptLatch);
        }

        @Override
        public void onError(FlurryAdNative fan, FlurryAdErrorType errorType, int errorCode) {
            if (!isCurrent(attemptLatch)) { return; }
            error = describeFlurryError(errorType, errorCode);
            notifyLoadFailed(error, analytics);
            // On error the Flurry ad object is destroyed before the wait is released; on success
            // it stays wrapped inside the cached FlurryAd.
            fan.destroy();
            signalDone(attemptLatch);
        }

        @Override
        public void onShowFullscreen(FlurryAdNative fan) {}

        @Override
        public void onCloseFullscreen(FlurryAdNative fan) {}

        @Override
        public void onAppExit(FlurryAdNative fan) {}

        @Override
        public void onClicked(FlurryAdNative fan) {}

        @Override
        public void onImpressionLogged(FlurryAdNative fan) {}

        @Override
        public void onExpanded(FlurryAdNative adBanner) {}

        @Override
        public void onCollapsed(FlurryAdNative adBanner) {}

    }

    /**
     * Combines the error type's text, the raw code and a reason looked up from the code; for
     * example code 20 ends in "code = 20; reason = Ad was unfilled (NO FILL)", and an unlisted
     * code such as 5 gives reason "unknown".
     */
    private String describeFlurryError(FlurryAdErrorType errorType, int errorCode) {
        String situation;
        situation = errorType.toString();
        String reason;
        switch (errorCode) {
            case 1:
                reason = "No network connectivity";
                break;
            case 2:
                reason = "Missing ad controller";
                break;
            case 3:
                reason = "No context";
                break;
            case 4:
                reason = "Invalid ad unit";
                break;
            case 19:
                reason = "No view group";
                break;
            case 17:
                reason = "Ad not ready";
                break;
            case 21:
                reason = "Incorrect class for ad space";
                break;
            case 18:
                reason = "Wrong orientation";
                break;
            case 22:
                reason = "Device locked";
                break;
            case 20:
                reason = "Ad was unfilled (NO FILL)";
                break;
            default:
                reason = "unknown";
        }

        return "situation = " + situation + "; code = " + errorCode + "; reason = " + reason;
    }


    private void reportTimeout() {
        // The event carries the loader-level feedConfig rather than a per-network analytics
        // config, so it does not say which network ran out of time.
        eventBus.post(new NativeAdErrorEvent("avast_timeout", feedConfig));
    }

}
