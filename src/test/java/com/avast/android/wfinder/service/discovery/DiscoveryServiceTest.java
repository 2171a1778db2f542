/*
 * Runs DiscoveryService against a local web server and the hotspot API. The captive-portal check
 * URL points at the web server, which can be switched into portal mode. In portal mode, the
 * service is expected to request /generate_204 and stop. With the portal off and a small DHCP
 * subnet set on the Wi-Fi shadow, the presenter starts the service and a MessageDispatcher
 * callback captures the all-found message. The test then checks the device map, the running flag
 * and one batched vendor request. tearDown turns portal mode off after each test.
 */
package com.avast.android.wfinder.service.discovery;

import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;

import com.avast.android.wfinder.ApiTestSupport;
import com.avast.android.wfinder.DataTestHost;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.core.ServerUrls;
import com.avast.android.wfinder.proto.DiscoveryPresenter;
import com.avast.android.wfinder.proto.MessageDispatcher;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.backend.HotspotApiServer;
import com.avast.backend.LocalWebServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Device discovery first checks the connection; behind a captive portal it stops without
 * scanning the LAN. Otherwise it sweeps the subnet, lists the devices found and asks the API for
 * their vendors.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryServiceTest {

    private static LocalWebServer web;
    private static HotspotApiServer api;

    @BeforeClass
    public static void startServers() throws Exception {
        web = new LocalWebServer();
        web.start();
        // Set before any test, so the service's connection check reaches the local server.
        ServerUrls.set(R.string.check_captive_portal_url, web.getCaptivePortalUrl());
        api = ApiTestSupport.startHotspotApi();
    }

    @AfterClass
    public static void stopServers() {
        ApiTestSupport.stopHotspotApi();
        web.stop();
        ServerUrls.set(R.string.check_captive_portal_url, null);
    }

    @After
    public void tearDown() {
        // Portal mode lives on the server shared by the whole class, so it is reset after each
        // test.
        web.setCaptivePortal(false);
    }

    @Test
    public void captivePortalStopsTheDiscovery() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        web.setCaptivePortal(true);

        // An open network, given only the "[ESS]" capability.
        DataTestHost.connectWifi("Cafe", "00:11:22:33:44:01", "[ESS]");

        // Built and started by hand; the wait below covers the check running and the service
        // stopping.
        Robolectric.buildService(DiscoveryService.class, new Intent(context, DiscoveryService.class)).create().startCommand(0, 1);

        // The wait needs both the /generate_204 request and the service stopped. The asserts after
        // it repeat these conditions so a failure names which one failed.
        DataTestHost.await(() -> web.getRequests().contains("GET /generate_204") && !DiscoveryService.isRunning());
        assertTrue(web.getRequests().contains("GET /generate_204"));
        assertFalse(DiscoveryService.isRunning());
    }

    @Test
    public void passOverTheSubnetListsThisDeviceAndAsksForVendors() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DataTestHost.connectWifi("Home", "00:11:22:33:44:02", "[WPA2-PSK-CCMP][ESS]");
        // 127.0.0.1/30 in DhcpInfo byte order (first octet lowest): the sweep covers 127.0.0.1-2
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 0x0100007F;
        dhcp.gateway = 0x0200007F;
        dhcp.netmask = 0xFCFFFFFF;
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
        // Carries the all-found payload from the callback to the test thread's wait.
        final AtomicReference<Object> allFound = new AtomicReference<>();
        Handler.Callback listener = new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == R.id.msg_discovery_device_all_found) {
                    allFound.set(msg.obj);
                }
                // Returning false leaves the message unhandled, so other callbacks still see it.
                return false;
            }
        };
        ServiceLocator2.getService(MessageDispatcher.class).addCallback(listener);

        // startDiscovery only asks for the service to start. The shadow records the intent, which
        // is then used to create and start the service by hand.
        new DiscoveryPresenter().startDiscovery();
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(DiscoveryService.class, start).create().startCommand(0, 1);

        DataTestHost.await(() -> allFound.get() != null);
        ServiceLocator2.getService(MessageDispatcher.class).removeCallback(listener); // held weakly until here
        // For this message, msg.obj is a map of devices keyed by IP address string.
        Map<String, DiscoveryDevice> devices = (Map<String, DiscoveryDevice>) allFound.get();
        // The entry for this device's own address must be flagged as the user's device.
        DiscoveryDevice self = devices.get("127.0.0.1");
        assertTrue(self.isUserDevice());
        assertFalse(DiscoveryService.isRunning());
        // the other hosts come from this machine's ARP table; every listed MAC is asked in one batch
        ArrayList<String> macs = new ArrayList<>();
        for (DiscoveryDevice device : devices.values()) {
            macs.add(device.getMacAddress());
        }
        assertEquals(1, api.getVendorRequests().size());
        // The request must match the MACs in the map's iteration order, in a single call.
        assertEquals(macs, api.getVendorRequests().get(0));
    }
}
