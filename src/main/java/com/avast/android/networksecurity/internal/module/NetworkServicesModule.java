/*
 * Dagger module that looks up the WifiManager and ConnectivityManager system services from the
 * injected Context.
 */
package com.avast.android.networksecurity.internal.module;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import dagger.Module;
import dagger.Provides;

@Module
public class NetworkServicesModule {

    @Provides
    public WifiManager provideWifiManager(Context context) {
        return (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    @Provides
    public ConnectivityManager provideConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

}
