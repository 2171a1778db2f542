/*
 * Logging sink that the FFL clients write to, with debug, plain and throwable variants of info and
 * warn. Empty is a stateless implementation that does nothing; its create returns one shared
 * instance for callers that want no log.
 */
package com.avast.android.ffl;

/**
 * Where the FFL clients write their log. Messages with arguments are String.format patterns.
 */
public interface LoggingProvider {

    void debug(String text, Object... params);

    void info(String text, Object... params);

    void infoWithThrowable(String text, Throwable throwable);

    void warn(String text, Object... params);

    void warnWithThrowable(String text, Throwable throwable);

    /**
     * A provider that drops every message.
     */
    final class Empty implements LoggingProvider {

        /**
         * One instance is enough because Empty keeps no state.
         */
        private static final Empty INSTANCE = new Empty();

        public static LoggingProvider create() {
            return INSTANCE;
        }

        @Override
        public void debug(String text, Object... params) {
        }

        @Override
        public void info(String text, Object... params) {
        }

        @Override
        public void infoWithThrowable(String text, Throwable throwable) {
        }

        @Override
        public void warn(String text, Object... params) {
        }

        @Override
        public void warnWithThrowable(String text, Throwable throwable) {
        }
    }
}
