/* Stand-in for android-maps-utils, whose clustering needs the real Google Maps (not served for android.support hosts): the called members, run on the stand-in map. */
package com.google.maps.android.clustering.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.SparseArray;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.ui.IconGenerator;
import com.google.maps.android.ui.SquareTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Renders clusters on the map: a cluster of more than four items as one marker with its (bucketed)
 * count, smaller ones as a marker per item. Markers of items still shown are kept; the rest are
 * removed. Rendering is synchronous and unanimated.
 */
public class DefaultClusterRenderer<T extends ClusterItem> implements ClusterRenderer<T> {
    private static final int[] BUCKETS = {10, 20, 50, 100, 200, 500, 1000};
    private static final int MIN_CLUSTER_SIZE = 4;

    protected final GoogleMap mMap;
    protected final ClusterManager<T> mClusterManager;
    protected final IconGenerator mIconGenerator;
    private final float density;
    private final SparseArray<BitmapDescriptor> icons = new SparseArray<>();
    private final Map<T, Marker> itemToMarker = new HashMap<>();
    private final Map<Marker, T> markerToItem = new HashMap<>();
    private final Map<Cluster<T>, Marker> clusterToMarker = new HashMap<>();
    private final Map<Marker, Cluster<T>> markerToCluster = new HashMap<>();
    private Set<? extends Cluster<T>> clusters;
    private ClusterManager.OnClusterClickListener<T> clickListener;
    private ClusterManager.OnClusterItemClickListener<T> itemClickListener;

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        mMap = map;
        mClusterManager = clusterManager;
        density = context.getResources().getDisplayMetrics().density;
        mIconGenerator = new IconGenerator(context);
        SquareTextView text = new SquareTextView(context);
        text.setId(android.R.id.text1);
        int padding = (int) (12 * density);
        text.setPadding(padding, padding, padding, padding);
        mIconGenerator.setContentView(text);
        ShapeDrawable background = new ShapeDrawable(new OvalShape());
        background.getPaint().setColor(Color.rgb(0x33, 0x99, 0xcc));
        mIconGenerator.setBackground(background);
    }

    @Override
    public void onAdd() {
        mClusterManager.getMarkerCollection().setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                return itemClickListener != null && itemClickListener.onClusterItemClick(markerToItem.get(marker));
            }
        });
        mClusterManager.getClusterMarkerCollection().setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                return clickListener != null && clickListener.onClusterClick(markerToCluster.get(marker));
            }
        });
    }

    @Override
    public void onRemove() {
        mClusterManager.getMarkerCollection().setOnMarkerClickListener(null);
        mClusterManager.getClusterMarkerCollection().setOnMarkerClickListener(null);
    }

    @Override
    public void setOnClusterClickListener(ClusterManager.OnClusterClickListener<T> listener) {
        clickListener = listener;
    }

    @Override
    public void setOnClusterItemClickListener(ClusterManager.OnClusterItemClickListener<T> listener) {
        itemClickListener = listener;
    }

    protected int getBucket(Cluster<T> cluster) {
        int size = cluster.getSize();
        if (size <= BUCKETS[0]) {
            return size;
        }
        for (int i = 0; i < BUCKETS.length - 1; i++) {
            if (size < BUCKETS[i + 1]) {
                return BUCKETS[i];
            }
        }
        return BUCKETS[BUCKETS.length - 1];
    }

    protected String getClusterText(int bucket) {
        return bucket < BUCKETS[0] ? String.valueOf(bucket) : bucket + "+";
    }

    protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
        return cluster.getSize() > MIN_CLUSTER_SIZE;
    }

    /** Gives the cluster marker its count icon (one icon per bucket, kept). */
    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
        int bucket = getBucket(cluster);
        BitmapDescriptor descriptor = icons.get(bucket);
        if (descriptor == null) {
            descriptor = BitmapDescriptorFactory.fromBitmap(mIconGenerator.makeIcon(getClusterText(bucket)));
            icons.put(bucket, descriptor);
        }
        markerOptions.icon(descriptor);
    }

    protected void onClusterRendered(Cluster<T> cluster, Marker marker) {
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
    }

    protected void onClusterItemRendered(T clusterItem, Marker marker) {
    }


    @Override
    public void onClustersChanged(Set<? extends Cluster<T>> newClusters) {
        clusters = newClusters;
        Set<Marker> keep = new HashSet<>();
        Map<Cluster<T>, Marker> oldClusterMarkers = new HashMap<>(clusterToMarker);
        clusterToMarker.clear();
        markerToCluster.clear();
        for (Cluster<T> cluster : newClusters) {
            if (!shouldRenderAsCluster(cluster)) {
                for (T item : cluster.getItems()) {
                    Marker marker = itemToMarker.get(item);
                    if (marker == null || marker.isRemoved()) {
                        MarkerOptions options = new MarkerOptions().position(item.getPosition());
                        onBeforeClusterItemRendered(item, options);
                        marker = mClusterManager.getMarkerCollection().addMarker(options);
                        itemToMarker.put(item, marker);
                        markerToItem.put(marker, item);
                        onClusterItemRendered(item, marker);
                    }
                    keep.add(marker);
                }
            } else {
                MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
                onBeforeClusterRendered(cluster, options);
                Marker marker = mClusterManager.getClusterMarkerCollection().addMarker(options);
                clusterToMarker.put(cluster, marker);
                markerToCluster.put(marker, cluster);
                keep.add(marker);
                onClusterRendered(cluster, marker);
            }
        }
        for (Marker marker : oldClusterMarkers.values()) {
            mClusterManager.getClusterMarkerCollection().remove(marker);
        }
        for (T item : new ArrayList<>(itemToMarker.keySet())) {
            Marker marker = itemToMarker.get(item);
            if (!keep.contains(marker)) {
                removeItemMarker(item, marker);
            }
        }
    }

    private void removeItemMarker(T item, Marker marker) {
        itemToMarker.remove(item);
        markerToItem.remove(marker);
        mClusterManager.getMarkerCollection().remove(marker);
    }

    /** Removes the rendered markers (items and clusters) that lie outside the bounds. */
    protected void removeMarkersOutside(LatLngBounds bounds) {
        for (T item : new ArrayList<>(itemToMarker.keySet())) {
            Marker marker = itemToMarker.get(item);
            if (!bounds.contains(marker.getPosition())) {
                removeItemMarker(item, marker);
            }
        }
        for (Cluster<T> cluster : new ArrayList<>(clusterToMarker.keySet())) {
            Marker marker = clusterToMarker.get(cluster);
            if (!bounds.contains(marker.getPosition())) {
                clusterToMarker.remove(cluster);
                markerToCluster.remove(marker);
                mClusterManager.getClusterMarkerCollection().remove(marker);
            }
        }
    }

    public Marker getMarker(T clusterItem) {
        return itemToMarker.get(clusterItem);
    }

    public T getClusterItem(Marker marker) {
        return markerToItem.get(marker);
    }

    public Marker getMarker(Cluster<T> cluster) {
        return clusterToMarker.get(cluster);
    }

    public Cluster<T> getCluster(Marker marker) {
        return markerToCluster.get(marker);
    }


}
