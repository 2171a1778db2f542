package com.avast.android.wfinder.proto;

import android.content.Context;

/**
 * Preference store backed by encrypted shared preferences.
 */
public class SecurePreferenceStore extends BasePreferenceStore {
    /**
     * The preferences file name and the password argument both start with the app's package name,
     * so each package gets its own encrypted store.
     */
    public SecurePreferenceStore(Context context) {
        super(com.github.dalvilio.android.secure.preferences.SecureSharedPreferences.getInstance(context, context.getPackageName() + "_network_security_lib_preferences_safe",context.getPackageName() + "PREFERENCES_PASSWORD_PLACEHOLDER"));
    }
}
