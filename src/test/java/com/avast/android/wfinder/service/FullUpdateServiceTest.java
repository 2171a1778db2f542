/*
 * Runs the full hotspot update end to end against local servers started once for the class. The
 * first test sets a connected WPA2 network, a location and the shared HotspotState, then hands the
 * state's bundle to the update handler. It polls the API server and the database until the upload
 * has left the local queue and the old password has been reported and stored. The second test
 * turns Wi-Fi off, runs the update check and expects only a settings flag plus a daily repeating
 * alarm that points back at FullUpdateService.
 */
package com.avast.android.wfinder.service;

import android.app.AlarmManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.avast.android.wfinder.ApiTestSupport;
import com.avast.android.wfinder.DataTestHost;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.core.HotspotState;
import com.avast.android.wfinder.core.ServerUrls;
import com.avast.android.wfinder.proto.DatabaseHelper;
import com.avast.android.wfinder.proto.HotspotUpdateHandler;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.backend.HotspotApiServer;
import com.avast.backend.LocalWebServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A password shared for the connected hotspot is uploaded to /hotspot/update with its place, and
 * the old one reported; without Wi-Fi a pending update waits for the daily alarm.
 */
@RunWith(RobolectricTestRunner.class)
public class FullUpdateServiceTest {

    private static HotspotApiServer api;
    private static LocalWebServer web;

    /**
     * Points the captive-portal check URL at the local web server before any test runs, so any
     * portal check the app makes during an update reaches it.
     */
    @BeforeClass
    public static void startServers() throws Exception {
        api = ApiTestSupport.startHotspotApi();
        web = new LocalWebServer();
        web.start();
        ServerUrls.set(R.string.check_captive_portal_url, web.getCaptivePortalUrl());
    }

    /**
     * Clears the URL override set in startServers, so later classes in the same process don't keep
     * the local server's address.
     */
    @AfterClass
    public static void stopServers() {
        ApiTestSupport.stopHotspotApi();
        web.stop();
        ServerUrls.set(R.string.check_captive_portal_url, null);
    }

    @Test
    public void sharedPasswordIsUploadedAndTheOldOneReported() throws Exception {
        DataTestHost.connectWifi("Station", "00:11:22:33:44:01", "[WPA2-PSK-CCMP][ESS]");
        DataTestHost.locate(50.0755, 14.4378);
        // what the share screen leaves for the connection to the hotspot
        HotspotState.getInstance().setHotspot("Station", "h1", "new-pass", "old-pass", true);
        HotspotState.getInstance().setHotspotName("h1");

        // The handler reads the bundle of the HotspotState singleton, so both setHotspot and
        // setHotspotName must run before this call.
        ServiceLocator2.getService(HotspotUpdateHandler.class).handleHotspotUpdate(HotspotState.getInstance().getBundle());

        DatabaseHelper db = ServiceLocator2.getService(DatabaseHelper.class);
        // Waits for both conditions: the API holds an update, and the local table of full updates
        // is empty. Checking only the server side could pass before the sent update has been
        // removed from the queue.
        DataTestHost.await(() -> !api.getUpdates().isEmpty() && db.getAllFullHotspotUpdates().isEmpty());
        assertEquals("new-pass", api.getUpdates().get(0).getPassword());
        assertEquals("h1", api.getUpdates().get(0).getHotspotId());
        // The coordinates sent as the old place are the ones given to DataTestHost.locate,
        // compared to within 1e-6 degrees.
        assertEquals(50.0755, api.getUpdates().get(0).getLatitudeOld(), 1e-6);
        assertEquals(14.4378, api.getUpdates().get(0).getLongitudeOld(), 1e-6);
        // The report is checked on both sides: it has reached the API, and a row for hotspot id
        // "h1" is stored locally.
        DataTestHost.await(() -> !api.getReports().isEmpty() && !db.selectReportedHotspot("h1").isEmpty());
        assertEquals("old-pass", db.selectReportedHotspot("h1").get(0).getPassword());
    }

    @Test
    public void updateWithoutWifiIsFlaggedAndLeftToTheDailyAlarm() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks the Wi-Fi network DISCONNECTED through the ConnectivityManager shadow, so the
        // update check finds no Wi-Fi.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        // Called directly, with no await after it: the flag and the alarm must already be set when
        // runUpdateCheck returns.
        FullUpdateService.runUpdateCheck();

        assertTrue(ServiceLocator2.getService(AppSettings.class).isFullUpdateService());
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE))
                .getNextScheduledAlarm();
        assertNotNull(alarm);
        // A repeat of AlarmManager.INTERVAL_DAY (24 h), with the PendingIntent's saved intent
        // aimed at FullUpdateService, means the alarm restarts that service once a day.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        assertEquals(FullUpdateService.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }
}
