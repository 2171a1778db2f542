/*
 * Static helpers with no instances. Each call passes its message and format arguments unchanged to
 * the matching level of Ffl2Log.LOG.
 */
package com.avast.android.wfinder.proto;

/**
 * Static log of the FFL2 client (the FFL2 tagged logger).
 */
final class AuthLogger {

    private AuthLogger() {
    }

    static void debug(String message, Object... args) {
        Ffl2Log.LOG.debug(message, args);
    }

    static void info(String message, Object... args) {
        Ffl2Log.LOG.info(message, args);
    }

    static void warn(String message, Object... args) {
        Ffl2Log.LOG.warn(message, args);
    }
}
