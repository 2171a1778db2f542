/*
 * Runs CaptiveLoginActivity against the hotspot API server from ApiTestSupport and a local web
 * server that answers the captive portal check URL. Servers start once per class and are reset
 * afterwards. After each test, ScreenTestSupport.endProcess runs. The test sets up the network and
 * location, builds the activity, checks the URL loaded in its web view, then waits for the hotspot
 * update to arrive at the API server.
 */
package com.avast.android.wfinder.activity;

import android.content.Context;
import android.webkit.WebView;

import com.avast.android.wfinder.ApiTestSupport;
import com.avast.android.wfinder.DataTestHost;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.core.ServerUrls;
import com.avast.android.wfinder.fragment.CaptiveLoginFragment;
import com.avast.android.wfinder.proto.WfinderProto;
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

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The captive login opens the portal check page in its web view and flags the
 * hotspot as captive in the DB, from where it is uploaded (here to the hotspot API stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class CaptiveLoginActivityTest {

    private static HotspotApiServer api;
    private static LocalWebServer web;

    @BeforeClass
    public static void startServers() throws Exception {
        api = ApiTestSupport.startHotspotApi();
        web = new LocalWebServer();
        web.start();
        // Points the captive portal check at the local web server, so the page the web view loads
        // can be compared with its URL.
        ServerUrls.set(R.string.check_captive_portal_url, web.getCaptivePortalUrl());
    }

    @AfterClass
    public static void stopServers() {
        // Tears down in the same pairs as startServers, and also clears the check URL it set.
        ApiTestSupport.stopHotspotApi();
        web.stop();
        ServerUrls.set(R.string.check_captive_portal_url, null);
    }

    @After
    public void endProcess() throws Exception {
        ScreenTestSupport.endProcess();
    }

    @Test
    public void portalPageIsOpenedAndHotspotFlaggedAsCaptive() throws Exception {
        // The device is connected to the open ("[ESS]" only) network named in the intent, with a
        // current location, before the activity is created.
        DataTestHost.connectWifi("Airport", "00:11:22:33:44:09", "[ESS]");
        DataTestHost.locate(50.0755, 14.4378);
        Context context = RuntimeEnvironment.getApplication();
        CaptiveLoginActivity activity = Robolectric.buildActivity(CaptiveLoginActivity.class,
                CaptiveLoginActivity.createIntent(context, null, "Airport", CaptiveLoginFragment.CaptiveAction.OTC)).setup().get();

        WebView webView = activity.findViewById(R.id.webview);
        assertEquals(web.getCaptivePortalUrl(), shadowOf(webView).getLastLoadedUrl());
        // The upload happens off the main thread, so the test polls the server's received updates
        // for up to 15 seconds.
        DataTestHost.await(() -> !api.getUpdates().isEmpty());
        WfinderProto.WifiNetwork flagged = api.getUpdates().get(0);
        assertEquals("Airport", flagged.getSsid());
        // The uploaded network carries CAPTIVE as its debug source.
        assertEquals("CAPTIVE", flagged.getDebugSource());
    }
}
