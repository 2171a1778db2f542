/*
 * Builds a card_added_later event with the given category and label and no numeric value.
 */
package com.avast.android.wfinder.proto;

/**
 * Tracked when a card was added to a shown feed.
 */
public class CardAddedLaterRecord extends Event {

    public CardAddedLaterRecord(String category, String value) {
        super(category, "card_added_later", value);
    }
}
