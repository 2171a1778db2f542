/*
 * Reacts to Wi-Fi network state broadcasts by asking WifiStateHandler to refresh the current
 * network. Only a state that reports a connection triggers the refresh.
 */
package com.avast.android.wfinder.core;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.avast.android.wfinder.proto.BaseBroadcastReceiver;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.service.AppSettings;

/**
 * Hands a Wi-Fi connection made while the app runs (NETWORK_STATE_CHANGED) to WifiStateHandler.
 * Ignores everything until the EULA is accepted, as the start does.
 */
public class WifiStateReceiver extends BaseBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions, and every broadcast before the EULA is accepted, end here without
        // touching the handler; for other actions the EULA flag is not even read.
        if (!WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())
                || !ServiceLocator2.getService(AppSettings.class).isEulaAccepted()) {
            return;
        }
        NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
        // A missing network-info extra and a state that is not connected are both ignored.
        if (info != null && info.isConnected()) {
            ServiceLocator2.getService(WifiStateHandler.class).updateCurrentWifi(false);
        }
    }
}
