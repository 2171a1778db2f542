/*
 * Stand-in for a download of the file download engine (see AppInitializer), which no registry
 * serves: one HTTP GET of the URL into the file path, appended to a partial file when the server
 * accepts a Range request. As the engine does, it reports to its listener on the main thread.
 */
package com.avast.android.wfinder.proto;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask {

    private final AppInitializer engine;
    private String url;
    private String filePath;
    private DownloadListener2 listener;
    private Object tag;
    private int timeoutMs;
    private int id;
    private volatile boolean cancelled;
    private final Handler main = new Handler(Looper.getMainLooper());

    DownloadTask(AppInitializer engine) {
        this.engine = engine;
    }

    void setTimeoutMs(int timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    public DownloadTask setUrl(String url) {
        this.url = url;
        return this;
    }

    public DownloadTask setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public DownloadTask setListener(DownloadListener2 listener) {
        this.listener = listener;
        return this;
    }

    public DownloadTask setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public Object getData() {
        return tag;
    }

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getId() {
        return id;
    }

    void cancel() {
        cancelled = true;
    }

    /**
     * Starts the download on its own thread and returns its id.
     */
    public int execute() {
        id = engine.register(this);
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    download();
                } finally {
                    engine.unregister(id);
                }
            }
        }, "download-" + id);
        thread.start();
        return id;
    }

    private void download() {
        File file = new File(filePath);
        long soFar = file.exists() ? file.length() : 0;
        HttpURLConnection connection = null;
        try {
            final int pending = (int) soFar;
            main.post(() -> listener.onPending(this, pending, 0));
            if (url == null) {
                throw new IOException("No download URL");
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            if (soFar > 0) {
                connection.setRequestProperty("Range", "bytes=" + soFar + "-");
            }
            int code = connection.getResponseCode();
            boolean partial = code == HttpURLConnection.HTTP_PARTIAL;
            if (code != HttpURLConnection.HTTP_OK && !partial) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            if (!partial) {
                soFar = 0;
            }
            long length = connection.getContentLength();
            long total = length >= 0 ? soFar + length : -1;
            final String etag = connection.getHeaderField("ETag");
            final int connected = (int) soFar;
            main.post(() -> {
                listener.onConnected(this, etag, partial, connected, (int) total);
                listener.onStarted(this);
            });

            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            InputStream in = connection.getInputStream();
            FileOutputStream out = new FileOutputStream(file, partial);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    if (cancelled) {
                        main.post(() -> listener.onCancelled(this));
                        return;
                    }
                    out.write(buffer, 0, read);
                    soFar += read;
                    final int progress = (int) soFar;
                    main.post(() -> listener.onProgress(this, progress, (int) total));
                }
            } finally {
                out.close();
                in.close();
            }
            main.post(() -> listener.onCompleted(this));
        } catch (IOException | RuntimeException e) {
            if (cancelled) {
                main.post(() -> listener.onCancelled(this));
            } else {
                main.post(() -> listener.onError(this, e));
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
