/*
 * Runs on SpeedTransfer's worker thread and posts a running average after every chunk and the
 * overall average at the end; a thrown exception goes through onFailure, which posts the same
 * final figure from the bytes counted so far.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

/**
 * Uploads 2 MB of random data (for at most 10 s), a chunk per request, and reports the speed so far
 * once the server has answered each chunk; the result is the average over the transfer (kbps). A
 * failed upload finishes with the speed reached so far.
 */
public class UploadTest extends SpeedTransfer {
    private static final int TOTAL_BYTES = 2 * 1024 * 1024;
    private static final int CHUNK = 128 * 1024;
    private static final long MAX_NANOS = 10_000_000_000L;

    private final UploadListener listener;
    private long bytes;
    private long start;

    public UploadTest(Context context, UploadListener listener) {
        this.listener = listener;
    }

    @Override
    void runTest() throws Exception {
        // Reset per run so a repeated start measures from zero.
        bytes = 0;
        start = System.nanoTime();
        byte[] chunk = new byte[CHUNK];
        // One random chunk is filled once and sent by every request.
        new Random().nextBytes(chunk);
        // Limits are checked only between requests, so the last request may end after 10 s; 2 MB
        // in 128 KB chunks is at most 16 requests.
        while (!isCancelled() && bytes < TOTAL_BYTES && System.nanoTime() - start < MAX_NANOS) {
            HttpURLConnection connection = (HttpURLConnection) new URL(getUploadUrl()).openConnection();
            try {
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                connection.setUseCaches(false);
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/octet-stream");
                // Fixed-length streaming sends the body as it is written instead of buffering it
                // to count its length.
                connection.setFixedLengthStreamingMode(CHUNK);
                OutputStream out = connection.getOutputStream();
                out.write(chunk);
                out.close();
                connection.getResponseCode();
            } finally {
                connection.disconnect();
            }
            // Bytes count only after the server answered, e.g. 16 chunks (2,097,152 bytes) in 4 s
            // give about 4194.3 kbps.
            bytes += CHUNK;
            final float speed = kbps(bytes, System.nanoTime() - start);
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onUploadProgress(speed);
                }
            });
        }
        finish();
    }

    private void finish() {
        final float speed = kbps(bytes, System.nanoTime() - start);
        post(new Runnable() {
            @Override
            public void run() {
                listener.onUploadFinished(speed);
            }
        });
    }

    @Override
    void onFailure(Exception e) {
        // Runs on the main thread; finish posts again, so the final speed arrives one message
        // later and only if not cancelled.
        finish();
    }
}
