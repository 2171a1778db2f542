package com.avast.android.feed;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.avast.android.feed.cards.AbstractCustomCard;
import com.avast.android.feed.conditions.ConsumedCardsManager;
import com.avast.android.feed.events.AdsLoadingFinishedEvent;
import com.avast.android.feed.events.FeedLoadingErrorEvent;
import com.avast.android.feed.events.FeedLoadingFinishedEvent;
import com.avast.android.feed.events.FeedParsingFinishedEvent;
import com.avast.android.feed.events.NativeAdsCacheRefreshFinishedEvent;
import com.avast.android.feed.nativead.NativeAdProvider;
import com.avast.android.wfinder.proto.AdComponentProvider;
import com.avast.android.wfinder.proto.CacheModule;
import com.avast.android.wfinder.proto.CardVariableLoader;
import com.avast.android.wfinder.proto.FacebookTracker;
import com.avast.android.wfinder.proto.FeedAppModule;
import com.avast.android.wfinder.proto.FeedComponent;
import com.avast.android.wfinder.proto.FeedConfigModule;
import com.avast.android.wfinder.proto.FeedEventDispatcher;
import com.avast.android.wfinder.proto.FeedParamCache;
import com.avast.android.wfinder.proto.FeedModule;
import com.avast.android.wfinder.proto.FeedStore;
import com.avast.android.wfinder.proto.Logger2;
import com.avast.android.wfinder.proto.MemoryUtils;
import com.avast.android.wfinder.proto.NetworkModule;
import com.avast.android.wfinder.proto.CardClassRegistry;
import com.flurry.android.FlurryAgentListener;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.OkHttpDownloader;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Process-wide entry point of the feed library. Obtain it through getInstance and call init once
 * before load, setPreloadFeed or disablePreloadFeed.
 */
public class Feed {

    /**
     * volatile so the double-checked locking in getInstance never hands another thread a partly
     * constructed Feed.
     */
    private static volatile Feed instance;
    private boolean initialized = false;

    @Inject
    FeedParamCache feedModelLoader;

    @Inject
    FeedActivityLifecycleCallbacks activityLifecycleCallbacks;

    @Inject
    Context context;

    @Inject
    EventBus eventBus;

    @Inject
    ConsumedCardsManager consumedCardsManager;

    @Inject
    FeedConfig config;

    @Inject
    FeedRegistry feedRegistry;

    @Inject
    FeedController feedStatusDispatcher;

    @Inject
    FeedEventDispatcher analyticsManager;

    @Inject
    FeedStore preloadFeedStore;

    @Inject
    NativeAdCache nativeAdPreloader;

    private NetworkStateReceiver networkStateReceiver;
    private FlurryAgentListener mFlurryListener;
    private boolean picassoInitialized = false;

    /**
     * The unlocked check keeps the common path free of locking. The second check inside the lock
     * stops two threads that both saw null from each creating an instance.
     */
    public static Feed getInstance() {
        if (instance == null) {
            synchronized (Feed.class) {
                if (instance == null) {
                    instance = new Feed();
                }
            }
        }
        return instance;
    }

    private Feed() {
    }

    /**
     * initialized becomes true inside registerComponents. An exception thrown after that point
     * still makes every later call throw, while one thrown before it leaves init callable again.
     */
    public void init(FeedConfig config, FeedKey key) throws IllegalStateException {
        if (initialized) {
            throw new IllegalStateException("Feed is already initialized!");
        }

        // Set before registerComponents reads it. The injection there may replace this field,
        // since config is an @Inject field.
        this.config = config;
        // An existing component is reused, so the config and key given here only reach the modules
        // when no component was set yet.
        if (AdComponentProvider.getComponent() == null) {
            AdComponentProvider.setComponent(FeedComponent.builder()
                .setFeedAppModule(new FeedAppModule(config.getApplication()))
                .setFeedModule(new FeedModule())
                .setStorageModule(new CardClassRegistry())
                .setCacheModule(new CacheModule())
                .setNetworkModule(new NetworkModule())
                .setFeedConfigModule(new FeedConfigModule(config, key))
                .build());
        }
        // Must run before everything below, because context, eventBus and the other @Inject fields
        // stay null until injection.
        registerComponents();

        // Picasso.setSingletonInstance throws once a singleton exists, so Picasso is installed at
        // most once per Feed.
        if (!picassoInitialized) {
            initPicasso();
            picassoInitialized = true;
        }

        // disablePreloadFeed unregisters the receiver under this same condition.
        if (this.config.isConnectivityChangeEnabled()) {
            registerConnectivityReceiver();
        }

        // Replaces the injected analyticsManager with a dispatcher built from the configured
        // trackers.
        initAnalytics();
        initAdsCache(this.config.getApplication());
        initFlurry(this.config.getApplication());
    }

    public boolean isInitialized() {
        return initialized;
    }

    private void initAdsCache(Context context) {
        AdsInitializer.initializeAds(context);
    }

