/*
 * Shows the bottom action dialog for a given access point over a set-up ToolsActivity and clicks
 * its rows. Navigate must start a view intent with a walking-navigation URI, and stop sharing must
 * reach the local hotspot server as a report. Forget must remove a saved profile last updated by
 * this app's uid and otherwise open the Wi-Fi settings with a toast. The process is ended after
 * every test.
 */
package com.avast.android.wfinder.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;

import com.avast.android.wfinder.ApiTestSupport;
import com.avast.android.wfinder.DataTestHost;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.ScreenTestSupport;
import com.avast.android.wfinder.activity.ToolsActivity;
import com.avast.android.wfinder.proto.WfinderProto;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.proto.WifiUtils;
import com.avast.backend.HotspotApiServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The bottom sheet of a hotspot out of range offers Navigate, which hands the hotspot's
 * position to a maps app in walking mode. Stop sharing tells the server; Forget removes
 * the Wi-Fi profile the app saved and sends others to the system settings.
 */
@RunWith(RobolectricTestRunner.class)
public class BottomActionDialogTest {

    private static HotspotApiServer api;

    @BeforeClass
    public static void startServers() throws Exception {
        api = ApiTestSupport.startHotspotApi();
    }

    @AfterClass
    public static void stopServers() {
        ApiTestSupport.stopHotspotApi();
    }

    @After
    public void endProcess() throws Exception {
        ScreenTestSupport.endProcess();
    }

    /**
     * Holds the activity of the latest show call; the tests read started activities from it.
     */
    private ToolsActivity host;

    private BottomActionDialog show(WifiAccessPoint hotspot) {
        // setup takes the activity through create, start and resume before the dialog is attached.
        host = Robolectric.buildActivity(ToolsActivity.class).setup().get();
        BottomActionDialog dialog = new BottomActionDialog(hotspot);
        dialog.show(host.getSupportFragmentManager(), "bottom");
        // Lets the fragment transaction commit, so getDialog returns the shown dialog.
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void navigateRowOpensWalkingNavigation() {
        WifiAccessPoint outOfRange = new WifiAccessPoint.Builder().ssid("Cafe").customName("hotspot-1")
                .latitude(50.08).longitude(14.42).build();
        BottomActionDialog dialog = show(outOfRange);

        // Out of range: no Connect, but Navigate.
        assertFalse(dialog.getDialog().findViewById(R.id.bottom_sheet_connect_row).isShown());
        dialog.getDialog().findViewById(R.id.bottom_sheet_navigate_to_row).performClick();

        Intent maps = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        // The coordinates appear with six decimals, so 50.08 becomes 50.080000 and 14.42 becomes
        // 14.420000; mode=w asks for walking.
        assertEquals(Uri.parse("google.navigation:q=50.080000,14.420000&mode=w"), maps.getData());
    }

    @Test
    public void stopSharingReportsTheHotspotPrivate() throws Exception {
        WifiAccessPoint mine = new WifiAccessPoint.Builder().ssid("Home").customName("hotspot-7")
                .latitude(50.08).longitude(14.42).build();
        // Marks the hotspot as shared by this user, the condition under which the stop-share row
        // is expected to show.
        mine.setSharedByMe(true);
        BottomActionDialog dialog = show(mine);

        View stopShare = dialog.getDialog().findViewById(R.id.bottom_sheet_stop_share_row);
        assertTrue(stopShare.isShown());
        stopShare.performClick();

        DataTestHost.await(() -> !api.getReports().isEmpty());
        // The newest report is taken, since earlier ones may sit on the class-wide server.
        WfinderProto.Details report = api.getReports().get(api.getReports().size() - 1);
        assertEquals("hotspot-7", report.getThirdText());
        assertEquals(1, report.getCount());
    }

    /**
     * Builds a configuration with the SSID in quotes, as the platform stores it, and the uid of
     * the app that last updated it.
     */
    private static WifiConfiguration saved(String ssid, int lastUpdateUid) throws Exception {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + ssid + "\"";
        // The uid is written through reflection on the public field.
        WifiConfiguration.class.getField("lastUpdateUid").setInt(config, lastUpdateUid);
        return config;
    }

    @Test
    public void forgetRemovesOwnProfileAndSendsOthersToSettings() throws Exception {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        // One profile is owned by this app's uid and the other by a different uid.
        wifi.addNetwork(saved("Own", android.os.Process.myUid()));
        wifi.addNetwork(saved("Foreign", 1000));
        // The cache fills asynchronously; waiting for both entries keeps the dialog from seeing a
        // partial list.
        WifiUtils.cacheConfiguredNetworks();
        DataTestHost.await(() -> WifiUtils.getCachedNetworks() != null && WifiUtils.getCachedNetworks().size() == 2);

        show(new WifiAccessPoint.Builder().ssid("Own").build()).getDialog()
                .findViewById(R.id.bottom_sheet_forget_row).performClick();
        // The app's own profile is gone and nothing was started.
        assertEquals(1, wifi.getConfiguredNetworks().size());
        assertNull(shadowOf(host).getNextStartedActivity());

        show(new WifiAccessPoint.Builder().ssid("Foreign").build()).getDialog()
                .findViewById(R.id.bottom_sheet_forget_row).performClick();
        // The foreign profile stays; the user is sent to the system Wi-Fi settings, and a toast
        // names the network.
        assertEquals(1, wifi.getConfiguredNetworks().size());
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(host).getNextStartedActivity().getAction());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Foreign"));
    }
}
