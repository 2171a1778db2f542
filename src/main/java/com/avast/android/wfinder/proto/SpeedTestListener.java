/*
 * Callbacks that the speed test controller forwards for each phase: ping, download and upload
 * progress and results, ping and download errors, and cancellation.
 */
package com.avast.android.wfinder.proto;

public interface SpeedTestListener {
    public void onPingProgress(float progress);

    public void onPingFinished(float ping);

    public void onDownloadStarted();

    public void onDownloadProgress(float progress);

    public void onDownloadFinished(float downSpeed);

    public void onUploadProgress(float progress);

    public void onUploadFinished(float upSpeed);

    public void onPingError(Exception e);

    public void onDownloadError(Exception e);

    public void onTestCancelled();
}
