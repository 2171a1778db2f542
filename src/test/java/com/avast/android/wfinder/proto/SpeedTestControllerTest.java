/*
 * Runs SpeedTestController against a LocalWebServer whose URLs are placed in the static
 * SpeedTransfer fields and in ServerUrls. These static values outlive a test, so tearDown stops
 * the server and clears them all. The first test runs from SpeedAnimActivity. It pumps the main
 * looper without moving the clock so it can catch the ping phase. It then waits for
 * SpeedFeedActivity, compares the shown speeds with the controller's and checks the single stored
 * measurement. The second test starts the controller directly with a throttled upload and bounds
 * the live upload samples.
 */
package com.avast.android.wfinder.proto;

import android.content.Intent;
import android.net.wifi.ScanResult;
import android.os.Looper;
import android.widget.TextView;

import com.avast.android.wfinder.DataTestHost;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.SpeedAnimActivity;
import com.avast.android.wfinder.activity.SpeedFeedActivity;
import com.avast.android.wfinder.core.ServerUrls;
import com.avast.android.wfinder.db.model.MeasurementTable;
import com.avast.android.wfinder.statistics.scanner.WifiScanHelper;
import com.avast.backend.LocalWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The speed test, started from its screen, moves real bytes to and from the
 * test server, names the phase that runs, shows the measured speeds on the result screen and
 * stores them for the hotspot; the live upload figure follows the bytes the server got.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestControllerTest {

    /**
     * Each test assigns it, and tearDown stops it.
     */
    private LocalWebServer web;

    @After
    public void tearDown() {
        web.stop();
        // Clearing these fields keeps a later test from reaching a server that has already been
        // stopped.
        SpeedTransfer.downloadUrl = null;
        SpeedTransfer.uploadUrl = null;
        ServerUrls.set(R.string.check_captive_portal_url, null);
    }

    @Test
    public void measuredSpeedsAreShownAndStoredForTheHotspot() throws Exception {
        web = new LocalWebServer();
        web.start();
        // The captive-portal check is pointed at the local server, so every request in the flow
        // stays local.
        ServerUrls.set(R.string.check_captive_portal_url, web.getCaptivePortalUrl());
        // 1 << 20 = 1,048,576 bytes are served for the download phase; this figure is the lower
        // bound checked on getDownloadedBytes later.
        SpeedTransfer.downloadUrl = web.getDownloadUrl(1 << 20);
        SpeedTransfer.uploadUrl = web.getUploadUrl();

        DataTestHost.connectWifi("Cafe", "00:11:22:33:44:01", "[ESS]");
        // connectWifi is what makes "Cafe" available for findBySsid to return.
        ScanResult cafe = ServiceLocator2.getService(WifiScanHelper.class).findBySsid("Cafe");
        final SpeedTestController controller = ServiceLocator2.getService(SpeedTestController.class);

        // setup() takes the screen to resumed, and the sample wait below relies on the test
        // already running after that.
        SpeedAnimActivity screen = Robolectric.buildActivity(SpeedAnimActivity.class,
                SpeedAnimActivity.createIntent(RuntimeEnvironment.getApplication(), new WifiAccessPoint(cafe), false)).setup().get();
        TextView action = screen.findViewById(R.id.speed_action);

        // the five ping times are in (the ECG's samples); the ping result follows a second later
        runUntil(() -> controller.getDownloadSamples().size() == 5);
        // With only ping samples in, the label still names the ping phase, and the server has not
        // yet served any download bytes.
        assertEquals(screen.getString(R.string.speed_animation_measuring_ping), action.getText().toString());
        assertEquals(0, web.getDownloadedBytes());

        // Only after the download and upload phases is the result screen started; this wait runs
        // until that start is recorded.
        DataTestHost.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(SpeedFeedActivity.class.getName(), result.getComponent().getClassName());
        // The started intent is used to build the result screen, so its views show what the intent
        // carried.
        SpeedFeedActivity feed = Robolectric.buildActivity(SpeedFeedActivity.class, result).setup().get();
        // Both sides go through mbps, so a speed of, say, 12345.6 kbps must show as "12.3".
        assertEquals(mbps(controller.getDownloadSpeed()), ((TextView) feed.findViewById(R.id.tv_speed_down)).getText().toString());
        assertEquals(mbps(controller.getUploadSpeed()), ((TextView) feed.findViewById(R.id.tv_speed_up)).getText().toString());

        DatabaseHelper db = ServiceLocator2.getService(DatabaseHelper.class);
        DataTestHost.await(() -> !db.getMeasurementDao().queryForAll().isEmpty());
        MeasurementTable measured = db.getMeasurementDao().queryForAll().get(0);
        // The stored download speed is the controller's kbps value rounded to a whole number.
        assertEquals(Math.round(controller.getDownloadSpeed()), measured.getSpeedDownload());
        assertTrue(web.getDownloadedBytes() >= 1 << 20);
        assertTrue(web.getUploadedBytes() > 0);
        // Exactly one row: the run stores a single measurement for the hotspot.
        assertEquals(1, db.getMeasurementDao().queryForAll().size());
    }

    @Test
    public void liveUploadFigureFollowsTheBytesTheServerGot() throws Exception {
        web = new LocalWebServer();
        web.start();
        // This throttles how fast the server accepts upload bytes, which is what the bound in the
        // loop below checks against.
        web.setUploadRate(16000);
        ServerUrls.set(R.string.check_captive_portal_url, web.getCaptivePortalUrl());
        // 1 << 16 = 65,536 bytes keeps the download phase short before the upload phase.
        SpeedTransfer.downloadUrl = web.getDownloadUrl(1 << 16);
        SpeedTransfer.uploadUrl = web.getUploadUrl();
        DataTestHost.connectWifi("Cafe", "00:11:22:33:44:01", "[ESS]");
        SpeedTestController controller = ServiceLocator2.getService(SpeedTestController.class);

        // No screen is involved here; the stored measurement is the only sign that the run has
        // ended.
        controller.startSpeedTest(new WifiAccessPoint(ServiceLocator2.getService(WifiScanHelper.class).findBySsid("Cafe")));

        DataTestHost.await(() -> !ServiceLocator2.getService(DatabaseHelper.class).getMeasurementDao().queryForAll().isEmpty());
        // the live figures (whole Mbps, rounded up) stay at the rate the server takes the bytes at
        assertFalse(controller.getUploadSamples().isEmpty());
        // Every sample must stay at or below 17, which leaves room for rounding a figure up to a
        // whole Mbps.
        for (int mbps : controller.getUploadSamples()) {
            assertTrue(mbps + " Mbps", mbps <= 17);
        }
    }

    /** A measured speed (kbps) as the result screen shows it. */
    private static String mbps(float kbps) {
        // Example: 12345.6 kbps rounds to 12346, which divided by 1000 is 12.346 and prints as
        // "12.3" with the default locale's decimal separator.
        return String.format(Locale.getDefault(), "%.1f", Math.round(kbps) / 1000f);
    }

    /** Runs the main looper without moving its clock on, so the phases' delayed steps wait. */
    private static void runUntil(Callable<Boolean> condition) throws Exception {
        // The 15-second limit makes the loop fail an assertion instead of spinning forever.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            assertTrue(System.currentTimeMillis() < end);
            Thread.sleep(5);
            // idle() runs only tasks already due on the main looper, and the sleep gives the
            // transfer threads time to post their samples.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
