/*
 * Thin wrappers over android.util.Log: info, warn and error without a tag log under "Shepherd",
 * while debug and the forms taking a Throwable use the caller's tag.
 */
package com.avast.android.shepherd.core.internal;

import android.util.Log;

/**
 * Log of the remote config library, written to logcat under the tag "Shepherd" unless a tag is
 * given.
 */
public class ShepherdLog {

    private static final String TAG = "Shepherd";

    /**
     * Debug has no default-tag form, so the caller always names the tag.
     */
    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }

    public static void warn(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
