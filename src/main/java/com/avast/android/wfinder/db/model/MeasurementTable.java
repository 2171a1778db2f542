/*
 * One speed record per hotspot id, holding upload and download speeds and the last update time.
 * Two helpers report whether both speeds are present and whether the record is more than a week
 * old.
 */
package com.avast.android.wfinder.db.model;

import com.j256.ormlite.field.DatabaseField;

public class MeasurementTable {

    @DatabaseField(id = true)
    String hotspotId;
    @DatabaseField
    int speedUpload;
    @DatabaseField
    int speedDownload;
    @DatabaseField
    long updateTime;

    public String getHotspotId() {
        return hotspotId;
    }

    public void setHotspotId(String hotspotId) {
        this.hotspotId = hotspotId;
    }

    public int getSpeedUpload() {
        return speedUpload;
    }

    public void setSpeedUpload(int speedUpload) {
        this.speedUpload = speedUpload;
    }

    public int getSpeedDownload() {
        return speedDownload;
    }

    public void setSpeedDownload(int speedDownload) {
        this.speedDownload = speedDownload;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public boolean hasSpeedData() {
        // Both speeds must be non-zero. For example, download 500 with upload 0 returns false.
        return speedDownload != 0 && speedUpload != 0;
    }

    // older than one week
    public boolean isStale() {
        // 604800000 ms is 7 × 24 × 3600 × 1000. updateTime must be epoch milliseconds like
        // currentTimeMillis. A record updated eight days ago returns true, and one updated six
        // days ago returns false.
        return System.currentTimeMillis() - 604800000L > getUpdateTime();
    }
}
