/*
 * Manages downloading zipped country databases into an "offline" folder under the app's files
 * directory, then verifying, extracting and recording them. startDownload checks free space,
 * queues a task through AppInitializer with one shared DownloadListener2, and stores the
 * DownloadInfo in downloadStore keyed by url. Progress callbacks update memoryGuard and
 * statusStore. On completion an UnzipTask checks the archive's MD5, extracts it into the same
 * folder and records the country through OfflineManager, with the url key doubling as the country
 * code. Every notify method posts to a main-looper handler, so the single listener is called on
 * the main thread. runningTasks lets deleteDownload cancel an extraction in progress.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.os.Handler;

import com.avast.android.wfinder.db.model.OfflineCountriesTable;
import com.avast.android.wfinder.offline.DownloadInfo;
import com.avast.android.wfinder.offline.DownloadStore;
import com.avast.android.wfinder.offline.FileHasher;
import com.avast.android.wfinder.offline.OfflineItemTracker;
import com.avast.android.wfinder.offline.OfflineManager;
import com.avast.android.wfinder.offline.StorageSpaceTracker;
import com.avast.android.wfinder.service.DetectedHotspotService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Downloads offline country databases, unpacks them and reports the progress to a listener.
 *
 */
public class OfflineDownloadManager implements Component {

    /**
     * UnzipSuccessful is delivered through notifyDownloadError together with version and size.
     * Listeners must therefore check the status value rather than treat that callback as a
     * failure.
     */
    public enum DownloadStatus {DownloadFailed, DownloadSuccessful, DownloadedFileWrong, UnzipFailed, UnzipSuccessful, LowMemory;}

    /**
     * Holds unfinished downloads keyed by url. Entries are added in startDownload and removed on
     * completion or deletion, which is why resumeDownloads and publishProgress see only downloads
     * still in progress.
     */
    private DownloadStore downloadStore;
    /**
     * Tracks a reserved byte count per url. putSize records the bytes still expected, and
     * removeSize is called once the temporary zip for that url is deleted.
     */
    private final StorageSpaceTracker memoryGuard;
    /**
     * Per-url progress and readiness tracker, which also carries the observer passed to
     * registerObserver.
     */
    private OfflineItemTracker statusStore;

    private Context context;
    /**
     * Only one listener is kept; setListener replaces it. It is read only inside runnables posted
     * to handler.
     */
    private OfflineStatusListener listener;

    private DownloadListener2 downloadListener;
    /**
     * Maps url to its running extraction. The entry is removed when the task finishes or when
     * cancelUnzip cancels it.
     */
    private HashMap<String, UnzipTask> runningTasks = new HashMap<>();
    /**
     * Set to true after every status or error notification. In this class only setPaused changes
     * it.
     */
    public boolean paused;
    public boolean enabled;

    /**
     * Ends with a separator, so file paths are built by plain concatenation. The url "cz" gives
     * ".../files/offline/temp_db_cz.zip".
     */
    private String downloadDir;
    private final Handler handler;

    public OfflineDownloadManager(Context context) {

        this.context = context;
        downloadStore = new DownloadStore(context);
        memoryGuard = new StorageSpaceTracker(context);
        statusStore = new OfflineItemTracker(context);

        downloadDir = context.getFilesDir() + File.separator + "offline" + File.separator;
        File offlineDir = new File(downloadDir);
        // mkdir creates only the last level, which is enough because the files directory from
        // getFilesDir() already exists as its parent.
        if (!offlineDir.exists()) {
            offlineDir.mkdir();
        }
        // Bound to the main looper, so listener callbacks run on the UI thread whichever thread
        // triggers them.
        handler = new Handler(context.getMainLooper());
        // One callback instance serves every download. Each method identifies its download by
        // casting task.getData() back to DownloadInfo.
        downloadListener = createDownloadCallback();
    }

    public void setListener(OfflineStatusListener onChanged) {
        this.listener = onChanged;
    }


    public void removeListener(OfflineStatusListener onChanged) {
        // Clears the listener only if it is the one registered. A screen that detaches late
        // therefore cannot drop a newer listener that replaced it.
        if (listener != null && listener.equals(onChanged)) {
            listener = null;
        }
    }

    public void registerObserver(OfflineHotspotsListener observer) {
        statusStore.setListener(observer);
    }

