package com.avast.android.wfinder.db.model;

import com.j256.ormlite.field.DatabaseField;

/**
 * When the POI categories of a locale were last loaded.
 */
public class PoiUpdatesTable {

	@DatabaseField(generatedId = true)
	long generatedId;
	@DatabaseField
	String locale;
	@DatabaseField
	long updatetime;

	public void setLocale(String locale) {
		this.locale = locale;
	}

	public long getUpdatetime() {
		return updatetime;
	}

	public void setUpdatetime(long updatetime) {
		this.updatetime = updatetime;
	}
}
