/*
 * Holds one action button for a status bar notification: a string resource id for its label, a
 * drawable id for its icon, the result code sent back when it is pressed, and optional
 * serializable data.
 */
package com.avast.android.wfinder.service.notification;

import java.io.Serializable;

public class NotificationButton {
    public int text;
    public int icon;
    /**
     * Sent as the "NOTIFICATION_RESULT" broadcast extra, and also used for the button's
     * PendingIntent request code (resultCode + 1002).
     */
    public int resultCode;

    /** hotspot passed to the receiver with the button result, may be null */
    public Serializable extraData;

    public NotificationButton(int text, int icon, int resultCode) {
        this.text = text;
        this.icon = icon;
        this.resultCode = resultCode;
    }

    public NotificationButton(int text, int icon, int resultCode, Serializable extraData) {
        this.text = text;
        this.icon = icon;
        this.resultCode = resultCode;
        this.extraData = extraData;
    }
}
