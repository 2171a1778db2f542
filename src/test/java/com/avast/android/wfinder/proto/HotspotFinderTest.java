/*
 * Runs the app's hotspot manager against a hotspot API server that is started once for the class
 * and holds two hotspots with the SSID "Cafe". One test searches that name from a position and
 * checks which hotspot comes back. The other issues two detail loads in a row, the first for a
 * hotspot the server does not hold, and checks that only the second one reports. Results arrive
 * through callbacks, so each test waits with DataTestHost.await before it asserts.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.wfinder.ApiTestSupport;
import com.avast.android.wfinder.DataTestHost;
import com.avast.android.wfinder.activity.ScreenTestSupport;
import com.avast.backend.HotspotApiServer;
import com.google.android.gms.maps.model.LatLng;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Of the hotspots the server knows under a name in range, the one nearest to the user is taken;
 * of the detail requests, only the latest reports back.
 */
@RunWith(RobolectricTestRunner.class)
public class HotspotFinderTest {

    /**
     * Static because startServers starts it once for every test; the second test reads its call
     * log.
     */
    private static HotspotApiServer api;

    @BeforeClass
    public static void startServers() throws Exception {
        api = ApiTestSupport.startHotspotApi();
        // Both hotspots lie on longitude 14.4378 and differ only in latitude: 50.0755 here and
        // 50.0855 on the next line.
        api.addHotspot(new HotspotApiServer.Hotspot("cafe-south", "Cafe", "00:11:22:33:44:01", 50.0755, 14.4378, true, "cz"));
        api.addHotspot(new HotspotApiServer.Hotspot("cafe-north", "Cafe", "00:11:22:33:44:02", 50.0855, 14.4378, true, "cz"));
    }

    @AfterClass
    public static void stopServers() {
        ApiTestSupport.stopHotspotApi();
    }

    @After
    public void endProcess() throws Exception {
        ScreenTestSupport.endProcess();
    }

    @Test
    public void nearestHotspotOfTheNameIsChosen() throws Exception {
        // A one-element array lets the anonymous callback store its result where the test can
        // still read it.
        final WifiAccessPoint[] found = new WifiAccessPoint[1];
        // From latitude 50.0850, cafe-north is 0.0005 degrees away and cafe-south is 0.0095, so
        // the nearer one must win.
        ServiceLocator2.getService(HotspotManager.class).searchHotspots(new ArrayList<>(Collections.singletonList("Cafe")),
                new LatLng(50.0850, 14.4378), new CompletionCallback<WifiAccessPoint>() {
                    @Override
                    public void onResult(WifiAccessPoint result) {
                        found[0] = result;
                    }

                    @Override
                    public void onFinished() {
                    }
                });

        DataTestHost.await(() -> found[0] != null);
        assertEquals("cafe-north", found[0].getCustomName());
    }

    @Test
    public void detailRequestReplacedByAnotherDoesNotReportItsFailure() throws Exception {
        final List<String> reported = new ArrayList<>();
        HotspotManager manager = ServiceLocator2.getService(HotspotManager.class);
        // the server knows no hotspot "gone", so its request fails after the next one has replaced it
        manager.loadDetail(new WifiAccessPoint(new WifiAccessPoint.Builder().customName("gone")), value -> reported.add("gone " + value));
        manager.loadDetail(new WifiAccessPoint(new WifiAccessPoint.Builder().customName("cafe-north")), value -> reported.add("cafe-north " + value));

        // Waiting for two /hotspot/detail calls makes sure the request for "gone" has reached the
        // server too, not only that cafe-north answered.
        DataTestHost.await(() -> !reported.isEmpty() && Collections.frequency(api.getCalls(), "/hotspot/detail") == 2);
        // The pause and the main looper idle give a late report from the replaced request time to
        // run before the list is checked.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals(Collections.singletonList("cafe-north true"), reported);
    }
}
