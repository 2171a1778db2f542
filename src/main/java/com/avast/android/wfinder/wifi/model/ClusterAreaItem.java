/*
 * Immutable value object for one map cluster, filled once by one of two constructors and only read
 * afterwards. The constructor chosen decides the animation: the one taking previous coordinates
 * sets hasPrevious, and the other copies the cluster's own position into the from-coordinates. So
 * getLatitudeFrom and getLongitudeFrom are always usable, and a caller that animates anyway moves
 * from the position to itself.
 */
package com.avast.android.wfinder.wifi.model;

import com.google.android.gms.maps.model.LatLngBounds;

/**
 * A cluster of hotspots on the zoomed-out map: how many, where, and the area a tap zooms to.
 * A cluster that continues one of the previous response (another precision) also knows that
 * cluster's position, so the map can animate from it.
 */
public class ClusterAreaItem {

    private final int count;
    private final long geohash;
    private final double latitude;
    private final double longitude;
    /**
     * Start point of the animation; equal to latitude and longitude when no previous cluster
     * exists.
     */
    private final double latitudeFrom;
    private final double longitudeFrom;
    private final boolean hasPrevious;
    /**
     * precision and nextPrecision are stored as given; the class never checks how they relate.
     */
    private final int precision;
    private final int nextPrecision;
    private final LatLngBounds bounds;

    public ClusterAreaItem(int count, long geohash, double latitude, double longitude, double previousLatitude,
                           double previousLongitude, int precision, int nextPrecision, LatLngBounds bounds) {
        this.count = count;
        this.geohash = geohash;
        this.latitude = latitude;
        this.longitude = longitude;
        this.latitudeFrom = previousLatitude;
        this.longitudeFrom = previousLongitude;
        // Example: a cluster at (50.1, 14.4) continuing one at (50.0, 14.3) starts from (50.0,
        // 14.3), and animateCluster returns true.
        this.hasPrevious = true;
        this.precision = precision;
        this.nextPrecision = nextPrecision;
        this.bounds = bounds;
    }

    public ClusterAreaItem(int count, long geohash, double latitude, double longitude, int precision, int nextPrecision,
                           LatLngBounds bounds) {
        this.count = count;
        this.geohash = geohash;
        this.latitude = latitude;
        this.longitude = longitude;
        // Without a predecessor the from-position is the cluster itself.
        this.latitudeFrom = latitude;
        this.longitudeFrom = longitude;
        this.hasPrevious = false;
        this.precision = precision;
        this.nextPrecision = nextPrecision;
        this.bounds = bounds;
    }

    /**
     * Only a cluster that continues one of the previous response moves from that one's position.
     */
    public boolean animateCluster() {
        return hasPrevious;
    }

    public int getCount() {
        return count;
    }

    public long getGeohash() {
        return geohash;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitudeFrom() {
        return latitudeFrom;
    }

    public double getLongitudeFrom() {
        return longitudeFrom;
    }

    public int getPrecision() {
        return precision;
    }

    public int getNextPrecision() {
        return nextPrecision;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }
}
