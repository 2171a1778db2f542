/*
 * Combines greater-than and equals against the statement's first token, so count 3 against "3" is
 * true.
 */
package com.avast.android.feed.conditions.operators;

import com.avast.android.wfinder.proto.FeedMessages;

public class OperatorGreaterThanOrEquals extends Operator {

    @Override
    public boolean eval(FeedMessages.CardInfo cardInfo, String statementValue) {
        TypedEvaluator evaluator = getTypedEvaluator(cardInfo, statementValue);
        // The token is read once and reused, because each nextValue call takes another token from
        // the shared tokenizer.
        Object value = evaluator.nextValue();
        return evaluator.greaterThan(cardInfo, value)
                || evaluator.equals(cardInfo, value);
    }
}
