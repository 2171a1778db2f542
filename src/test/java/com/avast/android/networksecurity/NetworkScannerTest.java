/*
 * Robolectric tests run the library's network scan and the app's security-check screens against a
 * local AuthServer that also serves the LanSecServer routes. setUp points the backend addresses
 * and the FFL scheme at that server and clears three process-wide singletons so the library starts
 * fresh. It then fakes a connected WPA2 Wi-Fi named HomeNet, and tearDown puts the static settings
 * back. Library tests go through scan(), whose listener fills the three lists. Screen tests go
 * through checkFromScreen(), which pumps the main looper until the result screen opens. Any test
 * can call connectWifi again to switch networks.
 */
package com.avast.android.networksecurity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;

import com.avast.android.ffl.AbstractFFLClient;
import com.avast.android.networksecurity.checks.results.NetworkScannerResult;
import com.avast.android.networksecurity.internal.lansec.server.PersistentKeyStorage;
import com.avast.android.networksecurity.lansec.BackendType;
import com.avast.android.networksecurity.lansec.Payload;
import com.avast.android.networksecurity.utils.AsyncTaskUtils;
import com.avast.android.wfinder.api.model.SecurityResults;
import com.avast.android.wfinder.core.SecurityResultsMapper;
import com.avast.android.wfinder.DataTestHost;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.SecurityCheckAnimActivity;
import com.avast.android.wfinder.activity.SecurityCheckAnimFeedActivity;
import com.avast.android.wfinder.proto.NetworkSecurityCore;
import com.avast.android.wfinder.proto.SecurityScanController;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.service.DetectedHotspotService;
import com.avast.android.wfinder.view.connect.CircularWifiProgressBar;
import com.avast.backend.AuthServer;
import com.avast.backend.LanSecServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A scan of the connected Wi-Fi against the LanSec stand-in (served behind the FFL1 auth stand-in,
 * as the app's requests are signed), reported to a listener as the app's listener gets it; and the security check
 * screen on it, whose result screen shows the verdict, or the cancel.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkScannerTest {

    /**
     * Used both as the BSSID of the faked network and as the key under which lanSec holds issues
     * and stored payloads, so these must match for server findings to apply.
     */
    private static final String GATEWAY_MAC = "00:11:22:33:44:55";

    private final List<NetworkScannerResult> finished = new ArrayList<>();
    private final List<NetworkScannerError> failures = new ArrayList<>();
    /**
     * Both onPreCheckUpdate and onPostCheckUpdate add here, so a size asserted on this list counts
     * both kinds of update together.
     */
    private final List<NetworkScannerProgress> checked = new ArrayList<>();
    private AuthServer server;
    private LanSecServer lanSec;
    /**
     * Holds the static FFL scheme that setUp overwrites, so tearDown can restore it for later
     * tests in the same process.
     */
    private String authScheme;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = new AuthServer();
        // The LanSec routes are added to the auth server before it starts, so one server answers
        // for both backends.
        lanSec = new LanSecServer();
        lanSec.addTo(server);
        server.start();
        // These statics send the library to the local server; tearDown nulls them again.
        BackendType.localLanSecAddress = server.getUrl();
        BackendType.localAuthServerAddress = server.getHost();
        authScheme = AbstractFFLClient.authScheme;
        // The local server speaks plain HTTP, so FFL requests must use this scheme instead of the
        // saved one.
        AbstractFFLClient.authScheme = "http://";

        // The library keeps one core (and FFL key store) per process; each test starts them on its
        // own application and auth stand-in.
        reset(NetworkSecurityCore.class, "sInstance");
        reset(NetworkSecurity.class, "instance");
        reset(PersistentKeyStorage.class, "sSingleton");
        // init must come after the resets, so the singletons are rebuilt on this test's
        // application and config instead of an earlier test's.
        NetworkSecurity.init(app, NetworkSecurityConfig.newBuilder().setGuid("guid-1").setApiKey("key").build());

        // Every test starts on this protected network; tests needing another network call
        // connectWifi again.
        connectWifi(app, "HomeNet", GATEWAY_MAC, "[WPA2-PSK-CCMP][ESS]");
    }

    @After
    public void tearDown() {
        // Stopping first frees the server even when a test stopped it already, as
        // serverErrorIsReportedAsFailure does.
        server.stop();
        BackendType.localLanSecAddress = null;
        BackendType.localAuthServerAddress = null;
        AbstractFFLClient.authScheme = authScheme;
    }

    @Test
    public void scanReportsServerVerdictToListener() throws Exception {
        // Flags the router of HomeNet as infected on the server, which the mapped verdict must
        // show as Unsecure and infected.
        lanSec.setIssue(GATEWAY_MAC, Payload.IssueName.ROM_0, true);

        scan();

        assertEquals(1, finished.size());
        SecurityResults verdict = SecurityResultsMapper.toSecurityResults(finished.get(0));
        assertEquals(SecurityResults.SecurityState.Unsecure, verdict.getSecurityState());
        assertTrue(verdict.isInfected());
        // The local encryption finding went to the server for this LAN.
        Payload stored = lanSec.getStoredPayload("HomeNet", GATEWAY_MAC);
        // The network was faked with WPA2 capabilities, so the encryption check reports it as
        // secured.
        assertFalse(stored.getIssueByName(Payload.IssueName.UNSECURED_WIFI).isState());
        assertEquals(6, checked.size());
    }

    @Test
    public void openWifiWithoutServerIssuesIsVulnerable() throws Exception {
        // Capabilities without a WPA flag make the network open, so with no server issue the
        // verdict is Unsecure but not infected.
        connectWifi(RuntimeEnvironment.getApplication(), "HomeNet", GATEWAY_MAC, "[ESS]");

        scan();

        SecurityResults verdict = SecurityResultsMapper.toSecurityResults(finished.get(0));
        assertEquals(SecurityResults.SecurityState.Unsecure, verdict.getSecurityState());
        assertFalse(verdict.isInfected());
    }

    @Test
    public void serverErrorIsReportedAsFailure() throws Exception {
        // With the server down the check request cannot be answered, so the listener gets
        // ERROR_SERVER and no result.
        server.stop();

        scan();

        assertTrue(finished.isEmpty());
        assertEquals(NetworkScannerError.ERROR_SERVER, failures.get(0).getErrorCode());
    }

    @Test
    public void scanWithoutWifiFails() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection at all, so the scan fails before anything is
        // sent; the null payload below shows nothing reached the server.
        shadowOf(cm).setActiveNetworkInfo(null);

        scan();

        assertEquals(NetworkScannerError.ERROR_WIFI_NOT_CONNECTED, failures.get(0).getErrorCode());
        assertNull(lanSec.getStoredPayload("HomeNet", GATEWAY_MAC));
    }

    @Test
    public void securityCheckScreenShowsTheServersVerdict() throws Exception {
        // three networks: a protected one the server knows nothing bad of, an open one, one behind an infected router
        assertEquals(app().getString(R.string.security_check_animation_feed_safe), checkFromScreen(false));

        // connectWifi replaces the single scan result, so checkFromScreen picks up this network.
        connectWifi(app(), "Airport", "00:11:22:33:44:66", "[ESS]");
        assertEquals(app().getString(R.string.security_check_animation_feed_vulnerable), checkFromScreen(false));

        connectWifi(app(), "Hotel", "00:11:22:33:44:77", "[WPA2-PSK-CCMP][ESS]");
        // The issue is set on this BSSID only, so the earlier two networks stay free of it.
        lanSec.setIssue("00:11:22:33:44:77", Payload.IssueName.ROM_0, true);
        assertEquals(app().getString(R.string.security_check_animation_feed_infected), checkFromScreen(false));

        // the verdict is stored for the network it was found on
        DetectedHotspotService hotspots = ServiceLocator2.getService(DetectedHotspotService.class);
        String hotel = hotspots.getOrCreateUnknownHotspotId("Hotel");
        // The verdict is saved asynchronously after the screen shows it, so the test waits for it
        // instead of reading at once.
        DataTestHost.await(() -> hotspots.getSecurityResult(hotel) != null);
        assertTrue(SecurityResultsMapper.parseSecurityResults(hotspots.getSecurityResult(hotel).getSecurityJson()).isInfected());
    }

    @Test
    public void stoppedSecurityCheckShowsCancelled() throws Exception {
        // With stop set, the back button is clicked once the scan is running, and the result
        // screen then shows the cancelled text.
        assertEquals(app().getString(R.string.security_check_animation_feed_canceled), checkFromScreen(true));
    }

    @Test
    public void droppedWifiStopsTheRunningScan() throws Exception {
        SecurityScanController controller = ServiceLocator2.getService(SecurityScanController.class);
        WifiAccessPoint hotspot = new WifiAccessPoint(app().getSystemService(WifiManager.class).getScanResults().get(0));
        // startScan must accept the scan, or the later isScanning check would pass without proving
        // anything.
        assertTrue(controller.startScan(hotspot, true));
        // the scan runs to its end, its check updates still queued for the main thread
        long end = System.currentTimeMillis() + 20000;
        // A stored payload shows the scan has reached the server; the loop fails after 20 seconds
        // instead of hanging.
        while (lanSec.getStoredPayload("HomeNet", GATEWAY_MAC) == null) {
            assertTrue(System.currentTimeMillis() < end);
            Thread.sleep(5);
        }

        // the connection drops before those updates reach the controller
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        // Running the queued work only now delivers the check updates after the connection is
        // gone, which must leave the controller stopped.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(controller.isScanning());
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs the security check screen on the connected network, stopping it by its button when
     * asked, and returns the verdict its result screen shows.
     */
    private String checkFromScreen(boolean stop) throws Exception {
        // connectWifi set exactly one scan result, so index 0 is always the connected network.
        WifiAccessPoint hotspot = new WifiAccessPoint(app().getSystemService(WifiManager.class).getScanResults().get(0));
        SecurityCheckAnimActivity screen = Robolectric.buildActivity(SecurityCheckAnimActivity.class,
                SecurityCheckAnimActivity.createIntent(app(), hotspot, false)).setup().get();
        CircularWifiProgressBar bar = screen.findViewById(R.id.circularProgress);
        // The bar's private highlight index is read by reflection; -1 is treated as the bar not
        // cycling.
        Field highlight = CircularWifiProgressBar.class.getDeclaredField("highlightIndex");
        highlight.setAccessible(true);
        SecurityScanController controller = ServiceLocator2.getService(SecurityScanController.class);
        // One 30-second deadline covers both loops below.
        long end = System.currentTimeMillis() + 30000;
        while (shadowOf(screen).peekNextStartedActivity() == null) {
            assertTrue(System.currentTimeMillis() < end);
            Thread.sleep(5);
            // Each pass sleeps so the background scan can progress, then moves the main looper
            // clock on 100 ms so delayed screen work runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // the bar's endless cycle, while it runs: one repeat per step, as the display would play it
            if (highlight.getInt(bar) != -1) {
                bar.onAnimationRepeat(null);
            }
            // Clearing stop makes the back button fire only once, on the first pass where the scan
            // is running.
            if (stop && controller.isScanning()) {
                screen.findViewById(R.id.toolbar_detail_back).performClick();
                stop = false;
            }
        }
        // The result screen can start before the controller has wound down, so the test waits for
        // that too, under the same deadline.
        while (controller.isScanning()) {
            assertTrue(System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The intent the check screen started is used to build the result screen whose header is
        // compared.
        Intent result = shadowOf(screen).getNextStartedActivity();
        SecurityCheckAnimFeedActivity feed = Robolectric.buildActivity(SecurityCheckAnimFeedActivity.class, result).setup().get();
        return ((TextView) feed.findViewById(R.id.feed_header_result)).getText().toString();
    }

    private void scan() throws Exception {
        NetworkScanner scanner = NetworkSecurity.getNetworkScanner();
        // Each call registers a new listener; the tests call scan() once, so each result is
        // recorded once.
        scanner.registerListener(new NetworkScanner.NetworkScannerListener() {
            @Override
            public void onPreCheckUpdate(NetworkScannerProgress progress) {
                checked.add(progress);
            }

            @Override
            public void onPostCheckUpdate(NetworkScannerProgress progress) {
                checked.add(progress);
            }

            @Override
            public void onNetworkScannerFinished(NetworkScannerResult result) {
                finished.add(result);
            }

            @Override
            public void onFailure(NetworkScannerError error, NetworkScannerResult result) {
                failures.add(error);
            }
        });
        // All three checks are enabled; get blocks up to 20 seconds and throws on timeout or on a
        // failure inside the task, failing the test.
        AsyncTaskUtils.execute(scanner, NetworkScannerConfiguration.Builder.create()
                .enableEncryptionScan().enableRom0Scan().enableRouterPasswordScan().build())
                .get(20, TimeUnit.SECONDS);
        // Draining the main looper delivers any listener callbacks posted there before the
        // caller's asserts run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void connectWifi(Context context, String ssid, String gatewayMac, String capabilities) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks a connected network of type Wi-Fi as the active one, which the scan needs to
        // proceed.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setSSID(ssid);
        shadowOf(wifiInfo).setBSSID(gatewayMac);
        shadowOf(wifiManager).setConnectionInfo(wifiInfo);
        // A single scan result carries the capabilities string that the encryption check reads,
        // with signal level -50 and frequency 2412 MHz.
        shadowOf(wifiManager).setScanResults(Collections.singletonList(
                ShadowScanResult.newInstance(ssid, gatewayMac, capabilities, -50, 2412)));
        DhcpInfo dhcpInfo = new DhcpInfo();
        dhcpInfo.gateway = 0x0101A8C0; // 192.168.1.1, network byte order
        shadowOf(wifiManager).setDhcpInfo(dhcpInfo);
    }

    private static void reset(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        // Passing null as the target only works for static fields, and setAccessible allows
        // private ones.
        f.set(null, null);
    }
}
