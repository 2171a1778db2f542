/*
 * Value object for one map marker: id, time, position, signal level, count, bounds and zoom, plus
 * an optional estimated position. Only the estimated coordinates can change after construction.
 * The estimate uses -999.0 in both coordinates to mean absent: the shorter constructor installs
 * that value, the longer one takes the caller's values, and hasEstimate tests for it.
 */
package com.avast.android.wfinder.proto;

import com.google.android.gms.maps.model.LatLngBounds;

public class MapMarkerData {

    private int id;

    private long timestamp;

    private double latitude;

    private double longitude;

    private int signalLevel;

    private int count;

    private double estimatedLatitude;

    private double estimatedLongitude;

    private LatLngBounds bounds;

    private int zoom;

    public MapMarkerData(int id, long timestamp, double lat, double lon, int count, int signalLevel, LatLngBounds bounds, int zoom) {
        this.id = id;
        this.timestamp = timestamp;
        this.latitude = lat;
        this.longitude = lon;
        this.count = count;
        this.signalLevel = signalLevel;
        this.bounds = bounds;
        // -999.0 lies outside every valid latitude and longitude, so it cannot clash with a real
        // estimate.
        this.estimatedLatitude = -999.0;
        this.estimatedLongitude = -999.0;
        this.zoom = zoom;
    }

    /**
     * Passing -999.0 for either estimate coordinate still yields an object whose hasEstimate is
     * false.
     */
    public MapMarkerData(int id, long timestamp, double lat, double lon, double estimatedLatitude, double estimatedLongitude, int count, int signalLevel, LatLngBounds bounds, int zoom) {
        this.id = id;
        this.timestamp = timestamp;
        this.latitude = lat;
        this.longitude = lon;
        this.signalLevel = signalLevel;
        this.count = count;
        this.estimatedLatitude = estimatedLatitude;
        this.estimatedLongitude = estimatedLongitude;
        this.bounds = bounds;
        this.zoom = zoom;
    }

    /**
     * Both coordinates must be set. After setEstimatedLatitude(50.0) alone on a marker built
     * without an estimate, longitude is still -999.0, so this stays false.
     */
    public boolean hasEstimate() {
        return this.estimatedLatitude != -999.0 && this.estimatedLongitude != -999.0;
    }

    public void setEstimatedLatitude(double estimatedLatitude) {
        this.estimatedLatitude = estimatedLatitude;
    }

    public void setEstimatedLongitude(double estimatedLongitude) {
        this.estimatedLongitude = estimatedLongitude;
    }

    public int getId() {
        return id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getCount() {
        return count;
    }

    public double getEstimatedLatitude() {
        return estimatedLatitude;
    }

    public double getEstimatedLongitude() {
        return estimatedLongitude;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    public int getSignalLevel() {
        return signalLevel;
    }

    public int getZoom() {
        return zoom;
    }
}
