/*
 * Renders hotspot markers and clusters on a Google Map on top of the clustering library's default
 * renderer. Before a single item is drawn, it is refreshed with the compass location and the
 * latest scan data, and its icon is then picked from its state and focus. Clusters use the
 * library's icon generator, reconfigured by reflection to draw counts on a custom square
 * background. When custom animation is enabled, each newly rendered marker starts at its epicenter
 * and is handed to MapAnimations together with the visible bounds set beforehand.
 */
package com.avast.android.wfinder.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.ViewGroup;

import com.avast.android.wfinder.model.HotspotClusterItem;
import com.avast.android.wfinder.service.CompassService;
import com.avast.android.wfinder.wifi.model.WrappedMarker;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.algo.StaticCluster;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;
import com.google.maps.android.ui.SquareTextView;

import eu.inmite.android.fw.R;
import eu.inmite.android.fw.SL;

import java.lang.reflect.Field;

public class HotspotMapRenderer extends DefaultClusterRenderer<HotspotClusterItem> {

    /**
     * Background for cluster count labels. It is set in the constructor before setIconGenerator,
     * which reads it through makeSquareTextView.
     */
    private Drawable mGroup1Drawable;
    /**
     * Reused placeholder cluster with no center; only its item count matters, and setClusterIcon
     * refills it on each call.
     */
    private StaticCluster<HotspotClusterItem> mTmpClusters = new StaticCluster<>(null);
    private LatLngBounds mMapVisibleBounds;
    private MapAnimations mMapAnimations;
    /**
     * Defaults to false, so markers appear without the epicenter animation until
     * setCustomAnimEnabled(true) is called.
     */
    private boolean mCustomAnimEnabled;

    /**
     * Pairs the normal and focused icon descriptors for one marker state, created once per
     * renderer.
     */
    private static class MapEntity {
        private BitmapDescriptor mImgNormalDesc;
        private BitmapDescriptor mImgPressedDesc;

        public MapEntity(int resImgNormal, int resImgPressed) {
            mImgNormalDesc = BitmapDescriptorFactory.fromResource(resImgNormal);
            mImgPressedDesc = BitmapDescriptorFactory.fromResource(resImgPressed);
        }

        public BitmapDescriptor getBitmapDescriptor(boolean focused) {
            return focused ? mImgPressedDesc : mImgNormalDesc;
        }
    }

    private MapEntity mImgNearby = new MapEntity(2130837735, 2130837734);
    private MapEntity mImgConnectedPublic = new MapEntity(2130837732, 2130837731);
    private MapEntity[] mImgAvailable = new MapEntity[]{
            new MapEntity(2130837726, 2130837725),
            new MapEntity(2130837728, 2130837727),
            new MapEntity(2130837730, 2130837729)
    };

    public HotspotMapRenderer(Context context, GoogleMap map, ClusterManager<HotspotClusterItem> clusterManager,
                              MapAnimations mapAnimations) {
        super(context, map, clusterManager);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mGroup1Drawable = context.getResources().getDrawable(2130837733, context.getTheme());
        } else {
            mGroup1Drawable = context.getResources().getDrawable(2130837733);
        }

        setIconGenerator(context);

