/*
 * Event object for a tap on a notification body. It passes its fixed event ID and opt-out flag to
 * the shared base, with a null action ID and a false silent flag.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.notification.safeguard.SafeGuardInfo;

public class BodyTappedBurgerEvent extends SafeGuardNotificationBlob {

    private static int eventId = 7;

    public BodyTappedBurgerEvent(
            SafeGuardInfo safeGuardInfo,
            String notificationId,
            boolean isOptedOut) {

        super(eventId, safeGuardInfo, notificationId, null, isOptedOut, false);
    }


    @Override
    public String toString() {
        return "{\"bodyTappedBurgerEvent\": {" + super.toString() + "}}";
    }
}
