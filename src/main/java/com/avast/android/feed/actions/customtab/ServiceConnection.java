/*
 * Forwards Custom Tabs connect and disconnect events to a ServiceConnectionCallback that is held
 * only weakly. The connection therefore never keeps its callback owner alive. Once that owner has
 * been collected, both events are silently dropped.
 */
package com.avast.android.feed.actions.customtab;

import android.content.ComponentName;

import android.support.customtabs.CustomTabsServiceConnection;
import android.support.customtabs.CustomTabsClient;

import java.lang.ref.WeakReference;

public class ServiceConnection extends CustomTabsServiceConnection {

    private WeakReference<ServiceConnectionCallback> callbackRef;

    public ServiceConnection(ServiceConnectionCallback callback) {
        this.callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        ServiceConnectionCallback cb = callbackRef.get();
        if (cb != null) {
            // Only the client is passed on; the component name is not forwarded.
            cb.onServiceConnected(client);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        ServiceConnectionCallback cb = callbackRef.get();
        if (cb != null) {
            cb.onServiceDisconnected();
        }
    }
}
