/*
 * Keeps an ordered, synchronized list of feed cards next to the analytics config it was built
 * with, and forwards card variable lookups and card matching to the supplied
 * CardVariablesCollector. Callers add cards, remove them by analytics id and query them by index.
 */
package com.avast.android.feed;

import android.text.TextUtils;

import com.avast.android.feed.cards.Card;
import com.avast.android.feed.cards.variables.CardVariablesCollector;
import com.avast.android.wfinder.proto.AdComponentProvider;
import com.avast.android.wfinder.proto.FeedConfig2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CardCollection {

    /**
     * Each single call on this list is synchronized on its own; callers iterating the list
     * returned by getCards must hold its lock themselves, as Collections.synchronizedList
     * requires.
     */
    private final transient List<Card> cards = Collections.synchronizedList(new ArrayList<Card>(25));
    private final transient FeedConfig2 analytics;
    private transient CardVariablesCollector variablesCollector;

    public CardCollection(FeedConfig2 analytics,
                          CardVariablesCollector variablesCollector) {
        AdComponentProvider.getComponent().inject(this);
        this.analytics = analytics;
        this.variablesCollector = variablesCollector;
    }

    /**
     * Removes the card with the given analytics id and returns its former index, or -1.
     */
    public int removeCardByAnalyticsId(String analyticsId) {
        if (TextUtils.isEmpty(analyticsId)) {
            return -1;
        }
        // Returns the first match's index: for cards with ids a, b, c, removing "b" returns 1 and
        // c moves to index 1. Null or empty ids return -1 without a scan.
        int count = cards.size();
        for (int i = 0; i < count; i++) {
            if (cards.get(i).getAnalyticsId().equals(analyticsId)) {
                cards.remove(i);
                return i;
            }
        }

        return -1;
    }

    public FeedConfig2 getAnalytics() {
        return analytics;
    }

    List<String> getVariables(Card card) {
        return variablesCollector.getVariables(card);
    }

    boolean matchesCard(Card card) {
        return variablesCollector.matchCard(card);
    }

    public List<Card> getCards() {
        return cards;
    }

    public void clearCards() {
        cards.clear();
    }

    public int size() {
        return cards.size();
    }

    public void addCard(Card card) {
        cards.add(card);
    }

    public int indexOfCard(Card card) {
        return cards.indexOf(card);
    }
}
