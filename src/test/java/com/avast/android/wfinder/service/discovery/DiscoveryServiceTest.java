package com.avast.android.wfinder.service.discovery;

import android.content.Context;
import android.content.Intent;

import com.avast.android.wfinder.DataTestHost;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.core.ServerUrls;
import com.avast.backend.LocalWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

        DataTestHost.connectWifi("Cafe", "00:11:22:33:44:01", "[ESS]");

        Robolectric.buildService(DiscoveryService.class, new Intent(context, DiscoveryService.class)).create().startCommand(0, 1);

        DataTestHost.await(() -> web.getRequests().contains("GET /generate_204") && !DiscoveryService.isRunning());
        assertTrue(web.getRequests().contains("GET /generate_204"));
        assertFalse(DiscoveryService.isRunning());
    }
}
