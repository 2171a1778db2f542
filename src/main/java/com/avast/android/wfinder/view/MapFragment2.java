/*
 * Map fragment that wraps the map's own view in a touch-reporting frame so that callers learn when
 * a touch starts and ends on the map. A listener may be set before or after the view exists: it is
 * stored and applied both by the setter and when the view is created. getView returns the inner
 * map view, not the wrapping frame that onCreateView hands to the framework.
 */
package com.avast.android.wfinder.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.SupportMapFragment;

public class MapFragment2 extends SupportMapFragment {

    private TouchInterceptLayout.TouchListener touchListener;

    private TouchInterceptLayout touchContainer;

    private View mapView;

    public static MapFragment2 newInstance(GoogleMapOptions options) {
        MapFragment2 fragment = new MapFragment2();
        Bundle bundle = new Bundle();
        // The options go into the fragment arguments under the key "MapOptions" rather than being
        // applied directly.
        bundle.putParcelable("MapOptions", options);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setTouchListener(TouchInterceptLayout.TouchListener touchListener) {
        this.touchListener = touchListener;
        // Before onCreateView runs there is no container, so the stored listener is applied there
        // later.
        if (touchContainer != null) {
            this.touchContainer.setTouchListener(touchListener);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        touchContainer = new TouchInterceptLayout(getActivity());
        // Any failure while creating the map view is swallowed, and the empty container is still
        // returned, leaving mapView null.
        try {
            mapView = super.onCreateView(layoutInflater, viewGroup, bundle);
            touchContainer.addView(mapView);
            touchContainer.setTouchListener(touchListener);
        } catch (Exception ignore) {
        }
        return touchContainer;

    }

    @Override
    public View getView() {
        // Returns the map view inside the frame, or null if creating it failed or has not happened
        // yet.
        return mapView;
    }
}
