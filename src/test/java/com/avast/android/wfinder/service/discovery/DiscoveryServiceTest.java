package com.avast.android.wfinder.service.discovery;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.avast.android.wfinder.DataTestHost;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.core.ServerUrls;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.statistics.scanner.WifiScanHelper;
import com.avast.backend.LocalWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J11: device discovery first checks the connection; behind a captive portal it stops without
 * scanning the LAN.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryServiceTest {

    private LocalWebServer web;

    @After
    public void tearDown() {
        if (web != null) {
            web.stop();
        }
        ServerUrls.set(R.string.check_captive_portal_url, null);
    }

    @Test
    public void captivePortalStopsTheDiscovery() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        web = new LocalWebServer();
        web.start();
        web.setCaptivePortal(true);
        ServerUrls.set(R.string.check_captive_portal_url, web.getCaptivePortalUrl());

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
        shadowOf(info).setBSSID("00:11:22:33:44:01");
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

        Robolectric.buildService(DiscoveryService.class, new Intent(context, DiscoveryService.class)).create().startCommand(0, 1);

        DataTestHost.await(() -> web.getRequests().contains("GET /generate_204") && !DiscoveryService.isRunning());
        assertTrue(web.getRequests().contains("GET /generate_204"));
        assertFalse(DiscoveryService.isRunning());
    }
}
