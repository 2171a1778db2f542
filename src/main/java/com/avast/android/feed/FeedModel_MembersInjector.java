/*
 * Populates eight transient collaborator fields of a FeedModel from providers held since
 * construction. injectMembers forwards to injectFields, which calls get() on each provider and
 * assigns the result. FeedModel's constructor calls inject on the component with the new instance.
 * FeedModel.load later uses feedRegistry, loadingHelper and feedConfig, and refresh uses updater,
 * so those fields must be filled before either runs.
 */
package com.avast.android.feed;

import android.content.Context;

import com.avast.android.feed.internal.CardVariableLoader;
import com.avast.android.feed.nativead.MediationAdLoader;
import com.avast.android.wfinder.proto.AdComponentHolder;
import com.avast.android.wfinder.proto.MembersInjector;
import com.avast.android.wfinder.proto.Provider2;

import org.greenrobot.eventbus.EventBus;

public final class FeedModel_MembersInjector implements MembersInjector<FeedModel> {
  private final Provider2<EventBus> eventBus;
  private final Provider2<Context> context;
  private final Provider2<FeedRegistry> feedRegistry;
  private final Provider2<AdComponentHolder> analyticsLoader;
  private final Provider2<MediationAdLoader> nativeAdLoader;
  private final Provider2<FeedConfig> feedConfig;
  private final Provider2<NativeAdCache> cardProvider;
  private final Provider2<CardVariableLoader> loadingHelper;

  public FeedModel_MembersInjector(Provider2<EventBus> eventBus, Provider2<Context> context, Provider2<FeedRegistry> feedRegistry, Provider2<AdComponentHolder> analyticsLoader, Provider2<MediationAdLoader> nativeAdLoader, Provider2<FeedConfig> feedConfig, Provider2<NativeAdCache> cardProvider, Provider2<CardVariableLoader> loadingHelper) {
    // The asserts only take effect with assertions enabled; without them a null provider fails
    // later, at injectFields.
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


  public static MembersInjector<FeedModel> create(Provider2<EventBus> eventBus, Provider2<Context> context, Provider2<FeedRegistry> feedRegistry, Provider2<AdComponentHolder> analyticsLoader, Provider2<MediationAdLoader> nativeAdLoader, Provider2<FeedConfig> feedConfig, Provider2<NativeAdCache> cardProvider, Provider2<CardVariableLoader> loadingHelper) {
      return new FeedModel_MembersInjector(eventBus, context, feedRegistry, analyticsLoader, nativeAdLoader, feedConfig, cardProvider, loadingHelper);
  }


  @Override
  public void injectMembers(FeedModel instance) {
    injectFields(instance);
  }


  public void injectFields(FeedModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The target fields are transient in FeedModel, so Gson neither reads them from nor writes
    // them to the feed JSON.
    instance.eventBus = eventBus.get();
    instance.context = context.get();
    instance.feedRegistry = feedRegistry.get();
    instance.analyticsLoader = analyticsLoader.get();
    instance.nativeAdLoader = nativeAdLoader.get();
    instance.feedConfig = feedConfig.get();
    // The NativeAdCache from the provider named cardProvider is stored as updater, which
    // FeedModel.refresh uses to call preloadFeed.
    instance.updater = cardProvider.get();
    instance.loadingHelper = loadingHelper.get();
  }


}
