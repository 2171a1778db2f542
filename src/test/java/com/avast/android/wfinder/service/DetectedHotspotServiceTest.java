/*
 * Stores scans through DetectedHotspotService in DatabaseHelper's table, where scans of one spot
 * merge into a single row that keeps the strongest RSSI. Storing also schedules an alarm whose
 * PendingIntent targets SendResultService. The second test stores two rows, connects, and runs
 * SendResultService as the alarm would. It checks that both rows went out in one signed batch,
 * that the rows are deleted and that no alarm is left.
 */
package com.avast.android.wfinder.service;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.avast.android.wfinder.ApiTestSupport;
import com.avast.android.wfinder.DataTestHost;
import com.avast.android.wfinder.db.model.DetectedHotspot;
import com.avast.android.wfinder.proto.DatabaseHelper;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.WfinderProto;
import com.avast.android.wfinder.statistics.scanner.SendResultService;
import com.avast.backend.AuthServer;
import com.avast.backend.HotspotApiServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Detected networks are stored (merged per spot), and the upload service sends them in
 * batches to /hotspot/detected.
 */
@RunWith(RobolectricTestRunner.class)
public class DetectedHotspotServiceTest {

    /**
     * Records what /hotspot/detected receives, both item by item and as batch sizes.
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
     * Every scan has the same BSSID and position and is stamped with the current time; only the
     * SSID and RSSI vary.
     */
    private static DetectedHotspot scan(String ssid, int rssi) {
        DetectedHotspot h = new DetectedHotspot();
        h.setSsid(ssid);
        h.setBssid("00:11:22:33:44:55");
        h.setFrequency(2437);
        h.setRssi(rssi);
        h.setSecurityType(WfinderProto.SecurityType.OPEN);
        h.setLatitude(50.08804);
        h.setLongitude(14.42076);
        h.setAccuracy(20);
        h.setTimestamp(System.currentTimeMillis());
        return h;
    }

    private static List<DetectedHotspot> rows() {
        return ServiceLocator2.getService(DatabaseHelper.class).getAllDetectedHotspots();
    }

    @Test
    public void scansOfOneSpotKeepOneRowWithTheStrongestSignalAndScheduleTheUpload() throws Exception {
        DetectedHotspotService service = ServiceLocator2.getService(DetectedHotspotService.class);

        service.insertDetectedHotspots(Arrays.asList(scan("Cafe", -70)), true);
        DataTestHost.await(() -> rows().size() == 1);
        // -60 beats the stored -70, so the row takes the new reading.
        service.insertDetectedHotspots(Arrays.asList(scan("Cafe", -60)), true);
        DataTestHost.await(() -> rows().get(0).getRssi() == -60);
        service.insertDetectedHotspots(Arrays.asList(scan("Cafe", -80)), true);
        // The weaker -80 scan changes nothing visible that could be awaited, so the sleep leaves
        // time for it to be handled first.
        Thread.sleep(200);
        DataTestHost.await(() -> true);

        // Three scans still make one row, with the strongest RSSI: -60, not -80.
        assertEquals(1, rows().size());
        assertEquals(-60, rows().get(0).getRssi());

        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
        // The first scheduled alarm has to exist, and its saved intent has to name the upload
        // service.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals(SendResultService.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void uploadSendsTheRowsSignedToTheServerAndCancelsTheAlarm() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AuthServer auth = ApiTestSupport.getAuthServer();

        DetectedHotspotService service = ServiceLocator2.getService(DetectedHotspotService.class);
        // Two SSIDs give two rows, and both must go out in the same upload.
        service.insertDetectedHotspots(Arrays.asList(scan("Cafe", -60), scan("Library", -65)), false);
        DataTestHost.await(() -> rows().size() == 2);

        // the repeating alarm starts the upload service; the device is online
        DataTestHost.connectWifi("Cafe", "00:11:22:33:44:55", "[ESS]");
        // This creates the service and delivers one start command with flags 0 and start id 1, as
        // the alarm's start would.
        Robolectric.buildService(SendResultService.class, new Intent(context, SendResultService.class)).create().startCommand(0, 1);
        DataTestHost.await(() -> !api.getDetected().isEmpty());

        // [2] means one request that carried both rows.
        assertEquals(Arrays.asList(2), api.getDetectedBatches());
        assertEquals("Cafe", api.getDetected().get(0).getName());
        // The first signed request's client id must be one the auth server has registered.
        assertTrue(auth.isRegistered(auth.getSignedRequests().get(0).clientId));
        // sent rows are not sent again
        DataTestHost.await(() -> rows().isEmpty());
        // Once the rows are sent, the upload alarm is removed, so no scheduled alarm is left.
        DataTestHost.await(() -> shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm() == null);
        assertNull(shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
    }
}