    public void refreshAll() {
        statusStore.clearListener();
    }

    /**
     * Runs on a background task. When free space is below the download's total size, it reports
     * LowMemory and returns before anything is queued or stored. Passing false for notify, as
     * resumeDownloads does, skips the queued callback.
     */
    public void startDownload(DownloadInfo download, boolean notify) {
        new BackgroundTask() {
            @Override
            public void doInBackground() {
                final String url = download.getUrl();

                if (!memoryGuard.hasSpaceFor(download.getTotalSize())) {
                    notifyDownloadError(url, DownloadStatus.LowMemory, 0, download.getSize());
                    Logger.debug("DownloadService", "Low memory!!!");
                    return;
                }
                if (notify) notifyDownloadQueued(url);

                // The id returned by execute is saved as the task id, and deleteDownload later
                // uses it to cancel the transfer. The temporary zip path is the same one that
                // onCompleted, computeProgress and getRemainingBytes rebuild.
                int version = AppInitializer.getInstance().setTimeout(download.getEndTime())
                        .setFilePath(downloadDir + "temp_db_" + url + ".zip").setListener(downloadListener).setTag(download).setUrl(download.getTitle()).execute();

                // The wifi-only flag records whether Wi-Fi was connected when the download
                // started. resumeDownloads later skips such downloads while Wi-Fi is down.
                boolean wifi = ServiceLocator2.getService(NetworkStatus.class).isWifiConnected();

                download.setWifiOnly(wifi);
                download.setTaskId(version);

                // Stored only after the task is queued, so the entry already carries its task id
                // when deleteDownload or resumeDownloads reads it. The item then starts at 0
                // percent.
                downloadStore.put(url, download);
                statusStore.checkAllDone();
                statusStore.updateItem(url, 0, download.getSize(), download.getVersion());

            }

        }.start();
    }

    private DownloadListener2 createDownloadCallback() {

        final DownloadListener2 listener = new DownloadListener2() {

            @Override
            protected void onPending(DownloadTask task, int offlineSize, int totalSize) {
                Logger.debug("DownloadService.pending()", ((DownloadInfo) task.getData()).getUrl());
            }

            @Override
            protected void onConnected(DownloadTask task, String etag, boolean acceptRanges, int offlineSize, int totalSize) {
                Logger.debug("DownloadService.connected()", ((DownloadInfo) task.getData()).getUrl() + " Etag " + etag);
            }

            // Percent is drop / size * 100, computed in float and truncated: 300 of 1200 gives 25.
            // The reservation is set to size - drop, here 900, so it shrinks as data arrives.
            @Override
            protected void onProgress(DownloadTask task, int drop, int progress) {

                DownloadInfo download = (DownloadInfo) task.getData();
                final String url = download.getUrl();

                int multiplier = download.getSize();
                memoryGuard.putSize(url, Long.valueOf(multiplier - drop));

                int percent = (int) ((float) drop / multiplier * 100);

                notifyProgress(url, percent);
                statusStore.updateItem(url, percent, download.getSize(), download.getVersion());
                Logger.debug("DownloadService", "onProgress() " + url + " " + percent);
            }//onProgress method ends

            @Override
            protected void onStarted(DownloadTask task) {
            }

            @Override
            protected void onRetryError(DownloadTask task, Throwable e, int retriesLeft, int retryCount) {
            }

            // The listener hears DownloadSuccessful before extraction starts. The entry leaves
            // downloadStore at once so it is not resumed, while the zip stays on disk until
            // UnzipTask deletes it.
            @Override
            protected void onCompleted(DownloadTask task) {

                DownloadInfo download = (DownloadInfo) task.getData();
                final String url = download.getUrl();
                notifyDownloadStatus(url, DownloadStatus.DownloadSuccessful);

                UnzipTask unzip = new UnzipTask(download, downloadDir + "temp_db_" + url + ".zip", downloadDir);
                runningTasks.put(url, unzip);
                unzip.start();
                downloadStore.remove(url);
                Logger.debug("DownloadService", "onCompleted() " + url);
            }

            @Override
            protected void onPaused(DownloadTask task, int offlineSize, int totalSize) {

                DownloadInfo download = (DownloadInfo) task.getData();
                String url = download.getUrl();
                Logger.debug("DownloadService", "paused() " + url);

                // The listener is told only when the DownloadInfo itself is flagged as paused. The
                // notice reaches it as onCountryRemoved.
                if (download.isPaused()) notifyDownloadPaused(url);
            }

            @Override
            protected void onError(DownloadTask task, Throwable e) {

                DownloadInfo download = (DownloadInfo) task.getData();
                final String url = download.getUrl();
                // When memoryGuard reports no space, the error is sent as LowMemory with version
                // 0; otherwise it is sent as DownloadFailed. In both cases the entry stays in
                // downloadStore.
                if (!memoryGuard.hasSpaceUsed()) {
                    notifyDownloadError(url, DownloadStatus.LowMemory, 0, download.getSize());
                    Logger.debug("DownloadService", "Low memory!!!");
                } else {
                    notifyDownloadStatus(url, DownloadStatus.DownloadFailed);
                }
                Logger.error("DownloadService.error()", e);
            }//onError method ends

            @Override
            protected void onCancelled(DownloadTask task) {
            }

        };//DownloadListener implementation ends

        return listener;
    }

