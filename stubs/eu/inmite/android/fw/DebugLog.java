/*
 * Stand-in for the Inmite android-fw DebugLog, which no registry serves: static logging to
 * android.util.Log under one tag; verbose, debug and info only while debug logging is on.
 */
package eu.inmite.android.fw;

import android.util.Log;

public class DebugLog {

    private static final String TAG = "DebugLog";

    private static boolean sDebugLoggingEnabled = false;

    public static boolean isDebugLoggingEnabled() {
        return sDebugLoggingEnabled;
    }

    public static void setDebugLoggingEnabled(boolean enabled) {
        sDebugLoggingEnabled = enabled;
    }

    private static String join(String msg, String detail) {
        return detail == null ? msg : msg + ": " + detail;
    }

    public static void v(String msg) {
        if (sDebugLoggingEnabled) Log.v(TAG, msg);
    }

    public static void v(String msg, String detail) {
        v(join(msg, detail));
    }

    public static void d(String msg) {
        if (sDebugLoggingEnabled) Log.d(TAG, msg);
    }

    public static void d(String msg, String detail) {
        d(join(msg, detail));
    }

    public static void i(String msg) {
        if (sDebugLoggingEnabled) Log.i(TAG, msg);
    }

    public static void i(String msg, String detail) {
        i(join(msg, detail));
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }

    public static void w(String msg, String detail) {
        w(join(msg, detail));
    }

    public static void w(String msg, Throwable t) {
        Log.w(TAG, msg, t);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String msg, String detail) {
        e(join(msg, detail));
    }

    public static void e(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }

    public static void wtf(String msg) {
        Log.e(TAG, msg);
    }

    public static void wtf(String msg, String detail) {
        wtf(join(msg, detail));
    }

    public static void wtf(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }
}
