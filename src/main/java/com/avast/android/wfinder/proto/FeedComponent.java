/*
 * Builds the object graph for the feed and uses it to fill in the feed's objects. initialize turns
 * the Builder's modules into providers for shared services such as the context, event bus, config,
 * HTTP client, feed API, caches, registry and ad loaders. It then combines those providers into
 * members injectors for cards, conditions, actions, views, receivers, the Feed and the loading
 * service. Callers get a Builder from builder(), must set FeedAppModule and FeedConfigModule, and
 * call build(), which fills in default modules and runs the private constructor. After that, each
 * inject overload hands its argument to its matching injector, and each getter returns a value
 * straight from one provider.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.content.pm.PackageManager;

import com.avast.android.feed.CardCollection;
import com.avast.android.feed.Feed;
import com.avast.android.feed.FeedActivityLifecycleCallbacks;
import com.avast.android.feed.FeedCardRecyclerAdapter;
import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.FeedController;
import com.avast.android.feed.FeedModel;
import com.avast.android.feed.FeedModelLoadingService;
import com.avast.android.feed.FeedRegistry;
import com.avast.android.feed.FeedRegistryFactory;
import com.avast.android.feed.NativeAdCache;
import com.avast.android.feed.NativeAdCacheProvider;
import com.avast.android.feed.NetworkStateReceiver;
import com.avast.android.feed.actions.CardAction;
import com.avast.android.feed.actions.DeepLinkAction;
import com.avast.android.feed.actions.OpenGooglePlayAction;
import com.avast.android.feed.cards.AbstractCard;
import com.avast.android.feed.cards.AbstractJsonCard;
import com.avast.android.feed.cards.Card;
import com.avast.android.feed.cards.grid.CardMoreGrid;
import com.avast.android.feed.cards.nativead.CardNativeAd;
import com.avast.android.feed.cards.rating.FeedbackFeedOverlayView;
import com.avast.android.feed.cards.view.ViewDecorator;
import com.avast.android.feed.cards.view.ViewDecorator_Factory;
import com.avast.android.feed.cards.view.customfont.CustomFontButton;
import com.avast.android.feed.cards.view.customfont.CustomFontTextView;
import com.avast.android.feed.cards.view.customfont.FontProvider;
import com.avast.android.feed.conditions.BatteryLowerThanCondition;
import com.avast.android.feed.conditions.CardCondition;
import com.avast.android.feed.conditions.ConsumedCardsManager;
import com.avast.android.feed.conditions.ConsumedCardsManager_Factory;
import com.avast.android.feed.conditions.ConsumedCondition;
import com.avast.android.feed.conditions.CustomCondition;
import com.avast.android.feed.conditions.HasAvastAppCondition;
import com.avast.android.feed.conditions.WifiConnectedCondition;
import com.avast.android.feed.events.FeedLoadingStartedEvent;
import com.avast.android.feed.internal.CacheReceiverMembersInjector;
import com.avast.android.feed.internal.CardStorage;
import com.avast.android.feed.internal.CardVariableLoader;
import com.avast.android.feed.internal.Converter2;
import com.avast.android.feed.internal.NativeAdCacheReceiver;
import com.avast.android.feed.internal.server.FeedApi;
import com.avast.android.feed.nativead.AdLoader2;
import com.avast.android.feed.nativead.MediationAdLoader;
import com.avast.android.feed.nativead.MediationAdLoaderFactory;
import com.avast.android.feed.nativead.NativeAdCacheReceiver2;
import com.avast.android.feed.nativead.NativeAdCacheReceiverFactory;
import com.google.android.gms.ads.Correlator;

import org.greenrobot.eventbus.EventBus;

import retrofit.client.Client;

/**
 * Every field is a provider or injector written only in initialize, and nothing here assigns them
 * again, so the wiring is fixed once build returns.
 */
