/*
 * Persists a single integer count of missed interactions in private shared preferences; callers
 * read it, raise it by one, or reset it to zero, and each write is handed to apply(), which saves
 * it asynchronously.
 */
package com.avast.android.feed.ui.tip;

import android.content.Context;
import android.content.SharedPreferences;

public class InteractionCounter {

    /**
     * Returned while no count has been stored yet, so a fresh install reads 10 before any
     * increment.
     */
    private static final int DEFAULT_VALUE = 10;

    private static final String KEY_USER_INTERACTION_MISSED_COUNT = "user-interaction-missed-count";

    private SharedPreferences preferences;

    public InteractionCounter(Context context) {
        preferences = context.getSharedPreferences("feed-ui-scroll-tip-preferences",
                Context.MODE_PRIVATE);
    }

    public int getMissedCount() {
        return preferences.getInt(KEY_USER_INTERACTION_MISSED_COUNT, DEFAULT_VALUE);
    }

    /**
     * Reads the current value and then writes that value plus one; with nothing stored yet, 10
     * becomes 11.
     */
    public void incrementMissedCount() {
        preferences.edit()
                .putInt(KEY_USER_INTERACTION_MISSED_COUNT, getMissedCount() + 1)
                .apply();
    }

    public void resetMissedCount() {
        preferences.edit()
                .putInt(KEY_USER_INTERACTION_MISSED_COUNT, 0)
                .apply();
    }
}
