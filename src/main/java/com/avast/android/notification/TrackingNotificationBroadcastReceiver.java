package com.avast.android.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.avast.android.wfinder.proto.NotificationComponentRegistry;

/**
 * BroadcastReceiver used only for forwarding tracking events from notifications to {@link TrackingNotificationHandler}
 */
public class TrackingNotificationBroadcastReceiver extends BroadcastReceiver {

    TrackingNotificationHandler mHandler;

    @Override
    public void onReceive(Context context, Intent intent) {
        // mHandler is set only by this inject call, so it has to come before handleIntent on every
        // receive.
        NotificationComponentRegistry.getComponent().inject(this);
        mHandler.handleIntent(intent);
    }
}
