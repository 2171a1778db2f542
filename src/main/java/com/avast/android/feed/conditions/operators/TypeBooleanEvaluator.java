/*
 * Compares the card's enabled flag with boolean tokens from the statement value, ordering false
 * below true.
 */
package com.avast.android.feed.conditions.operators;

import com.avast.android.wfinder.proto.FeedMessages;

public class TypeBooleanEvaluator extends TypedEvaluator<Boolean> {
    public TypeBooleanEvaluator(String modifier) {
        super(modifier);
    }

    @Override
    public Boolean nextValue() {
        // parseBoolean gives true only for "true" in any letter case, so any other token, such as
        // "yes", reads as false.
        return Boolean.parseBoolean(getTokenizer().nextToken());
    }

    @Override
    protected boolean equals(FeedMessages.CardInfo cardInfo, Boolean value) {
        return cardInfo.getEnabled() == value;
    }

    @Override
    protected boolean greaterThan(FeedMessages.CardInfo cardInfo, Boolean value) {
        // True when the token orders below the flag: a card with enabled true against "false" is
        // greater.
        return value.compareTo(cardInfo.getEnabled()) < 0;
    }

    @Override
    protected boolean lessThan(FeedMessages.CardInfo cardInfo, Boolean value) {
        return value.compareTo(cardInfo.getEnabled()) > 0;
    }
}
