package com.avast.android.wfinder.proto;

import android.os.Bundle;

/**
 * Notification type, title and message resource ids, plus optional extras.
 */
public class NotificationData {

    /**
     * Null when built without a hotspot or a bundle.
     */
    public Bundle extras;
    public int notificationType;
    public int titleResId;
    public int messageResId;

    public NotificationData(int notificationType, int titleResId, int messageResId) {
        this.notificationType = notificationType;
        this.titleResId = titleResId;
        this.messageResId = messageResId;
    }

    public NotificationData(int notificationType, int titleResId, int messageResId, WifiAccessPoint hotspot) {
        this.notificationType = notificationType;
        this.titleResId = titleResId;
        this.messageResId = messageResId;
        Bundle bundle = new Bundle();
        // Readers must fetch the hotspot as a Serializable under this key.
        bundle.putSerializable("NOTIFICATION_EXTRA_WIFI", hotspot);
        this.extras = bundle;
    }

    public NotificationData(int notificationType, int titleResId, int messageResId, Bundle extras) {
        this.notificationType = notificationType;
        this.titleResId = titleResId;
        this.messageResId = messageResId;
        this.extras = extras;
    }
}
