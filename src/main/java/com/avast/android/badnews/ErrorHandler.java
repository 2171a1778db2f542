/*
 * Provides a single uncaught-exception handler that reports each crash through BadNews and then
 * passes it to the handler that was default before installation.
 * setAsDefaultUncaughtExceptionHandler must run first, since it records that previous handler.
 */
package com.avast.android.badnews;

import android.annotation.SuppressLint;

/**
 * Default exception handler to catch all uncaught exceptions.
 */
@SuppressLint("NewApi")
class ErrorHandler implements Thread.UncaughtExceptionHandler {
    private static ErrorHandler sInstance;

    private Thread.UncaughtExceptionHandler mDefaultHandler;

    public static synchronized ErrorHandler getInstance() {
        if (sInstance == null) {
            sInstance = new ErrorHandler();
        }
        return sInstance;
    }

    private ErrorHandler() {

    }

    void setAsDefaultUncaughtExceptionHandler() {
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        try {
            // Reporting failures are swallowed so the previous handler still runs.
            BadNews.logUncaughtException(e);
        } catch (Throwable throwable) {
            // Can't do anything about this
        }

        mDefaultHandler.uncaughtException(t, e);
    }
}
