/*
 * Subclasses put the blocking measurement into runTest and their error handling into onFailure;
 * start runs runTest on a new thread named after the subclass. Results reach the main thread
 * through post, which drops them once cancel has been called, and a failure after cancel is not
 * reported at all.
 */
package com.avast.android.wfinder.proto;

import android.os.Handler;
import android.os.Looper;

import com.avast.android.wfinder.R;

/**
 * Common part of the speed test phases: the test server, a worker thread that can be cancelled,
 * and delivery of results on the main thread.
 */
abstract class SpeedTransfer {

    /** Test server URLs; null means the configured url_speed_measure_download / _upload. */
    public static String downloadUrl;
    public static String uploadUrl;

    static final int TIMEOUT_MS = 30 * 1000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile because the worker, the main thread and the caller of cancel read and write it
     * without a common lock.
     */
    private volatile boolean cancelled;
    private Thread worker;

    static String getDownloadUrl() {
        // Read on every call, so setting the static field affects the next URL built.
        return downloadUrl != null ? downloadUrl : AppContext.getContext().getString(R.string.url_speed_measure_download);
    }

    static String getUploadUrl() {
        return uploadUrl != null ? uploadUrl : AppContext.getContext().getString(R.string.url_speed_measure_upload);
    }

    /** Runs the test on a new worker thread. */
    public synchronized void start() {
        // Cleared first so a transfer started again after cancel delivers results.
        cancelled = false;
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    runTest();
                } catch (final Exception e) {
                    if (!cancelled) {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                onFailure(e);
                            }
                        });
                    }
                }
            }
        }, getClass().getSimpleName());
        worker.start();
    }

    public synchronized void cancel() {
        cancelled = true;
        if (worker != null) {
            // Besides the interrupt, runTest loops stop at their next isCancelled check.
            worker.interrupt();
        }
    }

    boolean isCancelled() {
        return cancelled;
    }

    /** Runs on the main thread unless the test was cancelled meanwhile. */
    void post(final Runnable runnable) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!cancelled) {
                    runnable.run();
                }
            }
        });
    }

    /** kbit/s for a number of bytes moved in a number of nanoseconds. */
    static float kbps(long bytes, long nanos) {
        // E.g. 262,144 bytes in 1 s give 262,144 × 8 / 1000 / 1 = 2097.152 kbps; a zero or
        // negative time gives 0 instead of dividing by zero.
        return nanos <= 0 ? 0f : bytes * 8f / 1000f / (nanos / 1e9f);
    }

    abstract void runTest() throws Exception;

    abstract void onFailure(Exception e);
}
