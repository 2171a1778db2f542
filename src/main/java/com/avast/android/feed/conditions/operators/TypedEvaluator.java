/*
 * Base class for the typed evaluators. It holds the statement value and hands out its
 * comma-separated tokens through one lazily built tokenizer. Subclasses parse each token in
 * nextValue and override the comparisons they support; the rest return false.
 */
package com.avast.android.feed.conditions.operators;

import com.avast.android.wfinder.proto.FeedMessages;

import java.util.StringTokenizer;

public abstract class TypedEvaluator<T> {

    private final String source;
    /**
     * Built on first use and shared by hasNextValue and every nextValue call. Each read advances
     * it, so one evaluator serves only a single eval pass.
     */
    private StringTokenizer tokenizer;

    public TypedEvaluator(String source) {
        this.source = source;
    }

    protected boolean hasNextValue() {
        return getTokenizer().hasMoreTokens();
    }

    protected abstract T nextValue();

    /**
     * Every comparison defaults to false, so an operator applied to a type that does not override
     * it never matches.
     */
    protected boolean equals(FeedMessages.CardInfo cardInfo, T value) {
        return false;
    }

    protected boolean greaterThan(FeedMessages.CardInfo cardInfo, T value) {
        return false;
    }

    protected boolean lessThan(FeedMessages.CardInfo cardInfo, T value) {
        return false;
    }

    protected boolean startsWith(FeedMessages.CardInfo cardInfo, T value) {
        return false;
    }

    protected boolean endsWith(FeedMessages.CardInfo cardInfo, T value) {
        return false;
    }

    protected boolean contains(FeedMessages.CardInfo cardInfo, T value) {
        return false;
    }

    protected boolean regexp(FeedMessages.CardInfo cardInfo, T value) {
        return false;
    }

    protected StringTokenizer getTokenizer() {
        if (tokenizer == null) {
            // Only commas delimit tokens, so "1,2" gives two tokens and an empty source gives
            // none.
            tokenizer = new StringTokenizer(source, ",");
        }
        return tokenizer;
    }

}
