/*
 * Answers connectivity questions by querying the ConnectivityManager on every call, with no cached
 * state.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Utility class to detect various network connection states
 */
public class NetworkStatus implements Component {
    private final Context context;

    /**
     * @param context Application context.
     */
    public NetworkStatus(Context context) {
        this.context = context;
    }

    public boolean isConnected2() {
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

        // No active network yields false; a SUSPENDED network counts as connected.
        return networkInfo != null && (networkInfo.getState() == NetworkInfo.State.CONNECTED || networkInfo.getState() == NetworkInfo.State.SUSPENDED);
    }

    public boolean isMobileNetwork() {
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

        // True only for an active, non-roaming network of one of the four mobile types; mobile
        // data while roaming returns false.
        return networkInfo != null && (networkInfo.getType() == cm.TYPE_MOBILE || networkInfo.getType() == cm.TYPE_MOBILE_DUN || networkInfo.getType() == cm.TYPE_MOBILE_HIPRI || networkInfo.getType() == cm.TYPE_MOBILE_SUPL) && networkInfo.isRoaming() == false;
    }

    /**
    * @return True when WiFi is connected.
    */
    public boolean isWifiConnected() {
        ConnectivityManager manager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Asks about Wi-Fi directly rather than about the active network, so it reports Wi-Fi
        // state even when another network is the active one.
        NetworkInfo wifiNetworkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return wifiNetworkInfo != null && wifiNetworkInfo.isConnected();
    }


}
