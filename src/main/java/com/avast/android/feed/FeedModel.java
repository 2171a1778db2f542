package com.avast.android.feed;

import android.content.Context;
import android.text.TextUtils;

import com.avast.android.feed.actions.DeepLinkAction;
import com.avast.android.feed.cards.AbstractCustomCard;
import com.avast.android.feed.cards.AbstractJsonCard;
import com.avast.android.feed.cards.Card;
import com.avast.android.feed.cards.grid.AdCard;
import com.avast.android.feed.cards.variables.CardVariablesCollector;
import com.avast.android.feed.internal.CardVariableLoader;
import com.avast.android.feed.nativead.MediationAdLoader;
import com.avast.android.wfinder.proto.AdComponentHolder;
import com.avast.android.wfinder.proto.AdComponentProvider;
import com.avast.android.wfinder.proto.FeedConfig2;
import com.avast.android.wfinder.proto.Logger2;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * Wrapping model parsed from JSON, it contains all information about used cards and their arrangement
 */
public class FeedModel {

    /**
     * Each inner list holds the alternative cards for one position. At most one of them ends up in
     * the arrangement.
     */
    @SerializedName("slots")
    protected List<List<Card>> slots;

    @SerializedName("analyticsId")
    private String analyticsId;

    @SerializedName("uiSettings")
    private ScrollTipConfig uiSettings;

    /**
     * Keeps the construction time unless the parsed JSON supplies a value.
     */
    @SerializedName("generatedAt")
    private long generatedAt = System.currentTimeMillis();

    /**
     * Transient fields are skipped by Gson and are set at runtime.
     */
    private transient String name;

    private transient CardCollection arrangement;

    // set by FeedModel_MembersInjector
    transient EventBus eventBus;

    transient Context context;

    transient FeedRegistry feedRegistry;

    transient AdComponentHolder analyticsLoader;

    transient MediationAdLoader nativeAdLoader;

    transient FeedConfig feedConfig;

    transient NativeAdCache updater;

    transient CardVariableLoader loadingHelper;

    private transient boolean shown;

    private transient FeedConfig2 analytics;

    private transient CardVariablesCollector variablesCollector = new CardVariablesCollector();

    /**
     * Shared by all models and seeded from the clock.
     */
    private static Random random = new Random(System.currentTimeMillis());