    /**
     * Cancels the transfer, drops the stored entry, stops any extraction, marks the item ready and
     * deletes the temporary zip. With failed true, the OfflineManager record is kept and no
     * removal notice is sent. Every exception is logged and swallowed.
     */
    public void deleteDownload(String url, boolean failed) {

        try {
            DownloadInfo download = downloadStore.get(url);

            if (download != null) {
                AppInitializer.getInstance().cancel(download.getTaskId());
                downloadStore.remove(url);
            }

            cancelUnzip(url);
            statusStore.markReady(url);
            FileUtils2.deleteRecursively(new File(downloadDir + "temp_db_" + url + ".zip"));

            if (!failed) {
                removeDownloadRecord(url);
                notifyDownloadRemoved(url);
            }
            Logger.debug("DownloadService.deleteDownload()", url);

        } catch (Exception e) {
            Logger.error("DownloadService.deleteDownload()", e);
        }
    }

    private void cancelUnzip(String url) {

        // Removing the entry before cancelling means a repeated delete finds no task and does
        // nothing.
        UnzipTask task = runningTasks.get(url);
        if (task != null) {
            runningTasks.remove(url);
            task.cancel(true);
        }
    }

    public void resumeDownloads() {

        Map<String, DownloadInfo> downloads = downloadStore.getAll();

        for (Map.Entry<String, DownloadInfo> entry : downloads.entrySet()) {
            String url = entry.getKey();
            // Each stored value is turned into a string and parsed back into a DownloadInfo
            // through gson before it is checked.
            DownloadInfo info = DeviceUtils.gson.fromJson(String.valueOf(entry.getValue()), DownloadInfo.class);

            // The condition reduces to wifi-only and Wi-Fi not connected. Only those downloads are
            // skipped; all others are considered for restart.
            if (info.isWifiOnly() && (!info.isWifiOnly() || !ServiceLocator2.getService(NetworkStatus.class).isWifiConnected())) continue;

            // Reserves only the bytes not yet on disk. A total of 50,000,000 with 20,000,000
            // already written reserves 30,000,000. startDownload then checks space against the
            // full total again.
            long remaining = getRemainingBytes(url);
            if (memoryGuard.hasSpaceFor(remaining)) {
                memoryGuard.putSize(url, remaining);
                startDownload(downloadStore.get(url), false);
            } else {
                notifyDownloadError(url, DownloadStatus.LowMemory, 0, info.getSize());
                Logger.debug("DownloadService", "Low memory!!!");
            }
        }
    }

    public void loadOfflineCountries(final boolean countrySelected, final boolean fromClick) {
        ServiceLocator2.getService(DetectedHotspotService.class).loadOfflineCountries(new ResultCallback<List<OfflineCountriesTable>>() {
            @Override
            public void onResult(List<OfflineCountriesTable> result) {
                notifyCountries(result, countrySelected, fromClick);
            }
        });
    }

    public void publishProgress() {

        Map<String, DownloadInfo> downloads = downloadStore.getAll();
        HashMap<String, Integer> percentages = new HashMap<>();

        for (Map.Entry<String, DownloadInfo> entry : downloads.entrySet()) {
            String key = entry.getKey();
            percentages.put(key, computeProgress(key));
        }

        // The listener is called only when at least one download is still stored.
        if (!percentages.isEmpty()) notifyProgressMap(percentages);
    }

