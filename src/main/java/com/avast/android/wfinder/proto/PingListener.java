/*
 * Callback contract for one ping run: one call per sample, then either the average or the
 * exception that ended the run.
 */
package com.avast.android.wfinder.proto;

/**
 * Results of a PingTest, on the main thread; times in ms. Each ping time arrives through
 * onDownloadProgress, the callback SpeedTestController and its listeners read as ping progress
 * (the ECG line and the ping samples).
 */
public interface PingListener {
    void onDownloadProgress(float time);

    void onPingFinished(float ping);

    void onPingError(Exception e);
}
