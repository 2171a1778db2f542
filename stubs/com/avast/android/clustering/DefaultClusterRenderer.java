/* Stand-in for the in-house fork of android-maps-utils' DefaultClusterRenderer (not published; its base needs the real Google Maps): the called members, run on the stand-in map. */
package com.avast.android.clustering;

import android.content.Context;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The cluster renderer with the app's own group view as cluster icon (one look for clusters with a
 * shared hotspot, one without), rendering that can be suspended, and removal of markers outside a
 * region.
 */
public class DefaultClusterRenderer<T extends ClusterItem> extends com.google.maps.android.clustering.view.DefaultClusterRenderer<T> {

    private final Map<String, BitmapDescriptor> groupIcons = new HashMap<>();
    private boolean suspended;

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        super(context, map, clusterManager);
    }

    /** The view drawn (with the count as its text) as every cluster's icon. */
    public void setIconClusterGenerator(View view) {
        mIconGenerator.setContentView(view);
        mIconGenerator.setBackground(null);
    }

    @Override
    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
        onBeforeClusterRendered(cluster, markerOptions, false);
    }

    /** Gives the cluster marker its count icon; shared clusters keep their own icons. */
    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions, boolean shared) {
        String text = getClusterText(getBucket(cluster));
        String key = shared + ":" + text;
        BitmapDescriptor descriptor = groupIcons.get(key);
        if (descriptor == null) {
            descriptor = BitmapDescriptorFactory.fromBitmap(mIconGenerator.makeIcon(text));
            groupIcons.put(key, descriptor);
        }
        markerOptions.icon(descriptor);
    }

    /** While suspended, new clusters are not rendered; the markers on the map stay. */
    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }

    public boolean isSuspended() {
        return suspended;
    }

    public void removeOutside(LatLngBounds bounds) {
        removeMarkersOutside(bounds);
    }

    @Override
    public void onClustersChanged(Set<? extends Cluster<T>> clusters) {
        if (!suspended) {
            super.onClustersChanged(clusters);
        }
    }
}
