/*
 * Builds the PendingIntents a tracked notification uses for body, action, custom view and
 * full-screen taps. Each one wraps the app's own PendingIntent so that the tap first reaches
 * TrackingNotificationActivity or TrackingNotificationBroadcastReceiver. The tracking name,
 * SafeGuardInfo and the three auto-cancel flags are fixed at construction. They are copied into
 * every intent as extras, together with the category, tag and id passed on each call.
 * TrackingNotificationHandler later reads the same extra keys, sends the wrapped intent, records
 * the tap and removes or cancels the notification.
 */
package com.avast.android.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.avast.android.notification.safeguard.SafeGuardInfo;
import com.avast.android.wfinder.proto.NotificationTrackers;

import java.lang.reflect.Method;

class NotificationIntentFactory {

    /**
     * The intent's action decides which flag is written: autoCancel for body and full-screen taps,
     * actionAutoCancel for action buttons, and remoteViewsAutoCancel for custom view taps.
     */
    private final boolean autoCancel;
    private final boolean actionAutoCancel;
    private final boolean remoteViewsAutoCancel;
    private final String trackingName;
    private final SafeGuardInfo safeGuardInfo;

    public NotificationIntentFactory(String trackingName, boolean autoCancel, boolean actionAutoCancel,
                                     boolean remoteViewsAutoCancel, SafeGuardInfo safeGuardInfo) {
        this.autoCancel = autoCancel;
        this.actionAutoCancel = actionAutoCancel;
        this.remoteViewsAutoCancel = remoteViewsAutoCancel;
        this.trackingName = trackingName;
        this.safeGuardInfo = safeGuardInfo;
    }

    /**
     * Same as the overload below with no action tracking name. The data URI therefore ends in
     * "/null", and no action tracking extra is added.
     */
    PendingIntent createPendingIntent(Context context, int category, String tag, int notificationId,
                                      String intentAction, PendingIntent originalPendingIntent) {
        return createPendingIntent(context, category, tag, notificationId, intentAction, originalPendingIntent, null);
    }

    PendingIntent createPendingIntent(Context context, int category, String tag, int notificationId,
                                      String intentAction, PendingIntent originalPendingIntent, String actionTrackingName) {
        Intent intent = new Intent(intentAction);
        intent.putExtra("com.avast.android.intent.extra.NOTIFICATION_CATEGORY", category);
        intent.putExtra("com.avast.android.intent.extra.NOTIFICATION_TAG", tag);
        intent.putExtra("com.avast.android.intent.extra.NOTIFICATION_NOTIFICATION_ID", notificationId);

        // Only the flag that matches this action is stored. Any other action, such as a dismiss,
        // carries no auto-cancel extra, and the handler reads a missing extra as false.
        if ("com.avast.android.intent.action.NOTIFICATION_REMOTE_VIEW_TAPPED".equals(intentAction)) {
            intent.putExtra("com.avast.android.intent.extra.NOTIFICATION_REMOTE_VIEWS_AUTO_CANCEL", remoteViewsAutoCancel);
        } else if ("com.avast.android.intent.action.NOTIFICATION_ACTION_TAPPED".equals(intentAction)) {
            intent.putExtra("com.avast.android.intent.extra.NOTIFICATION_ACTION_AUTO_CANCEL", actionAutoCancel);
        } else if ("com.avast.android.intent.action.NOTIFICATION_TAPPED".equals(intentAction)
            || "com.avast.android.intent.action.NOTIFICATION_FULLSCREEN_TAPPED".equals(intentAction)) {
            intent.putExtra("com.avast.android.intent.extra.NOTIFICATION_AUTO_CANCEL", autoCancel);
        }


        // distinct data per tracking name, action and tag keeps these pending intents from matching each other
        String dataNoTag = "trackednotification:" + trackingName + "/" + actionTrackingName;
        // Example: tracking name "promo", action "open" and tag "t1" give
        // trackednotification:promo/open/t1. An empty or null tag drops the last segment.
        String data = TextUtils.isEmpty(tag) ? dataNoTag : dataNoTag + "/" + tag;
        intent.setData(Uri.parse(data));

        if (originalPendingIntent != null) {
            intent.putExtra("com.avast.android.intent.extra.NOTIFICATION_ORIGINAL_PENDING_INTENT", originalPendingIntent);
        }
        if (!TextUtils.isEmpty(actionTrackingName)) {
            intent.putExtra("com.avast.android.intent.extra.NOTIFICATION_ACTION_TRACKING_NAME", actionTrackingName);
        }
        intent.putExtra("com.avast.android.intent.extra.NOTIFICATION_TRACKING_NAME", trackingName);
        if (safeGuardInfo != null) {
            intent.putExtra("com.avast.android.intent.extra.NOTIFICATION_SAFE_GUARD_INFO", safeGuardInfo);
        }


        PendingIntent realPendingIntent;
        // Every intent uses the same request code, so only the data URI and the target class tell
        // them apart. FLAG_UPDATE_CURRENT lets a later call with equal data replace the earlier
        // extras. When the wrapped intent opens an activity, the wrapper targets the activity;
        // otherwise, including when there is no wrapped intent, it targets the broadcast receiver.
        if (isActivityIntent(originalPendingIntent)) {
            intent.setClass(context, TrackingNotificationActivity.class);
            realPendingIntent = PendingIntent.getActivity(context, 1337, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            intent.setClass(context, TrackingNotificationBroadcastReceiver.class);
            realPendingIntent = PendingIntent.getBroadcast(context, 1337, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        return realPendingIntent;
    }

    /**
     * Asks the platform through reflection whether the PendingIntent starts an activity. Any
     * lookup or invoke failure is logged and treated as false, so the caller falls back to the
     * broadcast receiver. Below Jelly Bean it always returns false.
     */
    private boolean isActivityIntent(PendingIntent originalPendingIntent) {
        if (originalPendingIntent == null) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            try {
                Method isActivityMethod = PendingIntent.class.getMethod("isActivity");
                return (Boolean) isActivityMethod.invoke(originalPendingIntent);
            } catch (NoSuchMethodException e) {
                NotificationTrackers.notificationTracker.warnWithThrowable(e, "Can't find method PendingIntent.isActivity()");
            } catch (Exception e) {
                NotificationTrackers.notificationTracker.warnWithThrowable(e, "Can't invoke method PendingIntent.isActivity()");
            }
        }
        return false;
    }
}
