package com.avast.android.wfinder.proto;

/**
 * Receives log records dispatched by {@link Logger3}.
 */
public interface LogListener {
    /**
     * "Verbose" log.
     */
    void verbose(String tag, String message, Object... args);

    /**
     * "Verbose" log with a throwable.
     */
    void verboseWithThrowable(String tag, Throwable throwable, String message, Object... args);

    /**
     * "Debug" log.
     */
    void debug(String tag, String message, Object... args);

    /**
     * "Debug" log with a throwable.
     */
    void debugWithThrowable(String tag, Throwable throwable, String message, Object... args);

    /**
     * "Info" log.
     */
    void info(String tag, String message, Object... args);

    /**
     * "Info" log with a throwable.
     */
    void infoWithThrowable(String tag, Throwable throwable, String message, Object... args);

    /**
     * "Warn" log.
     */
    void warn(String tag, String message, Object... args);

    /**
     * "Warn" log with a throwable.
     */
    void warnWithThrowable(String tag, Throwable throwable, String message, Object... args);

    /**
     * "Error" log.
     */
    void error(String tag, String message, Object... args);

    /**
     * "Error" log with a throwable.
     */
    void errorWithThrowable(String tag, Throwable throwable, String message, Object... args);

    /**
     * "Critical" log.
     */
    void wtf(String tag, String message, Object... args);

    /**
     * "Critical" log with a throwable.
     */
    void wtfWithThrowable(String tag, Throwable throwable, String message, Object... args);
}
