package com.avast.android.badnews.logging;

import com.avast.android.badnews.BadNews;
import com.avast.android.shepherd.ConfigRegistry;
import com.avast.android.shepherd.ShepherdManager;
import com.avast.android.wfinder.proto.LogListener;
import com.avast.shepherd.data.ConfigProto;

import java.util.HashMap;
import java.util.Map;

/**
 * An ALF implementation that can fetch its in-memory log and persistent logs, serialize and compress them for remote use.
 */
public final class BadNewsAlfLogger implements LogListener {

    /**
     * Holds the minimum severity per tag for file logging. A tag with no entry is never logged to
     * file.
     */
    private Map<String, Severity> mCurrentLoggedSeverities;

    private final ShepherdManager.ShepherdListener mConfigListener = new ShepherdManager.ShepherdListener() {
        @Override
        public void onShepherdReady(ShepherdManager newConfig) {
            handleShepherdConfigChange(newConfig);
        }
    };

    /**
     * The per-tag levels come from the Shepherd config's log rules and follow its changes.
     */
    public BadNewsAlfLogger() {
        handleShepherdConfigChange(ConfigRegistry.getManager());
        ShepherdManager.addListener(mConfigListener);
    }

    /**
     * Only rules with a tag, a known level and no condition count; the last rule for a tag wins.
     */
    private synchronized void handleShepherdConfigChange(ShepherdManager newConfig) {
        Map<String, Severity> severities = new HashMap<String, Severity>();
        for (ConfigProto.ConfigRule rule : newConfig.getRulesProvider().getRules()) {
            if (rule.hasKey() && !rule.getKey().hasCondition() && rule.hasLevel() && Severity.get(rule.getLevel()) != null) {
                severities.put(rule.getKey().getTag(), Severity.get(rule.getLevel()));
            }
        }
        mCurrentLoggedSeverities = severities;
    }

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
    public void verbose(String tag, String message, Object... args) {
        verboseWithThrowable(tag, null, message, args);
    }

    public void verboseWithThrowable(String tag, Throwable t, String message, Object... args) {
        InternalAppLog.logVerbose(tag, message, t, isFileLoggingEnabled(tag, Severity.VERBOSE));
    }

    @Override
    public void debug(String tag, String message, Object... args) {
        debugWithThrowable(tag, null, message, args);
    }

    @Override
    public void debugWithThrowable(String tag, Throwable t, String message, Object... args) {
        InternalAppLog.logVerbose(tag, message, t, isFileLoggingEnabled(tag, Severity.DEBUG));
    }

    @Override
    public void info(String tag, String message, Object... args) {
        infoWithThrowable(tag, null, message, args);
    }

    @Override
    public void infoWithThrowable(String tag, Throwable t, String message, Object... args) {
        InternalAppLog.logVerbose(tag, message, t, isFileLoggingEnabled(tag, Severity.INFO));
    }

    @Override
    public void warn(String tag, String message, Object... args) {
        warnWithThrowable(tag, null, message, args);
    }

    /**
     * Warnings, errors and asserts also become BadNews reports. Verbose, debug and info only go to
     * the internal log.
     */
    @Override
    public void warnWithThrowable(String tag, Throwable t, String message, Object... args) {
        InternalAppLog.logVerbose(tag, message, t, isFileLoggingEnabled(tag, Severity.WARNING));
        // With both message and throwable null, BadNews sends nothing.
        BadNews.logWarning(message, t);
    }

    @Override
    public void error(String tag, String message, Object... args) {
        errorWithThrowable(tag, null, message, args);
    }

    @Override
    public void errorWithThrowable(String tag, Throwable t, String message, Object... args) {
        InternalAppLog.logVerbose(tag, message, t, isFileLoggingEnabled(tag, Severity.ERROR));
        BadNews.logError(message, t);
    }

    @Override
    public void wtf(String tag, String message, Object... args) {
        wtfWithThrowable(tag, null, message, args);
    }

    public void wtfWithThrowable(String tag, Throwable t, String message, Object... args) {
        InternalAppLog.logVerbose(tag, message, t, isFileLoggingEnabled(tag, Severity.ASSERT));
        BadNews.logAssert(message, t);
    }
}
