/*
 * Keeps an unrecognised network as an ORMLite row with its position and two flags. setHotspotId
 * also fills ssid when none is set, so a row given only a hotspot id can still be found by ssid.
 */
package com.avast.android.wfinder.db.model;

import com.j256.ormlite.field.DatabaseField;

/**
 * A network the user met that the server does not know; its generated id stands in for the
 * hotspot id.
 */
public class UnknownHotspots {

    @DatabaseField(generatedId = true)
    Long id;
    @DatabaseField
    String ssid;
    @DatabaseField
    String hotspotId;
    @DatabaseField
    double latitude;
    @DatabaseField
    double longitude;
    @DatabaseField
    boolean located;
    @DatabaseField
    boolean recent;

    public Long getId() {
        return id;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getHotspotId() {
        return hotspotId;
    }

    /**
     * The hotspot id of an unknown network is its SSID, so it is also the looked-up ssid.
     */
    public void setHotspotId(String hotspotId) {
        this.hotspotId = hotspotId;
        // An ssid set earlier is kept, and one set later replaces the copied value. For example,
        // setHotspotId("Cafe") on a fresh row gives ssid "Cafe", while calling setSsid("Home")
        // first leaves ssid as "Home".
        if (ssid == null) {
            ssid = hotspotId;
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public boolean isLocated() {
        return located;
    }

    public void setLocated(boolean located) {
        this.located = located;
    }

    public boolean isRecent() {
        return recent;
    }

    public void setRecent(boolean recent) {
        this.recent = recent;
    }
}
