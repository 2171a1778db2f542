/*
 * Times five HEAD requests on the worker thread from SpeedTransfer, posting each sample and then
 * the average through PingListener; any thrown exception ends the run and reaches onPingError.
 */
package com.avast.android.wfinder.proto;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Measures the round trip to the speed test server: five small requests, each reported as a
 * progress time (PingListener.onDownloadProgress); the result is their average (ms).
 */
public class PingTest extends SpeedTransfer {
    private static final int SAMPLES = 5;

    private final PingListener listener;

    public PingTest(PingListener listener) {
        this.listener = listener;
    }

    @Override
    void runTest() throws Exception {
        URL url = new URL(getDownloadUrl());
        float total = 0;
        // The cancel flag is checked before each sample, so a cancel stops further requests, and
        // post drops whatever is delivered afterwards.
        for (int i = 0; i < SAMPLES && !isCancelled(); i++) {
            long start = System.nanoTime();
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try {
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                connection.setUseCaches(false);
                connection.setRequestMethod("HEAD");
                // Reading the response code waits for the server's answer, so each time covers
                // connection setup plus one round trip.
                connection.getResponseCode();
            } finally {
                connection.disconnect();
            }
            final float time = (System.nanoTime() - start) / 1e6f;
            total += time;
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onDownloadProgress(time);
                }
            });
        }
        // Always divides by SAMPLES: samples of 40, 50, 60, 45 and 55 ms give 250 / 5 = 50 ms.
        final float average = total / SAMPLES;
        post(new Runnable() {
            @Override
            public void run() {
                listener.onPingFinished(average);
            }
        });
    }

    @Override
    void onFailure(Exception e) {
        // Runs on the main thread, because SpeedTransfer posts failures there, and only when the
        // run was not cancelled.
        listener.onPingError(e);
    }
}
