/*
 * Compares a card's numeric field with long tokens from the statement value, and answers false
 * when the card has no numeric field set.
 */
package com.avast.android.feed.conditions.operators;

import com.avast.android.wfinder.proto.FeedMessages;

public class TypeLongEvaluator extends TypedEvaluator<Long>{

    public TypeLongEvaluator(String modifier) {
        super(modifier);
    }

    @Override
    public Long nextValue() {
        // A non-numeric token throws NumberFormatException here, which the catch blocks in the
        // comparisons below do not cover.
        return Long.parseLong(getTokenizer().nextToken());
    }

    @Override
    protected boolean equals(FeedMessages.CardInfo cardInfo, Long value) {
        try {
            // The primitive long on the left unboxes value, so this compares numbers rather than
            // Long object identity.
            return (resolveLongValue(cardInfo)) == value;
        } catch (IllegalArgumentException e){
            //cardInfo has no numeric value set
            return false;
        }

    }

    @Override
    protected boolean greaterThan(FeedMessages.CardInfo cardInfo, Long value) {
        try {
            return (resolveLongValue(cardInfo)) > value;
        } catch (IllegalArgumentException e){
            //cardInfo has no numeric value set
            return false;
        }
    }

    @Override
    protected boolean lessThan(FeedMessages.CardInfo cardInfo, Long value) {
        try {
            return (resolveLongValue(cardInfo)) < value;
        } catch (IllegalArgumentException e){
            //cardInfo has no numeric value set
            return false;
        }
    }

    /**
     * Takes the first set field in this order: timestamp, then count, then priority. A card with
     * count 7 and priority 2 resolves to 7. The exception it throws when none is set is caught by
     * each comparison above and turned into false.
     */
    private long resolveLongValue(FeedMessages.CardInfo cardInfo) throws IllegalArgumentException {
        long longValue;
        if (cardInfo.hasTimestamp()) {
            longValue = cardInfo.getTimestamp();
        } else if (cardInfo.hasCount()) {
            longValue = cardInfo.getCount();
        } else if (cardInfo.hasPriority()) {
            longValue = cardInfo.getPriority();
        } else {
            throw new IllegalArgumentException();
        }
        return longValue;
    }
}
