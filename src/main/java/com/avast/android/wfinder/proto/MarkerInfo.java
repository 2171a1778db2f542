/*
 * Holds a map marker with its current position, an earlier position and its MapMarkerData in
 * public mutable fields; the two-argument constructor copies the position from the marker and
 * leaves lastPosition null.
 */
package com.avast.android.wfinder.proto;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public class MarkerInfo {
    public Marker marker;
    public LatLng position;
    public LatLng lastPosition;
    public MapMarkerData details;

    public MarkerInfo(Marker marker, LatLng position, LatLng lastPosition, MapMarkerData details) {
        this.marker = marker;
        this.position = position;
        this.lastPosition = lastPosition;
        this.details = details;
    }

    public MarkerInfo(Marker marker, MapMarkerData details) {
        this.marker = marker;
        this.position = marker.getPosition();
        this.lastPosition = null;
        this.details = details;
    }
}
