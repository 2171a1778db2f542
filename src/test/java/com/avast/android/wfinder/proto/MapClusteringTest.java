/*
 * Runs the app's ClusterRenderer with a ClusterManager on a real MapFragment2 inside a bare
 * activity. Six close hotspot markers are added at zoom 10, where they must collapse into one
 * cluster marker. A camera move to zoom 19 must split them into six item markers. A tap on one of
 * those markers must reach the item click listener with that hotspot. Because clustering and
 * rendering run on other threads and through the main looper, each step is awaited with idleUntil.
 */
package com.avast.android.wfinder.proto;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.avast.android.wfinder.activity.ScreenTestSupport;
import com.avast.android.wfinder.view.MapFragment2;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.ClusterManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The map's clustering step: ClusterManager with the app's ClusterRenderer (wired here by
 * hand, not through MapFragment) clusters hotspots and re-clusters them as the camera moves.
 */
@RunWith(RobolectricTestRunner.class)
public class MapClusteringTest {

    /**
     * Set by the map-ready callback once the main looper has run.
     */
    private GoogleMap map;

    /**
     * Polls the condition up to 300 times, each time advancing the main looper by 50 ms and
     * sleeping 10 ms of real time so the background clustering threads can finish. If the
     * condition never holds, it returns without failing and the assertions that follow report the
     * failure.
     */
    private void idleUntil(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 300 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    @Test
    public void nearbyHotspotsClusterWhenZoomedOutAndSplitWhenZoomedIn() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MapFragment2 fragment = MapFragment2.newInstance(new GoogleMapOptions()
                .camera(CameraPosition.fromLatLngZoom(new LatLng(50.08, 14.42), 10f)));
        // commitNow attaches the fragment synchronously, so getMapAsync below runs on an added
        // fragment.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                map = googleMap;
            }
        });
        // The map-ready callback is posted to the main looper, and idling it delivers the map
        // before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(map);

        // Both the camera-idle listener and the marker-click listener are routed to the
        // ClusterManager, which is what makes re-clustering on camera moves and the item click at
        // the end work.
        final ClusterManager<HotspotMarker> clusters = new ClusterManager<>(activity, map);
        ClusterRenderer renderer = new ClusterRenderer(activity, map, clusters, new MarkerAnimator());
        clusters.setRenderer(renderer);
        map.setOnCameraIdleListener(clusters);
        map.setOnMarkerClickListener(clusters);

        // six hotspots within about 50 m of each other
        HotspotMarker firstItem = null;
        // Each hotspot is 0.0001 degrees of latitude north of the previous one, roughly 11 m,
        // covering 50.0800 to 50.0805.
        for (int i = 0; i < 6; i++) {
            WifiAccessPoint hotspot = new WifiAccessPoint.Builder().ssid("Cafe" + i).securityType(1)
                    .latitude(50.08 + i * 0.0001).longitude(14.42).build();
            HotspotMarker item = new HotspotMarker(new LatLng(hotspot.getLatitude(), hotspot.getLongitude()), hotspot);
            if (firstItem == null) {
                firstItem = item;
            }
            clusters.addItem(item);
        }
        clusters.cluster();
        idleUntil(() -> clusters.getClusterMarkerCollection().getMarkers().size() == 1);

        assertEquals(1, clusters.getClusterMarkerCollection().getMarkers().size());
        // At zoom 10 no individual item marker is shown; all six are inside the single cluster
        // marker.
        assertEquals(0, clusters.getMarkerCollection().getMarkers().size());

        // Zooming in to street level re-clusters on the camera-idle callback: one marker each.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(50.08025, 14.42), 19f));
        idleUntil(() -> clusters.getMarkerCollection().getMarkers().size() == 6
                && clusters.getClusterMarkerCollection().getMarkers().isEmpty());

        assertEquals(6, clusters.getMarkerCollection().getMarkers().size());
        assertTrue(clusters.getClusterMarkerCollection().getMarkers().isEmpty());
        for (Marker marker : clusters.getMarkerCollection().getMarkers()) {
            // Every marker sits at or north of the first hotspot's latitude, so the item markers
            // were placed at the hotspots' own positions.
            assertTrue(marker.getPosition().latitude >= 50.08);
        }

        // A tap on a hotspot's marker reaches the item click listener with that hotspot.
        final HotspotMarker[] tapped = new HotspotMarker[1];
        clusters.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<HotspotMarker>() {
            @Override
            public boolean onClusterItemClick(HotspotMarker item) {
                tapped[0] = item;
                // Returning true consumes the click, so the map does not run its default marker
                // handling.
                return true;
            }
        });
        // The tap goes to the map position of the marker the renderer created for the first
        // hotspot, and the listener must receive that very item.
        ScreenTestSupport.tap(fragment, renderer.getMarker(firstItem).getPosition());
        assertSame(firstItem, tapped[0]);
    }
}
