/*
 * Tests OfflineUpdateChecker. On Wi-Fi, more than a day after the last check, it fetches
 * /hotspot/country/list, compares it with the installed offline countries and stores how many
 * hotspots are new. Each test seeds the API with one country's hotspots and publishes that
 * country. It installs the country locally at version 1 with 20 hotspots, backdates the last check
 * by 25 hours and connects Wi-Fi before calling checkForUpdate. The first test also expects a
 * notification whose tap opens OfflineModeActivity. The second shows that an installed country
 * missing from the server's list adds nothing.
 */
package com.avast.android.wfinder.service;

import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.avast.android.wfinder.ApiTestSupport;
import com.avast.android.wfinder.DataTestHost;
import com.avast.android.wfinder.activity.OfflineModeActivity;
import com.avast.android.wfinder.db.model.OfflineCountriesTable;
import com.avast.android.wfinder.proto.DatabaseHelper;
import com.avast.android.wfinder.proto.ServiceLocator2;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A day after the last check, on Wi-Fi, the country list is fetched and a big enough update
 * of an installed country is announced; the announcement opens the offline screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineUpdateCheckerTest {

    private static HotspotApiServer api;

    @BeforeClass
    public static void startServers() throws Exception {
        api = ApiTestSupport.startHotspotApi();
    }

    @AfterClass
    public static void stopServers() {
        ApiTestSupport.stopHotspotApi();
    }

    @Test
    public void newerCountryDataIsCountedAndAnnounced() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // 150 hotspots are published, and installCountry records 20, so the expected count is 150
        // - 20 = 130.
        for (int i = 0; i < 150; i++) {
            // The last MAC byte is 10 + i % 80, which stays between 10 and 89 and repeats every 80
            // hotspots; for example, i = 85 gives 15.
            api.addHotspot(new HotspotApiServer.Hotspot("h" + i, "Net" + i, "00:11:22:33:44:" + (10 + i % 80), 50 + i * 0.001, 14.4, true, "cz"));
        }
        api.publishCountry("cz");

        installCountry("cz");

        AppSettings settings = ServiceLocator2.getService(AppSettings.class);
        // The mode is stored by its ordinal.
        settings.setNotifOffline(AppSettings.NotificationSettings.OfflineNotifMode.Networks100.ordinal());
        // 25 hours back is more than the one day that must pass before a check runs.
        settings.setNotifOfflineUpdateTime(System.currentTimeMillis() - 25 * 3600 * 1000L);
        connectWifi(context);

        ServiceLocator2.getService(OfflineUpdateChecker.class).checkForUpdate();

        // The check runs in the background, so the test waits for the new-update flag before
        // reading the count.
        DataTestHost.await(() -> settings.isOfflineNewUpdate());
        assertEquals(130, settings.getOfflineUpdateCount());
        assertEquals("cz", settings.getOfflineUpdateIso().get(0));
        assertTrue(api.getCalls().contains("/hotspot/country/list"));
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by tag NOTIFICATION_OFFLINE_UPDATE and id 100.
        DataTestHost.await(() -> shadowOf(nm).getNotification("NOTIFICATION_OFFLINE_UPDATE", 100) != null);

        // a tap opens the offline screen
        shadowOf(nm).getNotification("NOTIFICATION_OFFLINE_UPDATE", 100).contentIntent.send();
        // Runs anything the send posted to the main looper before the started activity is read.
        ShadowLooper.idleMainLooper();
        assertEquals(OfflineModeActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void installedCountryMissingFromTheListIsNotCountedAsUpdated() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // 120 hotspots against the 20 recorded at install gives the expected 100. "li" adds
        // nothing because the list does not contain it.
        for (int i = 0; i < 120; i++) {
            api.addHotspot(new HotspotApiServer.Hotspot("a" + i, "At" + i, "00:11:22:33:55:" + (10 + i % 80), 48 + i * 0.001, 16.3, true, "at"));
        }
        api.publishCountry("at");
        // "at" is read first; "li" is installed but not in the server's list
        installCountry("at");
        installCountry("li");

        AppSettings settings = ServiceLocator2.getService(AppSettings.class);
        // No notification mode is set here; only the count and the ISO list are checked.
        settings.setNotifOfflineUpdateTime(System.currentTimeMillis() - 25 * 3600 * 1000L);
        connectWifi(context);

        ServiceLocator2.getService(OfflineUpdateChecker.class).checkForUpdate();

        DataTestHost.await(() -> settings.isOfflineNewUpdate());
        assertEquals(100, settings.getOfflineUpdateCount());
        assertEquals(Arrays.asList("at"), settings.getOfflineUpdateIso());
    }

    /**
     * Every installed country gets version 1 and a hotspot count of 20, the number subtracted in
     * both expected counts.
     */
    private static void installCountry(String iso) {
        OfflineCountriesTable installed = new OfflineCountriesTable();
        installed.setIsoCode(iso);
        installed.setVersion(1);
        installed.setOfflineHotpotsCount(20);
        ServiceLocator2.getService(DatabaseHelper.class).insertOfflineCountry(installed);
    }

    /**
     * Sets the TYPE_WIFI network CONNECTED in the ConnectivityManager shadow, which the checker
     * needs before it fetches anything.
     */
    private static void connectWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }
}
