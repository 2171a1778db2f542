/*
 * ORMLite row recording a user's correction of a hotspot position: hotspot id, SSID, coordinates
 * before and after, and a creation time. The key is generated, so repeated edits of one hotspot
 * are kept as separate rows.
 */
package com.avast.android.wfinder.db.model;

import com.j256.ormlite.field.DatabaseField;

public class EditLocationTable {

	/**
	 * Assigned by the database on insert, so it stays 0 on a new object until it is saved.
	 */
	@DatabaseField(generatedId = true)
	long generatedId;
	/**
	 * Has only a setter here; the value is set by callers and read back only through ORMLite.
	 */
	@DatabaseField(columnName = "date_create")
	long dateCreate;

	@DatabaseField(columnName = "hotspot_id")
	String hotspotId;
	@DatabaseField
	String ssid;

	/**
	 * The old and new pairs are independent columns. Any coordinate left unset is stored as 0.0.
	 */
	@DatabaseField(columnName = "latitude_old")
	double latitudeOld;
	@DatabaseField(columnName = "longitude_old")
	double longitudeOld;
	@DatabaseField(columnName = "latitude_new")
	double latitudeNew;
	@DatabaseField(columnName = "longitude_new")
	double longitudeNew;

	public String getHotspotId() {
		return hotspotId;
	}

	public void setHotspotId(String hotspotId) {
		this.hotspotId = hotspotId;
	}

	public String getSsid() {
		return ssid;
	}

	public void setSsid(String ssid) {
		this.ssid = ssid;
	}

	public double getLatitudeOld() {
		return latitudeOld;
	}

	public void setLatitudeOld(double latitudeOld) {
		this.latitudeOld = latitudeOld;
	}

	public double getLongitudeOld() {
		return longitudeOld;
	}

	public void setLongitudeOld(double longitudeOld) {
		this.longitudeOld = longitudeOld;
	}

	public double getLatitudeNew() {
		return latitudeNew;
	}

	public void setLatitudeNew(double latitudeNew) {
		this.latitudeNew = latitudeNew;
	}

	public double getLongitudeNew() {
		return longitudeNew;
	}

	public void setLongitudeNew(double longitudeNew) {
		this.longitudeNew = longitudeNew;
	}

	public void setDateCreate(long dateCreate) {
		this.dateCreate = dateCreate;
	}

}
