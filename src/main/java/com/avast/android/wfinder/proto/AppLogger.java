/*
 * Five logging calls: the plain ones take format parameters, and the throwable variants take a
 * fixed text and the exception.
 */
package com.avast.android.wfinder.proto;

/**
 * Logging of the authenticated server clients; the text may hold format placeholders for params.
 */
public interface AppLogger {
    void debug(String text, Object... params);

    void info(String text, Object... params);

    void infoWithThrowable(String text, Throwable throwable);

    void warn(String text, Object... params);

    void warnWithThrowable(String text, Throwable throwable);
}
