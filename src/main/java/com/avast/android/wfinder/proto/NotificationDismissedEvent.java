/*
 * Tracking event for a dismissed notification, carrying the caller's label as its third value.
 */
package com.avast.android.wfinder.proto;

/**
 * Notification was dismissed
 */
public class NotificationDismissedEvent extends Event {

    public NotificationDismissedEvent(String label) {
        super("notification", "notification_dismissed", label);
    }
}
