/*
 * Wraps one NotificationConfigHolderImpl and returns it from both getters, once typed as the
 * interface and once as the class, so the two bindings share it.
 */
package com.avast.android.wfinder.proto;

public class NotificationModule {
    private final NotificationConfigHolderImpl notificationConfig;

    public NotificationModule(NotificationConfigHolderImpl notificationConfig) {
        this.notificationConfig = notificationConfig;
    }

    public NotificationConfigHolder getNotificationConfigHolder() {
        return notificationConfig;
    }


    public NotificationConfigHolderImpl getNotificationConfigImpl() {
        return notificationConfig;
    }
}
