/*
 * Adapts AppLogger to the shared "FFL2" logger, forwarding debug, info and warn unchanged. The
 * throwable variants swap argument order, because Logger3 takes the throwable before the message.
 */
package com.avast.android.wfinder.proto;

public class AppLoggerAdapter implements AppLogger {
    @Override
    public void debug(String text, Object... params) {
        Ffl2Log.LOG.debug(text, params);
    }

    @Override
    public void info(String text, Object... params) {
        Ffl2Log.LOG.info(text, params);
    }

    @Override
    public void infoWithThrowable(String text, Throwable throwable) {
        Ffl2Log.LOG.infoWithThrowable(throwable, text);
    }

    @Override
    public void warn(String text, Object... params) {
        Ffl2Log.LOG.warn(text, params);
    }

    @Override
    public void warnWithThrowable(String text, Throwable throwable) {
        Ffl2Log.LOG.warnWithThrowable(throwable, text);
    }
}
