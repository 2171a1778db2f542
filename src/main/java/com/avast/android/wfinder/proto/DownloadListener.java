/*
 * One callback each for status, running speed, final average and failure.
 */
package com.avast.android.wfinder.proto;

/**
 * Results of a DownloadTest, on the main thread; speeds in kbps. The speed so far arrives through
 * onPingProgress, the callback SpeedTestController and its listeners read as download progress
 * (the download chart, the speedometer and the download samples).
 */
public interface DownloadListener {
    void onDownloadStatus(boolean isInit);

    void onPingProgress(float speed);

    void onDownloadFinished(float speed);

    /**
     * DownloadTest calls this directly from onFailure, not through post, so it runs on whatever
     * thread onFailure runs on.
     */
    void onDownloadError(Exception e);
}
