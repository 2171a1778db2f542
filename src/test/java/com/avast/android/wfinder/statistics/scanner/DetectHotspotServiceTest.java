/*
 * Runs DetectHotspotService under Robolectric against a shadowed WifiManager and checks what
 * reaches the database. The test fixes a position with DataTestHost.locate, puts three scan
 * results into the shadow, creates and starts the service, and sends a
 * SCAN_RESULTS_AVAILABLE_ACTION broadcast. It then waits until the DatabaseHelper from
 * ServiceLocator2 holds two DetectedHotspot rows and inspects the first one.
 */
package com.avast.android.wfinder.statistics.scanner;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.avast.android.wfinder.DataTestHost;
import com.avast.android.wfinder.db.model.DetectedHotspot;
import com.avast.android.wfinder.proto.DatabaseHelper;
import com.avast.android.wfinder.proto.ServiceLocator2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The scheduled survey scans, filters the results and stores them as DetectedHotspot rows.
 */
@RunWith(RobolectricTestRunner.class)
public class DetectHotspotServiceTest {

    /**
     * Fills a ScanResult through its public fields. Every result uses 2412 MHz (channel 1 of the
     * 2.4 GHz band), so only the SSID, BSSID, level and capabilities differ between them.
     */
    private static ScanResult result(String ssid, String bssid, int level, String capabilities) {
        ScanResult r = new ScanResult();
        r.SSID = ssid;
        r.BSSID = bssid;
        r.level = level;
        r.frequency = 2412;
        r.capabilities = capabilities;
        return r;
    }

    @Test
    public void scanResultsAtAKnownPositionBecomeRows() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DataTestHost.locate(50.0755, 14.4378);

        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        shadowOf(wifi).setScanResults(Arrays.asList(
                result("\"Station\"", "00:11:22:33:44:01", -60, "[ESS]"),
                result("\"Home\"", "00:11:22:33:44:02", -70, "[WPA2-PSK-CCMP][ESS]"),
                // phones' hotspots are never surveyed
                result("\"DIRECT-printer\"", "00:11:22:33:44:03", -50, "[ESS]")));

        Robolectric.buildService(DetectHotspotService.class).create().startCommand(0, 1);
        context.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));

        // The condition asks for exactly two rows, so a third stored row would keep it false and
        // the wait would not end.
        DataTestHost.await(() -> ServiceLocator2.getService(DatabaseHelper.class).getAllDetectedHotspots().size() == 2);
        List<DetectedHotspot> rows = ServiceLocator2.getService(DatabaseHelper.class).getAllDetectedHotspots();
        // rows.get(0) is the first row in whatever order getAllDetectedHotspots returns it. Its
        // latitude must match the value given to locate within 1e-6.
        assertEquals(50.0755, rows.get(0).getLatitude(), 1e-6);
        assertEquals(25, rows.get(0).getLocationPrecision());
        assertTrue(rows.get(0).getType() != null);
    }
}