public final class FeedComponent implements FeedComponent2 {
    /**
     * FeedParamCache from FeedAppModule; read by both the Feed injector and the CustomCondition
     * injector.
     */
    private Provider2<FeedParamCache> eventCacheProvider;
    /**
     * Cache built by CacheFactory from the data module and context; the BatteryLowerThanCondition
     * injector is its only consumer.
     */
    private Provider2<Cache> storageProvider;
    private Provider2<CompanionPackageProvider> settingsProvider;
    /**
     * ComponentProvider from the card module; feeds FeedLoaderFactory alongside the feed API.
     */
    private Provider2<ComponentProvider> cacheSettingsProvider;
    /**
     * NetworkStatus created from the context by the data module; only the WifiConnectedCondition
     * injector reads it.
     */
    private Provider2<NetworkStatus> dataStoreProvider;
    private Provider2<FileModelStore> feedDatabaseProvider;
    private Provider2<ModelStore> feedDaoProvider;
    private Provider2<Feed> feedProvider;
    private Provider2<Client> httpClientProvider;
    private Provider2<Context> contextProvider;
    /**
     * The condition, card and action class arrays all come from the storage module, and only the
     * FeedParser injector consumes them.
     */
    private Provider2<Class<CardCondition>[]> conditionClassesProvider;
    private Provider2<PackageManager> packageManagerProvider;
    private Provider2<PackageManagerCompanionPackageProvider> settingsSourceProvider;
    private Provider2<FontProvider> fontProvider;
    private Provider2<Class<Card>[]> cardClassesProvider;
    private Provider2<Class<CardAction>[]> actionClassesProvider;
    private MembersInjector<WifiConnectedCondition> wifiConditionInjector;
    private Provider2<FeedConfig> feedConfigProvider;
    /**
     * CardResourceLoader made from the context; used only by the AdLoader2 injector.
     */
    private Provider2<CardResourceLoader> adIdProvider;
    private MembersInjector<AbstractJsonCard> abstractJsonCardInjector;
    private MembersInjector<FeedCardRecyclerAdapter> feedAdapterInjector;
    /**
     * CardStorage is shared by ConsumedCardsManager and the ConsumedCondition injector, so both
     * see the same consumed-card store.
     */
    private Provider2<CardStorage> consumedCardsStoreProvider;
    private Provider2<NativeAdCache> feedCardCacheProvider;
    private Provider2<AdComponentHolder> mediaProvider;
    private Provider2<NativeAdCacheReceiver2> nativeAdCacheReceiverProvider;
    private Provider2<FeedActivityLifecycleCallbacks> feedCacheProvider;
    private MembersInjector<Feed> feedInjector;
    /**
     * cacheTimeProvider and cardExpiryProvider both yield Long values from FeedAppModule; the
     * first backs getLongValue, the second feeds the native ad cache and its receiver.
     */
    private Provider2<Long> cacheTimeProvider;
    private Provider2<EventBus> eventBusProvider;
    private Provider2<ConsumedCardsManager> consumedCardsProvider;
    private Provider2<Converter2<String>> keysProvider;
    private Provider2<FeedApi> feedApiProvider;
    private Provider2<CardVariableLoader> feedSettingsProvider;
    private Provider2<FeedStore> feedModelProvider;
    private MembersInjector<CustomFontTextView> textViewInjector;
    private MembersInjector<CustomCondition> customConditionInjector;
    private Provider2<Long> cardExpiryProvider;
    private Provider2<FeedController> feedListenerProvider;
    private Provider2<FeedLoader> feedDataProvider;
    /**
     * ProductComponentProvider from the card module, passed to the FeedLoader and
     * OpenGooglePlayAction injectors.
     */
    private Provider2<ProductComponentProvider> trackerProvider;
    private Provider2<FeedRegistry> feedStateProvider;
    private MembersInjector<FeedLoadingStartedEvent> loadingEventInjector;
    private MembersInjector<FeedLoader> feedViewInjector;
    private MembersInjector<ConsumedCondition> consumedConditionInjector;
    private Provider2<ViewDecorator> viewDecoratorProvider;
    private MembersInjector<DeepLinkAction> deepLinkInjector;
    private MembersInjector<OpenGooglePlayAction> openGooglePlayInjector;
    private Provider2<MediationAdLoader> nativeAdProvider;
    private MembersInjector<AdLoader2> nativeAdInjector;
    private MembersInjector<CardNativeAd> cardNativeAdInjector;
    /**
     * Tracker from provideTracker with the feed config; returned by getTracker and passed to the
     * feedback overlay and AdLoader2 injectors.
     */
    private Provider2<Tracker> cardRendererProvider;
    private MembersInjector<CustomFontButton> buttonInjector;
    private MembersInjector<CardMoreGrid> cardMoreGridInjector;
    private Provider2<Correlator> correlatorProvider;
    private MembersInjector<FeedModelLoadingService> loadingServiceInjector;
    private MembersInjector<NetworkStateReceiver> networkReceiverInjector;
    private MembersInjector<NativeAdCacheReceiver> adCacheReceiverInjector;
    private MembersInjector<BatteryLowerThanCondition> batteryConditionInjector;
    private MembersInjector<FeedbackFeedOverlayView> feedbackOverlayInjector;
    private MembersInjector<FeedParser> kitInjector;
    private MembersInjector<AbstractCard> abstractCardInjector;
    private MembersInjector<HasAvastAppCondition> appConditionInjector;
    private MembersInjector<FeedModel> feedModelInjector;

