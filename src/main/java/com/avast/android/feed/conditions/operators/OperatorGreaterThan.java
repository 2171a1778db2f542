/*
 * True when the card's value orders above the statement's first token; for example, count 5
 * against "3" is true.
 */
package com.avast.android.feed.conditions.operators;

import com.avast.android.wfinder.proto.FeedMessages;

public class OperatorGreaterThan extends Operator {

    @Override
    public boolean eval(FeedMessages.CardInfo cardInfo, String statementValue) {
        TypedEvaluator evaluator = getTypedEvaluator(cardInfo, statementValue);
        return evaluator.greaterThan(cardInfo, evaluator.nextValue());
    }
}