    /**
     * Every instance gets its fields injected here, including the ones Gson creates through this
     * no-argument constructor.
     */
    protected FeedModel() {
        // injections
        AdComponentProvider.getComponent().inject(this);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAnalyticsId() {
        return analyticsId;
    }

    public void setAnalytics(FeedConfig2 analytics) {
        this.analytics = analytics;
    }

    public FeedConfig2 getAnalytics() {
        return analytics;
    }

    public ScrollTipConfig getUiSettings() {
        return uiSettings;
    }

    long getGeneratedAt() {
        return generatedAt;
    }

    /**
     * Synchronized together with the assignment in prepareCards, so other threads see the finished
     * collection.
     */
    synchronized CardCollection getArrangement() {
        return arrangement;
    }

    /**
     * Get information if this model was shown (visible) to the user.
     *
     * @return Boolean with the information. {@code true} means visible.
     */
    public boolean isShown() {
        return shown;
    }

    /**
     * Mark this feed as shown/displayed.
     */
    public void markShown() {
        shown = true;
    }

    /**
     * Changes slots in place. It drops deep links without a target and cards whose condition
     * evaluates to 0. A slot of several cards is cut down to one weighted pick unless one of its
     * cards evaluated to 2. Cards without a condition never count as satisfied here.
     */
    protected void filterCards() {
        if (slots != null) {
            for (int i = 0; i < slots.size(); i++) {
                List<Card> cards = slots.get(i);

                Iterator<Card> cardIterator = cards.iterator();

                boolean anySatisfied = false;

                // remove unsatisfied cards; if a card is fully satisfied, don't pick one at random here
                while (cardIterator.hasNext()) {
                    Card card = cardIterator.next();

                    // Each card gets its own copy of the feed analytics with its own placement id,
                    // so setAnalytics has to be called first.
                    card.setAnalytics(FeedConfig2.toBuilder(analytics)
                            .setPlacement(FeedConfig2.Placement.builder()
                                    .setAnalyticsId(card.getAnalyticsId()).build())
                            .build());

                    // if this is deep link card and it is missing target, ignore it
                    if (card.hasAction() &&
                            card.getAction() instanceof DeepLinkAction &&
                            !((DeepLinkAction) card.getAction()).hasTarget()) {
                        cardIterator.remove();
                        continue;
                    }

                    // condition
                    if (card.hasCondition()) {
                        int evaluationResult = card.evaluateConditions(true);
                        //card has condition but this condition is unsatisfied
                        if (evaluationResult == 0) {
                            cardIterator.remove();
                            continue;
                        }

                        anySatisfied = 2 == evaluationResult ? true : anySatisfied;
                    }
                }

                // no fully satisfied card: pick one card of the slot now
                if (!anySatisfied && cards.size() > 1) {
                    // The slot is replaced by a new one-element list, so the cards not picked are
                    // dropped from the model.
                    List<Card> replacement = new ArrayList<>(1);
                    replacement.add(pickRandomCard(cards));
                    slots.set(i, replacement);
                }
            }
        }
    }

    /**
     * Prepare this model to be used by adapter.
     * Removes cards whose conditions are not satisfied, replaces placeholders with matching custom cards
     * and picks one card of each slot.
     *
     * @param customCards Card implementations to be used when corresponding placeholder exists in the arrangement.
     */
    protected void prepareCards(List<? extends AbstractCustomCard> customCards) {
        // Changes slots for good. Removed cards and placeholders are gone for any later call, and
        // when slots is null the previous arrangement is kept.
        if (slots != null) {
            CardCollection cardCollection = new CardCollection(this.analytics, variablesCollector);
            for (List<Card> slot : slots) {
                List<Card> replaceableCards = null;
                Iterator<Card> cardIterator = slot.iterator();
                while (cardIterator.hasNext()) { // remove all unsatisfied cards
                    Card card = cardIterator.next();
                    if (card.hasCondition()) {
                        if(card.evaluateConditions(false) == 0) {// not satisfied
                            cardIterator.remove();
                            continue;
                        }
                    }
                    // A placeholder is always removed, whether or not a custom card replaces it.
                    if (card.isPlaceholder()) {
                        Card replacement = replacePlaceholder(card, customCards);
                        if (replacement != null) {
                            if (replaceableCards == null) {
                                replaceableCards = new ArrayList<>();
                            }
                            replaceableCards.add(replacement);
                        }
                        cardIterator.remove();
                    }
                }
                // The replacements are appended after the loop, because adding to the slot while
                // iterating it would throw ConcurrentModificationException.
                if (replaceableCards != null) {
                    slot.addAll(replaceableCards);
                }

                // An empty slot adds nothing, so the arrangement can have fewer entries than there
                // are slots.
                int slotSize = slot.size();
                if (slotSize == 1) {
                    cardCollection.addCard(slot.get(0));
                } else if (slotSize > 1) {
                    cardCollection.addCard(pickRandomCard(slot));
                }
            }
            synchronized (this) {
                this.arrangement = cardCollection;
            }
        }
    }

    /**
     * Implementation of {@link AbstractCustomCard} whose {@link AbstractCustomCard#getMatchId() matchId}
     * ends the analytics id of the placeholder card is used to replace it.
     *
     * @param card     Placeholder card
     * @param creators card creators for match Id search
     * @return {@link AbstractCustomCard} that can be used as card in this arrangement. null when none creator was found.
     */
    private Card replacePlaceholder(Card card, List<? extends AbstractCustomCard> creators) {
        // The matched creator itself is changed and returned. If several placeholders match the
        // same creator, it ends up with the values of the last one.
        if (creators != null && card.isPlaceholder()) {
            // Placeholders are expected to be AbstractJsonCard, otherwise this cast throws
            // ClassCastException.
            AbstractJsonCard placeholder = (AbstractJsonCard)card;
            AbstractCustomCard creator = null;
            for (AbstractCustomCard c : creators) {
                // The first creator whose id follows the last colon wins. Example:
                // "feed:slot:promo" matches the match id "promo".
                if (placeholder.getAnalyticsId().endsWith(":" + c.getMatchId())) {
                    creator = c;
                    break;
                }
            }
            if (creator == null) {
                return null;
            }
            creator.setWeight(placeholder.getWeight());
            String customId = creator.getCustomCardAnalyticsId();
            String id = placeholder.getAnalyticsId();
            creator.setAnalyticsId(!TextUtils.isEmpty(customId) ? buildAnalyticsId(id, customId) : id);
            creator.setAnalytics(FeedConfig2.toBuilder(card.getAnalytics())
                    .setPlacement(FeedConfig2.Placement.builder()
                            .setAnalyticsId(id).build())
                    .build());
            Logger2.LOG.log("Replacing placeholder with card: " + creator, new Object[0]);
            return creator;
        }
        return null;
    }

    /**
     * Build new analytics id for custom placeholder card. It replaces the last analytics id element
     * with the custom id; ids with fewer than three elements keep only their first element.
     *
     * @param id       current analytics id of the custom card
     * @param customId custom analytics id used to replace last part of the placement id
     * @return new analytics id of the card.
     */
    private String buildAnalyticsId(String id, String customId) {
        // Example with the custom id "x": "a:b:c" gives "a:b:x", "a:c" gives "a:x", and "a:b:c:d"
        // gives "a:b:x", dropping everything past the second element.
        String[] split = id.split(":");
        if (split.length < 3) {
            return split[0] + ":" + customId;
        } else {
            return split[0] + ":" + split[1] + ":" + customId;
        }
    }

    /**
     * Random picker weighted by card weight.
     */
    private Card pickRandomCard(List<Card> availableCards) {
        // Unlike the picker in FeedAdapterProvider, this one leaves the list unchanged. Weights of
        // zero or less count as 1, so any non-empty list has a positive sum. An empty list still
        // reaches nextInt(0) and throws. Example: weights [0, 2] count as [1, 2], so index 1 is
        // picked with 2/3 odds.
        Card pickedCard = null;
        if (availableCards.size() == 1) {
            pickedCard = availableCards.get(0); // zero index card
        } else {
            int weightSum = 0;
            for (Card card : availableCards) {
                weightSum += card.getWeight() <= 0 ? 1 : card.getWeight(); // weights of zero or less count as one
            }
            int randomInt = random.nextInt(weightSum);
            int i = availableCards.size();
            while (weightSum > randomInt) {
                int weight = availableCards.get(i-1).getWeight();
                weightSum -= weight <= 0 ? 1 : weight;
                i--;
            }

            Logger2.LOG.logMessage("Randomizer picked card at: " + i);
            pickedCard = availableCards.get(i);
        }
        return pickedCard;
    }

    /**
     * Load all cards of this arrangement, let feedConfig prepare the required card variables
     * and register this feed.
     */
    void load() {
        // When loading is skipped, the feed is registered at once, even without slots.
        if (analytics.getTracking().isCardLoadingSkipped()) {
            // cards are not loaded, register the feed as it is
            feedRegistry.addFeed(this);
        } else {
            // With no slots, the feed is not registered at all.
            if (slots == null || slots.isEmpty()) {
                return;
            }

            for (List<Card> slot : slots) {
                for (Card card : slot) {
                    // Cards that are already loaded are not loaded again, so calling load again is
                    // cheap.
                    if (!card.isLoaded()) {
                        card.load(loadingHelper, card, variablesCollector);
                    }
                }
            }

            // Runs only after every card has been given the collector, so the collector has been
            // through the whole feed.
            prepareVariables2();

            feedRegistry.addFeed(this);
        }
    }

    private void prepareVariables2() {
        String[] requiredCardVariables = getRequiredCardVariables();
        if (requiredCardVariables != null) {
            feedConfig.getCardVariablesProvider().prepareVariables(requiredCardVariables);
        }
    }

    String[] getRequiredCardVariables() {
        return variablesCollector.getRequiredCardVariables();
    }

    /**
     * Does nothing when slots is null or card loading is skipped.
     */
    void refresh() {
        if (slots != null && !analytics.getTracking().isCardLoadingSkipped()) {
            updater.preloadFeed(this);
        }
    }

    /**
     * Remove not supported by library cards from this model.
     */
    public void removeUnknownCards() {
        // Expects slots to be non-null.
        for (List<Card> slot : slots) {
            Iterator<Card> cardIterator = slot.iterator();
            while (cardIterator.hasNext()) {
                Card card = cardIterator.next();
                if (card.isUnknown()) {
                    cardIterator.remove();
                }
            }
        }
    }

    /**
     * Returns {@code true} when feed name equals. {@code false} otherwise
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FeedModel that = (FeedModel) o;

        // Equality and hashCode depend only on the name, so the name must be set before the model
        // goes into a hash-based collection, and a null name throws.
        return name.equals(that.name);

    }

    /**
     * @return int hashcode that depends on name of this feed only.
     */
    @Override
    public int hashCode() {
        return name.hashCode();
    }

    /**
     * @return List of all advertisement cards loaded in this model.
     */
    public List<AdCard> getAdCards() {
        // Returns null, not an empty list, when there are no ad cards. Expects slots to be
        // non-null.
        List<AdCard> result = null;
        for (List<Card> slot : slots) {
            for (Card card : slot) {
                if (card.isAdvertisement()) {
                    if (result == null) {
                        result = new ArrayList<>();
                    }
                    result.add((AdCard) card);
                }
            }
        }
        return result;
    }
}