        mMapAnimations = mapAnimations;
    }

    /**
     * Try to override default list group marker
     */
    private void setIconGenerator(Context context) {
        try {
            // Reads the superclass's private icon generator by field name. If the lookup or cast
            // fails, the exception is printed and the library's default cluster icon stays in use.
            Field field = this.getClass().getSuperclass().getDeclaredField("mIconGenerator");
            field.setAccessible(true);
            IconGenerator clusterIconGenerator = (IconGenerator) field.get(this);

            clusterIconGenerator.setContentView(makeSquareTextView(context));
            clusterIconGenerator.setTextAppearance(2131427537);
            // A null background drops the generator's own bubble, so only the square view's
            // drawable shows.
            clusterIconGenerator.setBackground(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onBeforeClusterItemRendered(HotspotClusterItem item, MarkerOptions markerOptions) {
        // Refreshing the item first means the icon and visibility chosen below reflect the current
        // location and scan results.
        item.updateHotspotClusterItem(SL.get(CompassService.class).getLocation(), WifiUtils.getCurrentWifiScanData());
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.icon(getIconFromItem(item));
        markerOptions.flat(false); // google maps config
        // With no marker yet, updateIcon writes the icon and the item's visibility into the
        // options.
        updateIcon(item, null, markerOptions);
    }

    @Override
    protected void onBeforeClusterRendered(Cluster<HotspotClusterItem> cluster, MarkerOptions markerOptions) {
        markerOptions.anchor(0.5f, 0.5f);
        super.onBeforeClusterRendered(cluster, markerOptions);
    }

    @Override
    protected void onClusterItemRendered(HotspotClusterItem clusterItem, Marker marker) {
        super.onClusterItemRendered(clusterItem, marker);
        LatLng epicenter = new LatLng(clusterItem.getAccessPointData().getLatitudeFrom(),
                clusterItem.getAccessPointData().getLongitudeFrom());
        // A single item spreads out from its access point's from-coordinates, while a cluster
        // spreads out from the cluster's own position.
        doCustomAnimation(epicenter, marker);
    }

    @Override
    protected void onClusterRendered(Cluster<HotspotClusterItem> cluster, Marker marker) {
        super.onClusterRendered(cluster, marker);
        doCustomAnimation(cluster.getPosition(), marker);
    }

    /**
     * Does nothing unless enabled. Otherwise it wraps the marker with its rendered position and
     * the epicenter, moves it to the epicenter, and asks MapAnimations to expand it; the wrapper
     * carries no cluster data.
     */
    private void doCustomAnimation(LatLng epicenter, Marker marker) {
        if (mCustomAnimEnabled) {
            WrappedMarker wrappedMarker = new WrappedMarker(marker, marker.getPosition(), epicenter, null);
            marker.setPosition(epicenter);
            mMapAnimations.doMarkersClusterAnimation(mMapVisibleBounds, wrappedMarker, true);
        }
    }

    public void setCustomAnimEnabled(boolean enabled) {
        mCustomAnimEnabled = enabled;
    }

    public void setMapVisibleBounds(LatLngBounds mapVisibleBounds) {
        mMapVisibleBounds = mapVisibleBounds;
    }

    /**
     * Fills the placeholder cluster with size empty items, so the superclass writes into
     * markerOptions the same icon it would build for a real cluster of that count. A size of zero
     * or less leaves the cluster empty.
     */
    public void setClusterIcon(MarkerOptions markerOptions, int size) {
        mTmpClusters.getItems().clear();
        for (int i=0; i< size; i++) {
            mTmpClusters.add(new HotspotClusterItem(null, null));
        }
        markerOptions.anchor(0.5f, 0.5f);
        onBeforeClusterRendered(mTmpClusters, markerOptions);
    }

    /**
     * If the item has no marker on the map, getMarker gives null and updateIcon changes nothing.
     */
    public void refreshItem(HotspotClusterItem item) {
        final Marker marker = getMarker(item);
        updateIcon(item, marker, null);
    }

    /**
     * Applies to the live marker when one exists, otherwise to the pending options; with both null
     * it does nothing.
     */
    private void updateIcon(HotspotClusterItem item, Marker marker, MarkerOptions markerOptions) {
        BitmapDescriptor bitmapDescriptor = getIconFromItem(item);
        if (marker != null) {
            marker.setIcon(bitmapDescriptor);
            marker.setVisible(item.isVisible());
        } else if (markerOptions != null){
            markerOptions.icon(bitmapDescriptor);
            markerOptions.visible(item.isVisible());
        }
    }

    private BitmapDescriptor getIconFromItem(HotspotClusterItem item) {
        // Caps the level at 2 so it can index mImgAvailable; for example, a level of 4 uses the
        // third icon pair.
        int signal = Math.min(item.getSignalLevel(), 2);

        BitmapDescriptor descriptor;

        // Connected takes precedence: a connected item gets the connected icon, while an
        // unconnected one gets a signal icon when active and the nearby icon otherwise. Each comes
        // in its focused or normal form.
        if (!item.isConnected()) {
            if (item.isActive()) {
                descriptor = mImgAvailable[signal].getBitmapDescriptor(item.isFocused());
            } else {
                descriptor = mImgNearby.getBitmapDescriptor(item.isFocused());
            }
        } else {
            descriptor = mImgConnectedPublic.getBitmapDescriptor(item.isFocused());
        }

        return descriptor;
    }

    private SquareTextView makeSquareTextView(Context context) {
        SquareTextView squareTextView = new SquareTextView(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        squareTextView.setLayoutParams(layoutParams);
        squareTextView.setId(R.id.text);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            squareTextView.setBackgroundDrawable(mGroup1Drawable);
        } else {
            squareTextView.setBackground(mGroup1Drawable);
        }
        squareTextView.setGravity(Gravity.CENTER);
        int twelveDpi = context.getResources().getDimensionPixelSize(2131361953);
        squareTextView.setPadding(twelveDpi, twelveDpi, twelveDpi, twelveDpi);
        return squareTextView;
    }

}
