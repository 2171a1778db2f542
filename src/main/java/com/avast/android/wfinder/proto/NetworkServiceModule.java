/*
 * Looks up the Wi-Fi and connectivity system services from the given Context and casts them.
 * Nothing is cached here, and WifiManagerProvider and ConnectivityManagerProvider call these
 * methods on every get.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

public class NetworkServiceModule {

    WifiManager provideWifiManager(Context applicationContext) {
        return (WifiManager) applicationContext.getSystemService(Context.WIFI_SERVICE);
    }

    ConnectivityManager provideConnectivityManager(final Context applicationContext) {
        return (ConnectivityManager) applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
