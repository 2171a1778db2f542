package com.avast.android.wfinder.proto;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tagged logger that forwards each record to all registered {@link LogListener}s.
 */
public class Logger3 {

    /**
     * Read only by the no-argument constructor, so setDefaultTag affects only loggers created
     * afterwards.
     */
    private static String defaultTag = "Alf"; //NON-NLS

    /**
     * Copy-on-write so listeners can be added while records are being dispatched.
     */
    static final List<LogListener> loggers = new CopyOnWriteArrayList<>();

    /**
     * Dispatcher behind every Logger3 instance. It writes nothing itself and passes each record to
     * every registered listener in registration order; with no listeners a record is dropped.
     */
    private final static LogListener coreLogger = new LogListener() {

        @Override
        public void verbose(String tag, String message, Object... args) {

            List<LogListener> currentLoggers = loggers;

            // The size is read once per record.
            for (int i = 0, size = currentLoggers.size(); i < size; i++) {
                currentLoggers.get(i).verbose(tag, message, args);
            }
        }

        @Override
        public void verboseWithThrowable(String tag, Throwable throwable, String message,
                                         Object... args) {

            List<LogListener> currentLoggers = loggers;

            for (int i = 0, size = currentLoggers.size(); i < size; i++) {
                currentLoggers.get(i).verboseWithThrowable(tag, throwable, message, args);
            }
        }

        @Override
        public void debug(String tag, String message, Object... args) {

            List<LogListener> currentLoggers = loggers;

            for (int i = 0, size = currentLoggers.size(); i < size; i++) {
                currentLoggers.get(i).debug(tag, message, args);
            }
        }

        @Override
        public void debugWithThrowable(String tag, Throwable throwable, String message,
                                       Object... args) {

            List<LogListener> currentLoggers = loggers;

            for (int i = 0, size = currentLoggers.size(); i < size; i++) {
                currentLoggers.get(i).debugWithThrowable(tag, throwable, message, args);
            }

        }

        @Override
        public void info(String tag, String message, Object... args) {

            List<LogListener> currentLoggers = loggers;

            for (int i = 0, size = currentLoggers.size(); i < size; i++) {
                currentLoggers.get(i).info(tag, message, args);
            }
        }

        @Override
        public void infoWithThrowable(String tag, Throwable throwable, String message,
                                      Object... args) {

            List<LogListener> currentLoggers = loggers;

            for (int i = 0, size = currentLoggers.size(); i < size; i++) {
                currentLoggers.get(i).infoWithThrowable(tag, throwable, message, args);
            }
        }

        @Override
        public void warn(String tag, String message, Object... args) {

            List<LogListener> currentLoggers = loggers;

            for (int i = 0, size = currentLoggers.size(); i < size; i++) {
                currentLoggers.get(i).warn(tag, message, args);
            }
        }

        @Override
        public void warnWithThrowable(String tag, Throwable throwable, String message,
                                      Object... args) {

            List<LogListener> currentLoggers = loggers;

            for (int i = 0, size = currentLoggers.size(); i < size; i++) {
                currentLoggers.get(i).warnWithThrowable(tag, throwable, message, args);
            }
        }

        @Override
        public void error(String tag, String message, Object... args) {

            List<LogListener> currentLoggers = loggers;

            for (int i = 0, size = currentLoggers.size(); i < size; i++) {
                currentLoggers.get(i).error(tag, message, args);
            }
        }

        @Override
        public void errorWithThrowable(String tag, Throwable throwable, String message,
                                       Object... args) {

            List<LogListener> currentLoggers = loggers;

            for (int i = 0, size = currentLoggers.size(); i < size; i++) {
                currentLoggers.get(i).errorWithThrowable(tag, throwable, message, args);
            }
        }

        @Override
        public void wtf(String tag, String message, Object... args) {

            List<LogListener> currentLoggers = loggers;

            for (int i = 0, size = currentLoggers.size(); i < size; i++) {
                currentLoggers.get(i).wtf(tag, message, args);

            }
        }

        @Override
        public void wtfWithThrowable(String tag, Throwable throwable, String message,
                                     Object... args) {

            List<LogListener> currentLoggers = loggers;

            for (int i = 0, size = currentLoggers.size(); i < size; i++) {
                currentLoggers.get(i).wtfWithThrowable(tag, throwable, message, args);
            }
        }
    };


