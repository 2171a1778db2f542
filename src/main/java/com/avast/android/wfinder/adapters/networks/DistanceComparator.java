/*
 * Sorts WifiAccessPoint objects nearest first by their distance to a stored user location, through
 * the raw Comparator interface.
 */
package com.avast.android.wfinder.adapters.networks;

import android.location.Location;

import com.avast.android.wfinder.proto.WifiAccessPoint;

import java.util.Comparator;

/**
 * Compares two networks by their distance from the user location
 *
 */
public class DistanceComparator implements Comparator {

    private Location userLocation;

    public DistanceComparator(Location userLocation) {
        this.userLocation = userLocation;
    }

    @Override
    public int compare(Object wa1, Object wa2) {

        // Both arguments must be WifiAccessPoint; any other type throws ClassCastException here.
        return compareByDistance((WifiAccessPoint)wa1, (WifiAccessPoint)wa2);
    }

    public int compareByDistance(WifiAccessPoint wa1, WifiAccessPoint wa2) {

        double distance1 = wa1.distanceTo(userLocation);
        double distance2 = wa2.distanceTo(userLocation);

        return Double.compare(distance1, distance2);
    }

    /**
     * Replaces the reference point, so the same comparator can be used again after the user moves.
     */
    public void setUserLocation(Location userLocation) {
        this.userLocation = userLocation;
    }
}
