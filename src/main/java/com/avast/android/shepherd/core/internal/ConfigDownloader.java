/*
 * Owns one process-wide background downloader thread, started when the single instance is first
 * built, and forwards listener registration and update requests to that thread.
 */
package com.avast.android.shepherd.core.internal;

import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;

public class ConfigDownloader {

    public interface OnNewConfigListener {
        /**
         * Receives the raw downloaded bytes; implementations may throw
         * InvalidProtocolBufferException.
         */
        void onNewConfigDownloaded(Context context, byte[] downloadedConfigData)
                throws InvalidProtocolBufferException;
    }

    private static ConfigDownloader sInstance = null;

    private final ConfigDownloaderThread mDownloaderThread;

    private ConfigDownloader(Context context) {
        mDownloaderThread = new ConfigDownloaderThread(context);

        mDownloaderThread.start();
    }

    /**
     * Synchronized so that concurrent first calls build only one instance; the context from the
     * first call is kept, and later contexts are ignored.
     */
    public static synchronized ConfigDownloader getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ConfigDownloader(context);
        }

        return sInstance;
    }

    public void setOnNewConfigListener(OnNewConfigListener listener) {
        mDownloaderThread.setOnNewConfigListener(listener);
    }

    /**
     * Invoke the downloading process on the downloader thread.
     * 
     * @param isForced whether the download is forced
     */
    public void initiateConfigUpdate(boolean isForced) {
        mDownloaderThread.startConfigDownload(isForced);
    }

}
