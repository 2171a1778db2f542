package com.avast.android.wfinder.proto;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J12: the speed test moves real bytes to and from the test server and stores the measured
 * speeds for the hotspot.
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
        Context context = RuntimeEnvironment.getApplication();
        web = new LocalWebServer();
        web.start();
        ServerUrls.set(R.string.check_captive_portal_url, web.getCaptivePortalUrl());
        SpeedTransfer.downloadUrl = web.getDownloadUrl(1 << 20);
        SpeedTransfer.uploadUrl = web.getUploadUrl();

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetwork = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifiNetwork);
        shadowOf(cm).setActiveNetworkInfo(wifiNetwork);
        shadowOf(cm).addNetwork(ShadowNetwork.newInstance(100), wifiNetwork);
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Cafe");
        shadowOf(wifi).setConnectionInfo(info);
        ScanResult cafe = new ScanResult();
        cafe.SSID = "Cafe";
        cafe.BSSID = "00:11:22:33:44:01";
        cafe.capabilities = "[ESS]";
        cafe.level = -50;
        cafe.frequency = 2412;
        List<ScanResult> results = new ArrayList<>();
        results.add(cafe);
        ServiceLocator2.getService(WifiScanHelper.class).onScanResults(results);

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
