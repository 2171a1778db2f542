/*
 * Stores a password for a hotspot id. The key is generated, so one hotspot can have several
 * password rows; nothing here enforces one per hotspot.
 */
package com.avast.android.wfinder.db.model;

import com.j256.ormlite.field.DatabaseField;

public class PasswordTable {

	@DatabaseField(generatedId=true)
	long generatedId;
	@DatabaseField
	String hotspotId;
	@DatabaseField
	String password;

	
	public String getHotspotId() {
		return hotspotId;
	}

	public void setHotspotId(String hotspotId) {
		this.hotspotId = hotspotId;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

}
