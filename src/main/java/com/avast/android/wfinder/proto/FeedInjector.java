/*
 * Declares a component that offers everything CoreComponent exposes and adds 25 void inject
 * overloads. There is one overload per feed type, each taking an existing object: the feed, its
 * adapter and loading service, receivers, actions, cards, custom font views, conditions, an event,
 * the model, the ad loaders, the parser and the loader.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.feed.CardCollection;
import com.avast.android.feed.Feed;
import com.avast.android.feed.FeedCardRecyclerAdapter;
import com.avast.android.feed.FeedModel;
import com.avast.android.feed.FeedModelLoadingService;
import com.avast.android.feed.NetworkStateReceiver;
import com.avast.android.feed.actions.DeepLinkAction;
import com.avast.android.feed.actions.OpenGooglePlayAction;
import com.avast.android.feed.cards.AbstractCard;
import com.avast.android.feed.cards.AbstractJsonCard;
import com.avast.android.feed.cards.nativead.CardNativeAd;
import com.avast.android.feed.cards.rating.FeedbackFeedOverlayView;
import com.avast.android.feed.cards.view.customfont.CustomFontButton;
import com.avast.android.feed.cards.view.customfont.CustomFontTextView;
import com.avast.android.feed.conditions.BatteryLowerThanCondition;
import com.avast.android.feed.conditions.ConsumedCondition;
import com.avast.android.feed.conditions.CustomCondition;
import com.avast.android.feed.conditions.HasAvastAppCondition;
import com.avast.android.feed.conditions.WifiConnectedCondition;
import com.avast.android.feed.events.FeedLoadingStartedEvent;
import com.avast.android.feed.internal.NativeAdCacheReceiver;
import com.avast.android.feed.nativead.AdLoader2;
import com.avast.android.feed.nativead.MediationAdLoader;

public abstract interface FeedInjector
  extends CoreComponent
{
  /**
   * Java picks among these overloads by the argument's compile-time type, so a caller holding an
   * object through a broader declared type gets the overload for that type, or a compile error if
   * none matches.
   */
  public abstract void inject(Feed feed);
  
  public abstract void inject(FeedCardRecyclerAdapter adapter);
  
  public abstract void inject(FeedModelLoadingService service);
  
  public abstract void inject(NetworkStateReceiver receiver);
  
  public abstract void inject(DeepLinkAction action);
  
  public abstract void inject(OpenGooglePlayAction action);
  
  /**
   * AbstractCard and AbstractJsonCard have separate overloads; which one is called follows the
   * declared type of the argument, not the object's runtime class.
   */
  public abstract void inject(AbstractCard card);
  
  public abstract void inject(AbstractJsonCard card);
  
  public abstract void inject(CardNativeAd card);
  
  public abstract void inject(FeedbackFeedOverlayView view);
  
  public abstract void inject(CustomFontButton button);
  
  public abstract void inject(CustomFontTextView textView);
  
  /**
   * Each condition class has its own overload, so a new condition type can be passed only if it is
   * declared as one of the listed types or gets a method here.
   */
  public abstract void inject(BatteryLowerThanCondition condition);
  
  public abstract void inject(ConsumedCondition condition);
  
  public abstract void inject(CustomCondition condition);
  
  public abstract void inject(HasAvastAppCondition condition);
  
  public abstract void inject(WifiConnectedCondition condition);
  
  public abstract void inject(CardCollection cardCollection);
  
  public abstract void inject(FeedLoadingStartedEvent event);
  
  public abstract void inject(NativeAdCacheReceiver receiver);
  
  public abstract void inject(FeedModel feedModel);
  
  public abstract void inject(AdLoader2 adLoader);
  
  public abstract void inject(MediationAdLoader mediationAdLoader);
  
  /**
   * FeedParser and FeedLoader are the types CacheModule creates directly.
   */
  public abstract void inject(FeedParser feedParser);
  
  public abstract void inject(FeedLoader feedLoader);
}
