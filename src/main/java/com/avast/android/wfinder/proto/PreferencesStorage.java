/*
 * Wraps the private "config" SharedPreferences file, opened once in the constructor, and exposes a
 * persistent random installation identifier. If opening fails, the error is only logged, and the
 * first later access throws IllegalStateException.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Simple access to SharedPreferences storage.
 */
public class PreferencesStorage implements Component {
    protected Context context;

    private SharedPreferences prefs = null;

    public PreferencesStorage(Context context) {
        this.context = context;
        // Runs during construction, so a subclass override executes before the subclass's own
        // constructor body.
        initPreferences();
    }

    protected void initPreferences() {
        try {
            prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        } catch (Exception ex) {
            Logger.warn("Init SharedPreferences failed", ex);
        }
    }

    protected SharedPreferences getPrefs() {
        if (prefs == null) {
            throw new IllegalStateException("SharedPreferences was not initialized before first use.");
        }
        return prefs;
    }

    public String getInstallationUuid() {
        String result = getPrefs().getString("cfg_installation_uuid", null);
        // The first call creates and commits a random UUID; later calls return the stored one.
        if (result == null) {
            // generate new random UUID as installation ID
            UUID uuid = UUID.randomUUID();
            result = uuid.toString();
            getPrefs().edit().putString("cfg_installation_uuid", result).commit();
        }
        return result;
    }
}
