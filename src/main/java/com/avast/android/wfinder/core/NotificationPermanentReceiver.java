package com.avast.android.wfinder.core;

import android.content.Context;
import android.content.Intent;

import com.avast.android.wfinder.proto.BaseBroadcastReceiver;
import com.avast.android.wfinder.proto.PermanentNotification;
import com.avast.android.wfinder.proto.ServiceLocator2;

/**
 * Handles the permanent notification (PermanentNotification): a tap or a button opens the app
 * with the notification's code and extras; a dismissal shows the notification again, because it
 * stays while the permanent mode is on.
 */
public class NotificationPermanentReceiver extends BaseBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        if (NotificationReceiver.ACTION_DELETE.equals(action)) {
            ServiceLocator2.getService(PermanentNotification.class).update();
            return;
        }
        NotificationReceiver.openApp(context, action, intent.getIntExtra("NOTIFICATION_CODE", 0),
                intent.getBundleExtra("NOTIFICATION_EXTRA_DATA"), intent.getIntExtra("NOTIFICATION_RESULT", 0));
    }
}
