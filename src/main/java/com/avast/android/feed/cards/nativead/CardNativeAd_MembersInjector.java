/*
 * Dependency injector for CardNativeAd that keeps one provider per dependency. injectMembers sets
 * the event bus and context through AbstractCard_MembersInjector and the view decorator and feed
 * config through AbstractJsonCard_MembersInjector. It then assigns the ad component holder field
 * directly. create and injectMNativeAdComponentHolder let callers build the injector or fill that
 * single field.
 */
package com.avast.android.feed.cards.nativead;

import android.content.Context;

import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.cards.AbstractCard_MembersInjector;
import com.avast.android.feed.cards.AbstractJsonCard_MembersInjector;
import com.avast.android.feed.cards.view.ViewDecorator;
import com.avast.android.wfinder.proto.AdComponentHolder;
import com.avast.android.wfinder.proto.MembersInjector;
import com.avast.android.wfinder.proto.Provider2;

import org.greenrobot.eventbus.EventBus;

public final class CardNativeAd_MembersInjector implements MembersInjector<CardNativeAd> {
  private final Provider2<EventBus> eventBusProvider;
  private final Provider2<Context> contextProvider;
  private final Provider2<ViewDecorator> viewDecoratorProvider;
  private final Provider2<FeedConfig> feedConfigProvider;
  private final Provider2<AdComponentHolder> nativeAdComponentHolderProvider;

  public CardNativeAd_MembersInjector(
      Provider2<EventBus> eventBusProvider,
      Provider2<Context> contextProvider,
      Provider2<ViewDecorator> viewDecoratorProvider,
      Provider2<FeedConfig> feedConfigProvider,
      Provider2<AdComponentHolder> nativeAdComponentHolderProvider) {
    // assert runs only when JVM assertions are enabled; otherwise a null provider is stored and
    // fails only when get() is called.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewDecoratorProvider != null;
    this.viewDecoratorProvider = viewDecoratorProvider;
    assert feedConfigProvider != null;
    this.feedConfigProvider = feedConfigProvider;
    assert nativeAdComponentHolderProvider != null;
    this.nativeAdComponentHolderProvider = nativeAdComponentHolderProvider;
  }

  public static MembersInjector<CardNativeAd> create(
      Provider2<EventBus> eventBusProvider,
      Provider2<Context> contextProvider,
      Provider2<ViewDecorator> viewDecoratorProvider,
      Provider2<FeedConfig> feedConfigProvider,
      Provider2<AdComponentHolder> nativeAdComponentHolderProvider) {
    return new CardNativeAd_MembersInjector(
        eventBusProvider,
        contextProvider,
        viewDecoratorProvider,
        feedConfigProvider,
        nativeAdComponentHolderProvider);
  }

  @Override
  public void injectMembers(CardNativeAd instance) {
    // A null instance fails here before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before this class's own field.
    AbstractCard_MembersInjector.injectMBus(instance, eventBusProvider);
    AbstractCard_MembersInjector.injectMContext(instance, contextProvider);
    AbstractJsonCard_MembersInjector.injectMViewDecorator(instance, viewDecoratorProvider);
    AbstractJsonCard_MembersInjector.injectMFeedConfig(instance, feedConfigProvider);
    // get() is called on each injection, so whether cards share a holder depends on the provider.
    instance.mNativeAdComponentHolder = nativeAdComponentHolderProvider.get();
  }


  public static void injectMNativeAdComponentHolder(
      CardNativeAd instance,
      Provider2<AdComponentHolder> nativeAdComponentHolderProvider) {
    // Fills only this field, leaving the inherited fields untouched.
    instance.mNativeAdComponentHolder = nativeAdComponentHolderProvider.get();
  }
}
