package com.avast.android.wfinder.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.avast.android.wfinder.ApiTestSupport;
import com.avast.android.wfinder.DataTestHost;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.OfflineModeActivity;
import com.avast.android.wfinder.activity.OfflineModeDetailActivity;
import com.avast.android.wfinder.activity.ScreenTestSupport;
import com.avast.android.wfinder.adapters.offline.OfflineModeAdapter;
import com.avast.android.wfinder.adapters.offline.viewholders.DownloadedCountryViewHolder;
import com.avast.android.wfinder.db.model.OfflineCountriesTable;
import com.avast.android.wfinder.offline.OfflineManager;
import com.avast.android.wfinder.proto.DatabaseHelper;
import com.avast.android.wfinder.proto.ServiceLocator2;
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
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J21: the overflow menu of an installed country on the offline screen deletes its data, or
 * updates it to the newer data the server lists.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineModeFragmentTest {

    private static HotspotApiServer server;
    private Context context;
    private File countryDb;

    @BeforeClass
    public static void startServers() throws Exception {
        server = ApiTestSupport.startHotspotApi();
        for (int i = 0; i < 3; i++) {
            server.addHotspot(new HotspotApiServer.Hotspot("cz" + i, "Net" + i, "00:11:22:33:44:0" + i, 50.08 + i * 0.01, 14.43, true, "cz"));
        }
        server.publishCountry("cz"); // version 2, three networks
    }

    @AfterClass
    public static void stopServers() {
        ApiTestSupport.stopHotspotApi();
    }

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        ShadowStatFs.registerStats(context.getFilesDir().getParentFile(), 100000, 100000, 100000);
        DataTestHost.connectWifi("Home", "00:aa:bb:cc:dd:ee", "[WPA2-PSK-CCMP][ESS]");
        // an earlier download of the country: version 1 with one network
        OfflineManager offline = ServiceLocator2.getService(OfflineManager.class);
        DataTestHost.await(() -> offline.getCountries() != null);
        countryDb = new File(context.getFilesDir(), "offline/wififinder-cz.db");
        countryDb.getParentFile().mkdirs();
        assertTrue(countryDb.createNewFile());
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
        Intent intent = OfflineModeActivity.createIntentWithExtra(context, false, false, false, null, true);
        screen[0] = Robolectric.buildActivity(OfflineModeActivity.class, intent).setup().get();
        final RecyclerView list = (RecyclerView) screen[0].findViewById(R.id.list);
        final DownloadedCountryViewHolder[] row = new DownloadedCountryViewHolder[1];
        DataTestHost.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 3000);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(2);
            row[0] = holder instanceof DownloadedCountryViewHolder ? (DownloadedCountryViewHolder) holder : null;
            return row[0] != null;
        });
        return row[0];
    }

    @Test
    public void deleteRemovesTheCountrysRowAndFile() throws Exception {
        OfflineModeActivity[] screen = new OfflineModeActivity[1];
        DownloadedCountryViewHolder row = countryRow(screen);
        assertEquals("Czech Republic", row.vTitle.getText().toString());

        row.vOverflowMenu.getMenu().performIdentifierAction(R.id.action_delete, 0);

        DataTestHost.await(() -> recorded().isEmpty());
        assertFalse(countryDb.exists());
        final RecyclerView list = (RecyclerView) screen[0].findViewById(R.id.list);
        DataTestHost.await(() -> !((OfflineModeAdapter) list.getAdapter()).hasDownloads());
    }

    @Test
    public void updateFetchesTheNewerDataOfTheCountry() throws Exception {
        OfflineModeActivity[] screen = new OfflineModeActivity[1];
        DownloadedCountryViewHolder row = countryRow(screen);
        assertTrue(row.vOverflowMenu.getMenu().findItem(R.id.action_update).isVisible());

        row.vOverflowMenu.getMenu().performIdentifierAction(R.id.action_update, 0);

        Intent detail = shadowOf(screen[0]).getNextStartedActivity();
        assertEquals(OfflineModeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("UPDATE", detail.getStringExtra("BUNDLE_ACTION"));
        assertEquals(Arrays.asList("cz"), detail.getStringArrayListExtra("BUNDLE_ISO_COUNTRIES"));

        Robolectric.buildActivity(OfflineModeDetailActivity.class, detail).setup();

        DataTestHost.await(() -> recorded().size() == 1 && recorded().get(0).getVersion() == 2);
        assertEquals(3, recorded().get(0).getOfflineHotpotsCount());
        assertTrue(countryDb.length() > 0);
    }
}
