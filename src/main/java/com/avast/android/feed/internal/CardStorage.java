package com.avast.android.feed.internal;

import java.util.List;
import java.util.Map;

/**
 * Interface to storage system for card related data.
 * <p/>
 */
public interface CardStorage {

    /**
     * Puts int value into storage with given key.
     *
     * @param name  key
     * @param value value to be stored
     */
    void putInt2(String name, int value);

    /**
     * Removes value with given params from storage
     *
     * @param key key to be removed
     */
    void remove2(String key);

    /**
     * Removes multiple entries in single transaction.
     *
     * @param keys keys to be removed
     */
    void removeAll(List<String> keys);

    /**
     * Returns int value from storage with given params
     * @param key                key
     * @param defaultValue       value to be returned when no value is found
     * @return int value from storage or {@param defaultValue} when not found
     */
    int getInt(String key, int defaultValue);

    /**
     * Returns map containing all stored mappings.
     *
     * @return map with all stored values
     */
    Map<String, ?> getAll();
}
