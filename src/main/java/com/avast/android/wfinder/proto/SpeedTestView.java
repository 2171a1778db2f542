/*
 * View contract for speed-test screens: progress and final values for download, upload and ping,
 * plus onStart2 and onDownloadStarted signals.
 */
package com.avast.android.wfinder.proto;

public interface SpeedTestView extends BaseView {
    void onDownloadProgress(float downloadSpeed);

    void onStart2();

    void onPingFinished(float finalSpeed);

    void onPingProgress(float downloadSpeedMbps);

    void onDownloadStarted();

    void onDownloadFinished(float finalDownloadSpeedMpbs);

    void onUploadProgress(float uploadSpeedMbps);

    void onUploadFinished(float finalUploadSpeedMbps);
}
