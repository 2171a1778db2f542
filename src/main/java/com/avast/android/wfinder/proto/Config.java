/*
 * One shared instance puts itself in front of whatever default handler it finds and keeps that
 * handler for the hand-off. refresh can be called repeatedly.
 */
package com.avast.android.wfinder.proto;

/**
 * The crash handler of the log reporting: refresh() installs it as the default uncaught-exception
 * handler (once); a crash is reported through BadNews and then handed to the handler that was
 * installed before.
 */
final class Config implements Thread.UncaughtExceptionHandler {

    private static final Config instance = new Config();

    private Thread.UncaughtExceptionHandler previous;

    static Config getInstance() {
        return instance;
    }

    synchronized void refresh() {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Skipping when this handler is already installed keeps previous from pointing at itself,
        // which would make a crash loop forever.
        if (current != this) {
            previous = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            BadNews.reportUncaught(throwable);
        } finally {
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        }
    }
}