    /**
     * The assert runs only when assertions are enabled; build() is the only caller and always
     * passes its own Builder.
     */
    private FeedComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns every field in dependency order. A factory create(...) call receives a field's
     * current value, so any provider passed that way must be assigned on an earlier line;
     * settingsSourceProvider, for example, needs packageManagerProvider already set. Lambdas
     * instead read this component's fields and the builder's module fields when get() runs, so
     * they are less sensitive to order but keep the Builder referenced for the component's
     * lifetime.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {    
      // Assigned first because most later bindings and injectors take the context.
      this.contextProvider = ScopedProvider.scope(() -> builder.feedAppModule.provideContext());
      // The lambda reads contextProvider when get() runs, so the PackageManager is obtained from
      // whatever context that provider yields at that time.
      this.packageManagerProvider = ScopedProvider.scope(() -> builder.feedAppModule.providePackageManager(contextProvider.get()));
      this.settingsSourceProvider = PackageManagerCompanionPackageProvider_Factory.create(packageManagerProvider);
      // SettingsProvider wraps the package-manager source and exposes it as a
      // CompanionPackageProvider through FeedModule.bindSettings.
      this.settingsProvider = ScopedProvider.scope(SettingsProvider.create(builder.dataModule, settingsSourceProvider));
      this.storageProvider = ScopedProvider.scope(CacheFactory.create(builder.dataModule, contextProvider));
      // The feed config must be assigned before the event bus, HTTP client, feed API, font
      // provider, view decorator and most injectors, which all take it.
      this.feedConfigProvider = ScopedProvider.scope(FeedConfigProvider.create(builder.feedConfigModule));
      this.eventBusProvider = ScopedProvider.scope(() -> builder.feedAppModule.provideEventBus(feedConfigProvider.get()));
      this.cardClassesProvider = ScopedProvider.scope(CardClassesFactory.create(builder.storageModule));
      this.actionClassesProvider = ScopedProvider.scope(ActionClassesFactory.create(builder.storageModule));
      this.conditionClassesProvider = ScopedProvider.scope(ConditionClassesFactory.create(builder.storageModule));
      // The HTTP client is built from the network module and config; feedApiProvider below takes
      // both of these, so this line must stay above it.
      this.httpClientProvider = ScopedProvider.scope(FeedClientFactory.create(builder.networkModule, feedConfigProvider));
      this.keysProvider = ScopedProvider.scope(StringCacheFactory.create(builder.cacheModule));
      this.feedProvider = ScopedProvider.scope(() -> builder.feedAppModule.provideFeed());
      this.feedApiProvider = ScopedProvider.scope(FeedApiFactory.create(builder.networkModule, httpClientProvider, feedConfigProvider));
      // The file model store is created from the context, and the ModelStore binding on the next
      // line is built on top of it.
      this.feedDatabaseProvider = ScopedProvider.scope(() -> builder.cacheModule.createFileModelStore(contextProvider.get()));
      this.feedDaoProvider = ScopedProvider.scope(ModelStoreFactory.create(builder.cacheModule, feedDatabaseProvider));
      this.fontProvider = ScopedProvider.scope(() -> builder.feedAppModule.provideFontProvider(feedConfigProvider.get()));
      this.consumedCardsStoreProvider = ScopedProvider.scope(() -> builder.feedAppModule.provideCardStorage(contextProvider.get()));
      this.mediaProvider = ScopedProvider.scope(() -> new AdComponentHolder());
      // Not wrapped in ScopedProvider.scope, unlike most bindings here; the same holds for
      // settingsSourceProvider, feedSettingsProvider, cardExpiryProvider, cacheTimeProvider,
      // viewDecoratorProvider and adIdProvider.
      this.cacheSettingsProvider = () -> builder.cardModule.provideComponentProvider();
      // FeedLoader is created from the cache module, the feed API and the component provider, all
      // of which are assigned above.
      this.feedDataProvider = ScopedProvider.scope(FeedLoaderFactory.create(builder.cacheModule, feedApiProvider, cacheSettingsProvider));
      this.dataStoreProvider = ScopedProvider.scope(() -> builder.dataModule.createDataStore(contextProvider.get()));
      // One product component, so its partner id source keeps listening for the partner id.
      this.trackerProvider = ScopedProvider.scope(() -> builder.cardModule.provideProductComponentProvider());
      // Unscoped lambda, so createCardVariableLoader is called with the context on every get();
      // only the FeedModel injector takes it.
      this.feedSettingsProvider = () -> builder.cacheModule.createCardVariableLoader(contextProvider.get());
      this.cardRendererProvider = ScopedProvider.scope(() -> builder.feedAppModule.provideTracker(feedConfigProvider.get()));
      // Both Long bindings call FeedAppModule with the context on every get().
      this.cardExpiryProvider = () -> builder.feedAppModule.provideCardExpiry(contextProvider.get());
      this.cacheTimeProvider = () -> builder.feedAppModule.provideCacheTime(contextProvider.get());
      // Yields the FeedStore from the config module, checked non-null by FeedModelProvider.
      this.feedModelProvider = ScopedProvider.scope(FeedModelProvider.create(builder.feedConfigModule));
      // The registry takes no module; it is shared by the adapter, loading service,
      // ConsumedCardsManager, Feed and FeedModel injectors and by getFeedRegistry.
      this.feedStateProvider = ScopedProvider.scope(FeedRegistryFactory.create());
      // Shares mediaProvider with the CardNativeAd and FeedModel injectors.
      this.nativeAdProvider = ScopedProvider.scope(MediationAdLoaderFactory.create(contextProvider, mediaProvider));
      this.correlatorProvider = ScopedProvider.scope(CorrelatorFactory.create(builder.cacheModule));
      // Takes seven inputs, all of which must already be assigned: context, event bus, card
      // expiry, feed model, registry, mediation loader and correlator. This provider is then
      // shared by the adapter, FeedModel, Feed, AdLoader2, cache receiver and loading service
      // bindings.
      this.feedCardCacheProvider = ScopedProvider.scope(NativeAdCacheProvider.create(contextProvider, eventBusProvider, cardExpiryProvider, feedModelProvider, feedStateProvider, nativeAdProvider, correlatorProvider));
      this.eventCacheProvider = ScopedProvider.scope(() -> builder.feedAppModule.provideFeedParamCache());
      // Unscoped factory built from context and config; the AbstractJsonCard, CardNativeAd and
      // CardMoreGrid injectors all take it.
      this.viewDecoratorProvider = ViewDecorator_Factory.create(contextProvider, feedConfigProvider);
      this.abstractJsonCardInjector = com.avast.android.feed.cards.AbstractJsonCard_MembersInjector.create(eventBusProvider, contextProvider, viewDecoratorProvider, feedConfigProvider);
      this.cardNativeAdInjector = com.avast.android.feed.cards.nativead.CardNativeAd_MembersInjector.create(eventBusProvider, contextProvider, viewDecoratorProvider, feedConfigProvider, mediaProvider);
      this.cardMoreGridInjector = com.avast.android.feed.cards.grid.CardMoreGrid_MembersInjector.create(eventBusProvider, contextProvider, viewDecoratorProvider, feedConfigProvider);
      // FeedParser receives the three class arrays from the storage module plus the event bus.
      this.kitInjector = FeedParserMembersInjector.create(cardClassesProvider, actionClassesProvider, conditionClassesProvider, eventBusProvider);
      this.feedAdapterInjector = com.avast.android.feed.FeedCardRecyclerAdapter_MembersInjector.create(eventBusProvider, feedConfigProvider, feedStateProvider, feedCardCacheProvider);
      this.wifiConditionInjector = com.avast.android.feed.conditions.WifiConnectedCondition_MembersInjector.create(dataStoreProvider);
      this.batteryConditionInjector = com.avast.android.feed.conditions.BatteryLowerThanCondition_MembersInjector.create(storageProvider);
      // Needs the native ad cache and card expiry above, and must come before the loading service
      // and cache receiver injectors that take it.
      this.nativeAdCacheReceiverProvider = ScopedProvider.scope(NativeAdCacheReceiverFactory.create(feedCardCacheProvider, cardExpiryProvider));
      // Takes eleven providers, from the Feed and model stores through the cache receiver and
      // settings, so every one of them must already be assigned.
      this.loadingServiceInjector = com.avast.android.feed.FeedModelLoadingService_MembersInjector.create(feedProvider, feedDaoProvider, feedDataProvider, keysProvider, eventBusProvider, feedConfigProvider, feedModelProvider, feedStateProvider, feedCardCacheProvider, nativeAdCacheReceiverProvider, settingsProvider);
      this.abstractCardInjector = com.avast.android.feed.cards.AbstractCard_MembersInjector.create(eventBusProvider, contextProvider);
      // The feed controller, ConsumedCardsManager and lifecycle callbacks are assigned here
      // because the Feed injector below takes all three.
      this.feedListenerProvider = ScopedProvider.scope(() -> builder.feedAppModule.provideFeedController());
      // ConsumedCardsManager combines the card storage with the registry.
      this.consumedCardsProvider = ScopedProvider.scope(ConsumedCardsManager_Factory.create(consumedCardsStoreProvider, feedStateProvider));
      // Activity lifecycle callbacks are created around the event bus when first requested.
      this.feedCacheProvider = ScopedProvider.scope(() -> builder.feedAppModule.provideActivityLifecycleCallbacks(eventBusProvider.get()));
      // The Feed injector takes nine providers, among them the controller, consumed cards,
      // registry, native ad cache, lifecycle callbacks, feed store and param cache.
      this.feedInjector = com.avast.android.feed.FeedMembersInjector.create(feedListenerProvider, contextProvider, eventBusProvider, consumedCardsProvider, feedStateProvider, feedCardCacheProvider, feedCacheProvider, feedModelProvider, eventCacheProvider);
      // FeedModel gets both mediaProvider and the mediation ad loader built on it, plus the
      // unscoped card variable loader.
      this.feedModelInjector = com.avast.android.feed.FeedModel_MembersInjector.create(eventBusProvider, contextProvider, feedStateProvider, mediaProvider, nativeAdProvider, feedConfigProvider, feedCardCacheProvider, feedSettingsProvider);
      this.feedViewInjector = FeedLoaderMembersInjector.create(settingsProvider, contextProvider, feedConfigProvider, trackerProvider);
      this.textViewInjector = com.avast.android.feed.cards.view.customfont.CustomFontTextView_MembersInjector.create(fontProvider);
      this.consumedConditionInjector = com.avast.android.feed.conditions.ConsumedCondition_MembersInjector.create(consumedCardsStoreProvider);
      this.deepLinkInjector = com.avast.android.feed.actions.DeepLinkAction_MembersInjector.create(feedConfigProvider, packageManagerProvider);
      this.openGooglePlayInjector = com.avast.android.feed.actions.OpenGooglePlayAction_MembersInjector.create(feedConfigProvider, trackerProvider);
      this.feedbackOverlayInjector = com.avast.android.feed.cards.rating.FeedbackFeedOverlayView_MembersInjector.create(packageManagerProvider, cardRendererProvider, feedConfigProvider);
      // Assigned just before the AdLoader2 injector, which is its only consumer.
      this.adIdProvider = CardResourceLoader_Factory.create(contextProvider);
      this.nativeAdInjector = com.avast.android.feed.nativead.AdLoader2_MembersInjector.create(contextProvider, cardRendererProvider, feedCardCacheProvider, adIdProvider, eventBusProvider);
      this.buttonInjector = com.avast.android.feed.cards.view.customfont.CustomFontButton_MembersInjector.create(fontProvider);
      this.loadingEventInjector = com.avast.android.feed.events.FeedLoadingStartedEvent_MembersInjector.create(contextProvider);
      this.networkReceiverInjector = com.avast.android.feed.NetworkStateReceiverMembersInjector.create(eventBusProvider);
      // Hands the shared NativeAdCacheReceiver2 provider to receivers injected through this
      // method.
      this.adCacheReceiverInjector = CacheReceiverMembersInjector.create(nativeAdCacheReceiverProvider);
      this.appConditionInjector = com.avast.android.feed.conditions.HasAvastAppCondition_MembersInjector.create(settingsProvider);
      this.customConditionInjector = com.avast.android.feed.conditions.CustomCondition_MembersInjector.create(eventCacheProvider);
    }

