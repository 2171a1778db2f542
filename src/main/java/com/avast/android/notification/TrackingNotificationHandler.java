/*
 * Handles the intents built by NotificationIntentFactory when a tracked notification's body,
 * action, custom view or full-screen option is tapped, or when it is dismissed. It first sends the
 * wrapped original PendingIntent. It then reads the category, id, tag, tracking name and
 * SafeGuardInfo from extras and records the matching event with Tracker. When SafeGuardInfo is
 * present, it also records the event with SafeGuardEventTracker. Finally it removes or cancels the
 * notification through the lazily obtained NotificationTracker when the auto-cancel extra allows.
 */
package com.avast.android.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.avast.android.notification.safeguard.SafeGuardInfo;
import com.avast.android.wfinder.proto.NotificationActionTappedEvent;
import com.avast.android.wfinder.proto.NotificationDismissedEvent;
import com.avast.android.wfinder.proto.NotificationFullscreenTappedEvent;
import com.avast.android.wfinder.proto.NotificationTappedEvent;
import com.avast.android.wfinder.proto.NotificationTrackers;
import com.avast.android.wfinder.proto.SafeGuardEventTracker;
import com.avast.android.wfinder.proto.Tracker;

import dagger.Lazy;

public class TrackingNotificationHandler {

    /**
     * get() is called only when a notification must be removed or cancelled, so untracked or
     * non-cancelling taps never resolve it.
     */
    private final Lazy<NotificationTracker> notificationManagerProvider;
    private final Context context;
    private final Tracker tracker;
    private final SafeGuardEventTracker safeGuardTracker;

    public TrackingNotificationHandler(Context context, Tracker tracker, SafeGuardEventTracker safeGuardTracker,
                                       Lazy<NotificationTracker> notificationManagerProvider) {
        this.context = context;
        this.tracker = tracker;
        this.safeGuardTracker = safeGuardTracker;
        this.notificationManagerProvider = notificationManagerProvider;
    }

