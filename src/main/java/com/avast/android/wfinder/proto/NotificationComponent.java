/*
 * Entry points of the notification graph. Three inject overloads fill the members of a receiver,
 * an activity and a broadcast receiver, and getNotificationCenter returns the library's
 * NotificationComponent, a separate type that shares only its simple name with this interface.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.notification.TrackingNotificationActivity;
import com.avast.android.notification.TrackingNotificationBroadcastReceiver;
import com.avast.android.notification.internal.push.DelayedPushNotificationReceiver;

public interface NotificationComponent {

    void inject(TrackingNotificationActivity trackingNotificationActivity);

    void inject(TrackingNotificationBroadcastReceiver trackingNotificationBroadcastReceiver);

    void inject(DelayedPushNotificationReceiver delayedPushNotificationReceiver);


    com.avast.android.notification.NotificationComponent getNotificationCenter();
}
