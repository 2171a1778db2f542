/*
 * Builds a card_load_failed event labelled with the id and the error, e.g. "card7" with "timeout"
 * gives "card7:error=timeout".
 */
package com.avast.android.wfinder.proto;

/**
 * Tracked when a card failed to load.
 */
public class CardLoadFailedRecord extends Event {

    public CardLoadFailedRecord(String category, String analyticsId, String error) {
        super(category, "card_load_failed", analyticsId + ":error=" + error);
    }
}
