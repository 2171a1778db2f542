/*
 * Creates PushNotificationHandler instances; createHandler passes the context, the tracker and the
 * possibly null safeguard holder straight to the constructor.
 */
package com.avast.android.notification.internal.push;

import android.content.Context;

import com.avast.android.notification.NotificationTracker;
import com.avast.android.wfinder.proto.NotificationConfigHolder;

public class PushModule {

    PushNotificationHandler createHandler(Context context, NotificationTracker tracker, NotificationConfigHolder nullableSafeGuard) {
        return new PushNotificationHandler(context, tracker, nullableSafeGuard);
    }

}
