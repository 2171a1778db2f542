/*
 * Stand-in for the file download engine the app embeds (a FileDownloader-like library), which no
 * registry serves: downloads a URL over HTTP into a file on a background thread, resumes a
 * partial file with a Range request, reports pending/connected/started/progress/completed/error/
 * cancelled to its listener and can cancel a running download by its id.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.util.SparseArray;

public class AppInitializer {

    private static AppInitializer instance;

    private final SparseArray<DownloadTask> running = new SparseArray<>();
    private int nextId = 1;

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new AppInitializer();
        }
    }

    public static synchronized AppInitializer getInstance() {
        if (instance == null) {
            instance = new AppInitializer();
        }
        return instance;
    }

    /**
     * Starts a new download description with the given connect/read timeout in ms (values that
     * are not a usable timeout, such as 0 or a time stamp, keep the default of 30 s).
     */
    public DownloadTask setTimeout(long timeoutMs) {
        DownloadTask task = new DownloadTask(this);
        task.setTimeoutMs(timeoutMs > 0 && timeoutMs <= 120000 ? (int) timeoutMs : 30000);
        return task;
    }

    synchronized int register(DownloadTask task) {
        int id = nextId++;
        running.put(id, task);
        return id;
    }

    synchronized void unregister(int id) {
        running.remove(id);
    }

    public synchronized void cancel(int id) {
        DownloadTask task = running.get(id);
        if (task != null) {
            task.cancel();
        }
    }
}
