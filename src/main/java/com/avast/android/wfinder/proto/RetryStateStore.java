/*
 * Stores per-tag retry attempt counts in the private SharedPreferences file retry-state under keys
 * of the form attempts-<tag>, reading 0 when no count has been stored; RetryJob resets a count to
 * 0 after a successful retry.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.content.SharedPreferences;

public final class RetryStateStore {

    private static RetryStateStore instance;
    private final SharedPreferences prefs;

    private RetryStateStore(Context context) {
        prefs = context.getSharedPreferences("retry-state", Context.MODE_PRIVATE);
    }

    /**
     * The context from the first call builds the single instance; contexts passed on later calls
     * are ignored.
     */
    public static RetryStateStore getInstance(Context context) {
        if (instance == null) {
            synchronized (RetryStateStore.class) {
                if (instance == null) {
                    instance = new RetryStateStore(context);
                }
            }
        }
        return instance;
    }

    public int getAttempts(String tag) {
        return readAttempts("attempts-" + tag);
    }

    public void setAttempts(String tag, int value) {
        saveAttempts("attempts-" + tag, value);
    }

    private void saveAttempts(String key, int value) {
        // apply() writes asynchronously, so a failed write is not reported to the caller.
        prefs.edit().putInt(key, value).apply();
    }

    private int readAttempts(String key) {
        return prefs.getInt(key, 0);
    }

}
