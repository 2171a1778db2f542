/*
 * Builds a card_shown event. A non-null creatives suffix is appended to the label, so "ad1" with
 * ":wc" gives "ad1:wc".
 */
package com.avast.android.wfinder.proto;

/**
 * Tracked when a card was shown; an ad card with creatives adds ":wc" (":wcp" with media) to the label.
 */
public class CardShownRecord extends Event {

    public CardShownRecord(String category, String creatives, String value) {
        super(category, "card_shown", creatives == null ? value : value + creatives);
    }
}
