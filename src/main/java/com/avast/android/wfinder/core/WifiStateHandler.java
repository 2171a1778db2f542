/*
 * Reacts to the device being on Wi-Fi by identifying the connected access point, applying any
 * pending hotspot update for it, and choosing which notification to show. updateCurrentWifi is the
 * entry point. It looks up the hotspot label when the SSID changes, then asks HotspotManager
 * whether the network is known, falling back to the latest scan result for that SSID. Both paths
 * end in storeNetworkAndSchedule, which persists the access point. Unless the run was an initial
 * scan, it then posts check notifications or a share prompt. Lookups finish in callbacks, so
 * initialScan is kept in a field for them to read.
 */
package com.avast.android.wfinder.core;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.os.Bundle;

import com.avast.android.wfinder.proto.AppContext;
import com.avast.android.wfinder.proto.CompletionCallback;
import com.avast.android.wfinder.proto.Component;
import com.avast.android.wfinder.proto.HotspotManager;
import com.avast.android.wfinder.proto.HotspotUpdateHandler;
import com.avast.android.wfinder.proto.Logger;
import com.avast.android.wfinder.proto.NetworkStatus;
import com.avast.android.wfinder.proto.ResultCallback;
import com.avast.android.wfinder.proto.ScanSnapshot;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.proto.WifiNotifications;
import com.avast.android.wfinder.proto.WifiUtils;
import com.avast.android.wfinder.service.AppSettings;
import com.avast.android.wfinder.service.OfflineUpdateChecker;
import com.avast.android.wfinder.statistics.scanner.WifiScanHelper;

import java.util.concurrent.TimeUnit;

public class WifiStateHandler implements Component {
    /**
     * 24 hours. Installs younger than this get the check notifications regardless of the network's
     * properties.
     */
    private static final long checkIntervalMillis = TimeUnit.HOURS.toMillis(24);

    private final Context context;

    /**
     * Set on each updateCurrentWifi call and read when a lookup callback reaches
     * storeNetworkAndSchedule, so a callback sees the flag from the latest call.
     */
    private boolean initialScan;

    public WifiStateHandler(Context context) {
        this.context = context;
    }

    public void updateCurrentWifi(boolean initialScan) {
        // Does nothing when not connected to Wi-Fi or when no scan result matches the current
        // connection.
        if (ServiceLocator2.getService(NetworkStatus.class).isWifiConnected()) {
            final String ssid;
            final ScanResult scanResult;

            this.initialScan = initialScan;

            scanResult = WifiUtils.getCurrentScanResult();

            if (scanResult != null) {
                ssid = WifiUtils.unquoteSsid(scanResult.SSID);

                // Runs on every update, before the SSID change check, so the first connected
                // network seen consumes any pending hotspot update.
                handleHotspotSsid(ssid);

                // The label lookup and snapshot happen only when the SSID changes. Repeated calls
                // for the same network go straight to checkCurrentWifi.
                if (!ssid.equals(HotspotState.getInstance().getCurrentSsid())) {
                    HotspotState.getInstance().setCurrentSsid(ssid);

                    ServiceLocator2.getService(HotspotManager.class).findHotspotLabel(ssid, scanResult.BSSID, new CompletionCallback<String>() {
                        @Override
                        public void onFinished() {
                            Logger.info(ssid + " is not known or is offline");
                        }

                        @Override
                        public void onResult(String hotspotId) {
                            // Snapshots are taken only for secured networks, and only while
                            // current connection info is available.
                            if (!WifiUtils.isOpenSecurity(scanResult.capabilities)) {
                                WifiInfo wifiInfo = WifiUtils.getCurrentWifiInfo();
                                if (wifiInfo != null) {
                                    HotspotUpdateHandler updater = ServiceLocator2.getService(HotspotUpdateHandler.class);
                                    ScanSnapshot snapshot = new ScanSnapshot(hotspotId, scanResult, wifiInfo);

                                    updater.attach(snapshot);
                                }
                            }
                        }
                    });
                }

                // Runs on every update, even when the SSID is unchanged.
                checkCurrentWifi(ssid, scanResult.BSSID);

                ServiceLocator2.getService(OfflineUpdateChecker.class).checkForUpdate();
            }
        }
    }

