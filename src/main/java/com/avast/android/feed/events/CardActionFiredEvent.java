/*
 * Card event that can also carry an action id and a numeric value, both optional.
 */
package com.avast.android.feed.events;

import android.text.TextUtils;

import com.avast.android.feed.cards.Card;

/**
 * User has used one of the card actions.
 */
public class CardActionFiredEvent extends AbstractCardEvent {

    private String mActionId;
    private Long mValue;


    /**
     * The shorter constructors chain down, passing null for each omitted argument.
     */
    public CardActionFiredEvent(Card card) {
        this(card, null);
    }

    public CardActionFiredEvent(Card card, String actionId) {
        this(card, actionId, null);
    }

    public CardActionFiredEvent(Card card, String actionId, Long value) {
        super(card);
        mValue = value;
        mActionId = actionId;
    }

    public String getActionId() {
        return mActionId;
    }

    public Long getValue() {
        return mValue;
    }

    @Override
    public String toString() {
        // Optional parts are appended only when set, and TextUtils.isEmpty treats null and ""
        // alike; e.g. id "open" and value 5 add " action id: open value:5".
        return "CardActionFiredEvent -> "
                + super.toString() + (TextUtils.isEmpty(mActionId) ? "" : (" action id: " + mActionId))
                + (mValue == null ? "" : " value:" + mValue);
    }
}
