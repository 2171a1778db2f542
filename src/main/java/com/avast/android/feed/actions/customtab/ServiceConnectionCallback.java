package com.avast.android.feed.actions.customtab;

import android.support.customtabs.CustomTabsClient;

/**
 * Receives events from ServiceConnection, which holds implementations only weakly.
 */
public interface ServiceConnectionCallback {
    /**
     * Called when the service is connected.
     * @param client the connected client
     */
    void onServiceConnected(CustomTabsClient client);

    /**
     * Called when the service is disconnected.
     */
    void onServiceDisconnected();
}
