/*
 * Measures download throughput over HTTP: runTest opens the test URL and reads it in 16 KB chunks
 * until end of stream, cancellation or the time cap. It hands running and final speeds to the
 * listener through SpeedTransfer's post helper. onFailure forwards a failure to onDownloadError.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the test file (for at most 10 s) and reports the speed so far every 250 ms
 * (DownloadListener.onPingProgress); the result is the average over the whole transfer (kbps).
 */
public class DownloadTest extends SpeedTransfer {
    /**
     * 10 s in nanoseconds, checked after each read, so a read that blocks can push the transfer
     * past the cap by up to one read timeout.
     */
    private static final long MAX_NANOS = 10_000_000_000L;
    private static final long PROGRESS_NANOS = 250_000_000L;

    private final DownloadListener listener;

    public DownloadTest(Context context, DownloadListener listener) {
        this.listener = listener;
    }

    @Override
    void runTest() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(getDownloadUrl()).openConnection();
        // bytes and start are declared outside the try so the final speed can still be computed
        // after the connection is closed.
        long bytes = 0;
        long start = System.nanoTime();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setUseCaches(false);
            // Any status other than 200 fails the test before a byte is counted, and the exception
            // leaves runTest.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("Download failed: HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            byte[] buffer = new byte[16 * 1024];
            long lastProgress = start;
            int read;
            while (!isCancelled() && (read = in.read(buffer)) != -1) {
                bytes += read;
                long now = System.nanoTime();
                // Throttles progress; with reads every 100 ms, only about every third read posts a
                // speed.
                if (now - lastProgress >= PROGRESS_NANOS) {
                    lastProgress = now;
                    // Copied into a final local so the Runnable keeps the value of this moment.
                    final float speed = kbps(bytes, now - start);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onPingProgress(speed);
                        }
                    });
                }
                if (now - start >= MAX_NANOS) {
                    break;
                }
            }
            in.close();
        } finally {
            connection.disconnect();
        }
        // Measured up to now, so a run stopped by the cap reports its bytes over slightly more
        // than 10 s.
        final float speed = kbps(bytes, System.nanoTime() - start);
        post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadFinished(speed);
            }
        });
    }

    @Override
    void onFailure(Exception e) {
        listener.onDownloadError(e);
    }
}