    private int computeProgress(String url) {

        int progress = 0;
        DownloadInfo download = downloadStore.get(url);

        if (download != null) {
            // Progress comes from the size of the temporary file on disk against the expected
            // size: 600 of 2000 bytes gives 30. A missing file has length 0, so it gives 0.
            progress = (int) ((float)
                    getFileLength(downloadDir + "temp_db_" + url + ".zip") / download.getSize() * 100);
        }
        return progress;
    }

    public long getRemainingBytes(String url) {

        DownloadInfo download = downloadStore.get(url);
        long remaining = 0;
        if (download != null) {
            String path = downloadDir + "temp_db_" + url + ".zip";
            // Uses getTotalSize while computeProgress uses getSize. An unknown url yields 0.
            remaining = (download.getTotalSize() - getFileLength(path));
        }

        return remaining;
    }

    private long getFileLength(String path) {
        File file = new File(path);
        return file.length();
    }

    /**
     * Marks the item ready, records it with inserted false, and reports the given status with the
     * download's version and size.
     */
    private void failDownload(final String url, DownloadInfo download, DownloadStatus status) {
        statusStore.markReady(url);
        updateDownloadRecord(url, download.getVersion(), download.getStartTimeInt(), download.getSize(), false);
        notifyDownloadError(download.getUrl(), status, download.getVersion(), download.getSize());
    }

    public void updateDownloadRecord(final String countryCode, int version, int startTime, long totalFileSize, boolean inserted) {

        ServiceLocator2.getService(OfflineManager.class).addCountry(countryCode, version, startTime, totalFileSize, inserted);
    }

    public void removeDownloadRecord(final String countryCode) {

        ServiceLocator2.getService(OfflineManager.class).removeCountry(countryCode);
    }