    private void processNetwork(WifiAccessPoint network) {
        storeNetworkAndSchedule(network);
    }

    /**
     * Used for networks not known by a custom name. The access point is marked saved with
     * HotspotManager, and it is stored and notified only when that call reports back.
     */
    private void processScanResult(ScanResult result) {
        final WifiAccessPoint accessPoint = new WifiAccessPoint(result);
        HotspotManager pingHandler = ServiceLocator2.getService(HotspotManager.class);
        pingHandler.markSaved(accessPoint, new ResultCallback<Void>() {
            @Override
            public void onResult(Void data) {
                storeNetworkAndSchedule(accessPoint);
            }
        });
    }

    private void storeNetworkAndSchedule(final WifiAccessPoint network) {
        ServiceLocator2.getService(AppSettings.class).setLastApFromDbJson(network);
        ServiceLocator2.getService(HotspotManager.class).setSelected(network);

        // Initial scans, such as the one refreshServiceState starts at launch, only store the
        // network and never notify.
        if (!initialScan) {
            ProjectApp app = (ProjectApp) AppContext.getApp();
            long appTime = app.getAppStartTime();
            long currentTime = System.currentTimeMillis();
            long elapsed = currentTime - appTime;

            WifiNotifications notifications = ServiceLocator2.getService(WifiNotifications.class);

            // Example: a secured, unnamed, visible network 3 hours after install has an elapsed
            // time of 10,800,000 ms. That is under the 86,400,000 ms interval, so speed and
            // security checks start. The same network 2 days after install gets the share prompt
            // instead.
            if (network.isOpen() || network.hasCustomName() || network.isHiddenFromUser() || elapsed < checkIntervalMillis) {
                notifications.notifySpeedCheck(WifiNotifications.NotificationState.StartCheck);
                notifications.notifySecurityCheck(WifiNotifications.NotificationState.StartCheck);
            } else {
                notifications.checkSharePrompt();
            }
        }
    }

    /**
     * A pending hotspot bundle is applied only when its SSID matches the connected one, but it is
     * cleared either way, so connecting to any other network discards it.
     */
    private void handleHotspotSsid(String ssid) {
        Bundle b = HotspotState.getInstance().getBundle();
        if (b != null) {
            if (ssid.equals(b.getString("HOTSPOT_SSID"))) {
                HotspotUpdateHandler updateHandler = ServiceLocator2.getService(HotspotUpdateHandler.class);
                updateHandler.handleHotspotUpdate(b);
            }

            HotspotState.getInstance().setHotspot(null, null, null, null, false);
        }
    }

    /**
     * Networks found with a custom name are stored directly. A failed lookup, or a result without
     * a custom name, falls back to the scan result cached for that SSID.
     */
    private void checkCurrentWifi(final String ssid, String bssid) {
        Logger.verbose("checkCurrentWifi", "Check started - " + ssid);
        ServiceLocator2.getService(HotspotManager.class).findHotspot(ssid, bssid, new CompletionCallback<WifiAccessPoint>() {
            @Override
            public void onFinished() {
                Logger.verbose("checkCurrentWifi", "Check failed");
                processStoredScanResult(ssid);
            }

            @Override
            public void onResult(WifiAccessPoint result) {
                if (result.hasCustomName()) {
                    processNetwork(result);
                    Logger.verbose("checkCurrentWifi", "Is in DB");
                } else {
                    processStoredScanResult(ssid);
                    Logger.verbose("checkCurrentWifi", "Is not in DB");
                }
            }
        });
    }

    /**
     * If WifiScanHelper has no scan result for the SSID, nothing is stored and no notification is
     * posted.
     */
    private void processStoredScanResult(String ssid) {
        WifiScanHelper scanHelper = ServiceLocator2.getService(WifiScanHelper.class);
        ScanResult result = scanHelper.findBySsid(ssid);
        if (result != null) {
            processScanResult(result);
        }
    }
}
