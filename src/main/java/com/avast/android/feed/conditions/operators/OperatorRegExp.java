/*
 * Matches the card's normalized url against the statement's first token, used as a regular
 * expression; other card types give false.
 */
package com.avast.android.feed.conditions.operators;

import com.avast.android.wfinder.proto.FeedMessages;

public class OperatorRegExp extends Operator {

    @Override
    public boolean eval(FeedMessages.CardInfo cardInfo, String statementValue) {
        TypedEvaluator evaluator = getTypedEvaluator(cardInfo, statementValue);

        return evaluator.regexp(cardInfo, evaluator.nextValue());
    }
}
