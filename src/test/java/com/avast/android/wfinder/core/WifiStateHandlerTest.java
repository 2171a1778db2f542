package com.avast.android.wfinder.core;

import android.content.Context;

import com.avast.android.wfinder.ApiTestSupport;
import com.avast.android.wfinder.DataTestHost;
import com.avast.android.wfinder.proto.HotspotManager;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.service.AppSettings;
import com.avast.backend.HotspotApiServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J4: at the start (EULA accepted) the connected network's id and detail are asked from the
 * server, and the hotspot is stored as the last access point and the selection.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiStateHandlerTest {

    private static HotspotApiServer api;

    @BeforeClass
    public static void startServers() throws Exception {
        api = ApiTestSupport.startHotspotApi();
        api.addHotspot(new HotspotApiServer.Hotspot("h1", "Station", "00:11:22:33:44:01", 50.0755, 14.4378, false, "cz"));
    }

    @AfterClass
    public static void stopServers() {
        ApiTestSupport.stopHotspotApi();
    }

    @Test
    public void connectedKnownNetworkIsLookedUpAndStoredAsTheLastAccessPoint() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DataTestHost.connectWifi("Station", "00:11:22:33:44:01", "[WPA2-PSK-CCMP][ESS]");
        AppSettings settings = ServiceLocator2.getService(AppSettings.class);
        settings.acceptEula();

        ((ProjectApp) context).refreshServiceState();

        HotspotManager hotspots = ServiceLocator2.getService(HotspotManager.class);
        DataTestHost.await(() -> settings.getLastApFromDbJson() != null && hotspots.getSelected() != null);
        WifiAccessPoint last = settings.getLastApFromDbJson();
        assertEquals("Station", last.getSsid());
        assertEquals("h1", last.getCustomName());
        assertEquals("h1", hotspots.getSelected().getCustomName());
        assertTrue(api.getCalls().containsAll(Arrays.asList("/hotspot/id", "/hotspot/detail")));
    }
}
