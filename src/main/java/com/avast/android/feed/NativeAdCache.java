/*
 * Keeps loaded native ads in a short-term list and, except Facebook ads, as copies in a keyed
 * long-term ring buffer, and drives their preloading. Event-bus handlers for application start,
 * activity start and network connection start a feed model load through FeedModelLoadingService,
 * gated by a shared throttle deadline; when a loaded feed matches the configured feed id, its ad
 * units are requested through MediationAdLoader. A KeyedCounter tracks outstanding requests per
 * feed, and finish events are posted when a feed's count is empty. takeAd takes a matching ad from
 * the list, preferring a fresh one, and falls back to the ring buffer.
 */
package com.avast.android.feed;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.avast.android.feed.cards.grid.AdCard;
import com.avast.android.feed.events.ActivityStartEvent;
import com.avast.android.feed.events.AdsLoadingFinishedEvent;
import com.avast.android.feed.events.ApplicationStartEvent;
import com.avast.android.feed.events.FeedLoadingFinishedEvent;
import com.avast.android.feed.events.NativeAdLoadedEvent;
import com.avast.android.feed.events.NativeAdsCacheRefreshFinishedEvent;
import com.avast.android.feed.events.NetworkConnectedEvent;
import com.avast.android.feed.internal.KeyedCounter;
import com.avast.android.feed.internal.KeyedRingBuffer;
import com.avast.android.feed.internal.RingBuffer;
import com.avast.android.feed.nativead.CachedAd;
import com.avast.android.feed.nativead.FacebookAd;
import com.avast.android.feed.nativead.MediationAdLoader;
import com.avast.android.wfinder.proto.FeedConfig2;
import com.avast.android.wfinder.proto.FeedStore;
import com.avast.android.wfinder.proto.Logger;
import com.avast.android.wfinder.proto.NetworkUtils;
import com.google.android.gms.ads.Correlator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NativeAdCache {

    /**
     * Deadline before which preload checks report throttled; 0 means not throttled, and every
     * check moves it to now plus reloadTimeoutMillis.
     */
    private final AtomicLong throttleUntilMillis = new AtomicLong(0);

    private final Context context;
    private final FeedStore settings;
    private final FeedRegistry feedModels;
    private final MediationAdLoader adLoader;
    private final Correlator correlator;
    /**
     * Age limit for an ad: its timeoutMillis option is compared as a timestamp, and the ad counts
     * as fresh while the current time minus that value stays within this many milliseconds.
     */
    private final long validityMillis;
    private final int preloadDelayMillis;
    /**
     * Cap on fresh short-term ads per cache key; preloadAdUnit, and preloadAdUnitIfMissing for
     * units whose mediator is "none", request nothing once a key has this many.
     */
    private final int maxAdsPerSlot;
    private final long reloadTimeoutMillis;

    /**
     * Age past which requestModelLoad marks the stored feed model as shown before starting a new
     * load.
     */
    private int modelValidMillis;
    private EventBus eventBus;

    /**
     * Short term cache.
     */
    final List<CachedAd> ads = new LinkedList<>();

    /**
     * Long term cache.
     */
    private final KeyedRingBuffer<String, CachedAd> adCache;

    /**
     * Tracks status of ad request for each feed.
     */
    KeyedCounter<String, String> loadingTracker;

    private long lastRefreshMillis;

    public NativeAdCache(Context context, EventBus eventBus, long validityMillis, FeedStore settings, FeedRegistry feedModels, MediationAdLoader adLoader, Correlator correlator) {
        // The long-term buffer size comes from a resource and is fixed for the life of this
        // instance.
        final Integer maxCapacity = context.getResources().getInteger(R.integer.feed_nativead_buffer_length);
        adCache = new KeyedRingBuffer<>(maxCapacity);

        this.context = context;
        this.settings = settings;
        this.feedModels = feedModels;
        this.adLoader = adLoader;
        this.correlator = correlator;
        this.validityMillis = validityMillis;
        this.eventBus = eventBus;

        this.modelValidMillis = context.getResources().getInteger(R.integer.feed_preload_feed_model_valid_millis);
        this.preloadDelayMillis = context.getResources().getInteger(R.integer.feed_nativead_preload_on_startup_delay_millis);
        this.maxAdsPerSlot = context.getResources().getInteger(R.integer.feed_nativead_max_cached_ad_for_slot);
        this.reloadTimeoutMillis = context.getResources().getInteger(R.integer.feed_nativead_reload_timeout);

        // Cleared so the first preload check after construction is not throttled.
        resetThrottle();

        // When the counter reports a feed as empty, the configured feed gets a cache-refresh event
        // carrying true and any other feed gets an ads-loading event with its id.
        loadingTracker = new KeyedCounter<>(new KeyedCounter.OnEmptyListener<String>() {
            @Override
            public void onEmpty(String feedId) {
                if (feedId.equals(NativeAdCache.this.settings.getFeedKey().getFeedId())) {
                    NativeAdCache.this.eventBus.post(new NativeAdsCacheRefreshFinishedEvent(true));
                } else {
                    NativeAdCache.this.eventBus.post(new AdsLoadingFinishedEvent(feedId));
                }
            }
        });

        // Registered last so no event handler can run before every field above is set.
        this.eventBus.register(this);
    }

    /**
     * Adds the ad to the short-term list and, under the same lock, a modified copy to the
     * long-term buffer.
     */
    public synchronized void storeAd(CachedAd ad) {
        Logger.NATIVE_ADS.debug("NativeAdCache store: " + ad);

        addAd(ad);
        storeWithAnalytics(ad);
    }

    /**
     * Returns null when neither cache holds an ad for the id; an ad past validityMillis is still
     * returned, with its sponsored option set by refreshIfExpired.
     */
    public synchronized CachedAd takeAd(String cacheId) {
        return refreshIfExpired(findAd(cacheId));
    }

    /**
     * Preloads only outside the throttle window, and the check itself restarts the window.
     */
    void preloadIfStale(PreloadMode mode) {
        if (!shouldPreload()) {
            preload(mode);
        }
    }

    @Subscribe
    public void onFeedLoadingFinished(FeedLoadingFinishedEvent event) {
        // Only load results whose identity origin equals the configured feed id trigger ad
        // preloading; with no configured id nothing happens.
        final String settingsFeedId = settings.getFeedKey().getFeedId();
        if (!TextUtils.isEmpty(settingsFeedId)) {
            FeedConfig2.SessionIdentity id = event.getAnalytics().getIdentity();
            if (settingsFeedId.equals(id.getOrigin())) {
                // valueOf throws IllegalArgumentException unless the tag is exactly a PreloadMode
                // constant name, and NullPointerException for a null tag.
                final PreloadMode mode = PreloadMode.valueOf(id.getTag());
                preloadFeedModel(currentFeedModel(), mode);
            }
        }
    }

    @Subscribe
    public void onNativeAdsCacheRefreshFinished(NativeAdsCacheRefreshFinishedEvent event) {
        // Lifts the throttle so the next start or network event may preload again at once.
        resetThrottle();
    }

    @Subscribe
    public void onNetworkConnected(NetworkConnectedEvent event) {
        if (!shouldPreload()) {
            // Reconnection preloads with PRELOAD_MISSING, while both start handlers use
            // PRELOAD_MISSING_OR_EXPIRED; all of them share the same throttle.
            preload(PreloadMode.PRELOAD_MISSING);
        }
    }

    @Subscribe
    public void onApplicationStart(ApplicationStartEvent event) {
        if (settings.getFeedKey().hasFeedId()) {
            // new Handler() binds to the looper of the thread delivering this event, so that
            // thread must have one; the throttle is checked when the delayed task runs, not when
            // the event arrives.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!shouldPreload()) {
                        Logger.PRELOAD.debug("onApplicationStart: " + PreloadMode.PRELOAD_MISSING_OR_EXPIRED);
                        preload(PreloadMode.PRELOAD_MISSING_OR_EXPIRED);
                    }
                }
            }, preloadDelayMillis);
        }
    }

    @Subscribe
    public void onActivityStartEvent(ActivityStartEvent event) {
        if (!shouldPreload()) {
            Logger.PRELOAD.debug("onActivityStart: " + PreloadMode.PRELOAD_MISSING_OR_EXPIRED);
            preload(PreloadMode.PRELOAD_MISSING_OR_EXPIRED);
        }
    }

    @Subscribe
    public void onNativeAdLoaded(NativeAdLoadedEvent event) {
        // Only results without creatives clear their cache id from the tracker in this handler.
        if (!event.isWithCreatives()) {
            loadingTracker.remove(event.getCacheId());
        }
    }

    void preload(PreloadMode mode) {
        requestModelLoad(mode);
    }

    private void addAd(CachedAd ad) {
        this.ads.add(ad);
    }

    private void storeWithAnalytics(CachedAd ad) {
        // Facebook ads stay only in the short-term list; every other ad also gets a copy in the
        // long-term buffer.
        if (! (ad.getAd() instanceof FacebookAd)) {
            final CachedAd copy = new CachedAd(ad);

            final FeedConfig2 info = copy.getInfo();
            // The copy is marked cacheable and keeps the original timeoutMillis, so its age
            // matches the short-term entry.
            final FeedConfig2.RequestOptions options = FeedConfig2.RequestOptions.copyOf(info.getOptions())
                    .setCacheable(true)
                    .setTimeoutMillis(ad.getInfo().getOptions().getTimeoutMillis())
                    .build();
            copy.setInfo(FeedConfig2.toBuilder(info).setOptions(options).build());
            adCache.put(copy.getCacheKey(), copy);
        }
    }

    /**
     * Scans the short-term list in order and takes the first matching ad that is still fresh, with
     * now minus its timeoutMillis at most validityMillis, inclusive. Otherwise it keeps the first
     * matching stale ad unless a later match has a larger timeoutMillis than that first one.
     * Example with validityMillis 1000 and now 10000: matches at 8000, 8500 and 9500 select 8000,
     * then 8500, then stop at 9500, which is fresh.
     */
    private CachedAd findAd(String key) {
        CachedAd selectedAd = null;
        long earliest = 0;
        final long now = System.currentTimeMillis();
        for (CachedAd ad : ads) {
            final long adExpiration = ad.getInfo().getOptions().getTimeoutMillis();
            if (ad.getCacheKey().equals(key)) {
                //Found one that is still valid, take it
                if (now - adExpiration <= validityMillis) {
                    selectedAd = ad;
                    break;
                }
                if (selectedAd == null) {
                    earliest = ad.getInfo().getOptions().getTimeoutMillis();
                    selectedAd = ad;
                } else if (earliest < adExpiration) {
                    selectedAd = ad;
                }
            }

        }

        // if none found, look into long term cache
        CachedAd result;
        if (selectedAd == null) {
            result = fetchFromCache(key);
        } else {
            result = selectedAd;
            // The chosen ad is removed so the short-term list hands it out only once; ads from the
            // long-term buffer are not removed here.
            ads.remove(selectedAd);
        }

        return result;
    }

    private CachedAd fetchFromCache(String cacheId) {
        return adCache.next(cacheId);
    }

    /**
     * Requests the full set of units for the given model without any throttle check.
     */
    public void preloadFeed(FeedModel feedModel) {
        preloadFeedModel(feedModel, PreloadMode.PRELOAD_FULL_SET);
    }

    /**
     * Refetches ad units. Emits {@link AdsLoadingFinishedEvent} when all are ready.
     */
    void preloadFeedModel(FeedModel feedModel, PreloadMode mode) {
        // A null model does nothing and posts no event.
        if (feedModel == null) {
            return;
        }
        final String feedId = feedModel.getName();

        // Units of the configured feed follow the given mode; units of any other feed go through
        // preloadAdUnitIfMissing, which ignores the mode.
        final boolean preloadCurrentFeed = feedId.equals(settings.getFeedKey().getFeedId());
        // Reset before the loop so the requests made by this call are the ones counted for the
        // feed.
        loadingTracker.reset(feedId);

        final List<AdCard> cards = feedModel.getAdCards();
        if (cards != null) {
            for (AdCard card : cards) {
                for (AdSource ad : card.getAdUnits()) {
                    if (preloadCurrentFeed) {
                        preloadAdUnit(feedModel, ad, mode);
                    } else {
                        preloadAdUnitIfMissing(feedModel, ad);
                    }
                }
            }
        }

        // When no unit was requested, the finish event is posted directly; the cache-refresh event
        // carries false here, against true from the counter's empty listener.
        if (loadingTracker.isEmpty2(feedId)) {
            if (preloadCurrentFeed) {
                eventBus.post(new NativeAdsCacheRefreshFinishedEvent(false));
            } else {
                eventBus.post(new AdsLoadingFinishedEvent(feedId));
            }
        }
    }

    /**
     * Requests a unit only while its key has fewer than maxAdsPerSlot fresh short-term ads.
     * PRELOAD_MISSING requests only when exactly one ad of any age is stored under the key;
     * PRELOAD_MISSING_OR_EXPIRED requests unless exactly one fresh ad is stored; PRELOAD_FULL_SET
     * and a null mode always request. Example with maxAdsPerSlot 2 and PRELOAD_MISSING_OR_EXPIRED:
     * one fresh ad skips the request, zero fresh ads makes one. Returns whether loadAd was called.
     */
    public boolean preloadAdUnit(FeedModel model, AdSource ad, PreloadMode mode) {
        boolean requested = false;
        if (countFreshAds(ad.getCacheKey()) < maxAdsPerSlot) {

            if (PreloadMode.PRELOAD_MISSING.equals(mode)) {
                if (!isCachedOnce(ad.getCacheKey())) {
                    // Each request is counted under the model's name before loading, and the unit
                    // is stamped with the model's session identity.
                    loadingTracker.put(model.getName(), ad.getCacheKey());
                    final FeedConfig2.SessionIdentity identity = model.getAnalytics().getIdentity();
                    ad.setAnalytics(FeedConfig2.toBuilder(ad.getAnalytics()).setIdentity(identity).build());
                    adLoader.loadAd(ad, correlator);
                    requested = true;
                }
            } else if (!PreloadMode.PRELOAD_MISSING_OR_EXPIRED.equals(mode) || !isFreshOnce(ad.getCacheKey())) {
                loadingTracker.put(model.getName(), ad.getCacheKey());
                final FeedConfig2.SessionIdentity identity = model.getAnalytics().getIdentity();
                ad.setAnalytics(FeedConfig2.toBuilder(ad.getAnalytics()).setIdentity(identity).build());
                adLoader.loadAd(ad, correlator);
                requested = true;
            }
        }
        return requested;
    }

    /**
     * A unit whose mediator is anything but "none", including a null name, is loaded at once under
     * the model's name, with no fresh-ad cap and no identity stamp. A "none" unit is loaded only
     * through matching units of the configured feed's model: each match is counted under the
     * configured feed id, also under the model's name when no fresh ad exists, stamped with this
     * model's identity and loaded, so several matches give several requests. With no configured
     * feed, stored model or match, nothing is requested.
     */
    public boolean preloadAdUnitIfMissing(FeedModel model, AdSource ad) {
        boolean requested = false;
        if (!"none".equals(ad.getMediatorName())) {
            loadingTracker.put(model.getName(), ad.getCacheKey());
            adLoader.loadAd(ad, correlator);
            requested = true;
        } else {
            final int freshCount = countFreshAds(ad.getCacheKey());
            if (freshCount < maxAdsPerSlot) {
                final String feedId = settings.getFeedKey().getFeedId();
                if (!TextUtils.isEmpty(feedId)) {
                    final FeedModel feed = feedModels.getFeed(feedId);
                    if (feed != null) {
                        final List<AdCard> cards = feed.getAdCards();
                        if (cards != null) {
                            for (int j = 0; j < cards.size(); j++) {
                                for (AdSource unit : cards.get(j).getAdUnits()) {
                                    if (unit.getCacheKey().equals(ad.getCacheKey())) {
                                        loadingTracker.put(feedId, ad.getCacheKey());

                                        if (freshCount == 0) {
                                            loadingTracker.put(model.getName(), ad.getCacheKey());
                                        }
                                        final FeedConfig2.SessionIdentity identity = model.getAnalytics().getIdentity();
                                        unit.setAnalytics(FeedConfig2.toBuilder(unit.getAnalytics()).setIdentity(identity).build());
                                        adLoader.loadAd(unit, correlator);
                                        requested = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return requested;
    }

    /**
     * Counts ads of any age in the short-term list and is true only for exactly one, so zero or
     * two or more give false.
     */
    private boolean isCachedOnce(String cacheId) {
        return countAds(cacheId) == 1;
    }

    public synchronized int countAds(String cacheId) {
        int all = 0;
        for (int j = 0; j < ads.size(); j++) {
            CachedAd ad = ads.get(j);
            all = ad.getCacheKey().equals(cacheId) ? all + 1 : all;
        }
        return all;
    }

    private boolean isFreshOnce(String cacheId) {
        return countFreshAds(cacheId) == 1;
    }

    /**
     * Counts matching short-term ads whose age is strictly below validityMillis; at exactly
     * validityMillis an ad counts as stale here although findAd still takes it as fresh.
     */
    public synchronized int countFreshAds(String cacheId) {
        final long now = System.currentTimeMillis();
        int fresh = 0;
        for (int j = 0; j < ads.size(); j++) {
            final CachedAd ad = ads.get(j);
            fresh = ad.getCacheKey().equals(cacheId) && (now -  ad.getInfo().getOptions().getTimeoutMillis() < validityMillis) ? fresh + 1 : fresh;
        }
        return fresh;
    }


    /**
     * Mutates and returns the same ad: once its age reaches validityMillis its options are rebuilt
     * with sponsored set and the same timeoutMillis. A fresh ad and null pass through unchanged.
     */
    public CachedAd refreshIfExpired(CachedAd ad) {
        if (ad == null) return null;

        if (System.currentTimeMillis() - ad.getInfo().getOptions().getTimeoutMillis() >= validityMillis) {
            final FeedConfig2 info = ad.getInfo();
            final FeedConfig2.RequestOptions options = FeedConfig2.RequestOptions.copyOf(info.getOptions())
                    .setSponsored(true)
                    .setTimeoutMillis(ad.getInfo().getOptions().getTimeoutMillis())
                    .build();
            ad.setInfo(FeedConfig2.toBuilder(info).setOptions(options).build());
        }

        return ad;
    }

    /**
     * Does nothing while offline or with no configured feed id; otherwise the service starts even
     * when no model is stored yet. Example: modelValidMillis 60000, generatedAt 100000 and now
     * 200000 give age 100000, so the stored model is marked shown first.
     */
    private void requestModelLoad(PreloadMode mode) {
        if (!NetworkUtils.isConnected(context)) {
            return;
        }

        final String feedId = settings.getFeedKey().getFeedId();
        if (!TextUtils.isEmpty(feedId)) {
            final long now = System.currentTimeMillis();
            final FeedModel model = feedModels.getFeed(feedId);
            if (model != null) {
                final long age = now -  model.getGeneratedAt();
                if (age > this.modelValidMillis) {
                    model.markShown();
                }
            }
            FeedModelLoadingService.start(context, feedId, mode.name());
        }
    }


    private FeedModel currentFeedModel() {
        final String feedId = settings.getFeedKey().getFeedId();
        return TextUtils.isEmpty(feedId) ? null : feedModels.getFeed(feedId);
    }

    /**
     * Returns the internal list itself, not a copy.
     */
    public synchronized List<CachedAd> getAds() {
        return ads;
    }

    public synchronized KeyedRingBuffer<String, CachedAd> getAdCache() {
        return adCache;
    }

    public synchronized void clearAll() {
        ads.clear();
        adCache.clear();
    }

    public synchronized void resetLastRefresh() {
        this.lastRefreshMillis = 0;
    }

    /**
     * Builds a new map on each call; each list keeps short-term order while the ads themselves are
     * shared.
     */
    public synchronized Map<String, List<CachedAd>> groupAdsByKey() {
        final Map<String, List<CachedAd>> adGroups = new HashMap<>();
        for (CachedAd ad : ads) {
            final String key = ad.getCacheKey();

            List<CachedAd> group = adGroups.get(key);
            if (group == null) {
                group = new ArrayList<>();
            }
            group.add(ad);
            adGroups.put(key, group);
        }
        return adGroups;
    }

    /**
     * Copies each ring buffer's snapshot into a new list under its cache key.
     */
    public synchronized Map<String, List<CachedAd>> getCachedAdsByKey() {
        final Map<String, RingBuffer<CachedAd>> cache = adCache.snapshot();
        final Map<String, List<CachedAd>> snapshot = new HashMap<>();
        for (Map.Entry<String, RingBuffer<CachedAd>> entry : cache.entrySet()) {
            final String key = entry.getKey();
            List<CachedAd> group = snapshot.get(key);
            if (group == null) {
                group = new ArrayList<>();
            }
            group.addAll(entry.getValue().snapshot());
            snapshot.put(key, group);
        }
        return snapshot;
    }

    /**
     * Returns true while the current time is still before the deadline, and in every case moves
     * the deadline to now plus reloadTimeoutMillis, so frequent calls keep extending it. Example
     * with reloadTimeoutMillis 30000 after a reset: a check at 0 returns false and sets 30000; at
     * 10000 it returns true and sets 40000; at 35000 it still returns true. Callers preload only
     * on false.
     */
    private boolean shouldPreload() {
        final long now = System.currentTimeMillis();
        final boolean stale =  now - throttleUntilMillis.get() < 0;
        throttleUntilMillis.set(now + reloadTimeoutMillis);
        return stale;
    }

    private void resetThrottle() {
        throttleUntilMillis.set(0);
    }
}
