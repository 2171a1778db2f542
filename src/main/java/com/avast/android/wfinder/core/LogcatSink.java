/*
 * Routes the app's Logger3 output to logcat through LogcatWriter, mapping each listener method to
 * an Android log priority. Messages are written as given. Variants that take a Throwable fold the
 * exception's simple class name and message into the text. The wtf variant differs: it writes the
 * plain message at ASSERT and also hands the throwable, wrapped with its tag and message, to
 * LogcatWriter.logException. ProjectApp installs this sink only for debug builds.
 */
package com.avast.android.wfinder.core;

import android.util.Log;

import com.avast.android.wfinder.proto.LogListener;
import com.avast.android.wfinder.proto.LogcatWriter;

public class LogcatSink implements LogListener {
    @Override
    public void verbose(String tag, String message, Object... params) {
        LogcatWriter.log(Log.DEBUG, tag, message);
    }

    @Override
    public void verboseWithThrowable(String tag, Throwable thr, String message, Object... params) {
        logWithThrowable(tag, thr, message, Log.VERBOSE);
    }

    @Override
    public void debug(String tag, String message, Object... params) {
        LogcatWriter.log(Log.DEBUG, tag, message);
    }

    @Override
    public void debugWithThrowable(String tag, Throwable thr, String message, Object... params) {
        logWithThrowable(tag, thr, message, Log.DEBUG);
    }

    @Override
    public void info(String tag, String message, Object... params) {
        LogcatWriter.log(Log.INFO, tag, message);
    }

    @Override
    public void infoWithThrowable(String tag, Throwable thr, String message, Object... params) {
        logWithThrowable(tag, thr, message, Log.INFO);
    }

    @Override
    public void warn(String tag, String message, Object... params) {
        LogcatWriter.log(Log.WARN, tag, message);
    }

    @Override
    public void warnWithThrowable(String tag, Throwable thr, String message, Object... params) {
        logWithThrowable(tag, thr, message, Log.WARN);
    }

    @Override
    public void error(String tag, String message, Object... params) {
        LogcatWriter.log(Log.ERROR, tag, message);
    }

    @Override
    public void errorWithThrowable(String tag, Throwable thr, String message, Object... params) {
        logWithThrowable(tag, thr, message, Log.ERROR);
    }

    /**
     * For message "Save failed" and an IOException whose message is "timeout", this produces "Save
     * failed - IOException - timeout". A null exception message prints as null, and the stack
     * trace is not logged.
     */
    private void logWithThrowable(String tag, Throwable thr, String message, int level) {
        message = String.format("%s - %s - %s", message, thr.getClass().getSimpleName(), thr.getMessage());
        LogcatWriter.log(level, tag, message);
    }

    @Override
    public void wtf(String tag, String message, Object... params) {
        LogcatWriter.log(Log.ASSERT, tag, message);
    }

    @Override
    public void wtfWithThrowable(String tag, Throwable thr, String message, Object... params) {
        LogcatWriter.log(Log.ASSERT, tag, message);
        LogcatWriter.logException(new LogWrapperException(tag + " - " + message, thr));
    }

    /**
     * Checked wrapper whose detail text is the tag and message, and whose cause is the logged
     * throwable, so logException receives both together.
     */
    public static class LogWrapperException extends Exception {
        public LogWrapperException(String detailMessage, Throwable throwable) {
            super(detailMessage, throwable);
        }
    }
}
