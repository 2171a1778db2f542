/*
 * Every public field points to the same single instance, so all aliases share one logger. Instance
 * methods and the static ones write to logcat under the same Feed tag. Only debug and the static
 * log format their arguments; the other methods pass the message through unchanged.
 */
package com.avast.android.wfinder.proto;

import android.util.Log;

/**
 * Logger of the feed library, writing to logcat under the tag "Feed". The static fields are the
 * names the feed's classes use for the one logger; error and log are static and also reachable
 * through them.
 */
public final class Logger2 {

    private static final String TAG = "Feed";

    /**
     * A field and the static log methods share the name log; Logger2.log.info(...) uses the field,
     * and Logger2.log("...") calls the method.
     */
    public static final Logger2 log = new Logger2();
    public static final Logger2 LOG = log;
    public static final Logger2 LOGGER = log;
    public static final Logger2 INSTANCE = log;
    public static final Logger2 logger = log;
    public static final Logger2 DEFAULT = log;

    private Logger2() {
    }

    /**
     * Without arguments the message is returned as is, so text containing % is safe to pass. With
     * arguments, a bad pattern throws IllegalFormatException.
     */
    private static String format(String message, Object... args) {
        return (args == null || args.length == 0) ? message : String.format(message, args);
    }

    public void info(String message) {
        Log.i(TAG, message);
    }

    public void warning(String message) {
        Log.w(TAG, message);
    }

    public void warn(String message) {
        Log.w(TAG, message);
    }

    public void warn(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    /**
     * Example: debug("found %d", 3) logs "found 3" at debug level.
     */
    public void debug(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public void logMessage(String message) {
        Log.d(TAG, message);
    }

    public static void log(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    /**
     * Logged at debug level even though it carries a throwable.
     */
    public static void log(Throwable throwable, String message) {
        Log.d(TAG, message, throwable);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(Throwable throwable, String message) {
        Log.e(TAG, message, throwable);
    }
}
