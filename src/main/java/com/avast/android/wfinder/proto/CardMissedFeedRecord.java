/*
 * Builds a card_missed_feed event with the given category and label and no numeric value.
 */
package com.avast.android.wfinder.proto;

/**
 * Tracked when a card came too late for its feed.
 */
public class CardMissedFeedRecord extends Event {

    public CardMissedFeedRecord(String category, String value) {
        super(category, "card_missed_feed", value);
    }
}
