/*
 * Replaces its base's plain preferences with SecureSharedPreferences over the same "config" file,
 * wrapped with an AesCipher2 built from a package-derived password. Because initPreferences is
 * called from the base constructor, the secure wrapper is built before this class's constructor
 * body runs. getPrefs is redirected to the wrapper, so inherited access also goes through it.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.content.SharedPreferences;

import com.github.dalvilio.android.secure.preferences.SecureSharedPreferences;

import java.util.UUID;

public class SecurePreferencesStorage extends PreferencesStorage implements Component {

    /**
     * Must stay without an initializer: field initializers run after the super constructor
     * returns, so one would discard the value set during it.
     */
    private SecureSharedPreferences securePrefs;

    @Override
    protected SharedPreferences getPrefs() {
        return getSecurePrefs();
    }

    public SecurePreferencesStorage(Context context) {
        super(context);
    }

    /**
     * @return The password used to encrypt the preferences, derived from the application package name.
     */
    protected String getEncryptKeyPassword() {
        return "ENCRYPT_KEY_PASSWORD_PLACEHOLDER" + AppContext.getInstance().getApplicationContext().getPackageName();
    }

    @Override
    protected void initPreferences() {
        try {
            securePrefs = new SecureSharedPreferences(
                    context.getSharedPreferences("config", Context.MODE_PRIVATE),
                    new AesCipher2(getEncryptKeyPassword())
            );
        } catch (Exception ex) {
            // On failure the field stays null, and getSecurePrefs throws on first use.
            Logger.warn("Init SecureSharedPreferences failed", ex);
        }
    }

    protected SecureSharedPreferences getSecurePrefs() {
        if (securePrefs == null) {
            throw new IllegalStateException("SecureSharedPreferences was not initialized before first use.");
        }
        return securePrefs;
    }

    @Override
    public String getInstallationUuid() {
        String result = getSecurePrefs().getString("cfg_installation_uuid", null);
        if (result == null) {
            // generate new random UUID as installation ID
            UUID uuid = UUID.randomUUID();
            result = uuid.toString();
            getSecurePrefs().edit().put("cfg_installation_uuid", result).apply();
        }
        return result;
    }
}
