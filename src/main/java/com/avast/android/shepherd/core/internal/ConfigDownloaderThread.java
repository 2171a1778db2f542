/*
 * Worker thread that takes force flags from a queue one at a time. For each due request, it posts
 * the body from ConfigRegistry to the server URL and hands the response bytes to the listener. It
 * then stores the next update time and announces it with a broadcast limited to this app's
 * package. Requests wait until the thread is started, and the thread ends only when interrupted
 * while waiting.
 */
package com.avast.android.shepherd.core.internal;

import android.content.Context;
import android.content.Intent;

import com.avast.android.shepherd.ConfigRegistry;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Downloads the config, one request at a time, and hands it to the listener. A download that is
 * not forced runs only when the next update time has passed. Each attempt is recorded as the last
 * check; a successful one also sets the next update time and announces it.
 */
public class ConfigDownloaderThread extends Thread {

    /** Time between regular updates. */
    static final long UPDATE_INTERVAL = 24 * 60 * 60 * 1000L;

    private static final int TIMEOUT = 30000;

    private final Context mContext;
    /**
     * Unbounded, so startConfigDownload never blocks. Several quick unforced requests are each
     * checked, and once one succeeds the rest find the update not yet due.
     */
    private final LinkedBlockingQueue<Boolean> mRequests = new LinkedBlockingQueue<>();
    /**
     * Set from other threads. download reads it once into a local, so a listener changed
     * mid-download takes effect with the next request.
     */
    private volatile ConfigDownloader.OnNewConfigListener mListener;

    public ConfigDownloaderThread(Context context) {
        super("ShepherdConfigDownloader");
        mContext = context.getApplicationContext();
        setDaemon(true);
    }

    public void setOnNewConfigListener(ConfigDownloader.OnNewConfigListener listener) {
        mListener = listener;
    }

    public void startConfigDownload(boolean forced) {
        mRequests.add(forced);
    }

    @Override
    public void run() {
        while (true) {
            boolean forced;
            try {
                forced = mRequests.take();
            } catch (InterruptedException e) {
                return;
            }
            try {
                download(forced);
            } catch (RuntimeException e) {
                // a failing listener must not end the downloads
                ShepherdLog.error("Shepherd", "Config download failed", e);
            }
        }
    }

    private void download(boolean forced) {
        PreferenceStore store = PreferenceStore.getInstance(mContext);
        long now = System.currentTimeMillis();
        // Unforced requests before the stored time return at once, without even recording a check.
        if (!forced && now < store.getNextUpdateTime()) {
            return;
        }
        // Recorded before the attempt, so a failed download still counts as a check. The next
        // update time stays unchanged, and the next unforced request tries again.
        store.setLastCheckTime(now);
        try {
            byte[] config = post(ConfigRegistry.getServerUrl(), ConfigRegistry.getRequestBody(mContext));
            ConfigDownloader.OnNewConfigListener listener = mListener;
            if (listener != null) {
                listener.onNewConfigDownloaded(mContext, config);
            }
            // Reached only if the listener returned normally. For example, a download started at
            // time T is next due at T plus 86,400,000 ms.
            store.setNextUpdateTime(now + UPDATE_INTERVAL);
            Intent intent = new Intent("com.avast.android.shepherd.NEXT_UPDATE_TIME_SET");
            intent.setPackage(mContext.getPackageName());
            mContext.sendBroadcast(intent);
        } catch (InvalidProtocolBufferException e) {
            ShepherdLog.error("Shepherd", "Downloaded config is invalid", e);
        } catch (IOException e) {
            ShepherdLog.warn("Shepherd", "Config download failed", e);
        }
    }

    private static byte[] post(String url, byte[] body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = connection.getOutputStream();
            try {
                out.write(body);
            } finally {
                out.close();
            }
            int status = connection.getResponseCode();
            // Any status other than 200 becomes an IOException and is handled like a network
            // failure.
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("Config server answered " + status);
            }
            InputStream in = connection.getInputStream();
            try {
                ByteArrayOutputStream data = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    data.write(buffer, 0, read);
                }
                return data.toByteArray();
            } finally {
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }
}
