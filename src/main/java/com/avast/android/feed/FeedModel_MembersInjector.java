package com.avast.android.feed;

import android.content.Context;

import com.avast.android.feed.internal.CardVariableLoader;
import com.avast.android.feed.nativead.MediationAdLoader;
import com.avast.android.wfinder.proto.AdComponentHolder;
import com.avast.android.wfinder.proto.MembersInjector;
import com.avast.android.wfinder.proto.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Copies the model's runtime dependencies from their providers into its transient fields.
 */
public final class FeedModel_MembersInjector implements MembersInjector<FeedModel> {
  private final Provider<EventBus> eventBus;
  private final Provider<Context> context;
  private final Provider<FeedRegistry> feedRegistry;
  private final Provider<AdComponentHolder> analyticsLoader;
  private final Provider<MediationAdLoader> nativeAdLoader;
  private final Provider<FeedConfig> feedConfig;
  private final Provider<NativeAdCache> cardProvider;
  private final Provider<CardVariableLoader> loadingHelper;

  /**
   * These asserts run only when assertions are enabled. Otherwise a null provider shows up later
   * as a NullPointerException in injectFields.
   */
  public FeedModel_MembersInjector(Provider<EventBus> eventBus, Provider<Context> context, Provider<FeedRegistry> feedRegistry, Provider<AdComponentHolder> analyticsLoader, Provider<MediationAdLoader> nativeAdLoader, Provider<FeedConfig> feedConfig, Provider<NativeAdCache> cardProvider, Provider<CardVariableLoader> loadingHelper) {
    assert eventBus != null;
    this.eventBus = eventBus;
    assert context != null;
    this.context = context;
    assert feedRegistry != null;
    this.feedRegistry = feedRegistry;
    assert analyticsLoader != null;
    this.analyticsLoader = analyticsLoader;
    assert nativeAdLoader != null;
    this.nativeAdLoader = nativeAdLoader;
    assert feedConfig != null;
    this.feedConfig = feedConfig;
    assert cardProvider != null;
    this.cardProvider = cardProvider;
    assert loadingHelper != null;
    this.loadingHelper = loadingHelper;
  }


  public static MembersInjector<FeedModel> create(Provider<EventBus> eventBus, Provider<Context> context, Provider<FeedRegistry> feedRegistry, Provider<AdComponentHolder> analyticsLoader, Provider<MediationAdLoader> nativeAdLoader, Provider<FeedConfig> feedConfig, Provider<NativeAdCache> cardProvider, Provider<CardVariableLoader> loadingHelper) {
      return new FeedModel_MembersInjector(eventBus, context, feedRegistry, analyticsLoader, nativeAdLoader, feedConfig, cardProvider, loadingHelper);
  }


  @Override
  public void injectMembers(FeedModel instance) {
    injectFields(instance);
  }


  /**
   * Each call asks every provider again, so injecting twice can give different instances.
   */
  public void injectFields(FeedModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBus.get();
    instance.context = context.get();
    instance.feedRegistry = feedRegistry.get();
    instance.analyticsLoader = analyticsLoader.get();
    instance.nativeAdLoader = nativeAdLoader.get();
    instance.feedConfig = feedConfig.get();
    // The NativeAdCache provider fills the updater field, which refresh uses to preload the feed.
    instance.updater = cardProvider.get();
    instance.loadingHelper = loadingHelper.get();
  }


}
