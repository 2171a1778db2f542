/*
 * Links a hotspot id to one venue and the venue's coordinates, as an ORMLite row with plain
 * accessors and no logic of its own.
 */
package com.avast.android.wfinder.db.model;

import com.j256.ormlite.field.DatabaseField;

/**
 * The Foursquare venue matched to a hotspot.
 */
public class PoiTable {

    /**
     * The hotspot id is the primary key, so the table holds at most one venue per hotspot, and the
     * id must be set before the row is stored or looked up.
     */
    @DatabaseField(id = true)
    String hotspotId;
    @DatabaseField
    double latitude;
    @DatabaseField
    double longitude;
    @DatabaseField
    String venueId;
    @DatabaseField
    String venueName;

    public String getHotspotId() {
        return hotspotId;
    }

    public void setHotspotId(String hotspotId) {
        this.hotspotId = hotspotId;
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

    public String getVenueId() {
        return venueId;
    }

    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }

    public String getVenueName() {
        return venueName;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }
}