    private void notifyProgressMap(final HashMap<String, Integer> progress) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onCountrySizesLoaded(progress);
            }
        });
    }

    private void notifyCountries(final List<OfflineCountriesTable> countries, final boolean countrySelected, final boolean fromClick) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onCountryListLoaded(countries, countrySelected, fromClick);
            }
        });
    }

    private void notifyDownloadQueued(final String countryCode) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onCountryUpdateStarted(countryCode);
            }
        });
    }

    private void notifyDownloadStatus(final String url, final DownloadStatus status) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                // Version and size are always sent as 0 here. The paused flag is set after every
                // status, including successful ones.
                if (listener != null) listener.onDownloadStateChanged(url, status, 0, 0L);
                setPaused(true);
            }
        });
    }

    private void notifyDownloadError(final String url, final DownloadStatus status, final int version, final long size) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                // For LowMemory the storage-full notification is shown before the listener is
                // told.
                if (status == DownloadStatus.LowMemory)
                    ServiceLocator2.getService(WifiNotifications.class).notifyOfflineStorageFull(url, size);
                if (listener != null) listener.onDownloadStateChanged(url, status, version, size);
                setPaused(true);
            }
        });
    }

    private void notifyProgress(final String url, final int progress) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onDownloadProgress(url, progress);
            }
        });
    }

    private void notifyDownloadRemoved(final String url) {

        // The listener hears about the removal 200 ms after it is posted.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onCountryDeleted(url);
            }
        }, 200);
    }

    private void notifyDownloadPaused(final String url) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onCountryRemoved(url);
            }
        });
    }

    public boolean getPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean status) {
        this.enabled = status;
    }

    /**
     * A BackgroundTask that checks one downloaded archive and extracts it into unzipDir. When it
     * ends, it removes itself from runningTasks.
     */
    class UnzipTask extends BackgroundTask {
        final String zipPath;
        final String unzipDir;
        final DownloadInfo download;

        public UnzipTask(DownloadInfo download, String zipPath, String unzipDir) {
            this.zipPath = zipPath;
            this.unzipDir = unzipDir;
            this.download = download;
        }

        @Override
        public void doInBackground() {
            final String url = download.getUrl();
            String erroredFile = null;
            File current = null;

            try {

                Logger.debug("DownloadService", "UnZipAsync started " + zipPath);
                // The hash covers the whole zip file. A null result is turned into an exception so
                // that it ends in the UnzipFailed path.
                String hash = FileHasher.md5(new File(zipPath));

                if (hash == null) {
                    Logger.error("DownloadService", "md5Zip == null");
                    throw new IllegalStateException("md5 null");
                }
                // On a mismatch the zip and its reservation are discarded and DownloadedFileWrong
                // is reported. The exception thrown next is caught below, so the listener then
                // also receives UnzipFailed.
                if (!hash.equals(download.getMd5())) {
                    FileUtils2.deleteRecursively(new File(zipPath));
                    memoryGuard.removeSize(url);
                    notifyDownloadStatus(url, DownloadStatus.DownloadedFileWrong);
                    throw new IllegalStateException("md5 different");

                } else {

                    createDirectory(unzipDir, "");
                    FileInputStream fis = new FileInputStream(zipPath);
                    ZipInputStream zis = new ZipInputStream(fis);

                    byte[] buffer = new byte[1024];
                    ZipEntry ze = zis.getNextEntry();
                    // The canonical path has no trailing separator, so one is added. With the
                    // target "/data/files/offline/", an entry "../offline2/x" resolves to
                    // "/data/files/offline2/x" and fails the prefix check, although the raw string
                    // would have matched.
                    String targetDir = new File(unzipDir).getCanonicalPath() + File.separator;

                    while (ze != null) {

                        String fileName = ze.getName();
                        current = new File(unzipDir + File.separator + fileName);
                        // entries must stay inside the target directory
                        if (!current.getCanonicalPath().startsWith(targetDir)) {
                            throw new IllegalStateException("zip entry outside target directory");
                        }
                        Logger.debug("DownloadService", "file unzip : " + current.getAbsoluteFile());

                        new File(current.getParent()).mkdirs();//needed for files inside folders in zip
                        FileOutputStream fos = new FileOutputStream(current);
                        int len = 0;
                        // total counts bytes of the current entry only and restarts at 0 for each
                        // entry.
                        int total = 0;

                        while ((len = zis.read(buffer)) > 0) {

                            total += len;
                            // The reservation becomes the total size minus the bytes of this entry
                            // written so far: a total of 10,000 after 4,096 bytes reserves 5,904.
                            long retentionSize = download.getTotalSize() - total;

                            memoryGuard.putSize(url, retentionSize);

                            if (!memoryGuard.hasSpaceUsed()) {
                                erroredFile = current.getPath();
                                failDownload(url, download, DownloadStatus.LowMemory);
                                // The break leaves only the copy loop for this entry. The outer
                                // loop still moves on to the next entry.
                                break;
                            }
                            fos.write(buffer, 0, len);
                        }
                        fos.close();
                        ze = zis.getNextEntry();
                    }

                    zis.closeEntry();
                    zis.close();
                    Logger.debug("DownloadService", "UnZipAsync stopped " + unzipDir);

                    if (erroredFile != null) {

                        // Only the file being written when space ran out is deleted. The zip and
                        // its reservation are kept.
                        FileUtils2.deleteRecursively(new File(erroredFile));

                    } else {
                        FileUtils2.deleteRecursively(new File(zipPath));
                        memoryGuard.removeSize(url);
                        Logger.debug("DownloadService", "UnZipAsync deleted " + zipPath);

                        // Success is recorded only when the last extracted file exists. An empty
                        // archive records and reports nothing but still marks the status ready.
                        if (current != null && current.exists()) {
                            updateDownloadRecord(url, download.getVersion(), download.getStartTimeInt(), download.getSize(), true);
                            notifyDownloadError(url, DownloadStatus.UnzipSuccessful, download.getVersion(), download.getSize());
                        }
                        statusStore.markReady(url);
                    }
                }
            } catch (Exception e) {
                // Any exception, including the MD5 and path checks above, records the download as
                // not inserted and reports UnzipFailed.
                failDownload(url, download, DownloadStatus.UnzipFailed);
                Logger.error("DownloadService UnZipAsync failed!!!", e);
            }
            // Placed after the catch, so the task leaves runningTasks on both success and failure.
            runningTasks.remove(download.getUrl());
        }

        void createDirectory(String path, String dirName) {
            File zipDir = new File(path + dirName);
            // The directory is created together with any missing parents, and only if it is not
            // already a directory.
            if (!zipDir.isDirectory()) {
                zipDir.mkdirs();
            }
        }
    }
}