    @Override
    public EventBus getEventBus() {
        return eventBusProvider.get();
    }

    @Override
    public Context getContext() {
        return contextProvider.get();
    }

    @Override
    public Tracker getTracker() {
        return cardRendererProvider.get();
    }

    /**
     * Unboxes the Long from an unscoped lambda, so provideCacheTime runs on each call, and a null
     * result would throw NullPointerException here.
     */
    @Override
    public long getLongValue() {
        return cacheTimeProvider.get();
    }

    @Override
    public NativeAdCache getNativeAdCache() {
        return feedCardCacheProvider.get();
    }

    @Override
    public FeedRegistry getFeedRegistry() {
        return feedStateProvider.get();
    }

    @Override
    public void inject(FeedCardRecyclerAdapter feedAdapter) {
        feedAdapterInjector.injectMembers(feedAdapter);
    }

    @Override
    public void inject(WifiConnectedCondition condition) {
        wifiConditionInjector.injectMembers(condition);
    }

    @Override
    public void inject(BatteryLowerThanCondition condition) {
        batteryConditionInjector.injectMembers(condition);
    }

    @Override
    public void inject(AbstractCard abstractCard) {
        abstractCardInjector.injectMembers(abstractCard);
    }

    @Override
    public void inject(AdLoader2 adLoader) {
        nativeAdInjector.injectMembers(adLoader);
    }

