/*
 * Gives EventBus a precomputed table of subscriber methods for five classes, so registering one of
 * them finds its handlers by name and event type instead of scanning all its methods. A static
 * block builds each class's SimpleSubscriberInfo once, when this class loads, and stores it in a
 * map keyed by subscriber class. getSubscriberInfo then only reads that map. Several event types
 * have more than one subscriber: NativeAdLoadedEvent reaches the adapter, the dispatcher and the
 * native ad cache, each on the thread mode listed for it.
 */
package com.avast.android.feed;

import com.avast.android.feed.cards.livead.CardLiveAd;
import com.avast.android.feed.events.ActivityPausedEvent;
import com.avast.android.feed.events.ActivityStartEvent;
import com.avast.android.feed.events.AdsLoadingFinishedEvent;
import com.avast.android.feed.events.ApplicationStartEvent;
import com.avast.android.feed.events.CardActionFiredEvent;
import com.avast.android.feed.events.CardAddedLaterEvent;
import com.avast.android.feed.events.CardConsumedEvent;
import com.avast.android.feed.events.CardCreativeFailedEvent;
import com.avast.android.feed.events.CardLiveAdLoadedEvent;
import com.avast.android.feed.events.CardLoadFailedEvent;
import com.avast.android.feed.events.CardLoadedEvent;
import com.avast.android.feed.events.CardMissedFeedEvent;
import com.avast.android.feed.events.CardPremiumClickedEvent;
import com.avast.android.feed.events.CardShownEvent;
import com.avast.android.feed.events.FeedLeftEvent;
import com.avast.android.feed.events.FeedLoadingErrorEvent;
import com.avast.android.feed.events.FeedLoadingFinishedEvent;
import com.avast.android.feed.events.FeedLoadingStartedEvent;
import com.avast.android.feed.events.FeedParsingFinishedEvent;
import com.avast.android.feed.events.FeedShownEvent;
import com.avast.android.feed.events.NativeAdCreativeErrorEvent;
import com.avast.android.feed.events.NativeAdErrorEvent;
import com.avast.android.feed.events.NativeAdLoadedEvent;
import com.avast.android.feed.events.NativeAdsCacheRefreshFinishedEvent;
import com.avast.android.feed.events.NetworkConnectedEvent;
import com.avast.android.feed.events.QueryMediatorEvent;
import com.avast.android.wfinder.proto.FeedEventDispatcher;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Index of the event subscriber methods of the feed classes.
 */
public class FeedSubscriberIndex implements SubscriberInfoIndex {

    /**
     * Keyed by subscriber class. It is written only from the static block through register and
     * read afterwards by getSubscriberInfo.
     */
    private static final Map<Class<?>, SubscriberInfo> subscriberInfos = new HashMap<Class<?>, SubscriberInfo>();

