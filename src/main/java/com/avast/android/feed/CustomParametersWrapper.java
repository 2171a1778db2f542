/*
 * Wraps a protobuf CardList of custom parameters, given directly or built from a map by
 * ParamsFactory, and lets callers look up an entry by title, copy the wrapper and compare wrappers
 * by their serialized bytes.
 */
package com.avast.android.feed;

import com.avast.android.wfinder.proto.FeedMessages;
import com.avast.android.feed.internal.ParamsFactory;

import java.util.Arrays;
import java.util.Map;

public final class CustomParametersWrapper {

    private final FeedMessages.CardList params;

    public CustomParametersWrapper(FeedMessages.CardList params) {
        if (params == null) {
            throw new IllegalArgumentException("Used null not empty CustomParameters!");
        }
        this.params = params;
    }

    public CustomParametersWrapper(Map<String, Object> parameters) {
        // Unlike the list constructor, this one rejects an empty map as well as null.
        if (parameters == null || parameters.size() == 0) {
            throw new IllegalArgumentException("Used null instead of empty CustomParameters!");
        }
        this.params = ParamsFactory.create(parameters);
    }

    public FeedMessages.CardInfo findParameter(String key) {
        // Linear scan that returns the first entry whose title equals the key, or null if none
        // does; a null key throws NullPointerException.
        for (FeedMessages.CardInfo e : params.getCardsList()) {
            if (key.equals(e.getTitle())) {
                return e;
            }
        }

        return null;
    }

    public CustomParametersWrapper copy() {
        return new CustomParametersWrapper(params.toBuilder().build());
    }

    @SuppressWarnings("PMD.SimplifyBooleanReturns")
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CustomParametersWrapper that = (CustomParametersWrapper) o;

        FeedMessages.CardList thatList = that.params;

        // The cheap count check runs first, and only equal counts go on to a byte-for-byte
        // comparison of the full serialized forms.
        return thatList.getCardsCount() == this.params.getCardsCount()
            && Arrays.equals(params.toByteArray(), thatList.toByteArray());
    }

    @SuppressWarnings("PMD.UnusedPrivateField")
    @Override
    public int hashCode() {
        // Constant hash; equality is decided by the serialized parameters
        return 88;
    }
}