    @Override
    public void inject(CardNativeAd cardNativeAd) {
        cardNativeAdInjector.injectMembers(cardNativeAd);
    }

    @Override
    public void inject(AbstractJsonCard abstractJsonCard) {
        abstractJsonCardInjector.injectMembers(abstractJsonCard);
    }

    @Override
    public void inject(HasAvastAppCondition condition) {
        appConditionInjector.injectMembers(condition);
    }

    @Override
    public void inject(NetworkStateReceiver networkStateReceiver) {
        networkReceiverInjector.injectMembers(networkStateReceiver);
    }

    @Override
    public void inject(NativeAdCacheReceiver adCacheReceiver) {
        adCacheReceiverInjector.injectMembers(adCacheReceiver);
    }

    @Override
    public void inject(FeedModelLoadingService feedLoadingService) {
        loadingServiceInjector.injectMembers(feedLoadingService);
    }

    @Override
    public void inject(FeedLoader feedView) {
        feedViewInjector.injectMembers(feedView);
    }

    @Override
    public void inject(CustomFontTextView customFontTextView) {
        textViewInjector.injectMembers(customFontTextView);
    }

    @Override
    public void inject(ConsumedCondition condition) {
        consumedConditionInjector.injectMembers(condition);
    }

    @Override
    public void inject(Feed feed) {
        feedInjector.injectMembers(feed);
    }

