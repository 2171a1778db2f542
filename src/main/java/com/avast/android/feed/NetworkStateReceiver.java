/*
 * Turns each connectivity broadcast received while the device is connected into a
 * NetworkConnectedEvent posted on the injected EventBus.
 */
package com.avast.android.feed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.avast.android.feed.events.NetworkConnectedEvent;
import com.avast.android.wfinder.proto.AdComponentProvider;
import com.avast.android.wfinder.proto.ConnectivityUtils;

import org.greenrobot.eventbus.EventBus;

public class NetworkStateReceiver extends BroadcastReceiver {

    EventBus eventBus;

    @Override
    public void onReceive(Context context, Intent intent) {
        AdComponentProvider.getComponent().inject(this);

        // Broadcasts that arrive while disconnected, or when injection left the bus null, post
        // nothing.
        if (eventBus != null && ConnectivityUtils.isConnected(context)) {
            eventBus.post(new NetworkConnectedEvent());
        }
    }
}
