package com.avast.android.wfinder.proto;

import android.net.wifi.ScanResult;

import com.avast.android.wfinder.DataTestHost;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.core.ServerUrls;
import com.avast.android.wfinder.db.model.MeasurementTable;
import com.avast.android.wfinder.statistics.scanner.WifiScanHelper;
import com.avast.backend.LocalWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J12 (the UI's J17): the speed test moves real bytes to and from the test server and stores the
 * measured speeds for the hotspot.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestControllerTest {

    private LocalWebServer web;

    @After
    public void tearDown() {
        web.stop();
        SpeedTransfer.downloadUrl = null;
        SpeedTransfer.uploadUrl = null;
        ServerUrls.set(R.string.check_captive_portal_url, null);
    }

    @Test
    public void measuredSpeedsAreStoredForTheHotspot() throws Exception {
        web = new LocalWebServer();
        web.start();
        ServerUrls.set(R.string.check_captive_portal_url, web.getCaptivePortalUrl());
        SpeedTransfer.downloadUrl = web.getDownloadUrl(1 << 20);
        SpeedTransfer.uploadUrl = web.getUploadUrl();

        DataTestHost.connectWifi("Cafe", "00:11:22:33:44:01", "[ESS]");
        ScanResult cafe = ServiceLocator2.getService(WifiScanHelper.class).findBySsid("Cafe");

        ServiceLocator2.getService(SpeedTestController.class).startSpeedTest(new WifiAccessPoint(cafe));

        DatabaseHelper db = ServiceLocator2.getService(DatabaseHelper.class);
        DataTestHost.await(() -> !db.getMeasurementDao().queryForAll().isEmpty());
        MeasurementTable measured = db.getMeasurementDao().queryForAll().get(0);
        assertTrue(measured.getSpeedDownload() > 0);
        assertTrue(web.getDownloadedBytes() >= 1 << 20);
        assertTrue(web.getUploadedBytes() > 0);
        assertEquals(1, db.getMeasurementDao().queryForAll().size());
    }
}