    private void initFlurry(Context context) {
        String apiKey = CardVariableLoader.getMetaDataString(context, "flurry.apiKey");

        mFlurryListener = new FlurryAgentListener() {
            @Override
            public void onSessionStarted() {
            }
        };

        Logger2.log.info("Initializing flurry");

        NativeAdProvider.getInstance().initialize(context.getApplicationContext(), apiKey, mFlurryListener);
    }

    /**
     * Uses the injected context, so it may only run after registerComponents. The memory cache
     * size comes from MemoryUtils, and downloads go through the config's OkHttp client.
     */
    private void initPicasso() {
        int cacheSize = MemoryUtils.getCacheSize(context);
        Logger2.log.info("Picasso reserves: " + cacheSize);
        Picasso picasso = new Picasso.Builder(context)
            .memoryCache(new LruCache(cacheSize))
            .indicatorsEnabled(false)
            .loggingEnabled(config.getLogLevel() == 2)
            .downloader(new OkHttpDownloader(config.getOkHttpClient()))
            .build();
        Picasso.setSingletonInstance(picasso);
    }

    private void registerComponents() {
        AdComponentProvider.getComponent().inject(this);
        eventBus.register(this);
        if (config != null) {
            final Application application = config.getApplication();
            if (application != null) {
                application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
            }
        }
        // Set only after injection succeeds. If inject throws, the flag stays false.
        initialized = true;
    }

