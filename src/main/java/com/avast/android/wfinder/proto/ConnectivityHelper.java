/*
 * Reports the active network connection as a short lower-case label.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Names the current connection for tracking: "wifi", "mobile", another type name or "none".
 */
public final class ConnectivityHelper {

    private ConnectivityHelper() {
    }

    public static String getConnectivityState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A missing ConnectivityManager, no active network, or a network that is not connected all
        // give "none".
        if (info == null || !info.isConnected()) {
            return "none";
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return "wifi";
            case ConnectivityManager.TYPE_MOBILE:
                return "mobile";
            default:
                // Other types use the platform's type name lower-cased in the US locale, so
                // "ETHERNET" gives "ethernet".
                return info.getTypeName().toLowerCase(java.util.Locale.US);
        }
    }
}
