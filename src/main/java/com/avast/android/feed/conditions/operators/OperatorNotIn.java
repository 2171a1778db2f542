/*
 * True only when no comma-separated token equals the card's value; for example, count 4 against
 * "1,2,3" checks all three and returns true.
 */
package com.avast.android.feed.conditions.operators;

import com.avast.android.wfinder.proto.FeedMessages;

public class OperatorNotIn extends Operator{

    @Override
    public boolean eval(FeedMessages.CardInfo cardInfo, String statementValue) {
        TypedEvaluator evaluator = getTypedEvaluator(cardInfo, statementValue);

        while (evaluator.hasNextValue()) {
            if (evaluator.equals(cardInfo, evaluator.nextValue())) {
                return false;
            }
        }

        return true;
    }
}
