/*
 * Card event that also records an ad type string, exposed by getAdType and shown before the card
 * text in toString.
 */
package com.avast.android.feed.events;

import com.avast.android.feed.cards.Card;

/**
 * Notify Card loaded live ad
 */
public class CardLiveAdLoadedEvent extends AbstractCardEvent {

    private String adType;

    public CardLiveAdLoadedEvent(Card c, String adType) {
        super(c);
        this.adType = adType;
    }

    @Override
    public String toString() {
        return "CardLiveAdLoadedEvent type: " + adType + " -> " + super.toString();
    }

    public String getAdType() {
        return adType;
    }
}
