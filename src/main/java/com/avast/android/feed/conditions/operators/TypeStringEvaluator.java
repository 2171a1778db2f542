/*
 * Compares the card's url with string tokens from the statement value. Both sides go through
 * CardVariableLoader.normalize before equality, ordering, prefix, suffix and substring checks;
 * regexp is the one check whose pattern is left unnormalized.
 */
package com.avast.android.feed.conditions.operators;

import com.avast.android.wfinder.proto.CardVariableLoader;
import com.avast.android.wfinder.proto.FeedMessages;

public class TypeStringEvaluator extends TypedEvaluator<String> {
    public TypeStringEvaluator(String modifier) {
        super(modifier);
    }

    @Override
    public String nextValue() {
        // StringTokenizer splits only on commas and does not trim, so "a, b" yields "a" and then "
        // b", space included.
        return getTokenizer().nextToken();
    }

    @Override
    protected boolean equals(FeedMessages.CardInfo cardInfo, String value) {
        return CardVariableLoader.normalize(cardInfo.getUrl()).equals(CardVariableLoader.normalize(value));
    }

    @Override
    protected boolean greaterThan(FeedMessages.CardInfo cardInfo, String value) {
        // compareTo orders by UTF-16 code units, so after normalizing, a url "b" is greater than
        // the token "a".
        return CardVariableLoader.normalize(cardInfo.getUrl()).compareTo(CardVariableLoader.normalize(value)) > 0;
    }

    @Override
    protected boolean lessThan(FeedMessages.CardInfo cardInfo, String value) {
        return CardVariableLoader.normalize(cardInfo.getUrl()).compareTo(CardVariableLoader.normalize(value)) < 0;
    }

    @Override
    protected boolean startsWith(FeedMessages.CardInfo cardInfo, String value) {
        return CardVariableLoader.normalize(cardInfo.getUrl()).startsWith(CardVariableLoader.normalize(value));
    }

    @Override
    protected boolean endsWith(FeedMessages.CardInfo cardInfo, String value) {
        return CardVariableLoader.normalize(cardInfo.getUrl()).endsWith(CardVariableLoader.normalize(value));
    }

    @Override
    protected boolean contains(FeedMessages.CardInfo cardInfo, String value) {
        return CardVariableLoader.normalize(cardInfo.getUrl()).contains(CardVariableLoader.normalize(value));
    }

    @Override
    protected boolean regexp(FeedMessages.CardInfo cardInfo, String value) {
        // The pattern is used raw, not normalized, and String.matches needs the whole url to
        // match, so "x" fails where ".*x.*" succeeds.
        return CardVariableLoader.normalize(cardInfo.getUrl()).matches(value);
    }
}