    private void registerConnectivityReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        networkStateReceiver = new NetworkStateReceiver();
        context.registerReceiver(networkStateReceiver, intentFilter);
    }

    private void unregisterConnectivityReceiver() {
        if (networkStateReceiver != null) {
            context.unregisterReceiver(networkStateReceiver);
            networkStateReceiver = null;
        }
    }

    private void initAnalytics() {
        // Init analytics
        FeedEventDispatcher.Builder builder = FeedEventDispatcher.builder()
            .setEventBus(eventBus)
            .addTracker(config.getFeedTracker())
            .addTracker(config.getBurgerTracker());
        // The Facebook tracker logs to the app's Facebook application id from the manifest.
        if (config.isFacebookTrackingEnabled()) {
            builder.addTracker(FacebookTracker.create(context, CardVariableLoader.getMetaDataString(context, "com.facebook.sdk.ApplicationId")));
        }
        analyticsManager = builder.build();
    }

    /**
     * Preloads native ads for the given preload mode.
     *
     * @param preloadMode What loading mode should be used.
     */
    public void preloadNativeAds(PreloadMode preloadMode) {
        nativeAdPreloader.preloadIfStale(preloadMode);
    }

    /**
     * Starts loading of the feed with the given name.
     *
     * @param feedName Name of the feed that you want to load
     * @param trackingScreen Name of the screen where the feed will be presented
     * @throws RuntimeException when init() was not called
     * @throws IllegalArgumentException when feedName is empty or is the ad preload feed
     */
    public void load(String feedName, String... trackingScreen) {
        // The initialized check has to come first, because preloadFeedStore is injected and null
        // before init. Both load overloads apply the same three checks.
        if (!initialized) {
            throw new RuntimeException("You forgot to call init()");
        }
        if (TextUtils.isEmpty(feedName)) {
            throw new IllegalArgumentException("Feed name can't be empty");
        }
        // feedName is non-empty here, so equals also copes with a null or empty preload feed id.
        if (feedName.equals(preloadFeedStore.getFeedKey().getFeedId())) {
            throw new IllegalArgumentException("Trying to load ad preload feed");
        }

        feedModelLoader.registerFeed(feedName, (CustomParametersWrapper) null);
        FeedModelLoadingService.start(context, feedName, trackingScreen);
    }

    /**
     * Starts loading of the feed with the given name.
     *
     * @param feedName Name of the feed that you want to load
     * @param customParameters custom target parameters which can restrict card selection
     * @param trackingScreen Name of the screen where the feed will be presented
     * @throws RuntimeException when init() was not called
     * @throws IllegalArgumentException when feedName is empty or is the ad preload feed
     */
    public void load(String feedName, CustomParametersWrapper customParameters, String... trackingScreen) {
        if (!initialized) {
            throw new RuntimeException("You forgot to call init()");
        }
        if (TextUtils.isEmpty(feedName)) {
            throw new IllegalArgumentException("Feed name can't be empty");
        }
        if (feedName.equals(preloadFeedStore.getFeedKey().getFeedId())) {
            throw new IllegalArgumentException("Trying to load ad preload feed");
        }

        feedModelLoader.registerFeed(feedName, customParameters);
        FeedModelLoadingService.start(context, feedName, trackingScreen);
    }

    /**
     * @param feedName name of the loaded feed
     * @param customCards custom cards to be placed into the feed
     * @return Data of the feed that can be given to a RecyclerView adapter.
     */
    public FeedAdapterProvider getFeedData(
        String feedName, List<? extends AbstractCustomCard> customCards) throws IllegalArgumentException, IllegalStateException {
        return new FeedAdapterProvider(feedName, customCards);
    }

    /**
     * Every call returns a new shuffled instance of the feed.
     *
     * @param feedName name of the loaded feed
     * @param customCards custom cards to be placed into the feed
     * @return Data of the feed that can be given to a RecyclerView adapter.
     */
    public FeedAdapterProvider getShuffledFeedData(
        String feedName, List<? extends AbstractCustomCard> customCards) throws IllegalArgumentException, IllegalStateException {
        FeedAdapterProvider provider = new FeedAdapterProvider(feedName, customCards);
        provider.fillSlots();
        return provider;
    }

    /**
     * @param feedName name of the feed
     * @return True if the feed with specified id is available, false otherwise.
     */
    public boolean isAvailable(String feedName) {
        return feedRegistry.getFeed(feedName) != null;
    }

    /**
     * @param feedName name of the feed
     * @param customParameters custom parameters to be associated with the current feed
     * @return True if the feed with specified id is not available in the feed registry,
     * or it is there and it has already been shown, false otherwise.
     */
    public boolean needsReload(String feedName, CustomParametersWrapper customParameters) {
        // A model counts as stale once it has been shown. The adapter marks it shown on first
        // attach, so every display of a feed asks for a fresh load.
        FeedModel loadedModel = feedRegistry.getFeed(feedName);
        // if data are not loaded, let's load them
        return loadedModel == null || loadedModel.isShown();
    }

    /**
     * Returns the manager of consumed cards
     */
    public ConsumedCardsManager getConsumedCardsManager() {
        return consumedCardsManager;
    }

    /**
     * An empty name disables preloading, and a name equal to the current preload feed does
     * nothing. Throws IllegalArgumentException, not IllegalStateException, when init was not
     * called.
     */
    public void setPreloadFeed(String feedName) {
        if (!initialized) {
            throw new IllegalArgumentException("Feed is not initialized");
        }

        if (TextUtils.isEmpty(feedName)) {
            disablePreloadFeed();
            return;
        }

        if (feedName.equals(preloadFeedStore.getFeedKey().getFeedId())) {
            return;
        }

        // Registers only on the change from no preload feed to one, so switching between preload
        // feeds does not register again.
        if (TextUtils.isEmpty(preloadFeedStore.getFeedKey().getFeedId())) {
            if (config.isConnectivityChangeEnabled() && networkStateReceiver == null) {
                registerConnectivityReceiver();
            }
        }
        // The stored key is rebuilt from a copy with only the preload feed id changed.
        preloadFeedStore.setFeedKey(FeedKey.toBuilder(preloadFeedStore.getFeedKey()).setFeedId(feedName).build());
        // The preload mode's name goes in the argument that load uses for tracking screens.
        FeedModelLoadingService.start(context, feedName, PreloadMode.PRELOAD_FULL_SET.name());
    }

    /**
     * Reverses setPreloadFeed, and does nothing when no preload feed is set.
     */
    public void disablePreloadFeed() {
        if (!initialized) {
            throw new IllegalArgumentException("Feed is not initialized");
        }

        if (TextUtils.isEmpty(preloadFeedStore.getFeedKey().getFeedId())) {
            return;
        }

        if (config.isConnectivityChangeEnabled()) {
            unregisterConnectivityReceiver();
        }
        // A null id makes the later TextUtils.isEmpty checks treat preloading as off.
        preloadFeedStore.setFeedKey(FeedKey.toBuilder(preloadFeedStore.getFeedKey()).setFeedId(null).build());
    }

    public EventBus getEventBus() {
        return eventBus;
    }

    /**
     * All handlers below run on the main thread. Events whose details are disabled cause no status
     * change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onFeedParsingFinished(FeedParsingFinishedEvent event) {
        if (!event.getAnalytics().getDetails().isDisabled()) {
            feedStatusDispatcher.cancelFeed(event.getAnalytics().getIdentity().getFeedId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onFeedLoadingFinished(FeedLoadingFinishedEvent event) {
        if (!event.getAnalytics().getDetails().isDisabled()) {
            feedStatusDispatcher.loadFeed(event.getAnalytics().getIdentity().getFeedId(), event.getAnalytics().getDetails().isFromCache());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onFeedLoadingError(FeedLoadingErrorEvent event) {
        if (!event.getAnalytics().getDetails().isDisabled()) {
            feedStatusDispatcher.requestFeed(event.getAnalytics().getIdentity().getFeedId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onNativeAdsCacheRefreshFinished(NativeAdsCacheRefreshFinishedEvent event) {
        // Every cache refresh notifies the dispatcher, whichever feed the refresh concerned.
        feedStatusDispatcher.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onFeedAdLoadingFinished(AdsLoadingFinishedEvent event) {
        feedStatusDispatcher.clearFeed(event.getFeedId());
    }

    public void addOnFeedStatusChangeListener(OnFeedStatusChangedListener onFeedStatusChangedListener) {
        feedStatusDispatcher.addStatusListener(onFeedStatusChangedListener);
    }

    public void removeOnFeedStatusChangeListener(OnFeedStatusChangedListener onFeedStatusChangedListener) {
        feedStatusDispatcher.removeStatusListener(onFeedStatusChangedListener);
    }
}
