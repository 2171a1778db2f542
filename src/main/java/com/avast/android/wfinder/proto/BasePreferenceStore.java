/*
 * Adapts a SharedPreferences instance to PreferenceStore, so subclasses only choose which
 * preferences back the store.
 */
package com.avast.android.wfinder.proto;

import android.content.SharedPreferences;

/**
 * Preference store backed by {@link SharedPreferences}.
 */
abstract class BasePreferenceStore implements PreferenceStore {
    protected final SharedPreferences preferences;

    BasePreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    @Override
    public void putString2(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a following
        // getString already sees the new value.
        preferences.edit().putString(key, value).apply();
    }
}
