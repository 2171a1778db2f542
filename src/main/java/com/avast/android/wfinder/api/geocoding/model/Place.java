package com.avast.android.wfinder.api.geocoding.model;

/**
 * One geocoding result (Gson model).
 */
public class Place {
    /**
     * The field keeps the JSON's snake_case name so Gson matches it by default; the getter exposes
     * it in camelCase.
     */
    private String formatted_address;
    private Geometry geometry;

    public String getFormattedAddress() {
        return formatted_address;
    }

    public Geometry getGeometry() {
        return geometry;
    }
}
