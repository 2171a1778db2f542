/*
 * Gives every map marker the same info window view, inflated once from no_info_window. Because
 * getInfoWindow never returns null, getInfoContents is not used.
 */
package com.avast.android.wfinder.proto;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import com.avast.android.wfinder.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public class MarkerInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    private final View view;

    /**
     * Inflated with no parent, since the map hosts the view.
     */
    @SuppressLint("InflateParams")
    public MarkerInfoWindowAdapter(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.no_info_window, null);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
