/*
 * Tracking event for a tapped notification, carrying the caller's label.
 */
package com.avast.android.wfinder.proto;

/**
 * Notification was tapped
 */
public class NotificationTappedEvent extends Event {

    public NotificationTappedEvent(String label) {
        super("notification", "notification_tapped", label);
    }
}
