/*
 * Turns map bounds into camera updates: one wraps given bounds in an update with 50 pixels of
 * padding, the other replaces bounds with a fixed-size box around their center.
 */
package com.avast.android.wfinder.proto;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class CameraBounds {

    public static CameraUpdate newBoundsUpdate(LatLngBounds bounds) {
        return CameraUpdateFactory.newLatLngBounds(bounds, 50);
    }

    public static LatLngBounds expandBounds(LatLngBounds bounds) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        LatLng center = bounds.getCenter();
        // Corners come from points at bearings 45 and 225 and distance 400 from the center, so
        // only the center of the input bounds is kept and its size is ignored.
        double[] ne = GeoUtils.destinationPoint(center.latitude, center.longitude, 45, 400);
        double[] sw = GeoUtils.destinationPoint(center.latitude, center.longitude, 225, 400);
        builder.include(new LatLng(ne[0], ne[1]));
        builder.include(new LatLng(sw[0], sw[1]));
        return builder.build();
    }

}