    /**
     * The wrapped intent is sent before the tracking checks, so its target still runs when the
     * notification is untracked or the tracker is missing.
     */
    void handleIntent(Intent intent) {
        // allow null intents to pass through
        if (intent == null) {
            return;
        }

        // extract and send the original pending intent
        boolean executedOriginalIntent = false;
        if (intent.hasExtra("com.avast.android.intent.extra.NOTIFICATION_ORIGINAL_PENDING_INTENT")) {
            PendingIntent originalPendingIntent = intent.getParcelableExtra("com.avast.android.intent.extra.NOTIFICATION_ORIGINAL_PENDING_INTENT");
            try {
                originalPendingIntent.send();
                // Stays false when there was no wrapped intent or it was cancelled. The action and
                // custom view branches then skip closing the notification shade.
                executedOriginalIntent = true;
            } catch (PendingIntent.CanceledException e) {
                NotificationTrackers.notificationTracker.warn("Can't send extracted PendingIntent " + originalPendingIntent.toString());
            }
        }

        // -1 marks a missing category or id, and removal below needs both. A null tag is passed
        // through as it is.
        int category = intent.getIntExtra("com.avast.android.intent.extra.NOTIFICATION_CATEGORY", -1);
        int notificationId = intent.getIntExtra("com.avast.android.intent.extra.NOTIFICATION_NOTIFICATION_ID", -1);
        String tag = intent.getStringExtra("com.avast.android.intent.extra.NOTIFICATION_TAG");

        String trackingName = intent.getStringExtra("com.avast.android.intent.extra.NOTIFICATION_TRACKING_NAME");
        SafeGuardInfo safeGuardInfo = intent.getParcelableExtra("com.avast.android.intent.extra.NOTIFICATION_SAFE_GUARD_INFO");

        // Returning here also skips all removal, so without a tracking name or a tracker the
        // notification stays even when auto-cancel was requested.
        if (TextUtils.isEmpty(trackingName) || tracker == null) {
            NotificationTrackers.notificationTracker.info("Notification was not tracked.");
            return;
        }

        // The action string picks the branch. Actions not listed here record and remove nothing.
        switch (intent.getAction()) {
            case "com.avast.android.intent.action.NOTIFICATION_TAPPED":
                // track tapping on notification body
                tracker.trackEvent(new NotificationTappedEvent(trackingName));
                if (safeGuardInfo != null) {
                    safeGuardTracker.trackBodyTapped(safeGuardInfo, trackingName);
                }
                // Body taps call removeNotification, while the action and custom view branches
                // below call cancelNotification with true instead.
                if (intent.getBooleanExtra("com.avast.android.intent.extra.NOTIFICATION_AUTO_CANCEL", false)) {
                    if (category != -1 && notificationId != -1) {
                        notificationManagerProvider.get().removeNotification(category, tag, notificationId);
                    }
                }
                break;

            case "com.avast.android.intent.action.NOTIFICATION_REMOTE_VIEW_TAPPED":
                // track tapping on custom view
                String actionTrackingName = intent.getStringExtra("com.avast.android.intent.extra.NOTIFICATION_ACTION_TRACKING_NAME");
                // An empty action tracking name only suppresses the events; auto-cancel below
                // still applies.
                if (!TextUtils.isEmpty(actionTrackingName)) {
                    tracker.trackEvent(new NotificationActionTappedEvent(trackingName, actionTrackingName));
                    if (safeGuardInfo != null) {
                        safeGuardTracker.trackActionTapped(safeGuardInfo, trackingName, actionTrackingName);
                    }
                }
                if (intent.getBooleanExtra("com.avast.android.intent.extra.NOTIFICATION_REMOTE_VIEWS_AUTO_CANCEL", false)) {
                    if (category != -1 && notificationId != -1) {
                        notificationManagerProvider.get().cancelNotification(category, tag, notificationId, true);
                        // The shade is closed only after a successful send, so it stays open when
                        // the wrapped intent was absent or failed.
                        if (executedOriginalIntent) {
                            // also close the system notifications dialog
                            context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
                        }
                    }
                }
                break;
            // Handled like custom view taps, but gated on the action auto-cancel extra instead.
            case "com.avast.android.intent.action.NOTIFICATION_ACTION_TAPPED":
                // track tapping on notification action
                actionTrackingName = intent.getStringExtra("com.avast.android.intent.extra.NOTIFICATION_ACTION_TRACKING_NAME");
                if (!TextUtils.isEmpty(actionTrackingName)) {
                    tracker.trackEvent(new NotificationActionTappedEvent(trackingName, actionTrackingName));
                    if (safeGuardInfo != null) {
                        safeGuardTracker.trackActionTapped(safeGuardInfo, trackingName, actionTrackingName);
                    }
                }
                if (intent.getBooleanExtra("com.avast.android.intent.extra.NOTIFICATION_ACTION_AUTO_CANCEL", false)) {
                    if (category != -1 && notificationId != -1) {
                        notificationManagerProvider.get().cancelNotification(category, tag, notificationId, true);
                        if (executedOriginalIntent) {
                            // also close the system notifications dialog
                            context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
                        }
                    }
                }
                break;

            case "com.avast.android.intent.action.NOTIFICATION_FULLSCREEN_TAPPED":
                // track tapping full screen option
                tracker.trackEvent(new NotificationFullscreenTappedEvent(trackingName));
                if (intent.getBooleanExtra("com.avast.android.intent.extra.NOTIFICATION_AUTO_CANCEL", false)) {
                    if (category != -1 && notificationId != -1) {
                        notificationManagerProvider.get().removeNotification(category, tag, notificationId);
                    }
                }
                break;

            case "com.avast.android.intent.action.NOTIFICATION_DISMISSED":
                // track dismissing the notification
                tracker.trackEvent(new NotificationDismissedEvent(trackingName));
                if (safeGuardInfo != null) {
                    safeGuardTracker.trackUserDismissed(safeGuardInfo, trackingName);
                }
                // Dismissal always clears the notification when the category and id are known. The
                // factory writes no auto-cancel extra for this action, and none is checked here.
                if (category != -1 && notificationId != -1) {
                    notificationManagerProvider.get().removeNotification(category, tag, notificationId);
                }
                break;
        }
    }

}
