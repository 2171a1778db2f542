/*
 * Builds a card_added_later_delay event whose numeric value is the caller's delay in milliseconds,
 * with the label passed through unchanged.
 */
package com.avast.android.wfinder.proto;

/**
 * Tracked when how long after the feed was shown a late card was added.
 */
public class CardAddedLaterDelayRecord extends Event {

    public CardAddedLaterDelayRecord(String category, String value, long delayMillis) {
        super(category, "card_added_later_delay", value, delayMillis);
    }
}
