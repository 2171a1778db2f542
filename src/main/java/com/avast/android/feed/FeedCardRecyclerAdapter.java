/*
 * Adapts a feed's card collection to a RecyclerView. The constructor sorts cards into displayed
 * ones and ad cards still waiting for cached ads. getItemViewType records each view type's layout
 * and holder class so that onCreateViewHolder can inflate the layout and build the holder by
 * reflection, and onBindViewHolder injects the card content. While attached, the adapter listens
 * on the event bus: consumed cards are removed, and native ad load events move pending cards into
 * the list at their place in the full set. Attach and detach post shown and left analytics, bind
 * and unbind the custom tab service, and overlay state can be saved to and restored from a Bundle.
 */
package com.avast.android.feed;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avast.android.feed.actions.customtab.CustomTabActivityHelper;
import com.avast.android.feed.cards.Card;
import com.avast.android.feed.cards.CardOverlay;
import com.avast.android.feed.cards.CardOverlayListener;
import com.avast.android.feed.cards.FeedItemViewHolder;
import com.avast.android.feed.cards.grid.AdCard;
import com.avast.android.feed.cards.grid.TrackingCard;
import com.avast.android.feed.cards.livead.CardLiveAd;
import com.avast.android.feed.cards.nativead.CardNativeAd;
import com.avast.android.feed.cards.variables.CardVariablesProvider;
import com.avast.android.feed.events.CardAddedLaterEvent;
import com.avast.android.feed.events.CardConsumedEvent;
import com.avast.android.feed.events.CardMissedFeedEvent;
import com.avast.android.feed.events.FeedLeftEvent;
import com.avast.android.feed.events.FeedShownEvent;
import com.avast.android.feed.events.NativeAdLoadedEvent;
import com.avast.android.wfinder.proto.AdComponentProvider;
import com.avast.android.wfinder.proto.FeedConfig2;
import com.avast.android.wfinder.proto.Logger2;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements CardOverlayListener for the overlay cards it binds, so it always knows which card's
 * overlay is open.
 */
public class FeedCardRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements CardOverlayListener {

    /**
     * Layout and view holder class of a view type
     */
    private static class ViewTypeInfo {

        /**
         * Layout resource that onCreateViewHolder inflates for this view type.
         */
        private int layout;

        /**
         * The class must have a public constructor that takes a single View, because
         * onCreateViewHolder looks it up with getConstructor(View.class).
         */
        private Class<? extends RecyclerView.ViewHolder> viewHolderClass;

        public ViewTypeInfo(int layout, Class<? extends RecyclerView.ViewHolder> viewHolderClass) {
            this.layout = layout;
            this.viewHolderClass = viewHolderClass;
        }

        public Class<? extends RecyclerView.ViewHolder> getViewHolderClass() {
            return viewHolderClass;
        }

        public int getLayout() {
            return layout;
        }
    }

    /**
     * Full card set of the feed. It supplies analytics, matching, card variables and the order
     * used when inserting late cards, and consumed cards are also removed from it.
     */
    private final CardCollection cardSet;

    /**
     * Cards currently displayed, in adapter position order; every notifyItem call uses indexes
     * into this list.
     */
    private final List<Card> cards;

    /**
     * Ad cards whose ads were not all cached when the list was built. They are inserted when a
     * matching NativeAdLoadedEvent arrives, and any still here on detach are posted as missed.
     */
    private final List<Card> pendingCards = new ArrayList<>();

    /**
     * Keyed by view type code. getItemViewType fills it and onCreateViewHolder reads it, so a view
     * type must be queried before a holder of that type is created.
     */
    private final Map<Integer, ViewTypeInfo> viewTypeInfos = new HashMap<>();

    /**
     * Set on every attach. It is the base for the read time posted on detach and for the display
     * time of cards added later.
     */
    private long attachTimeMillis;
    /**
     * Keeps eventBus.register and unregister paired across repeated attach and detach.
     */
    private boolean eventBusRegistered;
    /**
     * Analytics of the card set; its feed id is used for registry lookups and to filter
     * CardConsumedEvent.
     */
    private FeedConfig2 feedAnalytics;
    /**
     * Once true it is never reset in this class, so a saved overlay is restored on the first
     * attached view only.
     */
    private boolean overlayShown = false;

