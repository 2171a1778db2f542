package com.avast.android.badnews.logging;

import com.avast.android.badnews.BadNews;
import com.avast.android.logging.AlfLogger;

import java.util.Map;

/**
 * An ALF implementation that can fetch its in-memory log and persistent logs, serialize and compress them for remote use.
 */
public final class BadNewsAlfLogger implements AlfLogger {

    /**
     * Holds the minimum severity per tag for file logging. A tag with no entry is never logged to
     * file.
     */
    private Map<String, Severity> mCurrentLoggedSeverities;

    /**
     * Gets the in-memory log, serialized and compressed.
     *
     * @return the in-memory log, serialized and compressed; may be {@code null}.
     */
    public static byte[] getZippedInMemoryLog() {
        // May be null, and the upload thread then leaves the field unset.
        return InternalAppLog.getInMemoryLogZipped();
    }

    /**
     * Gets the all persistent logs, serialized and compressed.
     *
     * @return the persistent logs, serialized and compressed; may be {@code null}.
     */
    public static byte[][] getZippedPersistentLogs() {
        // May be null, and the array may hold null entries. Both are skipped by the upload thread.
        return InternalAppLog.getPersistentLogsZipped();
    }

    /**
     * Checks for given tag and severity level if should be logged to file.
     *
     * @param tag      a tag.
     * @param severity used severity.
     * @return true if should be, false otherwise
     */
    private boolean isFileLoggingEnabled(String tag, Severity severity) {
        // The map is read under this object's lock.
        synchronized (this) {
            Severity levelToLog = mCurrentLoggedSeverities.get(tag);
            // File logging is on when Severity.compare of the configured level and the given one
            // is not positive.
            return levelToLog != null && Severity.compare(levelToLog, severity) <= 0;
        }
    }

    @Override
    public void v(String tag, String message, Object... args) {
        v(tag, null, message, args);
    }

    public void v(String tag, Throwable t, String message, Object... args) {
        InternalAppLog.logVerbose(tag, message, t, isFileLoggingEnabled(tag, Severity.VERBOSE));
    }

    @Override
    public void d(String tag, String message, Object... args) {
        d(tag, null, message, args);
    }

    @Override
    public void d(String tag, Throwable t, String message, Object... args) {
        InternalAppLog.logVerbose(tag, message, t, isFileLoggingEnabled(tag, Severity.DEBUG));
    }

    @Override
    public void i(String tag, String message, Object... args) {
        i(tag, null, message, args);
    }

    @Override
    public void i(String tag, Throwable t, String message, Object... args) {
        InternalAppLog.logVerbose(tag, message, t, isFileLoggingEnabled(tag, Severity.INFO));
    }

    @Override
    public void w(String tag, String message, Object... args) {
        w(tag, null, message, args);
    }

    /**
     * Warnings, errors and asserts also become BadNews reports. Verbose, debug and info only go to
     * the internal log.
     */
    @Override
    public void w(String tag, Throwable t, String message, Object... args) {
        InternalAppLog.logVerbose(tag, message, t, isFileLoggingEnabled(tag, Severity.WARNING));
        // With both message and throwable null, BadNews sends nothing.
        BadNews.logWarning(message, t);
    }

    @Override
    public void e(String tag, String message, Object... args) {
        e(tag, null, message, args);
    }

    @Override
    public void e(String tag, Throwable t, String message, Object... args) {
        InternalAppLog.logVerbose(tag, message, t, isFileLoggingEnabled(tag, Severity.ERROR));
        BadNews.logError(message, t);
    }

    @Override
    public void wtf(String tag, String message, Object... args) {
        wtf(tag, null, message, args);
    }

    public void wtf(String tag, Throwable t, String message, Object... args) {
        InternalAppLog.logVerbose(tag, message, t, isFileLoggingEnabled(tag, Severity.ASSERT));
        BadNews.logAssert(message, t);
    }
}
