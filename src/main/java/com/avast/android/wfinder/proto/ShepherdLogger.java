/*
 * Sends every log call to IaLogger along with a flag saying whether the current config enables
 * that tag at that level. Warnings, errors and asserts also go to BadNews. A tag-to-level map is
 * rebuilt from the config rules once in the constructor and again each time the Shepherd listener
 * fires. Rebuilds and lookups lock the instance, so a lookup never sees a half-built map. Each
 * plain level method passes a null throwable to its WithThrowable variant.
 */
package com.avast.android.wfinder.proto;

import com.avast.shepherd.data.ConfigProto;

import com.avast.android.shepherd.ConfigRegistry;
import com.avast.android.shepherd.ShepherdManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ShepherdLogger implements LogListener {
    /**
     * Map containing required log levels for each tag. If a tag is missing in this map,
     * it is not loggable.
     */
    private final Map<String, LogLevel> levelByTag = new HashMap<String, LogLevel>();

    /**
     * Rebuilds the level map each time a Shepherd config becomes ready.
     */
    private final ShepherdManager.ShepherdListener configListener = new ShepherdManager.ShepherdListener() {
        @Override
        public void onShepherdReady(ShepherdManager server) {
            onConfigChanged(server);
        }
    };

    public ShepherdLogger() {
        // The listener is registered before the first load, so a config that becomes ready after
        // this point still triggers a rebuild.
        ShepherdManager.addListener(configListener);
        onConfigChanged(ConfigRegistry.getCurrent());
    }

    /**
     * Returns the bytes produced by IaLogger.zipMemoryLog, unchanged.
     */
    public static byte[] getNativeKey() {
        return IaLogger.zipMemoryLog();
    }

    /**
     * Returns the arrays collected by IaLogger.collectLogFiles, one per element.
     */
    public static byte[][] getNativeKeys() {
        return IaLogger.collectLogFiles();
    }

    /**
     * Clears the map, then refills it. Rules are skipped when they lack a key, carry a key
     * condition, lack a level, or have a level that LogLevel.get does not recognise. When several
     * rules name the same tag, the last one wins.
     */
    private synchronized void onConfigChanged(ShepherdManager server) {
        Iterator<ConfigProto.ConfigRule> iter = server.getRulesProvider().getRules().iterator();
        levelByTag.clear();
        while (iter.hasNext()) {
            ConfigProto.ConfigRule rule = iter.next();
            if (!rule.hasKey() || rule.getKey().hasCondition() || !rule.hasLevel()) continue;

            LogLevel level = LogLevel.get(rule.getLevel());
            if (level != null) {
                levelByTag.put(rule.getKey().getTag(), level);
            }
        }
    }

    /**
     * Checks if the given tag and level are loggable with current config, i.e., if the tag
     * has a required level in the current map and the given level reaches it.
     */
    private boolean isLoggable(String tag, LogLevel level) {
        synchronized (this) {
            LogLevel required = levelByTag.get(tag);
            // A tag with no entry gives null, so it is never loggable at any level.
            return required != null && LogLevel.compare(required, level) <= 0;
        }
    }

    @Override
    public void verbose(String tag, String format, Object... args) {
        verboseWithThrowable(tag, null, format, args);
    }

    @Override
    public void verboseWithThrowable(String tag, Throwable t, String format, Object... args) {
        // IaLogger.log is called even when the level is off; the flag is passed along rather than
        // used to skip the call, so the message is always formatted.
        IaLogger.log(tag, formatMessage(format, args), t, isLoggable(tag, LogLevel.VERBOSE));
    }

    @Override
    public void debug(String tag, String format, Object... args) {
        debugWithThrowable(tag, null, format, args);
    }

    @Override
    public void debugWithThrowable(String tag, Throwable t, String format, Object... args) {
        IaLogger.log(tag, formatMessage(format, args), t, isLoggable(tag, LogLevel.DEBUG));
    }

    @Override
    public void info(String tag, String format, Object... args) {
        infoWithThrowable(tag, null, format, args);
    }

    @Override
    public void infoWithThrowable(String tag, Throwable t, String format, Object... args) {
        IaLogger.log(tag, formatMessage(format, args), t, isLoggable(tag, LogLevel.INFO));
    }

    @Override
    public void warn(String tag, String format, Object... args) {
        warnWithThrowable(tag, null, format, args);
    }

    @Override
    public void warnWithThrowable(String tag, Throwable t, String format, Object... args) {
        String message = formatMessage(format, args);
        IaLogger.log(tag, message, t, isLoggable(tag, LogLevel.WARNING));
        // BadNews receives the warning whatever the config map says.
        BadNews.reportWarning(message, t);
    }

    @Override
    public void error(String tag, String format, Object... args) {
        errorWithThrowable(tag, null, format, args);
    }

    @Override
    public void errorWithThrowable(String tag, Throwable t, String format, Object... args) {
        String message = formatMessage(format, args);
        IaLogger.log(tag, message, t, isLoggable(tag, LogLevel.ERROR));
        BadNews.reportError(message, t);
    }

    @Override
    public void wtf(String tag, String format, Object... args) {
        wtfWithThrowable(tag, null, format, args);
    }

    @Override
    public void wtfWithThrowable(String tag, Throwable t, String format, Object... args) {
        String message = formatMessage(format, args);
        IaLogger.log(tag, message, t, isLoggable(tag, LogLevel.ASSERT));
        BadNews.reportAssert(message, t);
    }

    private String formatMessage(String format, Object[] args) {
        // With no args the format string is returned as is, so a text like "100% done" is not
        // parsed. With args, String.format applies and throws on a malformed pattern.
        return args.length != 0
                ? String.format(format, args)
                : format;
    }
}
