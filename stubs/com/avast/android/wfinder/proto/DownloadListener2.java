/*
 * Stand-in for the download listener of the file download engine (see AppInitializer), which no
 * registry serves. Sizes are in bytes.
 */
package com.avast.android.wfinder.proto;

public abstract class DownloadListener2 {

    protected abstract void onPending(DownloadTask task, int soFarBytes, int totalBytes);

    protected abstract void onConnected(DownloadTask task, String etag, boolean acceptRanges, int soFarBytes, int totalBytes);

    protected abstract void onProgress(DownloadTask task, int soFarBytes, int totalBytes);

    protected abstract void onStarted(DownloadTask task);

    protected abstract void onRetryError(DownloadTask task, Throwable e, int retriesLeft, int retryCount);

    protected abstract void onCompleted(DownloadTask task);

    protected abstract void onPaused(DownloadTask task, int soFarBytes, int totalBytes);

    protected abstract void onError(DownloadTask task, Throwable e);

    protected abstract void onCancelled(DownloadTask task);
}
