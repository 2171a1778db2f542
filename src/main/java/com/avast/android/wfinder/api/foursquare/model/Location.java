/*
 * Venue position and distance as Gson parsed them; only the address lines are guarded against a
 * missing field.
 */
package com.avast.android.wfinder.api.foursquare.model;

import java.util.ArrayList;

/**
 * Where a Foursquare venue is (Gson model).
 */
public class Location {
    private double lat;
    private double lng;
    private int distance;
    private ArrayList<String> formattedAddress;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getDistance() {
        return distance;
    }

    public ArrayList<String> getFormattedAddress() {
        // Returns a new empty list on each call when the field is missing, so callers can iterate
        // without a null check, but additions to that list are not kept.
        return formattedAddress != null ? formattedAddress : new ArrayList<String>();
    }
}
