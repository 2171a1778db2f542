package com.avast.android.wfinder.proto;

/**
 * Results of a DownloadTest, on the main thread; speeds in kbps.
 */
public interface DownloadListener {
    void onDownloadStatus(boolean isInit);

    void onDownloadProgress(float speed);

    void onDownloadFinished(float speed);

    void onDownloadError(Exception e);
}
