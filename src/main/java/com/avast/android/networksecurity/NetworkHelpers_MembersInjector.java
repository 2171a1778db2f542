/*
 * Fills the field-injected members of NetworkHelpers, its WiFi and connectivity managers, by
 * writing those fields directly from providers. The factory calls injectMembers right after
 * construction, so the constructor cannot rely on those fields being set.
 */
package com.avast.android.networksecurity;

import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NetworkHelpers_MembersInjector implements MembersInjector<NetworkHelpers> {
    private final Provider<WifiManager> wifiManagerProvider;
    private final Provider<ConnectivityManager> connectivityManagerProvider;

    public NetworkHelpers_MembersInjector(Provider<WifiManager> wifiManagerProvider, Provider<ConnectivityManager> connectivityManagerProvider) {  
      assert wifiManagerProvider != null;
      this.wifiManagerProvider = wifiManagerProvider;
      assert connectivityManagerProvider != null;
      this.connectivityManagerProvider = connectivityManagerProvider;
    }

    public static MembersInjector<NetworkHelpers> create(Provider<WifiManager> wifiManagerProvider, Provider<ConnectivityManager> connectivityManagerProvider) {  
      return new NetworkHelpers_MembersInjector(wifiManagerProvider, connectivityManagerProvider);
    }

    /**
     * Rejects a null target first, then pulls a fresh value from each provider in turn and assigns
     * both fields on every call.
     */
    @Override
    public void injectMembers(NetworkHelpers instance) {  
      if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
      }
      instance.mWifiManager = wifiManagerProvider.get();
      instance.mConnectivityManager = connectivityManagerProvider.get();
    }

    /**
     * Sets only this one field from the given provider and skips the null check that injectMembers
     * performs.
     */
    public static void injectMWifiManager(NetworkHelpers instance, Provider<WifiManager> provider) {
      instance.mWifiManager = provider.get();
    }

    public static void injectMConnectivityManager(
        NetworkHelpers instance, Provider<ConnectivityManager> provider) {
      instance.mConnectivityManager = provider.get();
    }
  }
