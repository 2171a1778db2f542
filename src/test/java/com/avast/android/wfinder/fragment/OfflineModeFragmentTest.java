/*
 * Runs the offline-countries screen against a HotspotApiServer from ApiTestSupport, which holds a
 * published Czech set and two Austrian networks. It also uses a FeedServer added to the auth
 * server for the offline feed that the result screens load. setUp records an earlier Czech
 * download as an empty file plus a row in OfflineManager, so every test starts with one installed
 * country at a lower version than the server's. Helpers open the screen, find a list row by holder
 * class and title, tap dialog buttons by their text, and run OfflineModeDetailActivity until it
 * starts OfflineFeedActivity. Tests act through rows, overflow menus and dialogs, then check the
 * started intents, the DatabaseHelper rows, the file and AppSettings' update count.
 */
package com.avast.android.wfinder.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.avast.android.feed.FeedModelLoadingService;
import com.avast.android.wfinder.ApiTestSupport;
import com.avast.android.wfinder.DataTestHost;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.OfflineFeedActivity;
import com.avast.android.wfinder.activity.OfflineModeActivity;
import com.avast.android.wfinder.activity.OfflineModeDetailActivity;
import com.avast.android.wfinder.activity.ScreenTestSupport;
import com.avast.android.wfinder.adapters.offline.OfflineModeAdapter;
import com.avast.android.wfinder.adapters.offline.viewholders.AvailableCountryViewHolder;
import com.avast.android.wfinder.adapters.offline.viewholders.DownloadedCountryViewHolder;
import com.avast.android.wfinder.db.model.OfflineCountriesTable;
import com.avast.android.wfinder.offline.OfflineManager;
import com.avast.android.wfinder.proto.DatabaseHelper;
import com.avast.android.wfinder.proto.DeviceUtils;
import com.avast.android.wfinder.proto.MessageDispatcher;
import com.avast.android.wfinder.proto.NetworkModule;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.service.AppSettings;
import com.avast.android.wfinder.view.SimpleSnackbar;
import com.avast.backend.FeedServer;
import com.avast.backend.HotspotApiServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The overflow menu of an installed country on the offline screen deletes its data, or
 * updates it to the newer data the server lists; the update prompt updates it too. A tapped
 * country is downloaded by its dialog's button.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineModeFragmentTest {

    /**
     * Static and started once for the class, so the hotspots and the published country added in
     * startServers are seen by every test.
     */
    private static HotspotApiServer server;
    private static FeedServer feeds;
    private Context context;
    private File countryDb;

    @BeforeClass
    public static void startServers() throws Exception {
        server = ApiTestSupport.startHotspotApi();
        // Three Czech networks at latitudes 50.08, 50.09 and 50.10, with BSSIDs ending :00 to :02.
        for (int i = 0; i < 3; i++) {
            server.addHotspot(new HotspotApiServer.Hotspot("cz" + i, "Net" + i, "00:11:22:33:44:0" + i, 50.08 + i * 0.01, 14.43, true, "cz"));
        }
        server.publishCountry("cz"); // version 2, three networks
        // the result screens wait for the offline feed
        feeds = new FeedServer();
        feeds.addTo(ApiTestSupport.getAuthServer());
        // Points the app's network calls at the auth server that also carries the feeds.
        NetworkModule.serverUrl = ApiTestSupport.getAuthServer().getUrl();
        // Austria's two networks are added after publishCountry("cz"); the download test later
        // expects a count of 2 for at.
        for (int i = 0; i < 2; i++) {
            server.addHotspot(new HotspotApiServer.Hotspot("at" + i, "Wlan" + i, "00:11:22:33:55:0" + i, 48.2 + i * 0.01, 16.37, true, "at"));
        }
    }

    @AfterClass
    public static void stopServers() {
        ApiTestSupport.stopHotspotApi();
        // Sets the static URL back to a fixed address once the servers are down.
        NetworkModule.serverUrl = "https://feed.service.example";
    }

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // An offline feed with no slots gives the result screens a feed to load.
        feeds.setFeed(context.getString(R.string.feed_id_offline), "{\"analyticsId\":\"test\",\"slots\":[]}");
        // Registers fixed StatFs figures for the parent of the files directory, so space queries
        // on it return those numbers.
        ShadowStatFs.registerStats(context.getFilesDir().getParentFile(), 100000, 100000, 100000);
        DataTestHost.connectWifi("Home", "00:aa:bb:cc:dd:ee", "[WPA2-PSK-CCMP][ESS]");
        // an earlier download of the country: version 1 with one network
        OfflineManager offline = ServiceLocator2.getService(OfflineManager.class);
        // setUp waits until OfflineManager has a country list before adding to it.
        DataTestHost.await(() -> offline.getCountries() != null);
        countryDb = new File(context.getFilesDir(), "offline/wififinder-cz.db");
        countryDb.getParentFile().mkdirs();
        // createNewFile must succeed, so the file was not left over from an earlier test. It is
        // empty, so the recorded size is 0 bytes.
        assertTrue(countryDb.createNewFile());
        // Records cz at version 1, one lower than the published version 2 that the update tests
        // expect to receive.
        offline.addCountry("cz", 1, 1, countryDb.length(), true);
    }

    @After
    public void endProcess() throws Exception {
        ScreenTestSupport.endProcess();
    }

    private static List<OfflineCountriesTable> recorded() {
        return ServiceLocator2.getService(DatabaseHelper.class).getAllOfflineCountries();
    }

    /** Opens the offline screen and waits for the installed country's row. */
    private DownloadedCountryViewHolder countryRow(OfflineModeActivity[] screen) throws Exception {
        // The last argument is true here. The update-prompt test passes false after
        // activateOfflineMode and meets the update dialog instead of the activation dialog.
        Intent intent = OfflineModeActivity.createIntentWithExtra(context, false, false, false, null, true);
        screen[0] = Robolectric.buildActivity(OfflineModeActivity.class, intent).setup().get();
        return (DownloadedCountryViewHolder) row(screen[0], DownloadedCountryViewHolder.class, "Czech Republic");
    }

    /** Waits for the screen's row of the class whose title is the given one. */
    private static RecyclerView.ViewHolder row(OfflineModeActivity screen, Class<?> type, String title) throws Exception {
        final RecyclerView list = (RecyclerView) screen.findViewById(R.id.list);
        // One-element arrays let the lambda hand its result back, since locals captured by a
        // lambda must be effectively final.
        final RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
        DataTestHost.await(() -> {
            // RecyclerView creates and binds its children only during layout, so each poll
            // measures and lays it out at a fixed 480 by 3000 pixels before looking at the
            // children.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 3000);
            for (int i = 0; i < list.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
                View titleView = holder.itemView.findViewById(R.id.title);
                // A row matches only if it is of the requested holder class and its R.id.title
                // view is a TextView with exactly that text. If several match, the last one found
                // is kept.
                if (type.isInstance(holder) && titleView instanceof TextView
                        && title.equals(((TextView) titleView).getText().toString())) {
                    row[0] = holder;
                }
            }
            return row[0] != null;
        });
        return row[0];
    }

    /** Taps the positive button of the dialog on screen once it shows that text. */
    private static void tapPositive(String text) throws Exception {
        // Waits until the latest dialog is a showing AlertDialog whose positive button reads the
        // text, so a dialog still pending, or a different one, is not tapped.
        DataTestHost.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && text.equals(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).getText().toString()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the click posts before the caller checks for
        // started activities.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the detail screen of the intent until it opens the result screen, which it returns. */
    private static Intent resultOf(Intent detail) throws Exception {
        OfflineModeDetailActivity screen = Robolectric.buildActivity(OfflineModeDetailActivity.class, detail).setup().get();
        final Intent[] result = new Intent[1];
        DataTestHost.await(() -> {
            // the feed loading service it starts runs as Android would run it
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (service != null && FeedModelLoadingService.class.getName().equals(service.getComponent().getClassName())) {
                Robolectric.buildService(FeedModelLoadingService.class, service).create().startCommand(0, 1);
            }
            // The assignment keeps the started intent, while the comparison ends the wait once
            // there is one.
            return (result[0] = shadowOf(screen).getNextStartedActivity()) != null;
        });
        // The detail screen must end on OfflineFeedActivity, whose intent the tests then read
        // counts and flags from.
        assertEquals(OfflineFeedActivity.class.getName(), result[0].getComponent().getClassName());
        return result[0];
    }

    @Test
    public void tappedCountryIsDownloadedByItsDialogsButton() throws Exception {
        OfflineModeActivity[] screen = new OfflineModeActivity[1];
        countryRow(screen);
        // With the last argument true, the screen first shows the activation dialog, which is
        // dismissed before the list is tapped.
        tapPositive(context.getString(R.string.offline_activated_dialog_button));

        row(screen[0], AvailableCountryViewHolder.class, "Austria").itemView.performClick();
        tapPositive(context.getString(R.string.offline_mode_download));

        Intent detail = shadowOf(screen[0]).getNextStartedActivity();
        // The download is requested for Austria alone, by its ISO code.
        assertEquals("DOWNLOAD", detail.getStringExtra("BUNDLE_ACTION"));
        assertEquals(Arrays.asList("at"), detail.getStringArrayListExtra("BUNDLE_ISO_COUNTRIES"));
        Intent result = resultOf(detail);
        // Austria holds the two networks added in startServers, and the result is marked as a
        // download.
        assertEquals(2, result.getIntExtra("BUNDLE_OFFLINE_HOTSPOT_COUNT", 0));
        assertTrue(result.getBooleanExtra("BUNDLE_OFFLINE_IS_DOWNLOAD", false));

        // the country's row gives its size in MB as the zip's size
        OfflineModeActivity again = Robolectric.buildActivity(OfflineModeActivity.class,
                OfflineModeActivity.createIntentWithExtra(context, false, false, false, null, true)).setup().get();
        DownloadedCountryViewHolder row = (DownloadedCountryViewHolder) row(again, DownloadedCountryViewHolder.class, "Austria");
        // The plural is chosen for 2 networks, with the count passed as the text "2" and the size
        // as DeviceUtils.bytesToMegabytes of the server's file size for at.
        assertEquals(context.getResources().getQuantityString(R.plurals.offline_mode_summary, 2, "2",
                DeviceUtils.bytesToMegabytes(server.getCountryFileSize("at"))), row.vDescription.getText().toString());
    }

    @Test
    public void updatePromptsUpdateFinishesOnItsResult() throws Exception {
        AppSettings settings = ServiceLocator2.getService(AppSettings.class);
        settings.activateOfflineMode();
        Intent intent = OfflineModeActivity.createIntentWithExtra(context, false, false, false, null, false);
        OfflineModeActivity screen = Robolectric.buildActivity(OfflineModeActivity.class, intent).setup().get();

        // Opening the screen with offline mode active shows an update prompt, which is tapped by
        // its update button.
        tapPositive(context.getString(R.string.offline_mode_dialog_update_btn_update));

        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals("UPDATE", detail.getStringExtra("BUNDLE_ACTION"));
        // The update count is 2 once the update starts and drops to 0 when the result arrives,
        // with the recorded version raised from 1 to 2.
        assertEquals(2, settings.getOfflineUpdateCount());
        resultOf(detail);
        assertEquals(2, recorded().get(0).getVersion());
        assertEquals(0, settings.getOfflineUpdateCount());
    }

    @Test
    public void deleteRemovesTheCountrysRowAndFile() throws Exception {
        OfflineModeActivity[] screen = new OfflineModeActivity[1];
        DownloadedCountryViewHolder row = countryRow(screen);
        assertEquals("Czech Republic", row.vTitle.getText().toString());

        // Runs the delete item of the row's overflow menu directly, without opening the popup.
        row.vOverflowMenu.getMenu().performIdentifierAction(R.id.action_delete, 0);

        // The database row, the file and the adapter's downloads are checked after polling, since
        // the deletion finishes after the menu call returns.
        DataTestHost.await(() -> recorded().isEmpty());
        assertFalse(countryDb.exists());
        final RecyclerView list = (RecyclerView) screen[0].findViewById(R.id.list);
        DataTestHost.await(() -> !((OfflineModeAdapter) list.getAdapter()).hasDownloads());
    }

    @Test
    public void updateFetchesTheNewerDataOfTheCountry() throws Exception {
        OfflineModeActivity[] screen = new OfflineModeActivity[1];
        DownloadedCountryViewHolder row = countryRow(screen);
        // The row of the version-1 country offers the update item.
        assertTrue(row.vOverflowMenu.getMenu().findItem(R.id.action_update).isVisible());

        row.vOverflowMenu.getMenu().performIdentifierAction(R.id.action_update, 0);

        Intent detail = shadowOf(screen[0]).getNextStartedActivity();
        assertEquals(OfflineModeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("UPDATE", detail.getStringExtra("BUNDLE_ACTION"));
        assertEquals(Arrays.asList("cz"), detail.getStringArrayListExtra("BUNDLE_ISO_COUNTRIES"));

        // The update count reads 2 as soon as the update is requested, before the detail screen
        // has run.
        assertEquals(2, ServiceLocator2.getService(AppSettings.class).getOfflineUpdateCount());

        resultOf(detail);
        assertEquals(1, recorded().size());
        assertEquals(2, recorded().get(0).getVersion());
        // After the update, the single row holds version 2, the three published networks and the
        // server's file size, and the once-empty file now has content.
        assertEquals(3, recorded().get(0).getOfflineHotpotsCount());
        assertEquals(server.getCountryFileSize("cz"), recorded().get(0).getFileSize());
        assertTrue(countryDb.length() > 0);
        assertEquals(0, ServiceLocator2.getService(AppSettings.class).getOfflineUpdateCount());
    }

    @Test
    public void snackbarStaysOnTheListWhenConnectivityReturns() throws Exception {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // With both location providers off, the screen shows the no-location snackbar.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        OfflineModeActivity[] screen = new OfflineModeActivity[1];
        countryRow(screen);
        SimpleSnackbar snackbar = ((OfflineModeFragment) screen[0].getCurrentFragment()).getSnackbarManager().getCurrent();
        assertEquals(R.id.snackbar_no_location, snackbar.getId());

        // The test checks that a connectivity-online message leaves the no-location snackbar on
        // screen, since location is still off.
        ServiceLocator2.getService(MessageDispatcher.class).sendEmptyMessage(R.id.message_connectivity_online);
        // Idling delivers the dispatched message before the visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, snackbar.getVisibility());
    }
}
