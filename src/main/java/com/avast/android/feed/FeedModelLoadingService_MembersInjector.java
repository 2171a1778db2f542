/*
 * Fills eleven package-visible fields of a FeedModelLoadingService from providers handed to the
 * constructor or to create, which take them in the same order. injectMembers delegates to
 * injectFields. injectFields rejects a null target, then calls get() once on each provider and
 * assigns the results in declaration order. Several providers land in fields named for other
 * roles: the ModelStore goes to assetLoader, the FeedLoader to feedUrlResolver, and the string
 * Converter2 to modelParser.
 */
package com.avast.android.feed;

import com.avast.android.feed.internal.Converter2;
import com.avast.android.feed.nativead.NativeAdCacheReceiver2;
import com.avast.android.wfinder.proto.FeedStore;
import com.avast.android.wfinder.proto.FeedLoader;
import com.avast.android.wfinder.proto.MembersInjector;
import com.avast.android.wfinder.proto.ModelStore;
import com.avast.android.wfinder.proto.CompanionPackageProvider;
import com.avast.android.wfinder.proto.Provider2;

import org.greenrobot.eventbus.EventBus;

public final class FeedModelLoadingService_MembersInjector implements MembersInjector<FeedModelLoadingService> {
  private final Provider2<Feed> feed;
  private final Provider2<ModelStore> settings;
  private final Provider2<FeedLoader> cacheManager;
  private final Provider2<Converter2<String>> stringCache;
  private final Provider2<EventBus> eventBus;
  private final Provider2<FeedConfig> feedConfig;
  private final Provider2<FeedStore> httpClient;
  private final Provider2<FeedRegistry> feedRegistry;
  private final Provider2<NativeAdCache> cardProvider;
  private final Provider2<NativeAdCacheReceiver2> nativeAdCache;
  private final Provider2<CompanionPackageProvider> resourceLoader;

  public FeedModelLoadingService_MembersInjector(Provider2<Feed> feed, Provider2<ModelStore> settings, Provider2<FeedLoader> cacheManager, Provider2<Converter2<String>> stringCache, Provider2<EventBus> eventBus, Provider2<FeedConfig> feedConfig, Provider2<FeedStore> httpClient, Provider2<FeedRegistry> feedRegistry, Provider2<NativeAdCache> cardProvider, Provider2<NativeAdCacheReceiver2> nativeAdCache, Provider2<CompanionPackageProvider> resourceLoader) {
    // With assertions disabled these checks do nothing. A null provider is then stored and only
    // surfaces as a NullPointerException when injectFields calls get() on it.
    assert feed != null;
    this.feed = feed;
    assert settings != null;
    this.settings = settings;
    assert cacheManager != null;
    this.cacheManager = cacheManager;
    assert stringCache != null;
    this.stringCache = stringCache;
    assert eventBus != null;
    this.eventBus = eventBus;
    assert feedConfig != null;
    this.feedConfig = feedConfig;
    assert httpClient != null;
    this.httpClient = httpClient;
    assert feedRegistry != null;
    this.feedRegistry = feedRegistry;
    assert cardProvider != null;
    this.cardProvider = cardProvider;
    assert nativeAdCache != null;
    this.nativeAdCache = nativeAdCache;
    assert resourceLoader != null;
    this.resourceLoader = resourceLoader;
  }


  public static MembersInjector<FeedModelLoadingService> create(Provider2<Feed> feed, Provider2<ModelStore> settings, Provider2<FeedLoader> cacheManager, Provider2<Converter2<String>> stringCache, Provider2<EventBus> eventBus, Provider2<FeedConfig> feedConfig, Provider2<FeedStore> httpClient, Provider2<FeedRegistry> feedRegistry, Provider2<NativeAdCache> cardProvider, Provider2<NativeAdCacheReceiver2> nativeAdCache, Provider2<CompanionPackageProvider> resourceLoader) {
      // Every parameter has a distinct type argument, so the compiler rejects any call that passes
      // two providers in swapped positions.
      return new FeedModelLoadingService_MembersInjector(feed, settings, cacheManager, stringCache, eventBus, feedConfig, httpClient, feedRegistry, cardProvider, nativeAdCache, resourceLoader);
  }


  @Override
  public void injectMembers(FeedModelLoadingService instance) {
    injectFields(instance);
  }


  public void injectFields(FeedModelLoadingService instance) {
    // A null target is rejected before any provider is queried, so no get() call is made for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.feed = feed.get();
    instance.assetLoader = settings.get();
    instance.feedUrlResolver = cacheManager.get();
    instance.modelParser = stringCache.get();
    instance.eventBus = eventBus.get();
    instance.config = feedConfig.get();
    // feedRegistry gets the FeedStore, and the FeedRegistry goes to registry.
    instance.feedRegistry = httpClient.get();
    instance.registry = feedRegistry.get();
    // The provider field named cardProvider holds the NativeAdCache. The one named nativeAdCache
    // holds the NativeAdCacheReceiver2, which goes to nativeAdCacheReceiver.
    instance.nativeAdCache = cardProvider.get();
    instance.nativeAdCacheReceiver = nativeAdCache.get();
    // The CompanionPackageProvider goes to prefetchState.
    instance.prefetchState = resourceLoader.get();
  }


}
