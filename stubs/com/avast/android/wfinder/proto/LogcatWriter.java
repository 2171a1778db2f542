/*
 * Stand-in for the crash-reporting library's log writer that debug builds use (a Crashlytics-like
 * SDK from a repository no registry here serves): writes the lines and exceptions to logcat.
 */
package com.avast.android.wfinder.proto;

import android.util.Log;

public class LogcatWriter {

    private static final String TAG = "CrashLog";

    public static void log(int priority, String tag, String msg) {
        Log.println(priority, tag, String.valueOf(msg));
    }

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void logException(Throwable t) {
        Log.e(TAG, "Exception", t);
    }
}
