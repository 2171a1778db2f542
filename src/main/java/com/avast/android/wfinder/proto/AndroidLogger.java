/*
 * Every LogListener method funnels into write with the matching android.util.Log priority, so
 * filtering and formatting live in one place. The threshold is a volatile field that any thread
 * may change through setLogLevel. It starts at VERBOSE, which lets everything through. The
 * formatted text, plus a stack trace when a throwable is given, goes to Log.println under the
 * caller's tag.
 */
package com.avast.android.wfinder.proto;

import android.util.Log;

/**
 * A {@link LogListener} that writes to logcat the records at or above its level.
 */
public class AndroidLogger implements LogListener {

    /**
     * Lowest level written; NONE writes nothing.
     */
    public enum LogLevel {
        /**
         * Each constant carries the Log priority it lets through. NONE uses Integer.MAX_VALUE, so
         * no real priority can reach it.
         */
        VERBOSE(Log.VERBOSE), DEBUG(Log.DEBUG), INFO(Log.INFO), WARNING(Log.WARN), ERROR(Log.ERROR), ASSERT(Log.ASSERT), NONE(Integer.MAX_VALUE);

        final int priority;

        LogLevel(int priority) {
            this.priority = priority;
        }
    }

    private volatile LogLevel logLevel = LogLevel.VERBOSE;

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public LogLevel getLogLevel() {
        return logLevel;
    }

    private void write(int priority, String tag, Throwable t, String message, Object... args) {
        // A record passes when its priority is at or above the threshold. With WARNING (Log.WARN,
        // 5) set, debug (3) is dropped and error (6) is written.
        if (priority < logLevel.priority) {
            return;
        }
        // String.format runs only when there are arguments, so a message with a literal percent
        // sign and no arguments is printed unchanged.
        String text = args != null && args.length > 0 ? String.format(message, args) : message;
        if (t != null) {
            text = text + '\n' + Log.getStackTraceString(t);
        }
        // String.valueOf turns a null text into the word null.
        Log.println(priority, tag, String.valueOf(text));
    }

    @Override
    public void verbose(String tag, String message, Object... args) {
        write(Log.VERBOSE, tag, null, message, args);
    }

    @Override
    public void verboseWithThrowable(String tag, Throwable throwable, String message, Object... args) {
        write(Log.VERBOSE, tag, throwable, message, args);
    }

    @Override
    public void debug(String tag, String message, Object... args) {
        write(Log.DEBUG, tag, null, message, args);
    }

    @Override
    public void debugWithThrowable(String tag, Throwable throwable, String message, Object... args) {
        write(Log.DEBUG, tag, throwable, message, args);
    }

    @Override
    public void info(String tag, String message, Object... args) {
        write(Log.INFO, tag, null, message, args);
    }

    @Override
    public void infoWithThrowable(String tag, Throwable throwable, String message, Object... args) {
        write(Log.INFO, tag, throwable, message, args);
    }

    @Override
    public void warn(String tag, String message, Object... args) {
        write(Log.WARN, tag, null, message, args);
    }

    @Override
    public void warnWithThrowable(String tag, Throwable throwable, String message, Object... args) {
        write(Log.WARN, tag, throwable, message, args);
    }

    @Override
    public void error(String tag, String message, Object... args) {
        write(Log.ERROR, tag, null, message, args);
    }

    @Override
    public void errorWithThrowable(String tag, Throwable throwable, String message, Object... args) {
        write(Log.ERROR, tag, throwable, message, args);
    }

    @Override
    public void wtf(String tag, String message, Object... args) {
        write(Log.ASSERT, tag, null, message, args);
    }

    @Override
    public void wtfWithThrowable(String tag, Throwable throwable, String message, Object... args) {
        write(Log.ASSERT, tag, throwable, message, args);
    }
}
