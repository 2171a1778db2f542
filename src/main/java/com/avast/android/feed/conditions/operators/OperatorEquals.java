/*
 * Compares the card's value with the statement's first comma-separated token, using the evaluator
 * picked from whichever card field is set.
 */
package com.avast.android.feed.conditions.operators;

import com.avast.android.wfinder.proto.FeedMessages;

public class OperatorEquals extends Operator {

    @Override
    public boolean eval(FeedMessages.CardInfo cardInfo, String statementValue) {
        TypedEvaluator evaluator = getTypedEvaluator(cardInfo, statementValue);

        return evaluator.equals(cardInfo, evaluator.nextValue());
    }
}
