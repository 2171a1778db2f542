/*
 * Broadcast receiver that forwards Wi-Fi scan results to WifiScanHelper and then refreshes the
 * permanent notification. Broadcasts are ignored until the EULA is accepted, and any action other
 * than scan results available is ignored too. Static helpers switch the receiver component on or
 * off in the package manager and report whether it is on.
 */
package com.avast.android.wfinder.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.avast.android.wfinder.proto.BaseBroadcastReceiver;
import com.avast.android.wfinder.proto.PermanentNotification;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.service.AppSettings;
import com.avast.android.wfinder.statistics.scanner.WifiScanHelper;

import java.util.List;

public class ScanResultReceiver extends BaseBroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        AppSettings settings = ServiceLocator2.getService(AppSettings.class);
        if (!settings.isEulaAccepted()) {
            return;
        }

        String action = intent.getAction();
        if (!action.equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
            return;
        }

        WifiManager wifiMgr = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
        List<ScanResult> scanResults = wifiMgr.getScanResults(); // Returns a <list> of scanResults

        // A null list is skipped entirely, including the notification refresh; an empty list is
        // still passed on.
        if (scanResults != null) {
            WifiScanHelper scanScheduler = ServiceLocator2.getService(WifiScanHelper.class);
            scanScheduler.onScanResults(scanResults);

            // Update Permanent Notification
            PermanentNotification notification = ServiceLocator2.getService(PermanentNotification.class);
            notification.update();
        }
    }

    public static void setReceiverEnabled(Context context, boolean enabled) {
        ComponentName comp = new ComponentName(context, ScanResultReceiver.class);
        // DONT_KILL_APP lets the state change without restarting the app's process.
        int state = enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        context.getPackageManager().setComponentEnabledSetting(comp, state, PackageManager.DONT_KILL_APP);
    }

    /**
     * True only for the explicit ENABLED state. A component left in its DEFAULT state reads as
     * false even if the manifest enables it.
     */
    public static boolean isReceiverEnabled(Context context) {
        ComponentName comp = new ComponentName(context, ScanResultReceiver.class);
        int state = context.getPackageManager().getComponentEnabledSetting(comp);

        return PackageManager.COMPONENT_ENABLED_STATE_ENABLED == state;
    }
}