    private final String tag;

    /**
     * Takes the default tag current at construction time; a later setDefaultTag does not change
     * it.
     */
    public Logger3() {
        this(defaultTag);
    }

    public Logger3(String tag) {
        TagUtils.requireNonEmptyTag(tag);
        this.tag = tag;
    }

    public static void setDefaultTag(String tag) {
        TagUtils.requireNonEmptyTag(tag);
        defaultTag = tag;
    }

    /**
     * Add a logging class into the chain.
     */
    public static void addLogger(LogListener logger) {
        // Null is rejected here, so dispatch never needs a null check.
        if (logger == null) {
            throw new NullPointerException("logger == null");
        }
        // Registering the dispatcher into its own list would make every record recurse without
        // end.
        if (logger == coreLogger) {
            throw new IllegalArgumentException("Cannot core addLogger into itself.");
        }
        // Duplicates are allowed; a listener added twice receives each record twice.
        loggers.add(logger);
    }

    /**
     * "Verbose" log with this logger's tag.
     *
     * @param args    string formatting arguments if any
     */
    public void verbose(String message, Object... args) {
        // Every level goes through coreLogger with this logger's tag.
        coreLogger.verbose(tag, message, args);
    }

    /**
     * "Verbose" log with a throwable and this logger's tag.
     *
     * @param args      string formatting arguments if any
     */
    public void verboseWithThrowable(Throwable throwable, String message, Object... args) {
        coreLogger.verboseWithThrowable(tag, throwable, message, args);
    }

    /**
     * "Debug" log with this logger's tag.
     *
     * @param args    string formatting arguments if any
     */
    public void debug(String message, Object... args) {
        coreLogger.debug(tag, message, args);
    }

    /**
     * "Debug" log with a throwable and this logger's tag.
     *
     * @param args        string formatting arguments if any
     */
    public void debugWithThrowable(Throwable throwable, String message, Object... args) {
        coreLogger.debugWithThrowable(tag, throwable, message, args);
    }

    /**
     * "Info" log with this logger's tag.
     *
     * @param args    string formatting arguments if any
     */
    public void info(String message, Object... args) {
        coreLogger.info(tag, message, args);
    }

    /**
     * "Info" log with a throwable and this logger's tag.
     *
     * @param args      string formatting arguments if any
     */
    public void infoWithThrowable(Throwable throwable, String message, Object... args) {
        coreLogger.infoWithThrowable(tag, throwable, message, args);
    }

    /**
     * "Warn" log with this logger's tag.
     *
     * @param args    string formatting arguments if any
     */
    public void warn(String message, Object... args) {
        coreLogger.warn(tag, message, args);
    }

    /**
     * "Warn" log with a throwable and this logger's tag.
     *
     * @param args      string formatting arguments if any
     */
    public void warnWithThrowable(Throwable throwable, String message, Object... args) {
        coreLogger.warnWithThrowable(tag, throwable, message, args);
    }

    /**
     * "Error" log with this logger's tag.
     *
     * @param args    string formatting arguments if any
     */
    public void error(String message, Object... args) {
        coreLogger.error(tag, message, args);
    }

    /**
     * "Error" log with a throwable and this logger's tag.
     *
     * @param args      string formatting arguments if any
     */
    public void errorWithThrowable(Throwable throwable, String message, Object... args) {
        coreLogger.errorWithThrowable(tag, throwable, message, args);
    }

    /**
     * "Critical" log with this logger's tag.
     *
     * @param args    string formatting arguments if any
     */
    public void wtf(String message, Object... args) {
        coreLogger.wtf(tag, message, args);
    }

    /**
     * "Critical" log with a throwable and this logger's tag.
     *
     * @param args      string formatting arguments if any
     */
    public void wtfWithThrowable(Throwable throwable, String message, Object... args) {
        coreLogger.wtfWithThrowable(tag, throwable, message, args);
    }
}
