/*
 * Schedules push notifications with AlarmManager, either a number of seconds from now or at a
 * minute offset from local midnight, and shows them when the alarm fires. The payload is
 * serialized into the alarm intent. When the alarm fires, the receiver injects its
 * PushNotificationHandler, parses the bytes back and passes the result to showNotification. The
 * alarm PendingIntent is keyed by campaign name, so scheduling the same campaign again replaces
 * its earlier alarm.
 */
package com.avast.android.notification.internal.push;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;

import com.avast.android.wfinder.proto.NotificationComponentRegistry;
import com.avast.android.wfinder.proto.NotificationTrackers;
import com.avast.android.wfinder.proto.PushMessages;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class DelayedPushNotificationReceiver extends BroadcastReceiver {

    /**
     * Set by injection at the start of onReceive and null before that.
     */
    PushNotificationHandler pushNotificationHandler;

    static void scheduleDelayed(Context context, PushMessages.PushPayload notification) {
        String campaignId = notification.getName();
        PendingIntent sender = createAlarmIntent(context, notification, campaignId);

        long triggerAt = notification.getTimestamp();

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The timestamp is read as seconds from now on the elapsed-realtime clock; for example, 90
        // fires 90000 ms after the current elapsedRealtime value. This alarm type does not wake
        // the device.
        am.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + TimeUnit.SECONDS.toMillis(triggerAt), sender);

        NotificationTrackers.pushTracker.info("NotificationPush: Scheduled delayed notification in %d seconds for campaignId: %s", triggerAt, campaignId);
    }

    static void scheduleTimed(Context context, PushMessages.PushPayload notification) {
        String campaignId = notification.getName();
        PendingIntent sender = createAlarmIntent(context, notification, campaignId);

        // The code field is a minute offset from today's local midnight; for example, 570 means
        // 09:30.
        Calendar calendar = getCalendarAtOffset(notification.getCode());

        // if that time has already passed today, schedule for tomorrow
        if (Calendar.getInstance().after(calendar)) {
            calendar.add(Calendar.DATE, 1);
        }

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.set(AlarmManager.RTC, calendar.getTimeInMillis(), sender);

        NotificationTrackers.pushTracker.info("NotificationPush: Scheduled timed notification to %s for campaignId: %s", formatDateTime(calendar), campaignId);
    }

    private static PendingIntent createAlarmIntent(Context context, PushMessages.PushPayload notification, String campaignId) {
        Intent intent = new Intent(context, DelayedPushNotificationReceiver.class);
        intent.setData(Uri.parse("push_notification:" + campaignId));
        intent.putExtra("notification_bytes", notification.toByteArray());

        // one request code per campaignId
        int requestCode = campaignId.hashCode();

        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private static Calendar getCalendarAtOffset(int minutesOffset) {
        // create a calendar set to today midnight
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // add the offset on top of this value
        calendar.add(Calendar.MINUTE, minutesOffset);
        return calendar;
    }

    private static String formatDateTime(Calendar calendar) {
        DateFormat dateFormat = DateFormat.getDateTimeInstance();
        return dateFormat.format(new Date(calendar.getTimeInMillis()));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection must come first because pushNotificationHandler is used below.
        NotificationComponentRegistry.getComponent().inject(this);

        Bundle extras = intent.getExtras();

        if (extras == null || !extras.containsKey("notification_bytes")) {
            NotificationTrackers.pushTracker.info("NotificationPush: No notification bytes int the delayed notification broadcast.");
            return;
        }

        byte[] pushMessage = extras.getByteArray("notification_bytes");

        // parse from byte[]
        PushMessages.PushPayload notification = pushNotificationHandler.parseNotification(pushMessage);

        // parseNotification returns null for bytes that are not a valid payload.
        if (notification == null) {
            // message could not be parsed, ignore
            NotificationTrackers.pushTracker.info("NotificationPush: No AndroidNotification in the delayed notification broadcast.");
            return;
        }

        // show notification to user
        pushNotificationHandler.showNotification(notification);
    }
}
