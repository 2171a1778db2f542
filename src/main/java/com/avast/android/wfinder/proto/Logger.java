/*
 * All public methods and Channel methods are thin aliases that fix a level and tag and call write.
 * write picks one Logger3 call per record and then notifies the listener. The only shared state is
 * the volatile listener, so calls may come from any thread. Error records with a throwable are the
 * one case that is routed differently depending on whether a listener is installed.
 */
package com.avast.android.wfinder.proto;

/**
 * Static logging facade of the app. Every record goes to the optional {@link Listener}; error-level
 * records with a throwable are reported through {@link Listener#onReport} (without a listener they
 * go to the Logger3 listeners), all other records go to the {@link Logger3} listeners (tag "Logger"
 * unless the call names one).
 */
public final class Logger {

    /**
     * Order runs from least to most severe; write falls through to the error branch for ERROR.
     */
    public enum Level {VERBOSE, DEBUG, INFO, WARN, ERROR}

    /**
     * write only ever uses HIGH; the other values exist for listeners.
     */
    public enum Severity {LOW, MEDIUM, HIGH, CRITICAL}

    /**
     * onLog receives every record; onReport receives only error records that carry a throwable.
     */
    public interface Listener {
        void onLog(Level level, String tag, String msg);

        void onReport(String tag, String message, Severity severity, Throwable t);
    }

    /** Named loggers used by the feed. */
    public static final Channel MAIN = new Channel("Feed");
    public static final Channel COUNTER = new Channel("Counter");
    public static final Channel PRELOAD = new Channel("Preload");
    public static final Channel NATIVE_ADS = new Channel("NativeAds");

    private static final String TAG = "Logger";
    /**
     * volatile so that a listener set on one thread is seen by logging calls on other threads.
     */
    private static volatile Listener listener;

    private Logger() {
    }

    /**
     * Passing null removes the listener; error throwables then go to Logger3 again.
     */
    public static void setListener(Listener l) {
        listener = l;
    }

    /**
     * Package-private core that every overload funnels into.
     */
    static void write(Level level, String tag, String msg, Throwable t) {
        // A throwable-only call such as logException(t) logs the throwable's toString as the
        // message; if both are null, the message becomes the text null.
        if (msg == null) {
            msg = String.valueOf(t);
        }
        // Read once into a local so that a concurrent setListener cannot change the listener
        // between the reported check and the callbacks.
        Listener l = listener;
        // An error with a throwable is reported through the listener. The Logger3 loggers report
        // errors too (ShepherdLogger), so such a record is not handed to them as well.
        boolean reported = l != null && level == Level.ERROR && t != null;
        // A fresh Logger3 per record carries the tag; no logger instances are cached.
        Logger3 logger = new Logger3(tag);
        switch (level) {
            case VERBOSE:
                if (t == null) logger.verbose(msg); else logger.verboseWithThrowable(t, msg);
                break;
            case DEBUG:
                if (t == null) logger.debug(msg); else logger.debugWithThrowable(t, msg);
                break;
            case INFO:
                if (t == null) logger.info(msg); else logger.infoWithThrowable(t, msg);
                break;
            case WARN:
                if (t == null) logger.warn(msg); else logger.warnWithThrowable(t, msg);
                break;
            // The default branch covers ERROR. Example: error("x", ex) with a listener skips
            // Logger3, calls onLog, then onReport with HIGH. The same call without a listener goes
            // to errorWithThrowable.
            default:
                // An error without a throwable always reaches Logger3, even when a listener is
                // installed.
                if (t == null) logger.error(msg); else if (!reported) logger.errorWithThrowable(t, msg);
                break;
        }
        // onLog runs before onReport, so a listener sees the plain record first.
        if (l != null) {
            l.onLog(level, tag, msg);
            if (reported) {
                l.onReport(tag, msg, Severity.HIGH, t);
            }
        }
    }

