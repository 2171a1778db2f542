/*
 * Card event holding an error message for a card load.
 */
package com.avast.android.feed.events;

import android.text.TextUtils;

import com.avast.android.feed.cards.Card;

/**
 * Posted when a card was not successfully loaded.
 */
public class CardLoadFailedEvent extends AbstractCardEvent {

    private String mErrorMessage;

    public CardLoadFailedEvent(Card c, String errorMessage) {
        super(c);
        mErrorMessage = errorMessage;
    }

    @Override
    public String toString() {
        // The error part is added only for a non-empty message; a null or empty message leaves
        // just the prefix and the card text.
        return "CardLoadFailedEvent -> "
                + super.toString() + (TextUtils.isEmpty(mErrorMessage) ? "" : ("error: " + mErrorMessage));
    }
}
