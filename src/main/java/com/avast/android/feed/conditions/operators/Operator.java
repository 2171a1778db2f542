/*
 * Turns a condition's operator symbol into an Operator that tests one card info against the
 * statement's value text. Callers get an instance from of(), then call eval, which asks
 * getTypedEvaluator for a string, long or boolean evaluator and reads the value text as
 * comma-separated tokens.
 */
package com.avast.android.feed.conditions.operators;

import android.text.TextUtils;

import com.avast.android.wfinder.proto.FeedMessages;

public abstract class Operator {

    /**
     * Matching is exact and case-sensitive. A null, empty or unlisted symbol yields null, so
     * callers must check for null before calling eval.
     */
    public static Operator of(String symbol) {
        if (!TextUtils.isEmpty(symbol)) {
            switch (symbol) {
                case "=":
                    return new OperatorEquals();
                case "<":
                    return new OperatorLessThan();
                case ">":
                    return new OperatorGreaterThan();
                case "!=":
                    return new OperatorNotEquals();
                case "=<":
                    return new OperatorLessThanOrEquals();
                case ">=":
                    return new OperatorGreaterThanOrEquals();
                case "startsWith":
                    return new OperatorStartsWith();
                case "endsWith":
                    return new OperatorEndsWith();
                case "contains":
                    return new OperatorContains();
                case "matches":
                    return new OperatorRegExp();
                case "in":
                    return new OperatorIn();
                case "notIn":
                    return new OperatorNotIn();
                default:
                    return null;
            }
        }
        return null;
    }

    /**
     * The set field decides the type, checked in order: url, then timestamp, count or priority,
     * then enabled. A card with both url and count set is compared as text.
     */
    protected TypedEvaluator getTypedEvaluator(FeedMessages.CardInfo cardInfo, String modifier) {
        if (cardInfo.hasUrl()) {
            return new TypeStringEvaluator(modifier);
        } else if (cardInfo.hasTimestamp() || cardInfo.hasCount() || cardInfo.hasPriority()) {
            return new TypeLongEvaluator(modifier);
        } else if (cardInfo.hasEnabled()) {
            return new TypeBooleanEvaluator(modifier);
        }

        // When no known field is set, nextValue is null and every comparison keeps the base
        // default of false.
        return new TypedEvaluator(modifier) {
            @Override
            protected Object nextValue() {
                return null;
            }
        };
    }


    public abstract boolean eval(FeedMessages.CardInfo cardInfo, String statementValue);
}
