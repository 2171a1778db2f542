/*
 * Event object for a notification the app cancelled. It passes its fixed event ID and opt-out flag
 * to the shared base, with a null action ID and a false silent flag.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.notification.safeguard.SafeGuardInfo;

public class AppCancelledBurgerEvent extends SafeGuardNotificationBlob {

    private static int eventId = 4;

    public AppCancelledBurgerEvent(
            SafeGuardInfo safeGuardInfo,
            String notificationId,
            boolean isOptedOut) {

        super(eventId, safeGuardInfo, notificationId, null, isOptedOut, false);
    }


    @Override
    public String toString() {
        return "{\"appCancelledBurgerEvent\": {" + super.toString() + "}}";
    }
}
