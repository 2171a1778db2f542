/*
 * Event object for a tap on a notification action. It passes its fixed event ID, the action ID and
 * the opt-out flag to the shared base, with the silent flag always false.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.notification.safeguard.SafeGuardInfo;

public class ActionTappedBurgerEvent extends SafeGuardNotificationBlob {

    private static int eventId = 8;

    public ActionTappedBurgerEvent(
            SafeGuardInfo safeGuardInfo,
            String notificationId,
            String actionId,
            boolean isOptedOut) {

        super(eventId, safeGuardInfo, notificationId, actionId, isOptedOut, false);
    }


    @Override
    public String toString() {
        // Wraps the base class's string in an outer object keyed by the event name.
        return "{\"actionTappedBurgerEvent\": {" + super.toString() + "}}";
    }
}
