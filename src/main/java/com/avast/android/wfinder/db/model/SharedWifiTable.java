/*
 * Records a shared Wi-Fi network by SSID and position, with an integer type and an update time.
 * Only SSID and coordinates have getters; type and updateTime are only set from this class.
 */
package com.avast.android.wfinder.db.model;

import com.j256.ormlite.field.DatabaseField;

public class SharedWifiTable {

	/**
	 * Generated on insert, so the same SSID at the same spot can appear in several rows.
	 */
	@DatabaseField(generatedId = true)
	long generatedId;
	@DatabaseField
	String ssid;
	@DatabaseField
	double latitude;
	@DatabaseField
	double longitude;
	@DatabaseField
	int type;
	@DatabaseField
	long updateTime;

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

	public void setType(int type) {
		this.type = type;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public String getSsid() {
		return ssid;
	}

	public void setSsid(String ssid) {
		this.ssid = ssid;
	}

}
