/*
 * Holds the text and icon resource ids and the result code of a notification action, with optional
 * extras. The constructors differ only in the extras: none, a new bundle holding one access point,
 * or a caller-supplied bundle.
 */
package com.avast.android.wfinder.proto;

import android.os.Bundle;

/**
 * Action button text and icon resource ids and result code, plus optional extras.
 */
public class NotificationData {

    public Bundle extras;
    public int textResId;
    public int iconResId;
    public int resultCode;

    /**
     * Extras stay null with this constructor, so readers must allow for that.
     */
    public NotificationData(int textResId, int iconResId, int resultCode) {
        this.textResId = textResId;
        this.iconResId = iconResId;
        this.resultCode = resultCode;
    }

    public NotificationData(int textResId, int iconResId, int resultCode, WifiAccessPoint hotspot) {
        this.textResId = textResId;
        this.iconResId = iconResId;
        this.resultCode = resultCode;
        Bundle bundle = new Bundle();
        // The access point is stored as a Serializable under the key "NOTIFICATION_EXTRA_WIFI".
        bundle.putSerializable("NOTIFICATION_EXTRA_WIFI", hotspot);
        this.extras = bundle;
    }

    public NotificationData(int textResId, int iconResId, int resultCode, Bundle extras) {
        this.textResId = textResId;
        this.iconResId = iconResId;
        this.resultCode = resultCode;
        this.extras = extras;
    }
}
