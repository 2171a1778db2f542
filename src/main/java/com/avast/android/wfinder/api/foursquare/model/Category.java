/*
 * Gson fills the private fields from the category JSON, and the getters return them as parsed, so
 * any field missing from the JSON stays null.
 */
package com.avast.android.wfinder.api.foursquare.model;

import java.util.ArrayList;

/**
 * A Foursquare venue category (Gson model); categories nest.
 */
public class Category {
    private String id;
    private String name;
    private String pluralName;
    private String shortName;
    private Icon icon;
    private ArrayList<Category> categories;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPluralName() {
        return pluralName;
    }

    public String getShortName() {
        return shortName;
    }

    public Icon getIcon() {
        return icon;
    }

    public ArrayList<Category> getCategories() {
        // Child categories; null when the JSON has none, unlike getFormattedAddress in the venue
        // Location, which substitutes an empty list.
        return categories;
    }
}
