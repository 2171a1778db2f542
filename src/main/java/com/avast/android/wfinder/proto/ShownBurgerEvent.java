/*
 * Event object for a shown notification. It passes its fixed event ID, the caller's opt-out and
 * silent flags, and a null action ID to the shared base.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.notification.safeguard.SafeGuardInfo;

public class ShownBurgerEvent extends SafeGuardNotificationBlob {

    private static int eventId = 5;

    public ShownBurgerEvent(
            SafeGuardInfo safeGuardInfo,
            String notificationId,
            boolean optOutFlag,
            boolean isSilent) {

        super(eventId, safeGuardInfo, notificationId, null, optOutFlag, isSilent);
    }


    @Override
    public String toString() {
        return "{\"shownBurgerEvent\": {" + super.toString() + "}}";
    }
}
