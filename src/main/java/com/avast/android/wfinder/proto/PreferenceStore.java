package com.avast.android.wfinder.proto;

/**
 * Uniform access to string preferences.
 */
public interface PreferenceStore {

    /**
     * The shown implementations return defaultValue when nothing is stored under key.
     */
    String getString(String key, String defaultValue);

    void putString2(String key, String value);
}
