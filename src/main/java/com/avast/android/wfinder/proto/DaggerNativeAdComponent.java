/*
 * Assembles five ad-slot requesters out of a parent FeedComponent2. initialize builds one chain
 * per slot: shared providers that pull the context, tracker, ad cache, event bus and a long value
 * from the parent; a members injector that receives those providers; a loader source that uses the
 * injector; and a slot factory that passes the loader through NativeAdModule. Each getXAd() call
 * runs its chain again through get(). The builder must be given an app component before build(),
 * which then creates the component and runs initialize once.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

import com.avast.android.feed.NativeAdCache;
import com.avast.android.feed.nativead.AdLoader2;
import com.avast.android.feed.nativead.AdLoader2_MembersInjector;
import com.avast.android.feed.nativead.BannerAdLoader;
import com.avast.android.feed.nativead.CorrelatorAdRequester;
import com.avast.android.feed.nativead.FacebookNativeAdLoader;
import com.avast.android.feed.nativead.FacebookNativeAdLoaderFactory;
import com.avast.android.feed.nativead.FacebookNativeAdLoaderMembersInjector;
import com.avast.android.feed.nativead.HeyzapNativeAdLoader;
import com.avast.android.feed.nativead.HeyzapNativeAdLoaderFactory;
import com.avast.android.feed.nativead.HeyzapNativeAdLoaderMembersInjector;
import com.avast.android.feed.nativead.MoPubNativeAdLoader;
import com.avast.android.feed.nativead.MoPubNativeAdLoaderFactory;
import com.avast.android.feed.nativead.MoPubNativeAdLoaderMembersInjector;
import com.avast.android.feed.nativead.NativeAdNetworkLoader;
import com.avast.android.feed.nativead.NativeAdNetworkLoaderFactory;
import com.avast.android.feed.nativead.NativeAdNetworkLoaderMembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class DaggerNativeAdComponent implements NativeAdComponent {
  /**
   * Every provider field is assigned once in initialize, and later fields are built from earlier
   * ones, so the assignment order there matters.
   */
  private Provider2<Context> contextProvider;

  private Provider2<Tracker> appSettingsProvider;

  private Provider2<NativeAdCache> feedProvider;

  private Provider2<CardResourceLoader> storageProvider;

  private Provider2<EventBus> eventBusProvider;

  private MembersInjector<HeyzapNativeAdLoader> standardAdFactory;

  private Provider2<HeyzapNativeAdLoader> standardAdSource;

  private Provider2<CorrelatorAdRequester> standardAdProvider;

  private MembersInjector<NativeAdNetworkLoader> compactAdFactory;

  private Provider2<Long> timeoutProvider;

  private Provider2<NativeAdNetworkLoader> compactAdSource;

  private Provider2<CorrelatorAdRequester> compactAdProvider;

  private MembersInjector<FacebookNativeAdLoader> cardAdFactory;

  private Provider2<FacebookNativeAdLoader> cardAdSource;

  private Provider2<CorrelatorAdRequester> cardAdProvider;

  private MembersInjector<MoPubNativeAdLoader> largeAdFactory;

  private Provider2<MoPubNativeAdLoader> largeAdSource;

  private Provider2<CorrelatorAdRequester> largeAdProvider;

  private MembersInjector<AdLoader2> bannerAdFactory;

  private Provider2<BannerAdLoader> bannerAdSource;

  private Provider2<CorrelatorAdRequester> bannerAdProvider;

  /**
   * Reached only from DaggerNativeAdComponentBuilder.build(), which has already checked that
   * appComponent is set.
   */
  private DaggerNativeAdComponent(DaggerNativeAdComponentBuilder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static DaggerNativeAdComponentBuilder builder() {  
    return new DaggerNativeAdComponentBuilder();
  }

  private void initialize(final DaggerNativeAdComponentBuilder builder) {  
    // Each anonymous provider copies builder.appComponent into its own field when it is created
    // and then asks the parent again on every get(); it keeps no earlier result.
    this.contextProvider = new BindingProvider<Context>() {
      private final FeedComponent2 component = builder.appComponent;

      @Override public Context get() {
        return Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.appSettingsProvider = new BindingProvider<Tracker>() {
      private final FeedComponent2 component = builder.appComponent;

      @Override public Tracker get() {
        return Preconditions.checkNotNull(component.getTracker(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.feedProvider = new BindingProvider<NativeAdCache>() {
      private final FeedComponent2 component = builder.appComponent;

      @Override public NativeAdCache get() {
        return Preconditions.checkNotNull(component.getNativeAdCache(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Built from contextProvider, so it must come after that assignment: passing a field passes
    // its current value, which would still be null if the field were assigned later.
    this.storageProvider = CardResourceLoader_Factory.create(contextProvider);
    this.eventBusProvider = new BindingProvider<EventBus>() {
      private final FeedComponent2 component = builder.appComponent;

      @Override public EventBus get() {
        return Preconditions.checkNotNull(component.getEventBus(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // All five injectors receive the same five providers in the same order: context, tracker, ad
    // cache, storage and event bus.
    this.standardAdFactory = HeyzapNativeAdLoaderMembersInjector.create(contextProvider, appSettingsProvider, feedProvider, storageProvider, eventBusProvider);
    this.standardAdSource = HeyzapNativeAdLoaderFactory.newFactory(standardAdFactory);
    this.standardAdProvider = StandardAdFactory.create(builder.nativeAdModule, standardAdSource);
    this.compactAdFactory = NativeAdNetworkLoaderMembersInjector.create(contextProvider, appSettingsProvider, feedProvider, storageProvider, eventBusProvider);
    this.timeoutProvider = new BindingProvider<Long>() {
      private final FeedComponent2 component = builder.appComponent;

      @Override public Long get() {
        // Long.valueOf boxes the primitive and never returns null, so the null check cannot trip
        // for this provider.
        return Preconditions.checkNotNull(Long.valueOf(component.getLongValue()), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Of the five loader sources, only the compact one also receives the timeout provider.
    this.compactAdSource = NativeAdNetworkLoaderFactory.newFactory(compactAdFactory, timeoutProvider);
    this.compactAdProvider = CompactAdFactory.create(builder.nativeAdModule, compactAdSource);
    this.cardAdFactory = FacebookNativeAdLoaderMembersInjector.create(contextProvider, appSettingsProvider, feedProvider, storageProvider, eventBusProvider);
    this.cardAdSource = FacebookNativeAdLoaderFactory.newFactory(cardAdFactory);
    this.cardAdProvider = CardAdFactory.create(builder.nativeAdModule, cardAdSource);
    this.largeAdFactory = MoPubNativeAdLoaderMembersInjector.create(contextProvider, appSettingsProvider, feedProvider, storageProvider, eventBusProvider);
    this.largeAdSource = MoPubNativeAdLoaderFactory.create(largeAdFactory);
    this.largeAdProvider = LargeAdFactory.create(builder.nativeAdModule, largeAdSource);
    this.bannerAdFactory = AdLoader2_MembersInjector.create(contextProvider, appSettingsProvider, feedProvider, storageProvider, eventBusProvider);
    // Every get() constructs a new BannerAdLoader and injects its members before returning it, so
    // each getBannerAd() call yields a distinct, injected loader.
    this.bannerAdSource = new BindingProvider<BannerAdLoader>() {
      @Override public BannerAdLoader get() {
        BannerAdLoader loader = new BannerAdLoader();
        bannerAdFactory.injectMembers(loader);
        return loader;
      }
    };
    // All five slot factories share the single NativeAdModule held by the builder.
    this.bannerAdProvider = BannerAdFactory.create(builder.nativeAdModule, bannerAdSource);
  }

  /**
   * Each getter calls get() on its slot provider every time, so the whole chain for that slot runs
   * on each call.
   */
  @Override public CorrelatorAdRequester getStandardAd() {
    return standardAdProvider.get();
  }

  @Override public CorrelatorAdRequester getCompactAd() {
    return compactAdProvider.get();
  }

  @Override public CorrelatorAdRequester getCardAd() {
    return cardAdProvider.get();
  }

  @Override public CorrelatorAdRequester getLargeAd() {
    return largeAdProvider.get();
  }

  @Override public CorrelatorAdRequester getBannerAd() {
    return bannerAdProvider.get();
  }

  public static final class DaggerNativeAdComponentBuilder {
    private NativeAdModule nativeAdModule;

    private FeedComponent2 appComponent;

    private DaggerNativeAdComponentBuilder() {
    }

    /**
     * A missing NativeAdModule is replaced by a new default instance, while a missing app
     * component is an error: build() throws IllegalStateException naming FeedComponent2.
     */
    public NativeAdComponent build() {
      if (nativeAdModule == null) {
        this.nativeAdModule = new NativeAdModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(FeedComponent2.class.getCanonicalName() + " must be set");
      }
      return new DaggerNativeAdComponent(this);
    }

    /**
     * The argument goes through Preconditions.checkNotNull before it is stored; the builder itself
     * is returned so that calls can be chained.
     */
    public DaggerNativeAdComponentBuilder setAppComponent(FeedComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
