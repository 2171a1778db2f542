/*
 * Log of notifications per hotspot and type with a time. The key is generated, so one hotspot can
 * have many rows. isExpired tells whether a row is more than a day old.
 */
package com.avast.android.wfinder.db.model;

import com.j256.ormlite.field.DatabaseField;

public class NotificationTable {

	@DatabaseField(generatedId = true)
	long generatedId;
	@DatabaseField
	int notificationType;
    @DatabaseField
    String hotspotId;
	@DatabaseField
	long updateTime;
	
	public void setHotspotId(String hotspotId) {
		this.hotspotId = hotspotId;
	}

	public void setNotificationType(int notificationType) {
		this.notificationType = notificationType;
	}

	public long getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}

    // older than one day
    public boolean isExpired() {
        // 86400000 ms is 24 hours, and the comparison is strict. A row 25 hours old returns true;
        // one exactly 24 hours old returns false.
        return System.currentTimeMillis() - 86400000L > getUpdateTime();
    }
}
