/*
 * Tests the password form that ShareActivity shows when connecting to a WPA2 network. The same
 * file also provides scanResult, which builds ScanResult objects for this test and for
 * NetworksTabTest. The test feeds one scan result to the scan helper, opens the share screen for
 * that network and checks the connect button on either side of the minimum password length.
 */
package com.avast.android.wfinder.activity;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.widget.EditText;
import android.widget.TextView;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.fragment.ShareFragment;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.statistics.scanner.WifiScanHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The password form of a protected network accepts a WPA password of 8 characters or more.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    /**
     * Resets ButterKnife's click guard after the test.
     */
    @After
    public void endProcess() throws Exception {
        ScreenTestSupport.endProcess();
    }

    /**
     * Package-private, so other screen tests in the package can build scan results with it. Every
     * result gets the same BSSID, level and frequency; only the SSID and the security capabilities
     * differ.
     */
    static ScanResult scanResult(String ssid, String capabilities) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = "00:11:22:33:44:55";
        result.capabilities = capabilities;
        result.level = -50;
        result.frequency = 2412;
        return result;
    }

    @Test
    public void shortWpaPasswordIsRefused() {
        Context context = RuntimeEnvironment.getApplication();
        ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        ScanResult cafe = scanResult("Cafe", "[WPA2-PSK-CCMP][ESS]");
        // The network is handed to the scan helper before the screen is built, so the screen finds
        // it in range.
        ServiceLocator2.getService(WifiScanHelper.class).onScanResults(Collections.singletonList(cafe));

        // The hotspot is built from the same scan result, so the screen gets the network's SSID
        // and capabilities.
        Intent intent = ShareActivity.createIntent(context, false, new WifiAccessPoint(cafe), ShareFragment.ShareType.Connect, false);
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();

        assertEquals("Cafe", ((TextView) activity.findViewById(R.id.hotspot_title)).getText().toString());
        EditText password = activity.findViewById(R.id.password);
        // Seven characters is one short of the minimum, so the connect button stays disabled.
        password.setText("1234567");
        assertFalse(activity.findViewById(R.id.btn_connect_bottom).isEnabled());
        // Eight characters is the shortest password that enables it.
        password.setText("12345678");
        assertTrue(activity.findViewById(R.id.btn_connect_bottom).isEnabled());
    }
}