    // verbose
    public static void verbose(String msg) { write(Level.VERBOSE, TAG, msg, null); }
    /**
     * The overloads below differ only in name; severe, critical and failure all log plain ERROR
     * records, not a separate severity.
     */
    public static void verbose(String tag, String msg) { write(Level.VERBOSE, tag, msg, null); }
    public static void verbose(String msg, Throwable t) { write(Level.VERBOSE, TAG, msg, t); }
    public static void trace(String msg) { write(Level.VERBOSE, TAG, msg, null); }
    public static void trace(String msg, Throwable t) { write(Level.VERBOSE, TAG, msg, t); }

    // debug
    public static void debug(String msg) { write(Level.DEBUG, TAG, msg, null); }
    public static void debug(String tag, String msg) { write(Level.DEBUG, tag, msg, null); }
    public static void debug(String msg, Throwable t) { write(Level.DEBUG, TAG, msg, t); }
    public static void debug(String tag, String msg, Throwable t) { write(Level.DEBUG, tag, msg, t); }
    public static void d(String msg) { write(Level.DEBUG, TAG, msg, null); }
    public static void logDebug(String msg, Throwable t) { write(Level.DEBUG, TAG, msg, t); }

    // info
    public static void info(String msg) { write(Level.INFO, TAG, msg, null); }
    public static void info(String tag, String msg) { write(Level.INFO, tag, msg, null); }
    public static void info(String msg, Throwable t) { write(Level.INFO, TAG, msg, t); }
    public static void log(String msg) { write(Level.INFO, TAG, msg, null); }
    public static void log(String tag, String msg) { write(Level.INFO, tag, msg, null); }
    public static void log(String msg, Throwable t) { write(Level.INFO, TAG, msg, t); }

    // warn
    public static void warn(String msg) { write(Level.WARN, TAG, msg, null); }
    public static void warn(String tag, String msg) { write(Level.WARN, tag, msg, null); }
    public static void warn(String msg, Throwable t) { write(Level.WARN, TAG, msg, t); }
    public static void warn(String tag, String msg, Throwable t) { write(Level.WARN, tag, msg, t); }
    public static void warning(String msg) { write(Level.WARN, TAG, msg, null); }
    public static void warning(String msg, Throwable t) { write(Level.WARN, TAG, msg, t); }

    // error
    public static void error(String msg) { write(Level.ERROR, TAG, msg, null); }
    public static void error(String tag, String msg) { write(Level.ERROR, tag, msg, null); }
    public static void error(String msg, Throwable t) { write(Level.ERROR, TAG, msg, t); }
    public static void error(String tag, String msg, Throwable t) { write(Level.ERROR, tag, msg, t); }
    public static void e(String msg) { write(Level.ERROR, TAG, msg, null); }
    public static void severe(String msg) { write(Level.ERROR, TAG, msg, null); }
    public static void critical(String msg) { write(Level.ERROR, TAG, msg, null); }
    public static void failure(String msg) { write(Level.ERROR, TAG, msg, null); }
    public static void logError(String msg, Throwable t) { write(Level.ERROR, TAG, msg, t); }
    /**
     * Passes a null message, so the logged text is the throwable's toString.
     */
    public static void logException(Throwable t) { write(Level.ERROR, TAG, null, t); }
    public static void logException(String msg, Throwable t) { write(Level.ERROR, TAG, msg, t); }

    /** A logger with its own tag. */
    public static final class Channel {
        /**
         * Tag passed to write in place of the default Logger tag.
         */
        private final String tag;

        /**
         * Package-private, so channels come from the constants above or from this package.
         */
        Channel(String tag) {
            this.tag = tag;
        }

        public void debug(String msg) { write(Level.DEBUG, tag, msg, null); }

        public void warn(String msg, Throwable t) { write(Level.WARN, tag, msg, t); }

        public void error(String msg) { write(Level.ERROR, tag, msg, null); }

        /**
         * String.format uses the default locale and throws IllegalFormatException on a bad pattern
         * before anything is logged.
         */
        public void errorFormat(String format, Object[] args) { write(Level.ERROR, tag, String.format(format, args), null); }

        public void exception(Throwable t, String msg) { write(Level.ERROR, tag, msg, t); }
    }
}
