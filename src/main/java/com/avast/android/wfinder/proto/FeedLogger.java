/*
 * Writes to Android's Log under a single tag; verbose, debug and warning go through the one
 * instance, while warn and error are static and need none.
 */
package com.avast.android.wfinder.proto;

import android.util.Log;

/**
 * Logger of the feed's loading: LOG and logger are the instances, warn and error are static.
 */
public final class FeedLogger {

    private static final String TAG = "FeedLoading";

    public static final FeedLogger LOG = new FeedLogger();
    /**
     * The same object as LOG under a second name; the private constructor makes it the only
     * instance.
     */
    public static final FeedLogger logger = LOG;

    private FeedLogger() {
    }

    public void verbose(String message) {
        Log.v(TAG, message);
    }

    public void debug(String message) {
        Log.d(TAG, message);
    }

    public void debug(Throwable throwable, String message) {
        Log.d(TAG, message, throwable);
    }

    public void warning(String message) {
        Log.w(TAG, message);
    }

    public static void warn(Throwable throwable, String message) {
        Log.w(TAG, message, throwable);
    }

    public static void error(Throwable throwable, String message) {
        Log.e(TAG, message, throwable);
    }
}
