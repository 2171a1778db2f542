/*
 * Stores one synchronisation point as an ORMLite row: a position and an update time, with an id
 * that the database generates on insert and that stays null until then.
 */
package com.avast.android.wfinder.db.model;

import com.j256.ormlite.field.DatabaseField;

/**
 * A place around which the hotspots were synchronised, with the time of the sync.
 */
public class SynchronisationPoints {

    @DatabaseField(generatedId = true)
    Long id;
    @DatabaseField
    double latitude;
    @DatabaseField
    double longitude;
    @DatabaseField
    long updateTime;

    public Long getId() {
        return id;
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

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
