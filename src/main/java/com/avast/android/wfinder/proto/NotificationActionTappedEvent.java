package com.avast.android.wfinder.proto;

/**
 * Notification action was tapped
 */
public class NotificationActionTappedEvent extends Event {

    /**
     * The third value joins label and url with a pipe; for example, label "retry" with a null url
     * gives "retry|null".
     */
    public NotificationActionTappedEvent(String label, String url) {
        super("notification", "notification_action_tapped", label + "|" + url);
    }
}
