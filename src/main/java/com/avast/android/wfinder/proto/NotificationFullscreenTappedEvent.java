/*
 * Tracking event for a tap on a fullscreen notification, with the caller's label as its third
 * value.
 */
package com.avast.android.wfinder.proto;

/**
 * Fullscreen notification was tapped
 */
public class NotificationFullscreenTappedEvent extends Event {

    public NotificationFullscreenTappedEvent(String label) {
        super("notification", "notification_fullscreen_tapped", label);
    }
}
