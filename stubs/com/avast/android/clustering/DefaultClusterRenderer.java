/* Stand-in for the in-house fork of android-maps-utils' DefaultClusterRenderer, which is not published: the called members on top of the real renderer. */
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
import com.google.maps.android.ui.IconGenerator;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The cluster renderer with the app's own group view as cluster icon (kept apart for clusters with
 * a shared hotspot), rendering that can be suspended, and removal of clusters outside a region.
 */
public class DefaultClusterRenderer<T extends ClusterItem> extends com.google.maps.android.clustering.view.DefaultClusterRenderer<T> {

    private final IconGenerator groupIconGenerator;
    private final Map<String, BitmapDescriptor> groupIcons = new HashMap<>();
    private Set<? extends Cluster<T>> clusters = Collections.emptySet();
    private boolean suspended;

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        super(context, map, clusterManager);
        groupIconGenerator = new IconGenerator(context);
    }

    /** The view drawn (with the count as its text) as the icon of the clusters rendered next. */
    public void setIconClusterGenerator(View view) {
        groupIconGenerator.setContentView(view);
        groupIconGenerator.setBackground(null);
    }

    @Override
    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
        onBeforeClusterRendered(cluster, markerOptions, false);
    }

    /** Gives the cluster marker its count icon; shared clusters keep icons of their own. */
    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions, boolean shared) {
        String text = getClusterText(getBucket(cluster));
        String key = shared + ":" + text;
        BitmapDescriptor descriptor = groupIcons.get(key);
        if (descriptor == null) {
            descriptor = BitmapDescriptorFactory.fromBitmap(groupIconGenerator.makeIcon(text));
            groupIcons.put(key, descriptor);
        }
        markerOptions.icon(descriptor);
    }

    /** While suspended, new clusters are not rendered; the markers on the map stay. */
    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }

    /** Takes the clusters (and items) lying outside the bounds off the map. */
    public void removeOutside(LatLngBounds bounds) {
        Set<Cluster<T>> inside = new HashSet<>();
        for (Cluster<T> cluster : clusters) {
            if (bounds.contains(cluster.getPosition())) {
                inside.add(cluster);
            }
        }
        clusters = inside;
        super.onClustersChanged(inside);
    }

    @Override
    public void onClustersChanged(Set<? extends Cluster<T>> clusters) {
        if (!suspended) {
            this.clusters = clusters;
            super.onClustersChanged(clusters);
        }
    }
}
