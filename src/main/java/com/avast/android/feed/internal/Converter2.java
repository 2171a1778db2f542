package com.avast.android.feed.internal;

import com.avast.android.feed.FeedModel;
import com.google.gson.JsonParseException;

/**
 * Interface to convert proto model objects to {@link FeedModel} objects.
 *
 */
public interface Converter2<T> {

    /**
     * Converts proto object into {@link FeedModel} object.
     * @param in instance of target proto object
     * @param category category token
     * @return {@link FeedModel} instance
     */
    FeedModel convert(T in, String category) throws JsonParseException;
}
