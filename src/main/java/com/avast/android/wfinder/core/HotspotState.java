/*
 * Process-wide holder for Wi-Fi and UI state that screens and the Wi-Fi handling code share,
 * reached through one lazily created instance. Most members are plain getters and setters.
 * setHotspot is the exception: it packs a pending hotspot update into a Bundle. WifiStateHandler
 * later reads that Bundle with getBundle, applies it when the connected SSID matches, and clears
 * it by calling setHotspot with a null SSID.
 */
package com.avast.android.wfinder.core;

import android.os.Bundle;

import java.util.HashMap;

public class HotspotState {

    private String currentActivityName;
    private boolean connected;

    /**
     * Old passwords keyed by hotspot id, filled by setHotspot and read by getPasswordFor. A
     * repeated id overwrites the earlier value, and no method in this class removes entries.
     */
    private HashMap<String, String> passwordsByNetwork = new HashMap<>();
    private String hotspotName;
    private boolean secured;
    private String currentSsid;
    private String previousSsid;
    private String pendingPassword;
    private boolean reportPending;
    private boolean appInTheForeground;
    private boolean inConnectionAnimation;

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static HotspotState instance;
    /**
     * Pending hotspot update, or null when none is waiting. Each setHotspot call replaces it.
     */
    private Bundle bundle;

    private HotspotState() {
    }

    public static HotspotState getInstance() {
        if (instance == null) {
            instance = new HotspotState();
        }

        return instance;
    }

    public Bundle getBundle() {
        return bundle;
    }

    /**
     * Records oldPassword under hotspotId. It then replaces any pending bundle with a new one
     * holding the id, both passwords, the SSID, a type of 1 and the report flag. A null
     * hotspotSsid skips the map and only clears the pending bundle; this is how WifiStateHandler
     * discards the bundle after using it.
     */
    public void setHotspot(String hotspotSsid, String hotspotId, String newPassword, String oldPassword, boolean shouldSendReport) {
        if (hotspotSsid != null) {
            this.passwordsByNetwork.put(hotspotId, oldPassword);

            Bundle b = new Bundle();
            b.putString("HOTSPOT_ID", hotspotId);
            b.putString("HOTSPOT_PASSWORD", newPassword);
            b.putString("HOTSPOT_OLD_PASSWORD", oldPassword);
            b.putString("HOTSPOT_SSID", hotspotSsid);
            b.putInt("HOTSPOT_TYPE", 1);

            b.putBoolean("SEND_REPORT", shouldSendReport);

            this.bundle = b;
        } else {
            this.bundle = null;
        }
    }

    public String getPasswordFor(String id) {
        return this.passwordsByNetwork.get(id);
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    /**
     * The screen in front, by class name.
     */
    public void setCurrentActivityName(String currentActivityName) {
        this.currentActivityName = currentActivityName;
    }

    /**
     * Whether a legacy screen is between onStart and onPause.
     */
    public void setAppInTheForeground(boolean appInTheForeground) {
        this.appInTheForeground = appInTheForeground;
    }

    /**
     * Whether the detail panel is showing its connecting animation.
     */
    public void setInConnectionAnimation(boolean inConnectionAnimation) {
        this.inConnectionAnimation = inConnectionAnimation;
    }

    public boolean isInConnectionAnimation() {
        return inConnectionAnimation;
    }

    public String getCurrentActivityName() {
        return currentActivityName;
    }

    public void setHotspotName(String hotspotLabel) {
        this.hotspotName = hotspotLabel;
    }

    public String getHotspotName() {
        return this.hotspotName;
    }

    public boolean isSecured() {
        return this.secured;
    }

    public String getCurrentSsid() {
        return currentSsid;
    }

    public void setCurrentSsid(String currentSsid) {
        this.currentSsid = currentSsid;
    }

    public String getPreviousSsid() {
        return previousSsid;
    }

    public void setPreviousSsid(String previousSsid) {
        this.previousSsid = previousSsid;
    }

    public String getPendingPassword() {
        return pendingPassword;
    }

    public void setPendingPassword(String pendingPassword) {
        this.pendingPassword = pendingPassword;
    }

    public boolean isReportPending() {
        return reportPending;
    }

    public void setReportPending(boolean reportPending) {
        this.reportPending = reportPending;
    }
}
