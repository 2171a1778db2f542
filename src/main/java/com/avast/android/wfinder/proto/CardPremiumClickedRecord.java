/*
 * Builds a premium_clicked event in the given category and passes the label through as it is.
 */
package com.avast.android.wfinder.proto;

/**
 * Tracked when the "ad free" button of an ad card was tapped.
 */
public class CardPremiumClickedRecord extends Event {

    public CardPremiumClickedRecord(String category, String label) {
        super(category, "premium_clicked", label);
    }
}
