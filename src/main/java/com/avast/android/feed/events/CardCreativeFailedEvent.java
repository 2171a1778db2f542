/*
 * Card event holding an error message for the card's creative.
 */
package com.avast.android.feed.events;

import android.text.TextUtils;

import com.avast.android.feed.cards.Card;

/**
 * Posted when the creative of a card failed.
 */
public class CardCreativeFailedEvent extends AbstractCardEvent {

    private String mErrorMessage;

    public CardCreativeFailedEvent(Card c, String errorMessage) {
        super(c);
        mErrorMessage = errorMessage;
    }

    @Override
    public String toString() {
        // The message is appended only when non-empty, since TextUtils.isEmpty covers both null
        // and "".
        return "CardCreativeFailedEvent -> "
                + super.toString() + (TextUtils.isEmpty(mErrorMessage) ? "" : ("error: " + mErrorMessage));
    }
}
