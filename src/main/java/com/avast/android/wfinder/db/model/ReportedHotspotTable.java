/*
 * Records a user's report on a hotspot as an ORMLite row keyed by a string built from the hotspot
 * id and the report type. The two setters that feed the key rebuild it on every call, so a row's
 * key follows whatever those fields hold when it is saved.
 */
package com.avast.android.wfinder.db.model;

import com.avast.android.wfinder.proto.JoinFailureReason;
import com.j256.ormlite.field.DatabaseField;

/**
 * A problem the user reported for a hotspot (wrong position, non-existent, password, private).
 * One row per hotspot and problem type: the key joins the two.
 */
public class ReportedHotspotTable {

    @DatabaseField(id = true)
    String key;
    @DatabaseField
    String hotspotId;
    @DatabaseField
    String ssid;
    @DatabaseField
    double latitude;
    @DatabaseField
    double longitude;
    @DatabaseField
    String password;
    @DatabaseField
    JoinFailureReason type;

    private void updateKey() {
        // For hotspot id h1 the key is "h1|" followed by the type's string form; a field not yet
        // set shows as "null", so set both before saving.
        key = hotspotId + "|" + type;
    }

    public String getHotspotId() {
        return hotspotId;
    }

    public void setHotspotId(String hotspotId) {
        this.hotspotId = hotspotId;
        updateKey();
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public JoinFailureReason getType() {
        return type;
    }

    /**
     * Another name for getType.
     */
    public JoinFailureReason getReason() {
        return type;
    }

    public void setType(JoinFailureReason type) {
        this.type = type;
        updateKey();
    }
}
