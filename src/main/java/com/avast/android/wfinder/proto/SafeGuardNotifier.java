/*
 * Decides whether a push notification may be shown, and records notification events.
 * getCountLimit() maps a priority to a code: must-deliver always passes, and opt-out priority is
 * blocked only by the user's opt-out setting. SafeGuard priority is also blocked when too many
 * stored timestamps fall inside the configured window. Each track method builds an event that
 * carries the current opt-out flag and hands it to the event listener. trackShown() also stores a
 * timestamp, and later count checks read those timestamps.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.notification.safeguard.SafeGuardInfo;
import com.avast.android.notification.safeguard.SafeGuardPolicy;

import java.util.List;

public class SafeGuardNotifier implements SafeGuardPolicy, SafeGuardEventTracker {

    private final EventListener tracker;
    private final NotificationConfigHolder settings;
    private final TimestampStore timestampStore;
    private final SafeGuardConfig config;

    public SafeGuardNotifier(
            EventListener tracker,
            NotificationConfigHolder settings,
            TimestampStore timestampStore,
            SafeGuardConfig config) {

        this.tracker = tracker;
        this.settings = settings;
        this.timestampStore = timestampStore;
        this.config = config;
    }


    // Responses: 0 can show, 1 blocked by SafeGuard, 2 blocked by opt-out, -1 unknown priority
    @Override
    public int getCountLimit(PushMessages.PushPayload.PushPriority priority) {
        // Stays -1 for any priority not matched below, including null.
        int resp = -1;

        if (priority == PushMessages.PushPayload.PushPriority.MUST_BE_DELIVERED) {
            resp = 0;

        } else if (priority == PushMessages.PushPayload.PushPriority.OPT_OUT) {
            resp = canShowOptOut();

        } else if (priority == PushMessages.PushPayload.PushPriority.SAFE_GUARD) {
            resp = canShowSafeGuard();

        }

        NotificationTrackers.safeGuardTracker.debug("Checking SafeGuard, priority: %s, response: %s", priority, responseToString(resp));
        return resp;
    }

    private int canShowOptOut() {
        if (settings.getNotificationConfig().isOptedOut()) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * Example: window 1 hour, max 3, and timestamps from 10, 50 and 70 minutes ago. Two of them
     * fall inside the window, 2 < 3, so the result is 0; one more recent timestamp would make it
     * 1. Opt-out is checked first and wins over the count.
     */
    private int canShowSafeGuard() {
        if (settings.getNotificationConfig().isOptedOut()) {
            return 2;
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            List<Long> timestamps = timestampStore.getTimestamps();
            int count = 0;
            for (Long timestamp : timestamps) {
                // Strict less-than, so a timestamp exactly one window old no longer counts.
                if (currentTimeMillis - timestamp < config.getWindowMillis()) {
                    count++;
                }
            }

            if (count >= config.getMaxNotifications()) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    private void trackEvent(SafeGuardNotificationBlob event) {
        NotificationTrackers.safeGuardTracker.debug("Tracked event: %s", event.toString());

        tracker.handleEvent(event);
    }

    @Override
    public void trackShown(SafeGuardInfo safeGuardInfo, String messagingId, boolean isSilent) {
        // The opt-out flag is read from the settings holder at tracking time on each call.
        trackEvent(new ShownBurgerEvent(
                safeGuardInfo,
                messagingId,
                settings.getNotificationConfig().isOptedOut(),
                isSilent));

        // Only non-silent notifications whose info counts toward SafeGuard add a timestamp, and
        // they add it after the event is sent. Silent ones are tracked but never affect later
        // count checks.
        if (safeGuardInfo.isCountToSafeGuard() && !isSilent) {
            timestampStore.addTimestamp(System.currentTimeMillis());
        }
    }

    @Override
    public void trackOptOutCancelled(SafeGuardInfo safeGuardInfo, String messagingId, boolean isSilent) {
        trackEvent(new OptOutCancelledBurgerEvent(
                safeGuardInfo,
                messagingId,
                settings.getNotificationConfig().isOptedOut(),
                isSilent));
    }

    @Override
    public void trackSafeGuardCancelled(SafeGuardInfo safeGuardInfo, String messagingId, boolean isSilent) {
        trackEvent(new SafeGuardCancelledBurgerEvent(
                safeGuardInfo,
                messagingId,
                settings.getNotificationConfig().isOptedOut(),
                isSilent));
    }

    @Override
    public void trackAppCancelled(SafeGuardInfo safeGuardInfo, String messagingId) {
        trackEvent(new AppCancelledBurgerEvent(
                safeGuardInfo,
                messagingId,
                settings.getNotificationConfig().isOptedOut()));
    }

    @Override
    public void trackBodyTapped(SafeGuardInfo safeGuardInfo, String messagingId) {
        trackEvent(new BodyTappedBurgerEvent(
                safeGuardInfo,
                messagingId,
                settings.getNotificationConfig().isOptedOut()));
    }

    @Override
    public void trackActionTapped(SafeGuardInfo safeGuardInfo, String messagingId, String actionId) {
        trackEvent(new ActionTappedBurgerEvent(
                safeGuardInfo,
                messagingId,
                actionId,
                settings.getNotificationConfig().isOptedOut()));
    }

    @Override
    public void trackUserDismissed(SafeGuardInfo safeGuardInfo, String messagingId) {
        trackEvent(new UserDismissedBurgerEvent(
                safeGuardInfo,
                messagingId,
                settings.getNotificationConfig().isOptedOut()));
    }

    /**
     * Any value other than the four known codes is printed as the bare number.
     */
    private static String responseToString(int resp) {
        switch (resp) {
            case 0:
                return "CAN_SHOW(" + resp + ")";

            case 2:
                return "CANNOT_SHOW_OPT_OUT(" + resp + ")";

            case 1:
                return "CANNOT_SHOW_SAFE_GUARD(" + resp + ")";

            case -1:
                return "ERROR_UNKNOWN_PRIORITY(" + resp + ")";

            default:
                return Integer.toString(resp);
        }
    }
}
