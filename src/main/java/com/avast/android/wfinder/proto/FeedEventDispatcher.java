/*
 * Subscribes to feed events on an EventBus and forwards each one to every registered EventTracker.
 * Some event types go through holdIfDeferred: if their tracking config is marked deferred, they
 * are queued in pendingEvents instead of delivered. A cache-refresh event with loading set flushes
 * the queue. A new feed-loading start flushes it only if it holds a QueryMediatorEvent and
 * otherwise discards it. All other event types are always delivered at once. Access to
 * pendingEvents is guarded by synchronized(this), because handlers run in EventBus BACKGROUND mode
 * and so may run on different threads.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.feed.events.AnalyticsEvent;
import com.avast.android.feed.events.CardActionFiredEvent;
import com.avast.android.feed.events.CardAddedLaterEvent;
import com.avast.android.feed.events.CardCreativeFailedEvent;
import com.avast.android.feed.events.CardLiveAdLoadedEvent;
import com.avast.android.feed.events.CardLoadFailedEvent;
import com.avast.android.feed.events.CardLoadedEvent;
import com.avast.android.feed.events.CardMissedFeedEvent;
import com.avast.android.feed.events.CardPremiumClickedEvent;
import com.avast.android.feed.events.CardShownEvent;
import com.avast.android.feed.events.FeedLeftEvent;
import com.avast.android.feed.events.FeedLoadingFinishedEvent;
import com.avast.android.feed.events.FeedLoadingStartedEvent;
import com.avast.android.feed.events.FeedParsingFinishedEvent;
import com.avast.android.feed.events.FeedShownEvent;
import com.avast.android.feed.events.NativeAdCreativeErrorEvent;
import com.avast.android.feed.events.NativeAdErrorEvent;
import com.avast.android.feed.events.NativeAdLoadedEvent;
import com.avast.android.feed.events.NativeAdsCacheRefreshFinishedEvent;
import com.avast.android.feed.events.QueryMediatorEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedEventDispatcher {

    /**
     * Iterated without a lock on every delivery.
     */
    private final List<EventTracker> trackers;

    /**
     * Package-private queue of deferred events. It is only read or changed while holding this
     * object's monitor.
     */
    final List<AnalyticsEvent> pendingEvents = new ArrayList<>();

    private final EventBus eventBus;

    public FeedEventDispatcher(List<EventTracker> trackers, EventBus eventBus) {
        this.trackers = trackers;
        this.eventBus = eventBus;
        // Registering in the constructor means the instance starts receiving events as soon as it
        // is built.
        this.eventBus.register(this);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onFeedLoadingStarted(FeedLoadingStartedEvent event) {
        synchronized (this) {
            // Logic to flush pending events - if they exist and contain a query event.
            if (pendingEvents.size() > 0) {
                for (AnalyticsEvent pendingEvent : pendingEvents) {
                    if (pendingEvent instanceof QueryMediatorEvent) {
                        flushPendingEvents();
                        // flushPendingEvents clears the list this loop is iterating, so the loop
                        // must stop here; advancing the iterator again would throw
                        // ConcurrentModificationException.
                        break;
                    }
                }
                pendingEvents.clear();
            }
        }

        // This runs after the old queue has been handled, so a deferred start event begins the new
        // queue rather than being flushed or dropped with the old one.
        if (!holdIfDeferred(event)) {
            for (EventTracker tracker : trackers) {
                tracker.track(event);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onFeedParsingFinished(FeedParsingFinishedEvent event) {
        if (!holdIfDeferred(event)) {
            for (EventTracker tracker : trackers) {
                tracker.track(event);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onFeedLoadingFinished(FeedLoadingFinishedEvent event) {
        if (!holdIfDeferred(event)) {
            for (EventTracker tracker : trackers) {
                tracker.track(event);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onFeedShown(FeedShownEvent event) {
        // Feed-shown events bypass the deferral check and always go straight to the trackers.
        for (EventTracker tracker : trackers) {
            tracker.track(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onCardLoaded(CardLoadedEvent event) {
        for (EventTracker tracker : trackers) {
            tracker.track(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onCardShown(CardShownEvent event) {
        for (EventTracker tracker : trackers) {
            tracker.track(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onCardLoadFailed(CardLoadFailedEvent event) {
        for (EventTracker tracker : trackers) {
            tracker.track(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onCardActionFired(CardActionFiredEvent event) {
        for (EventTracker tracker : trackers) {
            tracker.track(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onCardAddedLater(CardAddedLaterEvent event) {
        for (EventTracker tracker : trackers) {
            tracker.track(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onCardLiveAdLoaded(CardLiveAdLoadedEvent event) {
        for (EventTracker tracker : trackers) {
            tracker.track(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onCardMissedFeed(CardMissedFeedEvent event) {
        for (EventTracker tracker : trackers) {
            tracker.track(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onNativeAdError(NativeAdErrorEvent event) {
        if (!holdIfDeferred(event)) {
            for (EventTracker tracker : trackers) {
                tracker.track(event);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onNativeAdCreativeError(NativeAdCreativeErrorEvent event) {
        if (!holdIfDeferred(event)) {
            for (EventTracker tracker : trackers) {
                tracker.track(event);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onNativeAdLoaded(NativeAdLoadedEvent event) {
        if (!holdIfDeferred(event)) {
            for (EventTracker tracker : trackers) {
                tracker.track(event);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onFeedLeft(FeedLeftEvent event) {
        for (EventTracker tracker : trackers) {
            tracker.track(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onQueryMediator(QueryMediatorEvent event) {
        if (!holdIfDeferred(event)) {
            for (EventTracker tracker : trackers) {
                tracker.track(event);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onCardCreativeFailed(CardCreativeFailedEvent event) {
        for (EventTracker tracker : trackers) {
            tracker.track(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onNativeAdsCacheRefreshFinishedEvent(NativeAdsCacheRefreshFinishedEvent event) {
        // Only a refresh that reports loading releases the queue; any other refresh event leaves
        // it untouched.
        if (event.isLoading()) {
            flushPendingEvents();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onCardPremiumClicked(CardPremiumClickedEvent event) {
        for (EventTracker tracker : trackers) {
            tracker.track(event);
        }
    }

    /**
     * Returns true when the event was queued, and the caller then skips immediate delivery.
     * Deferral is decided per event from its own tracking config.
     */
    private boolean holdIfDeferred(AnalyticsEvent event) {
        if (event.getAnalytics().getTracking().isDeferred()) {
            synchronized (this) {
                pendingEvents.add(event);
                return true;
            }
        }
        return false;
    }

    private void flushPendingEvents() {
        // Trackers are called while the lock is held, so a slow tracker blocks other handlers that
        // are waiting to queue or flush.
        synchronized (this) {
            for (AnalyticsEvent pendingEvent : pendingEvents) {
                for (EventTracker tracker : trackers) {
                    tracker.track(pendingEvent);
                }
            }
            pendingEvents.clear();
        }
    }

    public static final class Builder {

        /**
         * Null trackers are skipped by addTracker, so this list never contains null.
         */
        private final List<EventTracker> trackers = new ArrayList<>();

        private EventBus eventBus;

        public Builder addTracker(EventTracker tracker) {
            if (tracker != null) {
                this.trackers.add(tracker);
            }
            return this;
        }

        public Builder setEventBus(EventBus eventBus) {
            this.eventBus = eventBus;
            return this;
        }

        public FeedEventDispatcher build() {
            if (eventBus == null) {
                // A missing bus fails fast, since the dispatcher registers itself on the bus in
                // its constructor.
                throw new IllegalArgumentException("Bus can't be null!");
            }

            if (trackers.size() == 0) {
                // An empty tracker list only logs a warning; the dispatcher is still built and
                // registered.
                Logger2.logger.warn("Feed events won't be tracked! No trackers were set.");
            }

            // The builder's own list is handed over, not copied, so trackers added to the same
            // builder afterwards also reach this dispatcher.
            return new FeedEventDispatcher(trackers, eventBus);
        }
    }

    public static Builder builder() {
        return new Builder();
    }
}
