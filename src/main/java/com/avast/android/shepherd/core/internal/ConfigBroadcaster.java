/*
 * Process-wide singleton between the downloader and the config listeners. The first getInstance
 * registers it as the downloader's listener. From then on, each downloaded config is passed to
 * every added listener in the order they were added.
 */
package com.avast.android.shepherd.core.internal;

import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each config the downloader receives to every registered listener.
 */
public class ConfigBroadcaster implements ConfigDownloader.OnNewConfigListener {

    public interface ConfigListener {
        void onConfigUpdated(Context context, byte[] data) throws InvalidProtocolBufferException;
    }

    private static ConfigBroadcaster sInstance;

    private final List<ConfigListener> mListeners = new CopyOnWriteArrayList<>();

    public static synchronized ConfigBroadcaster getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ConfigBroadcaster();
            ConfigDownloader.getInstance(context.getApplicationContext()).setOnNewConfigListener(sInstance);
        }
        return sInstance;
    }

    public void addListener(ConfigListener listener) {
        // Adding the same listener twice has no effect, and this class offers no way to remove
        // one.
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    @Override
    public void onNewConfigDownloaded(Context context, byte[] downloadedConfigData)
            throws InvalidProtocolBufferException {
        for (ConfigListener listener : mListeners) {
            // An InvalidProtocolBufferException from one listener ends the loop and goes back to
            // the downloader, so later listeners never see that config.
            listener.onConfigUpdated(context, downloadedConfigData);
        }
    }
}
