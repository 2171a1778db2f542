/*
 * Event object created when an opt-out cancellation is tracked. Unlike the tap and dismiss events,
 * it forwards the caller's silent flag, along with a null action ID and its fixed event ID, to the
 * shared base.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.notification.safeguard.SafeGuardInfo;

public class OptOutCancelledBurgerEvent extends SafeGuardNotificationBlob {

    private static int eventId = 3;

    public OptOutCancelledBurgerEvent(
            SafeGuardInfo safeGuardInfo,
            String notificationId,
            boolean isOptedOut,
            boolean isSilent) {

        super(eventId, safeGuardInfo, notificationId, null, isOptedOut, isSilent);
    }


    @Override
    public String toString() {
        return "{\"optOutCancelledBurgerEvent\": {" + super.toString() + "}}";
    }
}
