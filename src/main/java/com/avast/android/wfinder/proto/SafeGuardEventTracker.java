package com.avast.android.wfinder.proto;

import com.avast.android.notification.safeguard.SafeGuardInfo;

/**
 * Callbacks over the life of a pushed notification. In SafeGuardNotifier each call sends exactly
 * one event.
 */
public interface SafeGuardEventTracker {
    /**
     * In SafeGuardNotifier, only non-silent shows can count toward the show limit.
     */
    void trackShown(SafeGuardInfo safeGuardInfo, String messagingId, boolean isSilent);

    /**
     * This cancel callback and the next take the silent flag so that their events can record it.
     */
    void trackOptOutCancelled(SafeGuardInfo safeGuardInfo, String messagingId, boolean isSilent);

    void trackSafeGuardCancelled(SafeGuardInfo safeGuardInfo, String messagingId, boolean isSilent);

    /**
     * The app cancelled the notification.
     * @param safeGuardInfo SafeGuard info
     * @param messagingId Message identifier
     */
    void trackAppCancelled(SafeGuardInfo safeGuardInfo, String messagingId);

    /**
     * User tapped on the body of the notification.
     * @param safeGuardInfo SafeGuard info
     * @param messagingId Message identifier
     */
    void trackBodyTapped(SafeGuardInfo safeGuardInfo, String messagingId);

    /**
     * User tapped on the action.
     * @param safeGuardInfo SafeGuard info
     * @param messagingId Message identifier
     * @param actionId Id of the action
     */
    void trackActionTapped(SafeGuardInfo safeGuardInfo, String messagingId, String actionId);

    /**
     * User dismissed the notification.
     * @param safeGuardInfo SafeGuard info
     * @param messagingId Message identifier
     */
    void trackUserDismissed(SafeGuardInfo safeGuardInfo, String messagingId);
}
