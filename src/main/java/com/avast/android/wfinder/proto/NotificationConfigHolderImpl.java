/*
 * Keeps the NotificationConfig given at construction and returns the same reference on every call.
 * Nothing here replaces it, and a null config is returned as null.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.notification.NotificationConfig;

/**
 * Holds notification config.
 */
public class NotificationConfigHolderImpl implements NotificationConfigHolder{
    private NotificationConfig notificationConfig;

    public NotificationConfigHolderImpl(NotificationConfig notificationConfig) {
        this.notificationConfig = notificationConfig;
    }

    @Override
    public NotificationConfig getNotificationConfig() {
        return notificationConfig;
    }
}
