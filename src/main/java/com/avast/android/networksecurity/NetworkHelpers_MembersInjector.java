package com.avast.android.networksecurity;

import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import com.avast.android.wfinder.proto.byh;
import com.avast.android.wfinder.proto.bzz;

public final class NetworkHelpers_MembersInjector implements byh<NetworkHelpers> {
    private final bzz<WifiManager> wifiManagerProvider;
    private final bzz<ConnectivityManager> connectivityManagerProvider;

    /**
     * The asserts only run with assertions enabled.
     */
    public NetworkHelpers_MembersInjector(bzz<WifiManager> wifiManagerProvider, bzz<ConnectivityManager> connectivityManagerProvider) {  
      assert wifiManagerProvider != null;
      this.wifiManagerProvider = wifiManagerProvider;
      assert connectivityManagerProvider != null;
      this.connectivityManagerProvider = connectivityManagerProvider;
    }

    public static byh<NetworkHelpers> create(bzz<WifiManager> wifiManagerProvider, bzz<ConnectivityManager> connectivityManagerProvider) {  
      return new NetworkHelpers_MembersInjector(wifiManagerProvider, connectivityManagerProvider);
    }

    /**
     * Writes the fields directly, so they must stay visible to this package.
     */
    @Override
    public void injectMembers(NetworkHelpers instance) {  
      if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
      }
      // Each call pulls new values from both providers.
      instance.mWifiManager = wifiManagerProvider.get();
      instance.mConnectivityManager = connectivityManagerProvider.get();
    }

    /**
     * Sets one field without the null check that injectMembers performs.
     */
    public static void injectMWifiManager(NetworkHelpers instance, bzz<WifiManager> provider) {
      instance.mWifiManager = provider.get();
    }

    public static void injectMConnectivityManager(
        NetworkHelpers instance, bzz<ConnectivityManager> provider) {
      instance.mConnectivityManager = provider.get();
    }
  }
