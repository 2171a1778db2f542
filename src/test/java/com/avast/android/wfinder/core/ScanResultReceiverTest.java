/*
 * Drives the scan-result receiver end to end against a local hotspot server. The server knows one
 * hotspot, the compass gets a position about 11 m from it, and the shadowed Wi-Fi manager reports
 * a scan with that hotspot's BSSID. The receiver runs once before EULA acceptance and once after
 * it: the first run must post nothing, and the second must post the connect notification after a
 * server search. Tapping that notification's content intent must then start the connect screen.
 */
package com.avast.android.wfinder.core;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;

import com.avast.android.wfinder.ApiTestSupport;
import com.avast.android.wfinder.DataTestHost;
import com.avast.android.wfinder.activity.ConnectActivity;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.service.AppSettings;
import com.avast.android.wfinder.service.CompassService;
import com.avast.backend.HotspotApiServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.ThreadPoolExecutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Networks in range are matched with known hotspots; a match nearby is offered in a
 * notification that connects to it on a tap, before the EULA nothing happens.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanResultReceiverTest {

    /**
     * Shared by the whole class: started once before all tests and stopped after them.
     */
    private static HotspotApiServer api;

    @BeforeClass
    public static void startServers() throws Exception {
        api = ApiTestSupport.startHotspotApi();
    }

    @AfterClass
    public static void stopServers() {
        ApiTestSupport.stopHotspotApi();
    }

    /**
     * Builds a scan entry where only SSID, BSSID and signal level vary; the frequency and a
     * capability string with no security mode are fixed.
     */
    private static ScanResult result(String ssid, String bssid, int level) {
        ScanResult r = new ScanResult();
        r.SSID = ssid;
        r.BSSID = bssid;
        r.level = level;
        r.frequency = 2412;
        r.capabilities = "[ESS]";
        return r;
    }

    @Test
    public void knownHotspotInRangeIsOfferedInANotification() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        api.addHotspot(new HotspotApiServer.Hotspot("h1", "Station", "00:11:22:33:44:01", 50.0755, 14.4378, true, "cz"));

        // The position is 0.0001 degrees north and east of the hotspot, roughly 11 m of latitude,
        // so the match counts as nearby.
        Location here = DataTestHost.locate(50.0756, 14.4379);
        // the fix the fused location provider hands to the compass
        ServiceLocator2.getService(CompassService.class).onLocationChanged(here);
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        // The BSSID equals the server hotspot's, so the scan entry and the server hotspot share an
        // identifier.
        shadowOf(wifi).setScanResults(Arrays.asList(result("\"Station\"", "00:11:22:33:44:01", -55)));
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent scanned = new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);

        // nothing before the EULA, once the app's background tasks (the AsyncTask pool) are done
        new ScanResultReceiver().onReceive(context, scanned);
        // Waiting until the pool has no active or queued task, then running the main looper, lets
        // any result posted back to the main thread land, so the null check really shows that
        // nothing was posted.
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        DataTestHost.await(() -> tasks.getActiveCount() == 0 && tasks.getQueue().isEmpty());
        ShadowLooper.idleMainLooper();
        // Notifications are looked up by tag and id, and the same pair is used after acceptance.
        assertNull(shadowOf(nm).getNotification("NOTIFICATION_CONNECT", 100));

        ServiceLocator2.getService(AppSettings.class).acceptEula();
        new ScanResultReceiver().onReceive(context, scanned);

        // Posting happens asynchronously, so the test polls for the notification before asserting
        // on it.
        DataTestHost.await(() -> shadowOf(nm).getNotification("NOTIFICATION_CONNECT", 100) != null);
        assertNotNull(shadowOf(nm).getNotification("NOTIFICATION_CONNECT", 100));
        // Shows the notification followed a server lookup and not only local data.
        assertTrue(api.getCalls().contains("/hotspot/search"));

        // a tap connects to the network it names
        shadowOf(nm).getNotification("NOTIFICATION_CONNECT", 100).contentIntent.send();
        // Runs the main looper so the activity start from the pending intent is recorded before it
        // is read.
        ShadowLooper.idleMainLooper();
        assertEquals(ConnectActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
