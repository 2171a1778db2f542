/*
 * Fills the nine dependency fields of a Feed from providers captured at construction, and create
 * is a static shortcut for the constructor. injectMembers casts its argument to Feed and hands it
 * to injectFeed, which calls get on each provider at injection time. Provider parameters are named
 * differently from the fields they fill: for example cardConfig fills activityLifecycleCallbacks
 * and sessionTracker fills feedModelLoader.
 */
package com.avast.android.feed;

import android.content.Context;

import com.avast.android.feed.conditions.ConsumedCardsManager;
import com.avast.android.wfinder.proto.FeedParamCache;
import com.avast.android.wfinder.proto.FeedStore;
import com.avast.android.wfinder.proto.MembersInjector;
import com.avast.android.wfinder.proto.Provider2;

import org.greenrobot.eventbus.EventBus;

public final class FeedMembersInjector implements MembersInjector {
  private final Provider2<FeedController> feedController;

  private final Provider2<Context> context;

  private final Provider2<EventBus> eventBus;

  private final Provider2<ConsumedCardsManager> consumedCards;

  private final Provider2<FeedRegistry> feedModels;

  private final Provider2<NativeAdCache> adCache;

  private final Provider2<FeedActivityLifecycleCallbacks> cardConfig;

  private final Provider2<FeedStore> settings;

  private final Provider2<FeedParamCache> sessionTracker;

  public FeedMembersInjector(
      Provider2<FeedController> feedController,
      Provider2<Context> context,
      Provider2<EventBus> eventBus,
      Provider2<ConsumedCardsManager> consumedCards,
      Provider2<FeedRegistry> feedModels,
      Provider2<NativeAdCache> adCache,
      Provider2<FeedActivityLifecycleCallbacks> cardConfig,
      Provider2<FeedStore> settings,
      Provider2<FeedParamCache> sessionTracker) {
    // These checks run only when assertions are enabled; otherwise a null provider is stored and
    // the NullPointerException appears later, when injectFeed calls get on it.
    assert feedController != null;
    this.feedController = feedController;
    assert context != null;
    this.context = context;
    assert eventBus != null;
    this.eventBus = eventBus;
    assert consumedCards != null;
    this.consumedCards = consumedCards;
    assert feedModels != null;
    this.feedModels = feedModels;
    assert adCache != null;
    this.adCache = adCache;
    assert cardConfig != null;
    this.cardConfig = cardConfig;
    assert settings != null;
    this.settings = settings;
    assert sessionTracker != null;
    this.sessionTracker = sessionTracker;
  }

  @Override
  public void injectMembers(Object instance) {
    // An argument that is not a Feed throws ClassCastException, while a null passes the cast and
    // is rejected in injectFeed.
    injectFeed((Feed) instance);
  }

  /**
   * Returns the same kind of object the constructor builds, typed as an injector for Feed.
   */
  public static MembersInjector<Feed> create(
      Provider2<FeedController> feedController,
      Provider2<Context> context,
      Provider2<EventBus> eventBus,
      Provider2<ConsumedCardsManager> consumedCards,
      Provider2<FeedRegistry> feedModels,
      Provider2<NativeAdCache> adCache,
      Provider2<FeedActivityLifecycleCallbacks> cardConfig,
      Provider2<FeedStore> settings,
      Provider2<FeedParamCache> sessionTracker) {
    return new FeedMembersInjector(
        feedController,
        context,
        eventBus,
        consumedCards,
        feedModels,
        adCache,
        cardConfig,
        settings,
        sessionTracker);
  }

  public void injectFeed(Feed instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is read again on every injection, so two Feeds share a value only when the
    // provider hands back the same object.
    instance.feedStatusDispatcher = feedController.get();
    instance.context = context.get();
    instance.eventBus = eventBus.get();
    instance.consumedCardsManager = consumedCards.get();
    instance.feedRegistry = feedModels.get();
    instance.nativeAdPreloader = adCache.get();
    instance.activityLifecycleCallbacks = cardConfig.get();
    instance.preloadFeedStore = settings.get();
    instance.feedModelLoader = sessionTracker.get();
  }
}
