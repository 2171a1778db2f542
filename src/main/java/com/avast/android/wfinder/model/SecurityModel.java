/*
 * Holds the hotspot shown on the security screen and starts a security scan for it through
 * SecurityScanController. The hotspot must be set with setWifiAccessPointItem before
 * runSecurityCheck or setSecurityCheckResultToCurrentHotspot is called, because both use it
 * without a null check. Both checked queries return false while it is unset.
 */
package com.avast.android.wfinder.model;

import android.net.wifi.ScanResult;

import com.avast.android.wfinder.api.model.SecurityResults;
import com.avast.android.wfinder.model.view.ISecurityView;
import com.avast.android.wfinder.proto.SecurityScanController;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.wifi.model.WifiAccessPointItem;

import eu.inloop.viewmodel.AbstractViewModel;

public class SecurityModel extends AbstractViewModel<ISecurityView> {

    private WifiAccessPointItem mWifiAccessPointItem;

    public void runSecurityCheck() {
        // The scan controller takes the new hotspot model: a known hotspot by its id, a scanned one by its scan.
        ScanResult scanResult = mWifiAccessPointItem.getScanResultData();
        // Known hotspots, and scanned ones whose scan data is missing, are described by their id,
        // used as the custom name, and their SSID instead.
        WifiAccessPoint hotspot = mWifiAccessPointItem.isKnownWifi() || scanResult == null
                ? new WifiAccessPoint.Builder().customName(mWifiAccessPointItem.getId()).ssid(mWifiAccessPointItem.getSsid()).build()
                : new WifiAccessPoint(scanResult);
        ServiceLocator2.getService(SecurityScanController.class).startScan(hotspot, false);
    }

    public WifiAccessPointItem getWifiAccessPointItem() {
        return mWifiAccessPointItem;
    }

    public void setWifiAccessPointItem(WifiAccessPointItem wifiAccessPointItem) {
        mWifiAccessPointItem = wifiAccessPointItem;
    }

    public void setSecurityCheckResultToCurrentHotspot(SecurityResults securityCheckResults) {
        // Stores the results on the item itself, so they stay with the item rather than with this
        // model.
        mWifiAccessPointItem.setSecurityCheckResults(securityCheckResults);
    }

    public boolean isCurrentHotspotChecked() {
        return mWifiAccessPointItem != null && mWifiAccessPointItem.isCurrentHotspotChecked();
    }

    public boolean wasCurrentHotspotChecked() {
        return mWifiAccessPointItem != null && mWifiAccessPointItem.wasCurrentHotspotChecked();
    }

}
