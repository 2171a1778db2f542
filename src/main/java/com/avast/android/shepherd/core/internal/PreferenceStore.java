/*
 * Keeps the remote config's state in one private SharedPreferences file behind a lazily created,
 * process-wide instance. The ABUID is stored with its bucket count, which saveAbuid derives
 * through IdGenerator.count, so getParams can hand both back together. The enabled flag and the
 * two times are plain values. Writes use apply, so they reach disk asynchronously, while later
 * reads in the same process see them at once.
 */
package com.avast.android.shepherd.core.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

/**
 * Persistent state of the remote config: the ABUID, whether the library is enabled, and when the
 * config was last checked and is next due.
 */
public class PreferenceStore {

    private static final String PREFS = "shepherd_prefs";
    /**
     * These keys double as the Bundle keys in getParams, so the stored params come back under the
     * same names.
     */
    private static final String KEY_ABUID = "intent.extra.common.ABUID";
    private static final String KEY_ABUID_MAX = "intent.extra.common.ABUID_MAX";
    private static final String KEY_ENABLED = "enabled";
    private static final String KEY_LAST_CHECK = "last_check_time";
    private static final String KEY_NEXT_UPDATE = "next_update_time";

    private static PreferenceStore sInstance;

    private final SharedPreferences mPrefs;

    private PreferenceStore(Context context) {
        // Holding the application context keeps the singleton from pinning an activity.
        mPrefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two threads cannot each create an instance; the first caller's context
     * is the one kept.
     */
    public static synchronized PreferenceStore getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PreferenceStore(context);
        }
        return sInstance;
    }

    /**
     * @return the stored params (ABUID and the number of its buckets), empty when none
     */
    public Bundle getParams() {
        Bundle params = new Bundle();
        if (mPrefs.contains(KEY_ABUID)) {
            params.putString(KEY_ABUID, mPrefs.getString(KEY_ABUID, null));
            // The count defaults to 0 when the ABUID is present but no count was written.
            params.putInt(KEY_ABUID_MAX, mPrefs.getInt(KEY_ABUID_MAX, 0));
        }
        return params;
    }

    public void saveAbuid(String abuid) {
        // An invalid ABUID is still saved as given, with a count of 0.
        mPrefs.edit().putString(KEY_ABUID, abuid).putInt(KEY_ABUID_MAX, IdGenerator.count(abuid)).apply();
    }

    public boolean isEnabled() {
        // Reads false until setEnabled(true) has been saved.
        return mPrefs.getBoolean(KEY_ENABLED, false);
    }

    public void setEnabled(boolean enabled) {
        mPrefs.edit().putBoolean(KEY_ENABLED, enabled).apply();
    }

    public long getLastCheckTime() {
        // 0 means no check time has been stored yet.
        return mPrefs.getLong(KEY_LAST_CHECK, 0L);
    }

    public void setLastCheckTime(long time) {
        mPrefs.edit().putLong(KEY_LAST_CHECK, time).apply();
    }

    public long getNextUpdateTime() {
        return mPrefs.getLong(KEY_NEXT_UPDATE, 0L);
    }

    public void setNextUpdateTime(long time) {
        mPrefs.edit().putLong(KEY_NEXT_UPDATE, time).apply();
    }
}
