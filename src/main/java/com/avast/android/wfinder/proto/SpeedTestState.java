/*
 * Flags of one run behind one lock, since every method is synchronized, so readers on any thread
 * see the latest writes.
 */
package com.avast.android.wfinder.proto;

/**
 * The progress of one speed test run: running or not, whether the ping result is in, and whether
 * the download or the upload is under way (SpeedAnimFragment redraws a phase under way as a
 * chart only, a finished one with its speed).
 */
public class SpeedTestState {

    private boolean running;
    private boolean ping;
    private boolean download;
    private boolean upload;

    /**
     * Starting a run clears every phase flag, so results of a previous run never show.
     */
    public synchronized void start() {
        running = true;
        ping = false;
        download = false;
        upload = false;
    }

    public synchronized void finish() {
        // Leaves the ping, download and upload flags as they are; only start() clears them all.
        running = false;
    }

    public synchronized boolean isRunning() {
        return running;
    }

    public synchronized void markWifiConnecting() {
        // Clears only the ping flag; running and the phase flags stay.
        ping = false;
    }

    public synchronized void markPingDone() {
        ping = true;
    }

    public synchronized void markDownloadStarting() {
        download = true;
    }

    public synchronized void markDownloadDone() {
        // hasDownload is true only between markDownloadStarting and this call; the upload flag
        // works the same way.
        download = false;
    }

    public synchronized void markUploadStarting() {
        upload = true;
    }

    public synchronized void markUploadDone() {
        upload = false;
    }

    public synchronized void markFailed() {
        // Same effect as finish(): only the running flag changes.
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
