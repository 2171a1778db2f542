/*
 * Stores card counters and flags in the app-private shared preferences file "preferences-cards"
 * and implements CardStorage. Each write goes through its own editor committed with apply, so it
 * reaches memory at once and disk in the background. removeAll gathers all its removals in one
 * editor for a single apply.
 */
package com.avast.android.feed.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.avast.android.wfinder.proto.Logger;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardPreferences implements CardStorage {

    private final SharedPreferences prefs;

    public CardPreferences(Context context) {
        prefs = context.getSharedPreferences("preferences-cards", Context.MODE_PRIVATE);
    }

    @Override
    public void putInt2(String name, int value) {
        prefs.edit().putInt(name, value).apply();
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    @Override
    public Map<String, ?> getAll() {
        Map<String, ?> all;
        try {
            // A NullPointerException from the preferences read is logged and replaced by an empty
            // map; either way callers get a read-only view.
            all = prefs.getAll();
        } catch (NullPointerException e) {
            // Log the exception and continue with empty map
            Logger.MAIN.exception(e, "Failed to get shared preferences values");
            all = new HashMap<>();
        }
        return Collections.unmodifiableMap(all);
    }

    @Override
    public void remove2(String key) {
        prefs.edit().remove(key).apply();
    }

    @Override
    public void removeAll(List<String> keys) {
        SharedPreferences.Editor editor = prefs.edit();

        for (String key : keys) {
            editor.remove(key);
        }

        editor.apply();
    }
}
