/*
 * Runs DBService, which works on DbHelper's tables, against a local hotspot API server. The first
 * test shows that repeated scans of one network keep the strongest reading and that the upload
 * empties the store. The second shows that a stored full hotspot update reaches the server once
 * and is then removed. The last two show that the debug log keeps the latest entry per tag,
 * delivered through an async callback, and that a CSV event is readable as soon as storeLog
 * returns.
 */
package com.avast.android.wfinder.service;

import com.avast.android.wfinder.ApiTestSupport;
import com.avast.android.wfinder.DataTestHost;
import com.avast.android.wfinder.db.DbHelper;
import com.avast.android.wfinder.db.model.DetectedHotspot;
import com.avast.android.wfinder.db.model.FullHotspotUpdate;
import com.avast.android.wfinder.db.model.CsvLogTable;
import com.avast.android.wfinder.db.model.DebugLogTable;
import com.avast.android.wfinder.interfaces.IResultListener;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.WfinderProto;
import com.avast.android.wfinder.service.logs.CsvLogService;
import com.avast.backend.HotspotApiServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The old data layer's logs, kept in the one database (wififinder.db): the debug log that the
 * debug screen loads, and the CSV event log; its scan store and upload (old generation) and its
 * hotspot updates (old generation).
 */
@RunWith(RobolectricTestRunner.class)
public class DBServiceTest {

    /**
     * Records the detected items and the hotspot updates it receives, and the tests read them
     * back.
     */
    private static HotspotApiServer api;

    @BeforeClass
    public static void startServer() throws Exception {
        api = ApiTestSupport.startHotspotApi();
    }

    @AfterClass
    public static void stopServer() {
        ApiTestSupport.stopHotspotApi();
    }

    /**
     * Every scan shares one BSSID and position; only the SSID and RSSI vary, and the test shows
     * that rows with different SSIDs stay separate.
     */
    private static DetectedHotspot scan(String ssid, int rssi) {
        DetectedHotspot item = new DetectedHotspot();
        item.setSsid(ssid);
        item.setBssid("00:11:22:33:44:55");
        item.setCapabilities("[WPA2-PSK-CCMP][ESS]");
        item.setSecurityType(WfinderProto.SecurityType.PASSWORD);
        item.setFrequency(2437);
        item.setRssi(rssi);
        item.setLatitude(50.07551);
        item.setLongitude(14.43781);
        item.setAccuracy(20);
        return item;
    }

    @Test
    public void aRepeatedScanKeepsTheStrongerReadingAndTheUploadEmptiesTheStore() throws Exception {
        DBService db = ServiceLocator2.getService(DBService.class);
        final DbHelper helper = ServiceLocator2.getService(DbHelper.class);
        db.insertDetectedHotspot(Arrays.asList(scan("Cafe", -70)), true);
        DataTestHost.await(() -> helper.getAllDetectedHotspot().size() == 1);
        // -60 is stronger than the stored -70, so it replaces it.
        db.insertDetectedHotspot(Arrays.asList(scan("Cafe", -60)), true);
        DataTestHost.await(() -> helper.getAllDetectedHotspot().get(0).getRssi() == -60);
        // -80 is weaker than -60, so the row keeps -60; the final check confirms that the
        // strongest of -70, -60 and -80 survives.
        db.insertDetectedHotspot(Arrays.asList(scan("Cafe", -80)), true);
        db.insertDetectedHotspot(Arrays.asList(scan("Library", -95)), false);
        // Library adds a second row instead of merging into Cafe's.
        DataTestHost.await(() -> helper.getAllDetectedHotspot().size() == 2);
        assertEquals(-60, helper.getAllDetectedHotspot().get(0).getRssi());

        // the reading below max_rssi_for_send_result is dropped, the other one goes out
        db.sendDetectedHotspot();
        // The store ends up empty whether a row was sent or dropped.
        DataTestHost.await(() -> helper.getAllDetectedHotspot().isEmpty());
        // Of the two stored rows, exactly one reaches the server.
        assertEquals(1, api.getDetected().size());
        assertEquals("00:11:22:33:44:55", api.getDetected().get(0).getBssid());
    }

    @Test
    public void aStoredHotspotUpdateIsFlaggedAndSentOnce() throws Exception {
        DBService db = ServiceLocator2.getService(DBService.class);
        final DbHelper helper = ServiceLocator2.getService(DbHelper.class);
        // The update names hotspot "h1", and the server records it under that id.
        FullHotspotUpdate update = new FullHotspotUpdate();
        update.setHotspotsId("h1");
        update.setSsid("Station");
        update.setBssid("00:11:22:33:44:01");
        update.setSecurityType(WfinderProto.SecurityType.OPEN);
        update.setSpeedDownload(900);
        update.setPublicIp("198.51.100.7");
        // The update is written asynchronously, so the test waits for the row before sending.
        db.insertHotspotUpdate(update, null);
        DataTestHost.await(() -> helper.selectAllFullHotspotUpdate().size() == 1);

        db.sendFullUpdateHotspots();
        // After sending, the row is deleted, which is what keeps the update from going out twice.
        DataTestHost.await(() -> helper.selectAllFullHotspotUpdate().isEmpty());
        assertEquals(1, api.getUpdates().size());
        assertEquals("h1", api.getUpdates().get(0).getHotspotId());
        // The download speed reaches the server unchanged, 900 in and 900 out.
        assertEquals(900, api.getUpdates().get(0).getSpeedDownload());
    }

    @Test
    public void debugLogKeepsTheLastEntryPerTagForTheDebugScreen() throws Exception {
        DBService db = ServiceLocator2.getService(DBService.class);
        // Two entries under one tag; only the second, "3", is expected to be left.
        db.saveLog("Send request update", "2");
        db.saveLog("Send request update", "3");

        // The list is filled from the loadLogs callback, and the wait below ends when it has a
        // result.
        final List<List<DebugLogTable>> loaded = new ArrayList<>();
        db.loadLogs(new IResultListener<List<DebugLogTable>>() {
            @Override
            public void onResult(List<DebugLogTable> result) {
                loaded.add(result);
            }
        });
        DataTestHost.await(() -> !loaded.isEmpty());
        // One row for the tag shows that the second save replaced the first instead of adding a
        // row.
        assertEquals(1, loaded.get(0).size());
        assertEquals("3", loaded.get(0).get(0).getDebugInfo());
    }

    @Test
    public void csvLogStoresEventsInTheAppDatabase() {
        // There is no wait between storing and reading, so storeLog must have written the row
        // before it returns.
        ServiceLocator2.getService(CsvLogService.class).storeLog("open_view", "wifi_in_range");

        List<CsvLogTable> rows = ServiceLocator2.getService(DBService.class).selectAllCsvLogs();
        assertEquals(1, rows.size());
        assertEquals("open_view", rows.get(0).getEvent());
        assertEquals("wifi_in_range", rows.get(0).getInformation());
    }
}
