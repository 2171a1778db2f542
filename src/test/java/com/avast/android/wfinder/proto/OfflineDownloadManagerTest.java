package com.avast.android.wfinder.proto;

import android.content.Context;

import com.avast.android.wfinder.DataTestHost;
import com.avast.android.wfinder.db.model.OfflineCountriesTable;
import com.avast.android.wfinder.offline.DownloadInfo;
import com.avast.android.wfinder.offline.OfflineManager;
import com.avast.backend.HotspotApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J7: a country database is downloaded from the server, checked against its md5, unpacked and
 * recorded.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineDownloadManagerTest {

    private HotspotApiServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // 400 MB free on the data partition
        ShadowStatFs.registerStats(context.getFilesDir().getParentFile(), 100000, 100000, 100000);
        server = new HotspotApiServer(new File(context.getCacheDir(), "server"));
        server.start();
        server.addHotspot(new HotspotApiServer.Hotspot("h1", "Station", "00:11:22:33:44:01", 50.08, 14.43, true, "cz"));
        server.addHotspot(new HotspotApiServer.Hotspot("h2", "Library", "00:11:22:33:44:02", 49.19, 16.60, false, "cz"));
        // the record lands in OfflineManager's list, which it loads when created
        OfflineManager offline = ServiceLocator2.getService(OfflineManager.class);
        DataTestHost.await(() -> offline.getCountries() != null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private DownloadInfo info(String md5) throws Exception {
        DownloadInfo info = new DownloadInfo("cz", server.getCountryFileSize("cz"), 1, System.currentTimeMillis(), 0);
        info.setTitle(server.getCountryFileUrl("cz"));
        info.setDescription(md5);
        return info;
    }

    private static List<OfflineCountriesTable> recorded() {
        return ServiceLocator2.getService(DatabaseHelper.class).getAllOfflineCountries();
    }

    @Test
    public void downloadedCountryIsUnpackedAndRecorded() throws Exception {
        File db = new File(context.getFilesDir(), "offline/wififinder-cz.db");
        ServiceLocator2.getService(OfflineDownloadManager.class).startDownload(info(server.getCountryFileMd5("cz")), true);

        DataTestHost.await(() -> db.exists() && !recorded().isEmpty());
        assertEquals("cz", recorded().get(0).getIsoCode());
        assertFalse(new File(context.getFilesDir(), "offline/temp_db_cz.zip").exists());
        assertTrue(server.getCalls().contains("/files/cz.zip"));
    }

    @Test
    public void fileWithAnotherMd5IsDroppedAndReported() throws Exception {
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

        manager.startDownload(info("00000000000000000000000000000000"), true);

        DataTestHost.await(() -> states.contains(OfflineDownloadManager.DownloadStatus.DownloadedFileWrong));
        assertFalse(new File(context.getFilesDir(), "offline/wififinder-cz.db").exists());
        assertFalse(new File(context.getFilesDir(), "offline/temp_db_cz.zip").exists());
    }
}
