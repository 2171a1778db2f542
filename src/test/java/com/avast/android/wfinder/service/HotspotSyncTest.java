/*
 * Checks that a higher hotspotDbVersion in the remote config clears the cached hotspots and
 * downloads the area again. The test stores a stale hotspot and a synchronisation point near the
 * last location. It then publishes a config holding hotspotDbVersion 7 on a local config server
 * and starts the config download service with the force flag. Once the server's hotspot appears in
 * the database, it expects the stale row gone, a search request made and the stored version set to
 * 7.
 */
package com.avast.android.wfinder.service;

import android.content.Context;
import android.content.Intent;

import com.avast.android.shepherd.ConfigRegistry;
import com.avast.android.shepherd.ShepherdDownloadService;
import com.avast.android.wfinder.ApiTestSupport;
import com.avast.android.wfinder.DataTestHost;
import com.avast.android.wfinder.db.model.HotspotsTable;
import com.avast.android.wfinder.proto.DatabaseHelper;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.ShepherdProto;
import com.avast.backend.ConfigServer;
import com.avast.backend.HotspotApiServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A remote config with a higher hotspotDbVersion wipes the cached hotspots and reloads the
 * area around the last location from /hotspot/search into the cache.
 */
@RunWith(RobolectricTestRunner.class)
public class HotspotSyncTest {

    private static HotspotApiServer api;
    private static ConfigServer config;

    @BeforeClass
    public static void startServers() throws Exception {
        api = ApiTestSupport.startHotspotApi();
        config = new ConfigServer();
        config.start();
        // ConfigRegistry.serverUrl is a static field, so it is pointed at the local config server
        // before any download and set back to null in stopServers.
        ConfigRegistry.serverUrl = config.getConfigUrl();
    }

    @AfterClass
    public static void stopServers() {
        ApiTestSupport.stopHotspotApi();
        config.stop();
        ConfigRegistry.serverUrl = null;
    }

    @Test
    public void newHotspotDbVersionWipesStaleHotspotsAndResyncsTheArea() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The API holds only h1, at the same coordinates as the synchronisation point and the
        // location set below.
        api.addHotspot(new HotspotApiServer.Hotspot("h1", "Station", "00:11:22:33:44:01", 50.0755, 14.4378, true, "cz"));

        DatabaseHelper db = ServiceLocator2.getService(DatabaseHelper.class);
        HotspotsTable stale = new HotspotsTable();
        stale.setHotspotId("old");
        stale.setSsid("Gone");
        stale.setLatitude(50.0756);
        stale.setLongitude(14.4379);
        // Written straight through the DAO, so the row exists only locally; its coordinates are
        // within 0.0001 degrees of h1's.
        db.getHotspotsDao().createOrUpdate(stale);
        // As HotspotAreaTest shows, a fresh synchronisation point lets an area be served from the
        // database. So the /hotspot/search call asserted below has to come from the resync.
        db.insertSynchronisationPoint(50.0755, 14.4378);

        // Sets the last location, which gives the area that is downloaded again.
        DataTestHost.locate(50.0755, 14.4378);

        // served once the stale hotspots are in: the start's own config download may still be on its way
        config.setConfig("WIFI_FINDER", ShepherdProto.ShepherdConfig.newBuilder()
                .setValues(ShepherdProto.ConfigValueList.newBuilder().addValues(ShepherdProto.ConfigValue.newBuilder()
                        .setKey(ShepherdProto.StringValue.newBuilder().setValue("hotspotDbVersion"))
                        .setIntValue(7)))
                .build().toByteArray());

        // the config download service, started for a forced update
        Intent forced = new Intent(context, ShepherdDownloadService.class).putExtra("intent.extra.FORCE_UPDATE", true);
        // create() and startCommand (flags 0, start id 1) return before the download finishes,
        // which is why the checks below wait.
        Robolectric.buildService(ShepherdDownloadService.class, forced).create().startCommand(0, 1);

        // h1 appearing marks the end of the resync, and the wipe comes before the reload, so the
        // check on "old" needs no wait of its own.
        DataTestHost.await(() -> db.selectHotspot("h1") != null);
        assertNull(db.selectHotspot("old"));
        assertEquals("Station", db.selectHotspot("h1").getSsid());
        assertTrue(api.getCalls().contains("/hotspot/search"));
        assertEquals(7, ServiceLocator2.getService(AppSettings.class).getHotspotDbVersion());
    }
}
