package com.avast.android.wfinder.service;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import com.avast.android.wfinder.ApiTestSupport;
import com.avast.android.wfinder.DataTestHost;
import com.avast.android.wfinder.db.model.HotspotsTable;
import com.avast.android.wfinder.proto.DatabaseHelper;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.backend.HotspotApiServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J22 with J6: a new hotspot DB version wipes the cached hotspots and reloads the area around the
 * last location from /hotspot/search into the cache.
 */
@RunWith(RobolectricTestRunner.class)
public class HotspotSyncTest {

    private static HotspotApiServer api;

    @BeforeClass
    public static void startServers() throws Exception {
        api = ApiTestSupport.startHotspotApi();
    }

    @AfterClass
    public static void stopServers() {
        ApiTestSupport.stopHotspotApi();
    }

    @Test
    public void wipeDropsStaleHotspotsAndResyncsTheArea() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        api.addHotspot(new HotspotApiServer.Hotspot("h1", "Station", "00:11:22:33:44:01", 50.0755, 14.4378, true, "cz"));

        DatabaseHelper db = ServiceLocator2.getService(DatabaseHelper.class);
        HotspotsTable stale = new HotspotsTable();
        stale.setHotspotId("old");
        stale.setSsid("Gone");
        stale.setLatitude(50.0756);
        stale.setLongitude(14.4379);
        db.getHotspotsDao().createOrUpdate(stale);
        db.insertSynchronisationPoint(50.0755, 14.4378);

        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(50.0755);
        here.setLongitude(14.4378);
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);

        ServiceLocator2.getService(DetectedHotspotService.class).clearAllAndSync();

        DataTestHost.await(() -> db.selectHotspot("h1") != null);
        assertNull(db.selectHotspot("old"));
        assertEquals("Station", db.selectHotspot("h1").getSsid());
        assertTrue(api.getCalls().contains("/hotspot/search"));
    }
}
