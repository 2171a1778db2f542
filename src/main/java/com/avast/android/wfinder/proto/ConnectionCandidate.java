/*
 * Describes one network to try, built from a Wi-Fi scan result. The one-argument constructor is
 * for an open network: no passphrase, has RSSI, and a temporary profile. The four-argument
 * constructor takes the hotspot and RSSI flags. The getters read the SSID and security from the
 * scan result, so the scan result must not be null.
 */
package com.avast.android.wfinder.proto;

import android.net.wifi.ScanResult;

/**
 * A network the one-tap connect will try: an open network in range, a known hotspot with its
 * passphrase, or a network saved on the device.
 */
public class ConnectionCandidate {

    private final ScanResult scanResult;
    private final String passphrase;
    private final boolean hotspot;
    private final boolean hasRssi;
    private final boolean temporaryProfile;

    /**
     * An open network never joined before: the app adds a profile for the test.
     */
    public ConnectionCandidate(ScanResult scanResult) {
        this.scanResult = scanResult;
        this.passphrase = null;
        this.hotspot = false;
        // A candidate built from a scan alone always counts as having a signal reading.
        this.hasRssi = true;
        this.temporaryProfile = true;
    }

    /**
     * A known hotspot (the app adds its profile) or, when not a hotspot, a network saved on the
     * device, whose profile stays.
     */
    public ConnectionCandidate(ScanResult scanResult, String passphrase, boolean isHotspot, boolean hasRssi) {
        this.scanResult = scanResult;
        this.passphrase = passphrase;
        this.hotspot = isHotspot;
        this.hasRssi = hasRssi;
        // The temporary-profile flag follows isHotspot: true for a hotspot, and false for a saved
        // network, whose profile must remain after the attempt.
        this.temporaryProfile = isHotspot;
    }

    public ScanResult getScanResult() {
        return scanResult;
    }

    public String getSsid() {
        return WifiUtils.unquoteSsid(scanResult.SSID);
    }

    public String getPassphrase() {
        return passphrase;
    }

    public boolean isHotspot() {
        return hotspot;
    }

    public boolean hasRssi() {
        return hasRssi;
    }

    public boolean isPasswordProtected() {
        // Any network whose capabilities string WifiUtils does not judge open counts as protected.
        return !WifiUtils.isOpenSecurity(scanResult.capabilities);
    }

    public boolean hasTemporaryProfile() {
        return temporaryProfile;
    }
}