    @Override
    public void inject(FeedbackFeedOverlayView feedbackOverlayView) {
        feedbackOverlayInjector.injectMembers(feedbackOverlayView);
    }

    @Override
    public void inject(OpenGooglePlayAction openGooglePlayAction) {
        openGooglePlayInjector.injectMembers(openGooglePlayAction);
    }

    @Override
    public void inject(CustomCondition condition) {
        customConditionInjector.injectMembers(condition);
    }

    @Override
    public void inject(DeepLinkAction deepLinkAction) {
        deepLinkInjector.injectMembers(deepLinkAction);
    }

    @Override
    public void inject(CustomFontButton customFontButton) {
        buttonInjector.injectMembers(customFontButton);
    }

    @Override
    public void inject(FeedParser feedParser) {
        kitInjector.injectMembers(feedParser);
    }

    @Override
    public void inject(FeedModel feedModel) {
        feedModelInjector.injectMembers(feedModel);
    }

    @Override
    public void inject(FeedLoadingStartedEvent loadingStartedEvent) {
        loadingEventInjector.injectMembers(loadingStartedEvent);
    }

    /**
     * No injector field exists for MediationAdLoader; the call goes to Injectors.noOpInjector()
     * instead.
     */
    @Override
    public void inject(MediationAdLoader mediationAdLoader) {
        Injectors.<MediationAdLoader>noOpInjector().injectMembers(mediationAdLoader);
    }

