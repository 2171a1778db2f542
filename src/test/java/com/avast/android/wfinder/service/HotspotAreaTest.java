/*
 * Exercises HotspotManager's area loading against a hotspot API seeded with three hotspots: two
 * close together and one far away. manager() registers a listener that copies every source,
 * hotspot list and marker list into static lists. The tests poll those lists with
 * DataTestHost.await, because results arrive from background work. The tests cover four cases: a
 * first load from the server, a repeat load served from the database, a synchronisation point
 * older than the cache timeout that forces a server load again, and a wide box returned as cluster
 * markers.
 */
package com.avast.android.wfinder.service;

import com.avast.android.wfinder.ApiTestSupport;
import com.avast.android.wfinder.DataTestHost;
import com.avast.android.wfinder.db.model.SynchronisationPoints;
import com.avast.android.wfinder.proto.DatabaseHelper;
import com.avast.android.wfinder.proto.HotspotListener;
import com.avast.android.wfinder.proto.HotspotManager;
import com.avast.android.wfinder.proto.MapMarkerData;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.backend.HotspotApiServer;
import com.google.android.gms.maps.model.LatLng;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The hotspots of an area come from /hotspot/search into the local cache, and the next load of
 * the area is served from that cache; a large area is shown as clusters from /hotspot/cluster.
 */
@RunWith(RobolectricTestRunner.class)
public class HotspotAreaTest {

    private static HotspotApiServer api;

    @BeforeClass
    public static void startServers() throws Exception {
        api = ApiTestSupport.startHotspotApi();
        // h1 and h2 are less than a kilometre apart, around the centre used below. h3 is far to
        // the south-east and outside that area, which is why the first list holds 2 hotspots.
        api.addHotspot(new HotspotApiServer.Hotspot("h1", "Station", "00:11:22:33:44:01", 50.0755, 14.4378, true, "cz"));
        api.addHotspot(new HotspotApiServer.Hotspot("h2", "Museum", "00:11:22:33:44:02", 50.0790, 14.4305, false, "cz"));
        api.addHotspot(new HotspotApiServer.Hotspot("h3", "Castle", "00:11:22:33:44:03", 49.1951, 16.6068, true, "cz"));
    }

    @AfterClass
    public static void stopServers() {
        ApiTestSupport.stopHotspotApi();
    }

    /**
     * Copy-on-write lists, because the listener may add results from other threads while the test
     * thread reads them in await.
     */
    private static final List<HotspotManager.HotspotSource> sources = new CopyOnWriteArrayList<>();
    private static final List<List<WifiAccessPoint>> lists = new CopyOnWriteArrayList<>();
    private static final List<List<MapMarkerData>> markers = new CopyOnWriteArrayList<>();

    /**
     * Each test calls this first, so the collected sources, lists and markers start empty for that
     * test.
     */
    private static HotspotManager manager() {
        sources.clear();
        lists.clear();
        markers.clear();
        HotspotManager manager = ServiceLocator2.getService(HotspotManager.class);
        manager.addListener(new HotspotListener() {
            public void onHotspotResult(HotspotManager.HotspotSource source) { sources.add(source); }
            public void onHotspotResultWithFlag(HotspotManager.HotspotSource source, boolean flag) { }
            public void onHotspotListResult(List<MapMarkerData> list) { markers.add(list); }
            public void onHotspotListLoaded(List<WifiAccessPoint> list) { lists.add(list); }
        });
        return manager;
    }

    @Test
    public void areaIsLoadedFromTheServerOnceThenFromTheCache() throws Exception {
        HotspotManager manager = manager();
        LatLng center = new LatLng(50.0770, 14.4340);

        manager.loadHotspots(center);
        // Also waits for isLoading to turn false, so the second load is not started while the
        // first is still in flight.
        DataTestHost.await(() -> !lists.isEmpty() && !manager.isLoading());
        assertEquals(Collections.singletonList(HotspotManager.HotspotSource.HotspotsFromServer), sources);
        assertEquals(2, lists.get(0).size());
        // the app saves each hotspot on a background task of its own
        DataTestHost.await(() -> ServiceLocator2.getService(DatabaseHelper.class).selectHotspot("h2") != null);

        // A second load at the same centre is expected to find the synchronisation point left by
        // the first. So the source is HotspotsFromDB, and /hotspot/search has been called exactly
        // once.
        manager.loadHotspots(center);
        DataTestHost.await(() -> sources.size() == 2 && !manager.isLoading());
        assertEquals(HotspotManager.HotspotSource.HotspotsFromDB, sources.get(1));
        assertEquals(1, Collections.frequency(api.getCalls(), "/hotspot/search"));
    }

    @Test
    public void areaSyncedLongerAgoThanTheCacheTimeoutIsLoadedAgain() throws Exception {
        HotspotManager manager = manager();
        LatLng center = new LatLng(50.0770, 14.4340);
        DatabaseHelper db = ServiceLocator2.getService(DatabaseHelper.class);
        // Stores a synchronisation point for the centre. The loop below then backdates every
        // stored point, not only this one.
        db.insertSynchronisationPoint(center.latitude, center.longitude);
        // synced 25 h ago; the cache holds for 24 h (cacheTimeout)
        for (SynchronisationPoints point : db.getSynchronisationPointsDao().queryForAll()) {
            // 25 * 3600 * 1000L = 90,000,000 ms, one hour past the 24 h timeout. The long literal
            // keeps the product in long before it is subtracted from currentTimeMillis.
            point.setUpdateTime(System.currentTimeMillis() - 25 * 3600 * 1000L);
            db.getSynchronisationPointsDao().update(point);
        }

        manager.loadHotspots(center);

        DataTestHost.await(() -> !sources.isEmpty() && !manager.isLoading());
        // Only the first source is checked: the stale point must send the load to the server.
        assertEquals(HotspotManager.HotspotSource.HotspotsFromServer, sources.get(0));
    }

    @Test
    public void largeAreaIsShownAsClusters() throws Exception {
        HotspotManager manager = manager();

        // The box from (48.5, 12.0) to (51.1, 18.9) spans 2.6 degrees of latitude and 6.9 of
        // longitude, so it contains all three seeded hotspots.
        manager.loadClusters(new LatLng(48.5, 12.0), new LatLng(51.1, 18.9), new LatLng(49.8, 15.5), -1);

        DataTestHost.await(() -> !markers.isEmpty());
        // the stand-in groups the three hotspots on a 4x4 grid: Prague's two share a cell
        assertEquals(2, markers.get(0).size());
        // Cluster results are reported with the Cluster source, and the request went to
        // /hotspot/cluster.
        assertEquals(HotspotManager.HotspotSource.Cluster, sources.get(0));
        assertTrue(api.getCalls().contains("/hotspot/cluster"));
    }
}
