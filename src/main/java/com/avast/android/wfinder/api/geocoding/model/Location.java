/*
 * Latitude and longitude of a geocoding point; both read 0 when absent from the JSON.
 */
package com.avast.android.wfinder.api.geocoding.model;

/**
 * A point of a geocoding result (Gson model).
 */
public class Location {
    private double lat;
    private double lng;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
