/*
 * Tracking event for a cancelled notification, carrying the caller's label as its third value.
 */
package com.avast.android.wfinder.proto;

/**
 * Notification was cancelled
 */
public class NotificationCancelledEvent extends Event {

    public NotificationCancelledEvent(String label) {
        super("notification", "notification_cancelled", label);
    }
}
