/*
 * Three shared Logger3 instances, named "notification", "notification-push" and
 * "notification-safeguard", created once when the class loads.
 */
package com.avast.android.wfinder.proto;

public class NotificationTrackers {

    public static final Logger3 notificationTracker = new Logger3("notification");
    public static final Logger3 pushTracker = new Logger3("notification-push");
    public static final Logger3 safeGuardTracker = new Logger3("notification-safeguard");
}
