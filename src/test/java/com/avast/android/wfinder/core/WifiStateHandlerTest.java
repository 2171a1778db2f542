/*
 * Tests the app's reaction to Wi-Fi state against a local hotspot server that knows one hotspot,
 * Station, with id h1. The first test starts the service state with Station connected and waits
 * for the stored last access point and the selection. The other tests send the system's
 * network-connected broadcast and follow what it leads to: the notifications posted, the dismissal
 * count kept by the detected-hotspot service, and the password upload left pending by the share
 * flow. Each test polls for asynchronous results before asserting.
 */
package com.avast.android.wfinder.core;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.avast.android.wfinder.ApiTestSupport;
import com.avast.android.wfinder.DataTestHost;
import com.avast.android.wfinder.activity.SecurityCheckAnimActivity;
import com.avast.android.wfinder.activity.SpeedAnimActivity;
import com.avast.android.wfinder.proto.HotspotManager;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.WfinderProto;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.service.AppSettings;
import com.avast.android.wfinder.service.DetectedHotspotService;
import com.avast.backend.HotspotApiServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * At the start (EULA accepted) the connected network's id and detail are asked from the
 * server, and the hotspot is stored as the last access point and the selection. A network joined
 * while the app runs is handled too: its prompts open their checks, dismissed ones stay away, and
 * a password shared for it is uploaded.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiStateHandlerTest {

    private static HotspotApiServer api;

    @BeforeClass
    public static void startServers() throws Exception {
        api = ApiTestSupport.startHotspotApi();
        // Registered once for all tests. No hotspot with the Cafe network's BSSID is ever
        // registered.
        api.addHotspot(new HotspotApiServer.Hotspot("h1", "Station", "00:11:22:33:44:01", 50.0755, 14.4378, false, "cz"));
    }

    @AfterClass
    public static void stopServers() {
        ApiTestSupport.stopHotspotApi();
    }

    @Test
    public void connectedKnownNetworkIsLookedUpAndStoredAsTheLastAccessPoint() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Station's BSSID matches the server hotspot, so the id lookup can resolve it to h1.
        DataTestHost.connectWifi("Station", "00:11:22:33:44:01", "[WPA2-PSK-CCMP][ESS]");
        AppSettings settings = ServiceLocator2.getService(AppSettings.class);
        settings.acceptEula();

        ((ProjectApp) context).refreshServiceState();

        HotspotManager hotspots = ServiceLocator2.getService(HotspotManager.class);
        // Both values are filled asynchronously, so the test polls for both before reading either.
        DataTestHost.await(() -> settings.getLastApFromDbJson() != null && hotspots.getSelected() != null);
        WifiAccessPoint last = settings.getLastApFromDbJson();
        assertEquals("Station", last.getSsid());
        // The custom name holds the server's hotspot id, h1, not the SSID.
        assertEquals("h1", last.getCustomName());
        assertEquals("h1", hotspots.getSelected().getCustomName());
        // containsAll checks only that each path was called, not their order or how often.
        assertTrue(api.getCalls().containsAll(Arrays.asList("/hotspot/id", "/hotspot/detail")));
    }

    /** What the system broadcasts once Wi-Fi has joined a network. */
    static void broadcastWifiConnected(Context context) {
        // The NetworkInfo extra describes a connected, available Wi-Fi network with subtype 0.
        Intent connected = new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        connected.putExtra(WifiManager.EXTRA_NETWORK_INFO, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        context.sendBroadcast(connected);
        // Running the main looper delivers the broadcast to registered receivers before returning,
        // so callers can start polling right away.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void joiningAnOpenNetworkWhileRunningAsksItsIdAndOffersSpeedAndSecurityChecks() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppSettings settings = ServiceLocator2.getService(AppSettings.class);
        settings.acceptEula();
        // The setting is stored as the enum constant's ordinal, here EveryTime's.
        settings.setNotifSecurityCheck(AppSettings.NotificationSettings.SpeedMode.EveryTime.ordinal());
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // An open network: its capabilities name no security mode.
        DataTestHost.connectWifi("Cafe", "00:11:22:33:44:02", "[ESS]");

        broadcastWifiConnected(context);

        // Both prompts are posted asynchronously and independently, so the wait covers both.
        DataTestHost.await(() -> shadowOf(nm).getNotification("NOTIFICATION_SPEED", 100) != null
                && shadowOf(nm).getNotification("NOTIFICATION_SECURITY", 100) != null);
        assertTrue(api.getCalls().contains("/hotspot/id"));

        // a tap opens the check the prompt offers, for the joined network
        fire(shadowOf(nm).getNotification("NOTIFICATION_SPEED", 100).contentIntent);
        Intent speed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SpeedAnimActivity.class.getName(), speed.getComponent().getClassName());
        // The speed screen receives the joined access point as a serializable extra.
        assertEquals("Cafe", ((WifiAccessPoint) speed.getSerializableExtra("BUNDLE_HOTSPOT")).getSsid());
        fire(shadowOf(nm).getNotification("NOTIFICATION_SECURITY", 100).contentIntent);
        assertEquals(SecurityCheckAnimActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** What the system does when the user taps or dismisses a notification. */
    static void fire(PendingIntent pending) throws Exception {
        // Sending and then running the main looper lets an activity start or the dismissal
        // handling finish before the caller checks it.
        pending.send();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void speedPromptDismissedTwiceStaysAway() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppSettings settings = ServiceLocator2.getService(AppSettings.class);
        settings.acceptEula();
        settings.setNotifSecurityCheck(AppSettings.NotificationSettings.SpeedMode.EveryTime.ordinal());
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        DetectedHotspotService detected = ServiceLocator2.getService(DetectedHotspotService.class);
        DataTestHost.connectWifi("Cafe", "00:11:22:33:44:02", "[ESS]");

        // Two rounds of connect, prompt and dismiss; a third connection then checks that the speed
        // prompt is withheld.
        for (int dismissed = 1; dismissed <= 2; dismissed++) {
            broadcastWifiConnected(context);
            DataTestHost.await(() -> shadowOf(nm).getNotification("NOTIFICATION_SPEED", 100) != null);
            // The delete intent is the one fired when a notification is swiped away, so this
            // counts as a dismissal.
            fire(shadowOf(nm).getNotification("NOTIFICATION_SPEED", 100).deleteIntent);
            // Clears the shadow's posted notifications, so the next round's wait only sees a newly
            // posted prompt.
            nm.cancelAll();
            // Copied into a local that the lambda can capture, since the loop variable changes.
            int count = dismissed;
            // Waits until the service has recorded this round's dismissal for Cafe: the count is 1
            // after the first round and 2 after the second.
            DataTestHost.await(() -> detected.getNotificationRemove("Cafe", 2) != null
                    && detected.getNotificationRemove("Cafe", 2).getRemovedCount() == count);
        }

        broadcastWifiConnected(context);
        // Waiting for the security prompt shows the connection was handled, so the missing speed
        // prompt is not just a delay.
        DataTestHost.await(() -> shadowOf(nm).getNotification("NOTIFICATION_SECURITY", 100) != null);
        assertNull(shadowOf(nm).getNotification("NOTIFICATION_SPEED", 100));
    }

    @Test
    public void passwordSharedForTheJoinedNetworkIsUploaded() throws Exception {
        ServiceLocator2.getService(AppSettings.class).acceptEula();
        // Places the device at the hotspot's exact coordinates.
        DataTestHost.locate(50.0755, 14.4378);
        // what the share screen leaves pending while the device joins the network
        HotspotState.getInstance().setHotspot("Station", "h1", "new-pass", null, false);
        HotspotState.getInstance().setHotspotName("h1");
        DataTestHost.connectWifi("Station", "00:11:22:33:44:01", "[WPA2-PSK-CCMP][ESS]");

        broadcastWifiConnected(RuntimeEnvironment.getApplication());

        // the joined network's own report, which carries no password, may reach the server first
        DataTestHost.await(() -> api.getUpdates().stream().anyMatch(update -> !update.getPassword().isEmpty()));
        // The first update that carries a password is checked, together with the hotspot id it was
        // shared for.
        WfinderProto.WifiNetwork shared = api.getUpdates().stream().filter(update -> !update.getPassword().isEmpty()).findFirst().get();
        assertEquals("new-pass", shared.getPassword());
        assertEquals("h1", shared.getHotspotId());
    }
}
