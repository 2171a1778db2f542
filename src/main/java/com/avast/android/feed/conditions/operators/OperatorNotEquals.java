/*
 * Negates equality with the first token, so a card whose value cannot be compared, where equals
 * stays false, counts as not equal.
 */
package com.avast.android.feed.conditions.operators;

import com.avast.android.wfinder.proto.FeedMessages;

public class OperatorNotEquals extends Operator {

    @Override
    public boolean eval(FeedMessages.CardInfo cardInfo, String statementValue) {
        TypedEvaluator evaluator = getTypedEvaluator(cardInfo, statementValue);

        return !evaluator.equals(cardInfo, evaluator.nextValue());
    }

}
