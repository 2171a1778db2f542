package com.avast.android.wfinder.proto;

import com.avast.android.notification.safeguard.SafeGuardInfo;

/**
 * Event object for a notification the user dismissed. It passes its fixed event ID and opt-out
 * flag to the shared base, with a null action ID and a false silent flag.
 */
public class UserDismissedBurgerEvent extends SafeGuardNotificationBlob {

    private static int eventId = 6;

    public UserDismissedBurgerEvent(
            SafeGuardInfo safeGuardInfo,
            String notificationId,
            boolean isOptedOut) {

        super(eventId, safeGuardInfo, notificationId, null, isOptedOut, false);
    }


    @Override
    public String toString() {
        return "{\"userDismissedBurgerEvent\": {" + super.toString() + "}}";
    }
}
