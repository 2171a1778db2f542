package com.avast.android.feed;

import android.app.Activity;
import android.text.TextUtils;

import com.avast.android.feed.cards.AbstractCustomCard;
import com.avast.android.feed.cards.Card;
import com.avast.android.wfinder.proto.AdComponentProvider;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * This class allows you to get an instance of {@link FeedCardRecyclerAdapter}
 * for given feed name and list of your custom cards.
 */
public class FeedAdapterProvider {

    /**
     * Shared by all instances and seeded from the clock, so the shuffle order differs between
     * runs.
     */
    private static Random random = new Random(System.currentTimeMillis());
    /**
     * Held weakly, so this provider never keeps the adapter alive. Once it is collected,
     * getAdapter builds a new one.
     */
    private WeakReference<FeedCardRecyclerAdapter> adapterRef;
    private boolean adsEnabled = false;
    private final CardCollection feed;

    /**
     * Throws IllegalArgumentException for a null or empty name. Throws IllegalStateException when
     * neither the name nor its fallback is registered.
     */
    FeedAdapterProvider(String feedName, List<? extends AbstractCustomCard> customCards)
            throws IllegalArgumentException, IllegalStateException {
        if (TextUtils.isEmpty(feedName)) {
            throw new IllegalArgumentException("Feed name can't be null or empty");
        }
        FeedRegistry feedRegistry = AdComponentProvider.getComponent().getFeedRegistry();
        FeedModel registeredFeed = feedRegistry.getFeed(feedName);
        if (registeredFeed == null) {
            // not registered under its name, look for the fallback feed
            registeredFeed = feedRegistry.getFallbackFeed(feedName);
        }
        if (registeredFeed == null) {
            throw new IllegalStateException("Feed: " + feedName + " is not loaded or not exists.");
        }
        // Must run before getArrangement. prepareCards builds the arrangement, and it leaves the
        // old one in place when the model has no slots.
        registeredFeed.prepareCards(customCards);
        this.feed = registeredFeed.getArrangement();
        // Stays false unless both the UI settings and their scroll tip are present.
        if (registeredFeed.getUiSettings() != null
                && registeredFeed.getUiSettings().getScrollTip() != null) {
            this.adsEnabled = registeredFeed.getUiSettings().getScrollTip().isEnabled();
        }
    }

    /**
     * Retrieves the cached adapter or creates a new one for the given activity.
     */
    public FeedCardRecyclerAdapter getAdapter(Activity feedAddingActivity) {
        FeedCardRecyclerAdapter adapter;
        if (adapterRef != null && adapterRef.get() != null) {
            adapter = adapterRef.get();
            adapter.setActivity(feedAddingActivity);
        } else {
            // The activity is set on every call, so a cached adapter also gets the activity
            // passed in.
            adapter = new FeedCardRecyclerAdapter(feed);
            adapter.setActivity(feedAddingActivity);
            adapterRef = new WeakReference<>(adapter);
        }
        return adapter;
    }

    /**
     * Reorders the cards of this feed randomly, weighted by card weight.
     */
    public void fillSlots() {
        // Keeps every card and only changes the order. Each position is drawn by weight from the
        // cards still left.
        if (feed != null && feed.size() > 0) {
            List<Card> allAvailableCards = new ArrayList<>();
            allAvailableCards.addAll(feed.getCards());
            feed.clearCards();
            while (!allAvailableCards.isEmpty()) {
                Card card = pickWeightedCard(allAvailableCards);
                feed.addCard(card);
            }
        }
    }


    /**
     * Removes the picked card from the list. The weights must add up to more than zero, or nextInt
     * throws IllegalArgumentException. Example: weights [1, 3] give sum 4 and r in 0..3. r = 0
     * walks down to index 0; r from 1 to 3 stops at index 1, so index 1 is picked with 3/4 odds.
     */
    private Card pickWeightedCard(List<Card> availableCards) {
        Card pickedCard;
        if (availableCards.size() == 1) {
            pickedCard = availableCards.remove(0); // zero index card
        } else {
            int weightSum = 0;
            for (Card card : availableCards) {
                weightSum += card.getWeight();
            }
            int randomInt = random.nextInt(weightSum);
            int i = availableCards.size();
            while (weightSum > randomInt) {
                weightSum -= availableCards.get(i - 1).getWeight();
                i--;
            }
            pickedCard = availableCards.remove(i);
        }
        return pickedCard;
    }

}
