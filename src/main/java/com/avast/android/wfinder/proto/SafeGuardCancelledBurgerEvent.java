/*
 * Event object for a SafeGuard cancellation. It passes the messaging ID as the notification ID,
 * along with the caller's opt-out and silent flags, a null action ID and its fixed event ID, to
 * the shared base.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.notification.safeguard.SafeGuardInfo;

public class SafeGuardCancelledBurgerEvent extends SafeGuardNotificationBlob {

    private static int eventId = 2;

    public SafeGuardCancelledBurgerEvent(
            SafeGuardInfo safeGuardInfo,
            String messagingId,
            boolean isOptedOut,
            boolean isSilent) {

        super(eventId, safeGuardInfo, messagingId, null, isOptedOut, isSilent);
    }


    @Override
    public String toString() {
        return "{\"safeGuardCancelledBurgerEvent\": {" + super.toString() + "}}";
    }
}