    /**
     * Recycler adapter constructor
     *
     * @param cardSet Card set that wraps feed data
     */
    public FeedCardRecyclerAdapter(CardCollection cardSet) {
        // Injection has to run before buildCards, which reads the injected nativeAdPreloader and
        // config.
        AdComponentProvider.getComponent().inject(this);
        this.cardSet = cardSet;
        // Card variables are checked only here, so a card dropped for an unresolved variable never
        // appears later.
        cards = buildCards(cardSet);
        feedAnalytics = cardSet.getAnalytics();
        customTabHelper = new CustomTabActivityHelper();
    }

    @Inject
    EventBus eventBus;

    @Inject
    FeedRegistry feedRegistry;

    @Inject
    FeedConfig config;

    @Inject
    NativeAdCache nativeAdPreloader;

    private CustomTabActivityHelper customTabHelper;

    /**
     * Held weakly so the adapter does not keep the activity alive; detach and onDestroyParent
     * clear it.
     */
    public void setActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }

    WeakReference<Activity> activityRef;

    /**
     * Each card has one of three outcomes, and the card set's order is kept. An ad card is shown
     * if loadAdsFromCache reports all its ads loaded, and otherwise waits in pendingCards. Any
     * other card is shown only when all its variables resolve, and is dropped with a warning if
     * not.
     */
    private List<Card> buildCards(CardCollection cardSet) {
        List<Card> cards = new ArrayList<>(cardSet.size());
        for (Card card : cardSet.getCards()) {
            if (card.isAdvertisement()) {
                // ad cards whose ads are not in the cache yet wait until they are loaded
                boolean allAdsAreLoaded = ((AdCard) card).loadAdsFromCache(nativeAdPreloader);
                if (allAdsAreLoaded) {
                    cards.add(card);
                } else {
                    Logger2.log.info("All Advertisement not yet loaded for card " + card.getAnalyticsId());
                    pendingCards.add(card);
                }
            } else if (areCardVariablesAvailable(card)) {
                cards.add(card);
            } else {
                Logger2.log.warning("Card: " + card.getAnalyticsId() + " skipped! Unresolved card variable.");
            }
        }
        return cards;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // The flag keeps the register call here paired with the unregister call on detach when the adapter
        // is attached repeatedly.
        if (!eventBusRegistered) {
            eventBus.register(this);
            eventBusRegistered = true;
        }

        // The registry is checked first, then the fallback feed for the same id; if neither has a
        // model, no FeedShownEvent is posted, but the timer still starts.
        String feedId = feedAnalytics.getIdentity().getFeedId();
        FeedModel feedModel = feedRegistry.getFeed(feedId);
        if (feedModel == null) {
            feedModel = feedRegistry.getFallbackFeed(feedId);
        }
        // Every attach starts the read timer. Only the first attach of a model posts FeedShownEvent.
        // markShown also makes Feed.needsReload return true from then on.
        attachTimeMillis = System.currentTimeMillis();
        if (feedModel != null && !feedModel.isShown()) {
            postFeedShown(feedAnalytics);
            feedModel.markShown();
        }

        // Custom tabs are bound only if setActivity was called before this attach.
        Activity activity = getActivity();
        if (activity != null) {
            Logger2.log.info("Bind custom tab service");
            customTabHelper.bindCustomTabsService(activity);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        // Example: attached at 10000 ms and detached at 25000 ms gives a read time of 15000 ms for
        // FeedLeftEvent.
        long timeRead = System.currentTimeMillis() - attachTimeMillis;
        postFeedLeft(feedAnalytics, timeRead);

        for (Card card : cards) {
            if (card instanceof CardNativeAd) {
                ((CardNativeAd) card).detachCardView();
            }
        }

        // Every card still pending when the list leaves the screen is reported with its own
        // CardMissedFeedEvent.
        for (Card missedCard : pendingCards) {
            eventBus.post(new CardMissedFeedEvent(missedCard));
        }

        if (eventBusRegistered) {
            eventBus.unregister(this);
            eventBusRegistered = false;
        }

        Activity activity = getActivity();
        if (activity != null) {
            customTabHelper.unbindCustomTabsService(activity);
        }
        // Because the reference is cleared, a later attach binds custom tabs only if setActivity
        // is called again.
        if (activityRef != null) {
            activityRef.clear();
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The first holder attached after an overlay was recorded, whether by onOverlayShown or by
        // onRestoreInstanceState, shows that overlay using the holder's context.
        if (!overlayShown && mOverlayOwnerCardId != null && mOverlayType != null) {
            overlayShown = true;
            Card card = findCardById(mOverlayOwnerCardId);
            if (card != null && card instanceof CardOverlay) {
                ((CardOverlay) card).showOverlay(mOverlayType, holder.itemView.getContext(), false);
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Any holder leaving the window hides the owning card's overlay but keeps the recorded
        // owner and type, so they can still be saved.
        if (mOverlayOwnerCardId != null && mOverlayType != null) {
            Card card = findCardById(mOverlayOwnerCardId);
            if (card != null && card instanceof CardOverlay) {
                ((CardOverlay) card).hideOverlay(false);
            }
        }
    }

    /**
     * Returns the view type code of the card at position and remembers its layout and view holder class.
     *
     * @param position position to query
     * @return view type code of the card
     */
    @Override
    public int getItemViewType(int position) {
        Card card = cards.get(position);
        int viewType = card.getViewTypeCode();

        // determine the layout if it hasn't been determined yet
        if (card.getLayout() == 0) {
            card.onDetermineLayout();
        }

        // The first card of each view type code decides its layout and holder class, and later
        // cards with the same code reuse that entry.
        ViewTypeInfo viewTypeInfo = viewTypeInfos.get(viewType);
        if (viewTypeInfo == null) {
            viewTypeInfo = new ViewTypeInfo(card.getLayout(), card.getViewHolderClass());
            viewTypeInfos.put(viewType, viewTypeInfo);
        }

        return viewType;
    }

    /**
     * Inflates the layout of the given view type and creates its view holder by reflection.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to an adapter position.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     * @see #getItemViewType(int)
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewTypeInfo viewTypeInfo = viewTypeInfos.get(viewType);
        if (viewTypeInfo == null) {
            // Reached only for a view type that getItemViewType never returned.
            throw new IllegalArgumentException("Not found ViewHolder type id: " + viewType);
        }

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View v = inflater.inflate(viewTypeInfo.getLayout(), parent, false);
        RecyclerView.ViewHolder holder;

        Class<? extends RecyclerView.ViewHolder> viewHolderClass = viewTypeInfo.getViewHolderClass();
        // Runtime exceptions pass through unchanged. Checked reflection exceptions, such as a
        // missing View constructor, are wrapped in IllegalStateException that names the view type.
        try {
            Constructor<? extends RecyclerView.ViewHolder> holderConstructor = viewHolderClass.getConstructor(View.class);
            holder = holderConstructor.newInstance(v);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException("Can't create ViewHolder of type: " + viewType, e);
        }

        return holder;
    }

    /**
     * Injects the card at the given position into the view holder and tracks that the card was shown.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Card card = cards.get(position);

        // The holder is cast to FeedItemViewHolder, so every registered holder class must be one;
        // the second argument tells the card whether cardSet matches it.
        card.injectContent((FeedItemViewHolder) holder, cardSet.matchesCard(card), getActivity());
        // Every displayed card must implement TrackingCard or this cast fails. Shown tracking runs
        // on every bind, including rebinds while scrolling.
        final TrackingCard trackableCard = (TrackingCard) card;
        trackableCard.trackCardShown();

        if (card instanceof CardOverlay) {
            ((CardOverlay) card).setCardOverlayListener(this);
        }

        // live ad holders are started on bind and stopped when recycled
        if (holder instanceof CardLiveAd.ViewHolder) {
            ((CardLiveAd.ViewHolder) holder).onEnterView();
            // Live ad holders are registered on bind and unregistered in onViewRecycled, keeping
            // the two calls paired per holder.
            eventBus.register(holder);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof CardLiveAd.ViewHolder) {
            ((CardLiveAd.ViewHolder) holder).onExitView();
            eventBus.unregister(holder);
        }
    }

    private void postFeedShown(FeedConfig2 config) {
        eventBus.post(new FeedShownEvent(config));
    }

    private void postFeedLeft(FeedConfig2 config, long timeRead) {
        eventBus.post(new FeedLeftEvent(config, timeRead));
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public int getItemCount() {
        return cards.size();
    }

    public Card getItem(int position) {
        return cards.get(position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onCardConsumed(CardConsumedEvent event) {
        FeedConfig2 analytics = event.getAnalytics();
        // Only consumptions from this adapter's feed are handled. The card leaves the list only if
        // cardSet held it, that is, when the returned index is not -1.
        if (feedAnalytics.getIdentity().getFeedId().equals(analytics.getIdentity().getFeedId())) {
            int index = cardSet.removeCardByAnalyticsId(analytics.getPlacement().getAnalyticsId());
            if (index != -1) {
                removeCardByAnalyticsId(analytics.getPlacement().getAnalyticsId());
            }
        }
    }

    /**
     * Removes the consumed card from the adapter.
     *
     * @param cardId analytics id of a card to be removed
     */
    private void removeCardByAnalyticsId(String cardId) {
        // Linear scan; the first card with the matching analytics id is removed and reported at
        // its position. Overlay cards before the match have their listener detached.
        if (!TextUtils.isEmpty(cardId)) {
            for (int i = 0; i < cards.size(); i++) {
                Card card = cards.get(i);
                if (card instanceof CardOverlay) {
                    ((CardOverlay) card).setCardOverlayListener(null);
                }
                if (card.getAnalyticsId().equals(cardId)) {
                    cards.remove(i);
                    notifyItemRemoved(i);
                    return;
                }
            }
            Logger2.log.error("RemoveCard failed - card with specified id not found: " + cardId);
        } else {
            Logger2.log.error("RemoveCard failed - cardId cannot be empty.");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onNativeAdLoaded(NativeAdLoadedEvent adLoadedEvent) {
        // Events flagged with creatives are ignored, and nothing is done while no card is pending.
        if (pendingCards.size() != 0 && !adLoadedEvent.isWithCreatives()) {
            // A pending card matches when one of its ad units has this cache key.
            Card card = findPendingCard(adLoadedEvent.getCacheId());
            if (card == null) {
                Logger2.log.info("Adding card loaded later but it was null!");
            } else {
                // The cache is checked again, and the card is inserted only if all its ads are now
                // loaded; it stays pending when insertCard returns false.
                boolean loaded = ((AdCard) card).loadAdsFromCache(nativeAdPreloader);
                if (loaded) {
                    final boolean cardAdded = insertCard(card);
                    if (cardAdded) {
                        Logger2.log.info("Card: " + card.getAnalyticsId() + " added later.");
                        pendingCards.remove(card);
                    }
                    // Measured from the last attach: attached at 2000 ms with the ad loaded at
                    // 3500 ms gives 1500 ms.
                    final long displayTimeMs = System.currentTimeMillis() - attachTimeMillis;
                    eventBus.post(new CardAddedLaterEvent(card, displayTimeMs));
                } else {
                    Logger2.log.info("Adding card loaded later: " + card.getAnalyticsId() + " but native ad  cache key wasn't found!");
                }
            }
        }
    }

    private Card findPendingCard(String key) {
        for (Card card : pendingCards) {
            // The cast holds because buildCards only puts advertisement cards into pendingCards.
            for (AdSource source : ((AdCard) card).getAdUnits()) {
                if (source.getCacheKey().equals(key)) {
                    return card;
                }
            }
        }
        return null;
    }

    private boolean insertCard(Card cardToAdd) {
        // The adapter position is the number of displayed cards that precede the card in the full
        // cardSet. For example, a set [A,B,C] with cards [A,C] puts B at 1. A position past the end
        // appends the card.
        int index = cardSet.indexOfCard(cardToAdd);
        // A card missing from cardSet is not inserted and stays pending.
        if (index < 0) {
            return false;
        }
        int position = 0;
        // Relies on cards following cardSet order. Example: set [A,B,C,D] with displayed [A,D],
        // inserting C (index 2): A has index 0, below 2, so position becomes 1; D has index 3 and
        // the scan stops, so C goes to position 1.
        while (position < cards.size() && cardSet.indexOfCard(cards.get(position)) < index) {
            position++;
        }
        if (position >= cards.size()) {
            cards.add(cardToAdd);
            notifyItemInserted(cards.size() - 1);
        } else {
            cards.add(position, cardToAdd);
            notifyItemInserted(position);
        }
        return true;
    }

    private boolean areCardVariablesAvailable(Card card) {
        CardVariablesProvider cardVariablesProvider = config.getCardVariablesProvider();
        List<String> variables = cardSet.getVariables(card);
        if (variables != null) {
            for (String variable : variables) {
                // A single variable with an empty value rejects the card; a null list means the
                // card has no variables and passes.
                if (cardVariablesProvider.isValueEmpty(variable)) {
                    Logger2.log.warning("Card variable ${" + variable + "} is not available!");
                    return false;
                }
            }
        }
        return true;
    }

    // region Overlay
    private Integer mOverlayOwnerCardId;

    /**
     * Paired with mOverlayOwnerCardId, which is null when no overlay is open. onOverlayShown sets
     * both and onOverlayHidden clears both, and save and restore require both.
     */
    private String mOverlayType;

    @Override
    public void onOverlayShown(int cardId, String overlayType) {
        mOverlayOwnerCardId = cardId;
        mOverlayType = overlayType;
    }

    @Override
    public void onOverlayHidden() {
        mOverlayOwnerCardId = null;
        mOverlayType = null;
    }

    public void onSaveInstanceState(Bundle outState) {
        saveOverlayState(outState);
    }

    private void saveOverlayState(Bundle outState) {
        // Nothing is written when no overlay is open, so a restore from that bundle leaves no
        // overlay.
        if (outState != null && mOverlayOwnerCardId != null && mOverlayType != null) {
            outState.putInt("key_overlay_owner_card_id", mOverlayOwnerCardId);
            outState.putString("key_overlay_type", mOverlayType);
        }
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        restoreOverlayState(savedInstanceState);
    }

    private void restoreOverlayState(Bundle savedInstanceState) {
        // Both are cleared first, so a bundle that lacks either key, or holds the default card id
        // -1, leaves no overlay to restore.
        mOverlayOwnerCardId = null;
        mOverlayType = null;
        if (savedInstanceState != null && savedInstanceState.containsKey("key_overlay_owner_card_id") &&
            savedInstanceState.containsKey("key_overlay_type")) {
            int cardId = savedInstanceState.getInt("key_overlay_owner_card_id", -1);
            if (cardId != -1) {
                mOverlayOwnerCardId = cardId;
                mOverlayType = savedInstanceState.getString("key_overlay_type", null);
            }
        }
    }

    /**
     * Matches Card.getId, the id reported by onOverlayShown, not the analytics id.
     */
    private Card findCardById(int cardId) {
        if (cards != null) {
            for (Card card : cards) {
                if (card.getId() == cardId) {
                    return card;
                }
            }
        }

        return null;
    }
    // endregion


    public void onDestroyParent() {
        if (activityRef != null) {
            if (activityRef.get() != null) {
                customTabHelper.unbindCustomTabsService(activityRef.get());
            }
            activityRef.clear();
            activityRef = null;
        }

        if (eventBusRegistered) {
            eventBus.unregister(this);
        }
        // From here on the adapter holds no event bus, cards, helper or analytics.
        eventBus = null;

        // Native ad cards detach their views as on detach, and those with injected content also
        // clear their loaded ad.
        for (Card card : cards) {
            if (card instanceof CardNativeAd) {
                CardNativeAd nativeCard = (CardNativeAd) card;
                nativeCard.detachCardView();
                if (nativeCard.isContentInjected()) { // the loaded ad is cleared only for injected cards
                    nativeCard.clearLoadedAd();
                }
            }
        }
        cards.clear();
        pendingCards.clear();
        viewTypeInfos.clear();
        customTabHelper = null;
        feedAnalytics = null;
    }
}
