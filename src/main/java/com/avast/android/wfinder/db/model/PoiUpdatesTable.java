package com.avast.android.wfinder.db.model;

import com.j256.ormlite.field.DatabaseField;

/**
 * This class has no accessors, so its fields are reached only through field access within the
 * package.
 */
public class PoiUpdatesTable {

	@DatabaseField(generatedId = true)
	long generatedId;
	@DatabaseField
	String locale;
	@DatabaseField
	long updatetime;
	
}
