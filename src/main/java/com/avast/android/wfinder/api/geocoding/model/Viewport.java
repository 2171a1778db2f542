/*
 * Two opposite corners of the box as Location points; either is null when the JSON leaves it out.
 */
package com.avast.android.wfinder.api.geocoding.model;

/**
 * The box to show a geocoding result in (Gson model).
 */
public class Viewport {
    private Location northeast;
    private Location southwest;

    public Location getNortheast() {
        return northeast;
    }

    public Location getSouthwest() {
        return southwest;
    }
}
