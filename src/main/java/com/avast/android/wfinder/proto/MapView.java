/*
 * View contract for the map screen. Besides the same four location calls that LocationView
 * declares, it adds Google Maps markers, hotspot lists with animate and zoom-out flags, route
 * markers split into current and stored, loading and visibility flags, and per-hotspot focus and
 * removal. It also exposes its ClusterManager of HotspotMarker items and a ClusterRenderer.
 */
package com.avast.android.wfinder.proto;

import android.location.Address;
import android.location.Location;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.ClusterManager;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

public interface MapView
    extends BaseView
{

    public void showDistance(float distance);

    public void showLocation(Location location);

    public void showError(Exception e);

    public void showAddresses(List<Address> addresses);


    Marker addMarker(MarkerOptions markerOptions);

    void showRoutes(List<MarkerInfo> current, List<MarkerInfo> stored);

    void showHotspots(List<WifiAccessPoint> hotspots, boolean animate, boolean zoomOut);

    void setLoading(boolean loading);

    void moveToLocation(Location l);

    void setVisible(boolean visible);

    void hideMarkers();

    void showHotspotMarker(WifiAccessPoint hotspot);

    void clearMap();

    void focusHotspot(WifiAccessPoint hotspot);

    void removeMarker(WifiAccessPoint hotspot);

    /**
     * getSpots and getMap hand out the clustering objects themselves, so a caller can change them
     * directly.
     */
    ClusterManager<HotspotMarker> getSpots();

    ClusterRenderer getMap();

    void refresh();
}
