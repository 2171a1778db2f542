package com.avast.android.wfinder.proto;

import com.avast.android.notification.NotificationConfig;

/**
 * Gives access to notification config.
 */
public interface NotificationConfigHolder {

    /**
     * Read-only access; the shown implementation returns its constructor argument.
     */
    NotificationConfig getNotificationConfig();
}