    @Override
    public void inject(CardCollection cardCollection) {
        // CardCollection is likewise routed to Injectors.noOpInjector() and has no injector field.
        Injectors.<CardCollection>noOpInjector().injectMembers(cardCollection);
    }

    /**
     * Holds the modules until build(); its constructor is private, so builder() is the only way to
     * obtain one.
     */
    public static final class Builder {
        private FeedAppModule feedAppModule;
        private FeedModule dataModule;
        private NetworkModule networkModule;
        private FeedConfigModule feedConfigModule;
        private CacheModule cacheModule;
        private CardClassRegistry storageModule;

        /**
         * No setter assigns cardModule, so build always creates a new CardModule for it.
         */
        private CardModule cardModule;

        private Builder() {
        }

        /**
         * The checks run in field order: FeedAppModule first, then FeedConfigModule, with defaults
         * filled in between. Calling builder().setFeedAppModule(m).build() without a config
         * therefore defaults dataModule and networkModule and then throws naming FeedConfigModule.
         * If both are missing, the message names FeedAppModule.
         */
        public FeedComponent2 build() {
            if(feedAppModule == null) {
                throw new IllegalStateException("" + FeedAppModule.class.getCanonicalName() + " must be set");
            }
            // A default is created only when the field is still null, so a module passed to a
            // setter always wins.
            if(dataModule == null) {
                this.dataModule = new FeedModule();
            }
            if(networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if(feedConfigModule == null) {
                throw new IllegalStateException("" + FeedConfigModule.class.getCanonicalName() + " must be set");
            }
            if(cacheModule == null) {
                this.cacheModule = new CacheModule();
            }
            if(storageModule == null) {
                this.storageModule = new CardClassRegistry();
            }
            if(cardModule == null) {
                this.cardModule = new CardModule();
            }
            // Passes this Builder, whose module fields the lambdas in initialize keep reading
            // later.
            return new FeedComponent(this);
        }

        /**
         * Satisfies a dependency on a {@link FeedAppModule} object. 
         */
        public Builder setFeedAppModule(FeedAppModule feedAppModule) {
            // Each setter passes its argument through Preconditions.checkNotNull and returns the
            // Builder for chaining.
            this.feedAppModule = Preconditions.checkNotNull(feedAppModule);
            return this;
        }
        /**
         * Satisfies a dependency on a {@link FeedConfigModule} object. 
         */
        public Builder setFeedConfigModule(FeedConfigModule feedConfigModule) {
            this.feedConfigModule = Preconditions.checkNotNull(feedConfigModule);
            return this;
        }
        /**
         * Satisfies a dependency on a {@link FeedModule} object. 
         */
        public Builder setFeedModule(FeedModule dataModule) {
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }
        /**
         * Satisfies a dependency on a {@link NetworkModule} object. 
         */
        public Builder setNetworkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }
        /**
         * Satisfies a dependency on a {@link CacheModule} object. 
         */
        public Builder setCacheModule(CacheModule cacheModule) {
            this.cacheModule = Preconditions.checkNotNull(cacheModule);
            return this;
        }
        /**
         * Satisfies a dependency on a {@link CardClassRegistry} object. 
         */
        public Builder setStorageModule(CardClassRegistry storageModule) {
            this.storageModule = Preconditions.checkNotNull(storageModule);
            return this;
        }
    }
}
