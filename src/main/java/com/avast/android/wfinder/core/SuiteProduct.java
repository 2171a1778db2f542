/*
 * Lists the products of the suite, each with a title string resource, a short code and an Android
 * package name. WIFIFINDER's short code is the product id that PushRegistrar sends to the push
 * server.
 */
package com.avast.android.wfinder.core;

import android.content.Context;

import com.avast.android.wfinder.R;

public enum SuiteProduct {
    MOBILE_SECURITY(R.string.app_title_mobile_security, "AMS", "com.avast.android.mobilesecurity"),
    ANTI_THEFT(R.string.app_title_anti_theft, "AAT", "com.avast.android.at_play"),
    BATTERY_SAVER(R.string.app_title_battery, "ABS", "com.avast.android.batterysaver"),
    SECURELINE(R.string.app_title_secure_line, "ASL", "com.avast.android.vpn"),
    BACKUP(R.string.app_title_secure_line, "ABCK", "com.avast.android.backup"),
    CLEANER(R.string.app_title_cleaner, "ACL", "com.avast.android.cleaner"),
    WIFIFINDER(R.string.app_title_wififinder, "AWF", "com.avast.android.wfinder"),
    PASSWORD_MANAGER(R.string.app_title_password_manager, "ASL", "com.avast.android.passwordmanager");

    private int nameRsId;
    private String shortCode;
    private String packageName;

    SuiteProduct(int nameRsId, String shortCode, String packageName) {
        this.nameRsId = nameRsId;
        this.shortCode = shortCode;
        this.packageName = packageName;
    }

    public int getNameRsId() {
        return nameRsId;
    }

    /**
     * Resolves the title resource through the given context and keeps any styling in the text. The
     * int overload returns only the raw resource id.
     */
    public CharSequence getNameRsId(Context context) {
        return context.getText(nameRsId);
    }

    public String getShortCode() {
        return shortCode;
    }

    public String getPackageName() {
        return packageName;
    }
}
