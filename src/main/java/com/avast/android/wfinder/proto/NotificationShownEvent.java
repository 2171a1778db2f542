/*
 * Tracking event for a shown notification, carrying the caller's label.
 */
package com.avast.android.wfinder.proto;

/**
 * Notification was shown
 */
public class NotificationShownEvent extends Event {

    public NotificationShownEvent(String label) {
        super("notification", "notification_shown", label);
    }
}
