/*
 * Shared base for native ad loaders that holds the injected collaborators and the state of the
 * request in progress. loadAd sets request and correlator before the subclass's loadAds reads
 * them. Each call overwrites both fields, so one instance serves one request at a time. Subclasses
 * store an ad with storeAd and then call deliverAd, which prefetches the cover image before
 * announcing that creatives are ready. Work for the ad SDKs and Picasso goes through post onto the
 * main looper.
 */
package com.avast.android.feed.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.avast.android.feed.AdSource;
import com.avast.android.feed.NativeAdCache;
import com.avast.android.feed.events.NativeAdCreativeErrorEvent;
import com.avast.android.feed.events.NativeAdErrorEvent;
import com.avast.android.feed.events.NativeAdLoadedEvent;
import com.avast.android.feed.events.QueryMediatorEvent;
import com.avast.android.wfinder.proto.CardResourceLoader;
import com.avast.android.wfinder.proto.FeedConfig2;
import com.avast.android.wfinder.proto.Logger2;
import com.avast.android.wfinder.proto.Tracker;
import com.google.android.gms.ads.Correlator;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the native ad loaders. loadAd keeps the request and hands over to loadAds; the
 * subclasses report through the notify methods, which post the native ad events on the feed bus,
 * and put each loaded ad into the cache with storeAd and deliverAd.
 */
public abstract class AdLoader2 implements CorrelatorAdRequester {

    /**
     * Injected by AdLoader2_MembersInjector, like the next four fields; all of them stay null
     * until injectMembers runs, so loadAd must come after injection.
     */
    Context context;

    Tracker cacheManager;

    NativeAdCache adCache;

    CardResourceLoader tracker;

    EventBus eventBus;

    /** The ad slot being loaded. */
    protected AdSource request;

    /** The analytics of the running request. */
    protected FeedConfig2 feedConfig;

    /**
     * Set by loadAd; BannerAdLoader passes it to the AdMob builder's withCorrelator.
     */
    protected Correlator correlator;

    /** The error of the last network attempt, or null. */
    protected volatile String error;

    /**
     * Bound to the main looper at construction, so post schedules work on the main thread whatever
     * thread calls it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void loadAd(AdSource adSource, Correlator correlator) {
        this.request = adSource;
        this.correlator = correlator;
        loadAds();
    }

    /** Starts loading the ad of {@link #request}. */
    protected abstract void loadAds();

    /** Runs the runnable on the main thread, where the ad SDKs expect their calls. */
    protected void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    protected void notifyLoadStarted(FeedConfig2 analytics) {
        eventBus.post(new QueryMediatorEvent(analytics));
    }

    protected void notifyNetworkLoadStarted(NativeAdNetworkConfig config) {
        Logger2.LOG.debug("Requesting native ad from " + config.getNetwork() + ", ad unit: " + config.getAdUnitId());
    }

    protected void notifyLoadFailed(String errorMessage, FeedConfig2 analytics) {
        eventBus.post(new NativeAdErrorEvent(errorMessage, analytics));
    }

    protected void notifyLoadFinished(FeedConfig2 analytics, String cacheKey, boolean withCreatives) {
        // withCreatives tells whether images are ready. BannerAdLoader posts false right after
        // caching, and deliverAd posts true once the cover image is fetched, so one ad can produce
        // two loaded events.
        eventBus.post(new NativeAdLoadedEvent(analytics, cacheKey, withCreatives));
    }

    protected void storeAd(CachedAd ad) {
        adCache.storeAd(ad);
    }

    /**
     * Fetches the ad's cover image into Picasso's cache, then reports the ad loaded with its
     * creatives, or a creative error when the image fails.
     */
    protected void deliverAd(final CachedAd ad) {
        final String imageUrl = ad.getAd() == null ? null : ad.getAd().getCoverImageUrl();
        // A missing wrapper or an empty URL leaves nothing to prefetch, so the ad is announced
        // complete at once.
        if (TextUtils.isEmpty(imageUrl)) {
            notifyLoadFinished(ad.getInfo(), ad.getCacheKey(), true);
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                Picasso.with(context).load(imageUrl).fetch(new Callback() {
                    @Override
                    public void onSuccess() {
                        notifyLoadFinished(ad.getInfo(), ad.getCacheKey(), true);
                    }

                    @Override
                    public void onError() {
                        // After a failure no creatives-ready event follows, and the ad that the
                        // subclass already stored stays in the cache.
                        eventBus.post(new NativeAdCreativeErrorEvent("Failed to load image: " + imageUrl, ad.getInfo()));
                    }
                });
            }
        });
    }
}
