/*
 * Builds a card_creative_failed event in the given category and passes the label through
 * unchanged.
 */
package com.avast.android.wfinder.proto;

/**
 * Tracked when the creative of a card failed.
 */
public class CardCreativeFailedRecord extends Event {

    public CardCreativeFailedRecord(String category, String label) {
        super(category, "card_creative_failed", label);
    }
}
