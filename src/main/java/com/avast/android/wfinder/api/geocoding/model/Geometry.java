/*
 * Gson model of a result geometry: a location, a viewport and a location type read from the
 * location_type field. The constants name the type values that callers can compare getLocationType
 * against.
 */
package com.avast.android.wfinder.api.geocoding.model;

public class Geometry {
    public static final String ROOFTOP = "ROOFTOP";
    public static final String RANGE_INTERPOLATED = "RANGE_INTERPOLATED";
    public static final String GEOMETRIC_CENTER = "GEOMETRIC_CENTER";
    public static final String APPROXIMATE = "APPROXIMATE";

    private Location location;
    private String location_type;
    private Viewport viewport;

    public Location getLocation() {
        return location;
    }

    public String getLocationType() {
        return location_type;
    }

    public Viewport getViewport() {
        return viewport;
    }
}
