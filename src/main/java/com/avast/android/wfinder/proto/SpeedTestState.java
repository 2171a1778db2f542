package com.avast.android.wfinder.proto;

/**
 * The progress of one speed test run: running or not, and which results it already has.
 */
public class SpeedTestState {

    private boolean running;
    private boolean ping;
    private boolean download;
    private boolean upload;

    public synchronized void start() {
        running = true;
        ping = false;
        download = false;
        upload = false;
    }

    public synchronized void finish() {
        running = false;
    }

    public synchronized boolean isRunning() {
        return running;
    }

    public synchronized void markWifiConnecting() {
        ping = false;
    }

    public synchronized void markPingDone() {
        ping = true;
    }

    public synchronized void markDownloadStarting() {
    }

    public synchronized void markDownloadDone() {
        download = true;
    }

    public synchronized void markUploadStarting() {
    }

    public synchronized void markUploadDone() {
        upload = true;
    }

    public synchronized void markFailed() {
        running = false;
    }

    public synchronized boolean hasPing() {
        return ping;
    }

    public synchronized boolean hasDownload() {
        return download;
    }

    public synchronized boolean hasUpload() {
        return upload;
    }
}
