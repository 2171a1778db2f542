/* Stand-in for android-maps-utils, whose clustering needs the real Google Maps (not served for android.support hosts): the called members, run on the stand-in map. */
package com.google.maps.android.clustering.algo;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Clusters items that lie within 100 dp (at the given zoom) of each other: each item not yet taken
 * starts a cluster at its own position and takes the free items around it; an item within reach of
 * several clusters goes to the nearest.
 */
public class NonHierarchicalDistanceBasedAlgorithm<T extends ClusterItem> implements Algorithm<T> {
    public static final int MAX_DISTANCE_AT_ZOOM = 100;

    private final Set<T> items = new LinkedHashSet<>();

    @Override
    public synchronized void addItem(T item) {
        items.add(item);
    }

    @Override
    public synchronized void addItems(Collection<T> newItems) {
        items.addAll(newItems);
    }

    @Override
    public synchronized void clearItems() {
        items.clear();
    }

    @Override
    public synchronized void removeItem(T item) {
        items.remove(item);
    }

    private static double x(LatLng p) {
        return p.longitude / 360.0 + 0.5;
    }

    private static double y(LatLng p) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, p.latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    @Override
    public synchronized Set<? extends Cluster<T>> getClusters(double zoom) {
        int discreteZoom = (int) zoom;
        double span = MAX_DISTANCE_AT_ZOOM / Math.pow(2, discreteZoom) / 256.0;
        Set<Cluster<T>> results = new LinkedHashSet<>();
        Map<T, Double> distances = new HashMap<>();
        Map<T, StaticCluster<T>> owner = new HashMap<>();
        List<T> all = new ArrayList<>(items);
        for (T candidate : all) {
            if (owner.containsKey(candidate)) {
                continue;
            }
            LatLng center = candidate.getPosition();
            StaticCluster<T> cluster = new StaticCluster<>(center);
            results.add(cluster);
            double cx = x(center);
            double cy = y(center);
            for (T item : all) {
                LatLng p = item.getPosition();
                double dx = x(p) - cx;
                double dy = y(p) - cy;
                if (Math.abs(dx) > span / 2 || Math.abs(dy) > span / 2) {
                    continue;
                }
                double distance = dx * dx + dy * dy;
                Double existing = distances.get(item);
                if (existing != null) {
                    if (existing < distance) {
                        continue;
                    }
                    owner.get(item).remove(item);
                }
                distances.put(item, distance);
                cluster.add(item);
                owner.put(item, cluster);
            }
        }
        return results;
    }

    @Override
    public synchronized Collection<T> getItems() {
        return new ArrayList<>(items);
    }
}
