/*
 * Runs the offline-country flow against a local hotspot API server and checks the files, database
 * rows and server calls it leaves behind. The class-wide setup starts the server with two hotspots
 * that carry country code "cz", and the first test later reads the same two hotspots back from the
 * downloaded database. Before each test, the data partition is given free space and the test waits
 * until OfflineManager has loaded its country list. The first test runs the whole chain from the
 * presenter, and the second calls startDownload directly with an md5 the file does not have. The
 * third puts, removes and puts again one DownloadStore entry.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

import com.avast.android.wfinder.ApiTestSupport;
import com.avast.android.wfinder.DataTestHost;
import com.avast.android.wfinder.db.model.OfflineCountriesTable;
import com.avast.android.wfinder.offline.DownloadInfo;
import com.avast.android.wfinder.offline.DownloadStore;
import com.avast.android.wfinder.offline.OfflineManager;
import com.avast.backend.HotspotApiServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A country chosen for offline use is looked up in the country list, its database downloaded,
 * checked against its md5, unpacked, recorded, and then read (read-only) for the map.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineDownloadManagerTest {

    /**
     * Shared by every test in the class; the first test expects exactly these hotspots to come
     * back out of the downloaded cz database.
     */
    private static HotspotApiServer server;
    private Context context;

    @BeforeClass
    public static void startServers() throws Exception {
        // The server is stopped through ApiTestSupport rather than through this reference.
        server = ApiTestSupport.startHotspotApi();
        // Both hotspots fall inside the box queried later (first number 49–51, second 14–17):
        // Station at 50.08/14.43, Library at 49.19/16.60.
        server.addHotspot(new HotspotApiServer.Hotspot("h1", "Station", "00:11:22:33:44:01", 50.08, 14.43, true, "cz"));
        HotspotApiServer.Hotspot library = new HotspotApiServer.Hotspot("h2", "Library", "00:11:22:33:44:02", 49.19, 16.60, false, "cz");
        // These two values come back on the read WifiAccessPoint as its passphrase and its speed
        // class.
        library.password = "quiet-please";
        library.connectedCount = 12;
        server.addHotspot(library);
    }

    @AfterClass
    public static void stopServers() {
        ApiTestSupport.stopHotspotApi();
    }

    @Before
    public void setUp() throws Exception {
        // The files directory also locates the offline database and the temporary zip that the
        // tests check.
        context = RuntimeEnvironment.getApplication();
        // 400 MB free on the data partition
        ShadowStatFs.registerStats(context.getFilesDir().getParentFile(), 100000, 100000, 100000);
        // the record lands in OfflineManager's list, which it loads when created
        OfflineManager offline = ServiceLocator2.getService(OfflineManager.class);
        // Ensures the list exists before any download starts; the first test later waits for this
        // same list to become non-empty.
        DataTestHost.await(() -> offline.getCountries() != null);
    }

    /**
     * Reads the rows that DatabaseHelper keeps, which differ from OfflineManager's in-memory list;
     * a non-empty result marks the recording step as done.
     */
    private static List<OfflineCountriesTable> recorded() {
        return ServiceLocator2.getService(DatabaseHelper.class).getAllOfflineCountries();
    }

    @Test
    public void chosenCountryIsDownloadedUnpackedAndItsHotspotsRead() throws Exception {
        CountryListRepository countries = ServiceLocator2.getService(CountryListRepository.class);
        final AtomicBoolean listed = new AtomicBoolean();
        // Only a true result sets the flag, so a failed load never ends the wait that follows.
        countries.loadCountryList(new ResultCallback<Boolean>() {
            public void onResult(Boolean ok) { listed.set(ok); }
        });
        DataTestHost.await(listed::get);
        assertFalse(countries.isCountriesOutdated());

        // This list is written from the observer callback and read by the waits, so it uses a list
        // type that allows that mix.
        final List<String> shownNames = new CopyOnWriteArrayList<>();
        ServiceLocator2.getService(OfflineDownloadManager.class).registerObserver(new OfflineHotspotsListener() {
            public void onItemsChanged(List<OfflineDownload> items) {
                // String.valueOf turns a null name into "null" instead of throwing inside the
                // callback.
                for (OfflineDownload item : items) shownNames.add(String.valueOf(item.getName()));
            }
        });

        // Selecting "cz" with true starts the chain checked below: list lookup, download lookup,
        // zip fetch, md5 check, unpacking and recording.
        new OfflineDownloadPresenter().setCountrySelected("cz", true);

        File db = new File(context.getFilesDir(), "offline/wififinder-cz.db");
        // This waits for both the unpacked file and the row, so the record step has finished
        // before the assertions run.
        DataTestHost.await(() -> db.exists() && !recorded().isEmpty());
        assertEquals("cz", recorded().get(0).getIsoCode());
        // After unpacking, the temporary zip must be gone.
        assertFalse(new File(context.getFilesDir(), "offline/temp_db_cz.zip").exists());
        // containsAll ignores order and any extra calls; each of the three paths only has to have
        // been hit once.
        assertTrue(server.getCalls().containsAll(Arrays.asList("/hotspot/country/list", "/hotspot/country/download", "/files/cz.zip")));
        // the download is shown under the country's name
        DataTestHost.await(() -> !shownNames.isEmpty());
        assertEquals("Czech Republic", shownNames.get(0));

        // The same service instance that setUp waited on.
        OfflineManager offline = ServiceLocator2.getService(OfflineManager.class);
        final List<WifiAccessPoint> found = new CopyOnWriteArrayList<>();
        // The callback is set before the query; results may come in several onResults calls, and
        // found collects them all.
        offline.setCallback(new ResultListener() {
            public void onResults(ArrayList<WifiAccessPoint> results) { found.addAll(results); }
            public void onComplete() { }
        });
        // Until the recorded country is in OfflineManager's list, there is no database for the
        // area query to read.
        DataTestHost.await(() -> !offline.getCountries().isEmpty());
        assertTrue(offline.loadHotspotsInArea(14.0, 49.0, 17.0, 51.0));
        assertEquals(2, found.size());
        // The result order is not fixed, so Library is picked out by its SSID.
        WifiAccessPoint library = found.get(0).getSsid().equals("Library") ? found.get(0) : found.get(1);
        assertEquals("quiet-please", library.getPassphrase());
        // The latitude comes back exactly as it was seeded on the server, within 1e-9.
        assertEquals(49.19, library.getLatitude(), 1e-9);
        // the connection count, which the detail screen shows
        assertEquals(12, library.getSpeedClass());
    }

    @Test
    public void fileWithAnotherMd5IsDroppedAndReported() throws Exception {
        // Every reported status is kept, and the test only needs DownloadedFileWrong to appear
        // somewhere in the sequence.
        final List<OfflineDownloadManager.DownloadStatus> states = new CopyOnWriteArrayList<>();
        OfflineDownloadManager manager = ServiceLocator2.getService(OfflineDownloadManager.class);
        manager.setListener(new OfflineStatusListener() {
            public void onCountryRemoved(String isoCode) { }
            public void onDownloadProgress(String isoCode, int progress) { }
            public void onDownloadStateChanged(String isoCode, OfflineDownloadManager.DownloadStatus status, int totalHotspots, long totalSize) {
                states.add(status);
            }
            public void onCountrySizesLoaded(java.util.HashMap<String, Integer> hashMap) { }
            public void onCountryListLoaded(List<OfflineCountriesTable> list, boolean forceDownload, boolean forceCheck) { }
            public void onCountryDeleted(String isoCode) { }
            public void onCountryUpdateStarted(String isoCode) { }
        });
        // The size is the one the server reports for the cz file.
        DownloadInfo info = new DownloadInfo("cz", server.getCountryFileSize("cz"), 1, System.currentTimeMillis(), 0);
        // The file URL goes in the title field, and the md5 to compare against goes in the
        // description.
        info.setTitle(server.getCountryFileUrl("cz"));
        info.setDescription("00000000000000000000000000000000");

        // This skips the country-list lookup and downloads straight from the URL in the title.
        manager.startDownload(info, true);

        DataTestHost.await(() -> states.contains(OfflineDownloadManager.DownloadStatus.DownloadedFileWrong));
        // After the md5 mismatch, neither an unpacked database nor the downloaded zip may remain.
        assertFalse(new File(context.getFilesDir(), "offline/wififinder-cz.db").exists());
        assertFalse(new File(context.getFilesDir(), "offline/temp_db_cz.zip").exists());
    }

    @Test
    public void downloadStartedAgainRightAfterRemovalIsKept() throws Exception {
        // The store is built on the test's own context, without the service locator.
        DownloadStore store = new DownloadStore(context);
        DownloadInfo info = new DownloadInfo("sk", 1000, 1, 0, 0);
        // These run back to back, so the removal of "sk" and the second put follow each other with
        // nothing in between.
        store.put("sk", info);
        store.remove("sk");
        store.put("sk", info);

        // The sleep gives any work deferred by the removal time to run, and the entry put
        // afterwards must still be present after it.
        Thread.sleep(500);
        assertNotNull(store.get("sk"));
    }
}
