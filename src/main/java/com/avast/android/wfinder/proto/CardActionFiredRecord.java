/*
 * Builds a card_tapped event for the given category and label and passes the elapsed time as its
 * number. The Long type lets a caller pass null.
 */
package com.avast.android.wfinder.proto;

/**
 * Tracked when the action of a card was tapped; the value is the time since the feed was shown.
 */
public class CardActionFiredRecord extends Event {

    public CardActionFiredRecord(String category, String value, Long elapsed) {
        super(category, "card_tapped", value, elapsed);
    }
}
