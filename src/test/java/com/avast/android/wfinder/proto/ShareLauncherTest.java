/*
 * Checks which screen ShareLauncher.launch opens for ShareType.Connect. The choice depends on the
 * network's security and on whether a passphrase is already known. setUp starts a plain Activity
 * and feeds WifiScanHelper the same scan results the receiver would pass after a scan.
 * launchConnect then takes the class name of the next activity started from that Activity.
 */
package com.avast.android.wfinder.proto;

import android.app.Activity;
import android.content.Intent;
import android.net.wifi.ScanResult;

import com.avast.android.wfinder.activity.ConnectActivity;
import com.avast.android.wfinder.activity.ShareActivity;
import com.avast.android.wfinder.fragment.ShareFragment;
import com.avast.android.wfinder.statistics.scanner.WifiScanHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The three launches share one Activity, and each one reads its own started intent.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareLauncherTest {

    private Activity activity;

    /**
     * Only the SSID and capabilities differ between scans; the BSSID and the -50 signal level are
     * the same for each.
     */
    private static ScanResult scan(String ssid, String capabilities) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = "00:11:22:33:44:55";
        result.capabilities = capabilities;
        result.level = -50;
        return result;
    }

    @Before
    public void setUp() {
        // A set-up Activity is needed because launch starts the next screen from it, and its
        // shadow records that start.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // what the scan receiver hands over after a Wi-Fi scan
        ServiceLocator2.getService(WifiScanHelper.class).onScanResults(new ArrayList<>(Arrays.asList(
                scan("OpenCafe", "[ESS]"), scan("HomeNet", "[WPA2-PSK-CCMP][ESS]"))));
    }

    private String launchConnect(WifiAccessPoint hotspot) {
        ShareLauncher.launch(activity, false, hotspot, ShareFragment.ShareType.Connect);
        // getNextStartedActivity takes the intent off the shadow's queue, so repeated calls each
        // see the start from their own launch.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void connectAsksForThePasswordOnlyWhenItIsNeeded() {
        WifiAccessPoint open = new WifiAccessPoint.Builder().ssid("OpenCafe").securityType(1).build();
        WifiAccessPoint unknown = new WifiAccessPoint.Builder().ssid("HomeNet").securityType(2).build();
        // The same WPA2 network as unknown, now with a passphrase, so it should skip the password
        // screen.
        WifiAccessPoint known = new WifiAccessPoint.Builder().ssid("HomeNet").securityType(2).passphrase("secret-word").build();

        assertEquals(ConnectActivity.class.getName(), launchConnect(open));
        // A secured network with no passphrase goes to ShareActivity, where the password is asked
        // for.
        assertEquals(ShareActivity.class.getName(), launchConnect(unknown));
        assertEquals(ConnectActivity.class.getName(), launchConnect(known));
    }
}