    static {

        // ThreadMode.MAIN makes EventBus deliver these events on the Android main thread,
        // whichever thread posted them. Each method name must match a declared method taking
        // exactly the listed event type, because the library looks the method up by that name and
        // parameter when the class registers.
        register(new SimpleSubscriberInfo(
                FeedCardRecyclerAdapter.class,
                true,
                new SubscriberMethodInfo[] {
                        new SubscriberMethodInfo("onCardConsumed", CardConsumedEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onNativeAdLoaded", NativeAdLoadedEvent.class, ThreadMode.MAIN),
                }
        ));

        // Every dispatcher handler uses ThreadMode.BACKGROUND. An event posted from the main
        // thread is handed to a background thread, while one posted from any other thread is
        // handled directly on that thread.
        register(new SimpleSubscriberInfo(
                FeedEventDispatcher.class,
                true,
                new SubscriberMethodInfo[] {
                        new SubscriberMethodInfo("onFeedLoadingStarted", FeedLoadingStartedEvent.class, ThreadMode.BACKGROUND),
                        new SubscriberMethodInfo("onFeedParsingFinished", FeedParsingFinishedEvent.class, ThreadMode.BACKGROUND),
                        new SubscriberMethodInfo("onFeedLoadingFinished", FeedLoadingFinishedEvent.class, ThreadMode.BACKGROUND),
                        new SubscriberMethodInfo("onFeedShown", FeedShownEvent.class, ThreadMode.BACKGROUND),
                        new SubscriberMethodInfo("onCardLoaded", CardLoadedEvent.class, ThreadMode.BACKGROUND),
                        new SubscriberMethodInfo("onCardShown", CardShownEvent.class, ThreadMode.BACKGROUND),
                        new SubscriberMethodInfo("onCardLoadFailed", CardLoadFailedEvent.class, ThreadMode.BACKGROUND),
                        new SubscriberMethodInfo("onCardActionFired", CardActionFiredEvent.class, ThreadMode.BACKGROUND),
                        new SubscriberMethodInfo("onCardAddedLater", CardAddedLaterEvent.class, ThreadMode.BACKGROUND),
                        new SubscriberMethodInfo("onCardLiveAdLoaded", CardLiveAdLoadedEvent.class, ThreadMode.BACKGROUND),
                        new SubscriberMethodInfo("onCardMissedFeed", CardMissedFeedEvent.class, ThreadMode.BACKGROUND),
                        new SubscriberMethodInfo("onNativeAdError", NativeAdErrorEvent.class, ThreadMode.BACKGROUND),
                        new SubscriberMethodInfo("onNativeAdCreativeError", NativeAdCreativeErrorEvent.class, ThreadMode.BACKGROUND),
                        new SubscriberMethodInfo("onNativeAdLoaded", NativeAdLoadedEvent.class, ThreadMode.BACKGROUND),
                        new SubscriberMethodInfo("onFeedLeft", FeedLeftEvent.class, ThreadMode.BACKGROUND),
                        new SubscriberMethodInfo("onQueryMediator", QueryMediatorEvent.class, ThreadMode.BACKGROUND),
                        new SubscriberMethodInfo("onCardCreativeFailed", CardCreativeFailedEvent.class, ThreadMode.BACKGROUND),
                        new SubscriberMethodInfo("onNativeAdsCacheRefreshFinishedEvent", NativeAdsCacheRefreshFinishedEvent.class,
                                ThreadMode.BACKGROUND),
                        new SubscriberMethodInfo("onCardPremiumClicked", CardPremiumClickedEvent.class, ThreadMode.BACKGROUND),
                }
        ));

        // These entries give no thread mode, so the two-argument SubscriberMethodInfo uses
        // POSTING. Each handler then runs synchronously on whichever thread posted the event.
        register(new SimpleSubscriberInfo(
                NativeAdCache.class,
                true,
                new SubscriberMethodInfo[] {
                        new SubscriberMethodInfo("onFeedLoadingFinished", FeedLoadingFinishedEvent.class),
                        new SubscriberMethodInfo("onNativeAdsCacheRefreshFinished", NativeAdsCacheRefreshFinishedEvent.class),
                        new SubscriberMethodInfo("onNetworkConnected", NetworkConnectedEvent.class),
                        new SubscriberMethodInfo("onApplicationStart", ApplicationStartEvent.class),
                        new SubscriberMethodInfo("onActivityStartEvent", ActivityStartEvent.class),
                        new SubscriberMethodInfo("onNativeAdLoaded", NativeAdLoadedEvent.class),
                }
        ));

        // Keyed by the nested ViewHolder class itself, so the lookup matches only that exact
        // class. Its activity pause and start handlers also use POSTING.
        register(new SimpleSubscriberInfo(
                CardLiveAd.ViewHolder.class,
                true,
                new SubscriberMethodInfo[] {
                        new SubscriberMethodInfo("onActivityPauseEvent", ActivityPausedEvent.class),
                        new SubscriberMethodInfo("onActivityStartEvent", ActivityStartEvent.class),
                }
        ));

        // Feed receives parsing, loading, error and ad events on the main thread.
        // FeedParsingFinishedEvent and FeedLoadingFinishedEvent also reach FeedEventDispatcher on
        // a background thread, and FeedLoadingFinishedEvent reaches NativeAdCache as well.
        register(new SimpleSubscriberInfo(
                Feed.class,
                true,
                new SubscriberMethodInfo[] {
                        new SubscriberMethodInfo("onFeedParsingFinished", FeedParsingFinishedEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onFeedLoadingFinished", FeedLoadingFinishedEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onFeedLoadingError", FeedLoadingErrorEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onNativeAdsCacheRefreshFinished", NativeAdsCacheRefreshFinishedEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onFeedAdLoadingFinished", AdsLoadingFinishedEvent.class, ThreadMode.MAIN),
                }
        ));

    }

    /**
     * The map keeps one info per class, so a second register call for the same class would replace
     * the earlier entry.
     */
    private static void register(SubscriberInfo info) {
        subscriberInfos.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Yields null for any class not registered above. EventBus then falls back to finding that
        // class's subscriber methods by reflection.
        SubscriberInfo info = subscriberInfos.get(subscriberClass);
        return info != null ? info : null;
    }
}
