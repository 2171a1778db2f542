/*
 * Shows one hotspot on a small embedded map with a centred marker and an overflow menu. The
 * constructor binds the dots view and builds the popup menu, and initMap then shows or hides the
 * menu's edit-location entry for each hotspot. The first initMap finds the map fragment and waits
 * for onMapReady, which zooms in, adds the marker and routes map taps to the full map. Later
 * initMap calls only move and repaint that marker. Menu choices and map taps end as analytics
 * events plus messages on the shared dispatcher.
 */
package com.avast.android.wfinder.adapters.hotspotdetail.viewholders;

import android.support.v4.app.FragmentManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.ClusterRenderer;
import com.avast.android.wfinder.proto.WifiUtils;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.MessageDispatcher;
import com.avast.android.wfinder.proto.AnalyticsTracker;
import com.avast.android.wfinder.proto.HotspotMarker;
import com.avast.android.wfinder.service.CompassService;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public final class MapViewHolder extends RecyclerView.ViewHolder implements OnMapReadyCallback {

    /**
     * Zoom used for the first camera move in onMapReady. updateMarker later keeps whatever zoom
     * the map has.
     */
    private static final int MAP_MAX_ZOOM = 16;

    private WifiAccessPoint mHotspot;
    /**
     * Set by initMap and read by onMapReady, addMarkerOnMap and updateMarker, so it must be
     * assigned before the map is requested.
     */
    private LatLng mHotspotPos;
    private GoogleMap mGoogleMap;
    private SupportMapFragment mMapFragment;
    /**
     * Hotspot data behind the marker icon. Both it and mMarker stay null until onMapReady has
     * added the marker.
     */
    private HotspotMarker mHotspotClusterItem;
    private Marker mMarker;

    @Bind(R.id.map_overflow_menu)
    public View vOverflowDots;

    private PopupMenu vOverflowMenu;

    public MapViewHolder(View itemRoot) {
        super(itemRoot);
        ButterKnife.bind(this, itemRoot);
        // initMenu anchors the popup on vOverflowDots, so it can only run after ButterKnife has
        // filled that field.
        initMenu();
    }

    private void initMenu() {
        // Gravity.END aligns the popup with the end edge of the dots view.
        vOverflowMenu = new PopupMenu(itemView.getContext(), vOverflowDots, Gravity.END);
        vOverflowMenu.inflate(R.menu.menu_hotspot_detail_map);

        vOverflowDots.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vOverflowMenu.show();
            }
        });

        vOverflowMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                boolean processed = false;

                switch (item.getItemId()) {
                    case R.id.action_show_on_map:
                        showHotspotOnMap();
                        processed = true;
                        break;
                    case R.id.action_edit_location:
                        editHotspotLocation();
                        processed = true;
                        break;
                }

                // Only the two known menu items report the click as handled.
                return processed;
            }
        });
    }

    public void initMap(WifiAccessPoint hotspot, FragmentManager fm) {
        mHotspotPos = new LatLng(hotspot.getLatitude(), hotspot.getLongitude());
        mHotspot = hotspot;

        // The popup menu lives as long as the holder, so the edit item's visibility is reset on
        // every bind.
        changeEditLocationItemVisibility(mHotspot);

        // The fragment is looked up and getMapAsync is requested only on the first bind. Later
        // binds reuse the stored fragment and map.
        if (mMapFragment == null) {
            mMapFragment = (SupportMapFragment) fm.findFragmentById(R.id.map);
            mMapFragment.getMapAsync(this);
        } else {
            // If the map has not called back yet, nothing more is needed: onMapReady will read the
            // position and hotspot just stored.
            if (mGoogleMap != null) {
                updateMarker();
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        // Moves to the hotspot at MAP_MAX_ZOOM with a 1 ms animation and no callback, so the first
        // view appears almost at once.
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mHotspotPos, MAP_MAX_ZOOM), 1, null);
        // Any tap on the small map opens the full map, the same as the show-on-map menu item.
        mGoogleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                showHotspotOnMap();
            }
        });
        addMarkerOnMap();

    }

    public void addMarkerOnMap() {
        mHotspotClusterItem = new HotspotMarker(mHotspotPos, mHotspot);
        // The marker item is refreshed with the compass service's last location and the current
        // scan result before ClusterRenderer picks its icon.
        mHotspotClusterItem.updateFrom(ServiceLocator2.getService(CompassService.class).getLastLocation(), WifiUtils.getCurrentScanResult());

        // Anchor 0.5, 0.5 centres the icon on the hotspot position instead of resting its bottom
        // edge there.
        mMarker = mGoogleMap.addMarker(new MarkerOptions().position(mHotspotPos).anchor(0.5F, 0.5F)
                .icon(ClusterRenderer.getIcon(mHotspotClusterItem)));
    }

    public void updateMarker() {
        // The icon is only redrawn once addMarkerOnMap has created both the marker and its item.
        if (mMarker != null && mHotspotClusterItem != null) {
            // The cluster item is recreated because the holder may now show a different hotspot.
            mHotspotClusterItem = new HotspotMarker(mHotspotPos, mHotspot);
            mHotspotClusterItem.updateFrom(ServiceLocator2.getService(CompassService.class).getLastLocation(), WifiUtils.getCurrentScanResult());
            mMarker.setIcon(ClusterRenderer.getIcon(mHotspotClusterItem));
        }

        if (mGoogleMap != null && mHotspotPos != null) {
            // newLatLng keeps the current zoom and uses the map's default animation, unlike the
            // near-instant first move.
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLng(mHotspotPos));
            mMarker.setPosition(mHotspotPos);
        }
    }

    /**
     * Shared by the show-on-map menu item and map taps. It tracks the tap and then posts
     * msg_open_map with no payload.
     */
    private void showHotspotOnMap() {
        AnalyticsTracker.trackEvent("HOTSPOT_DETAIL", "Tap_on_map", null, null);

        MessageDispatcher dispatcher = ServiceLocator2.getService(MessageDispatcher.class);
        dispatcher.sendEmptyMessage(R.id.msg_open_map);
    }

    /**
     * Tracks the tap, then posts msg_edit_wifi_location with no payload.
     */
    private void editHotspotLocation() {
        AnalyticsTracker.trackEvent("HOTSPOT_DETAIL", "Tap_on_edit_wifi_location", null, null);

        MessageDispatcher dispatcher = ServiceLocator2.getService(MessageDispatcher.class);
        dispatcher.sendEmptyMessage(R.id.msg_edit_wifi_location);
    }

    private void changeEditLocationItemVisibility(WifiAccessPoint hotspot) {
        MenuItem editLocationItem = vOverflowMenu.getMenu().findItem(R.id.action_edit_location);
        // The edit-location entry is visible only when isReachable is true for the bound hotspot.
        editLocationItem.setVisible(hotspot.isReachable());
    }
}
