/*
 * Stores the name, plural name and short name of one venue category for one locale as an ORMLite
 * row; the class only carries values between the database and its callers.
 */
package com.avast.android.wfinder.db.model;

import com.j256.ormlite.field.DatabaseField;

/**
 * A Foursquare venue category in one locale.
 */
public class PoiCategoriesTable {

    /**
     * The database key is generated on insert and kept apart from the category id, so the same
     * category id can be stored once for each locale.
     */
    @DatabaseField(generatedId = true)
    Long rowId;
    @DatabaseField
    String id;
    @DatabaseField
    String locale;
    @DatabaseField
    String name;
    @DatabaseField
    String pluralName;
    @DatabaseField
    String shortName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPluralName() {
        return pluralName;
    }

    public void setPluralName(String pluralName) {
        this.pluralName = pluralName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }
}
