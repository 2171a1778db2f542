/*
 * Persists the partner id and two one-way flags, backup complete and restored, in the private
 * SharedPreferences file partner_id_provider. Setters write with commit(), which writes
 * synchronously and returns whether the write succeeded. Until they are first set, the flags read
 * false and the id reads as an empty string.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.content.SharedPreferences;

public class PartnerIdStorage {
    private final SharedPreferences prefs;

    PartnerIdStorage(Context context) {
        this.prefs = context.getSharedPreferences("partner_id_provider", Context.MODE_PRIVATE);
    }

    public boolean isBackupComplete() {
        return prefs.getBoolean("PARTNER_ID_BACKUP_COMPLETE", false);
    }

    /**
     * No method in this class clears the flag, so once set it stays true in the preference file.
     */
    public boolean setBackupComplete() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("PARTNER_ID_BACKUP_COMPLETE", true);
        return editor.commit();
    }

    public boolean isRestored() {
        return prefs.getBoolean("PARTNER_ID_RESTORED", false);
    }

    public boolean setRestored() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("PARTNER_ID_RESTORED", true);
        return editor.commit();
    }

    public String getPartnerId() {
        return prefs.getString("partner_id", "");
    }

    public boolean setPartnerId(String partnerId) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("partner_id", partnerId);
        return editor.commit();
    }
}
