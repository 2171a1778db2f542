/*
 * One row per hotspot id recording a dismissed notification: its type, time and a removal count.
 * hotspotId is the key, so a hotspot never has two rows here.
 */
package com.avast.android.wfinder.db.model;

import com.j256.ormlite.field.DatabaseField;

public class NotificationRemoveTable {

    @DatabaseField
    int notificationType;
    @DatabaseField(id = true)
    String hotspotId;
    @DatabaseField
    long updateTime;
    /**
     * Starts at 0. Nothing in this class increments it; callers set the new count through
     * setRemovedCount.
     */
    @DatabaseField
    int removedCount;

    public void setHotspotId(String hotspotId) {
        this.hotspotId = hotspotId;
    }

    public void setNotificationType(int notificationType) {
        this.notificationType = notificationType;
    }

    public int getRemovedCount() {
        return removedCount;
    }

    public void setRemovedCount(int removedCount) {
        this.removedCount = removedCount;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
