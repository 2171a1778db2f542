/*
 * Starts a non-forced config download when the network comes back or when a scheduled follow-up
 * broadcast arrives, but only while the stored setting is enabled and the last check is over an
 * hour old. Each connectivity gain also re-arms a one-shot alarm three minutes out that sends the
 * follow-up broadcast to this app's package.
 */
package com.avast.android.shepherd;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.avast.android.shepherd.core.internal.PreferenceStore;
import com.avast.android.shepherd.core.internal.ShepherdLog;

/**
 * Reacts to connectivity changes and to the scheduled failsafe broadcast.
 */
public class ShepherdConnectivityChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        PreferenceStore preferenceStore = PreferenceStore.getInstance(context);
        if (preferenceStore.isEnabled()) {
            final String action = intent.getAction();
            if (action == null) {
                return;
            }

            final boolean isScheduledFailsafe = action.equals("intent.action.SHEPHERD_CONNECTIVITY_FAILSAFE");
            // A connectivity broadcast carrying noConnectivity=true reports a lost connection and
            // is ignored.
            final boolean hadConnectivityChange = action.equals(ConnectivityManager.CONNECTIVITY_ACTION) && !intent.getBooleanExtra("noConnectivity", false);

            if (!(hadConnectivityChange || isScheduledFailsafe)) {
                return;
            }

            // Only real gains re-arm the alarm; the follow-up broadcast doesn't, so repeated gains
            // keep pushing it back.
            if (hadConnectivityChange) {
                scheduleFailsafe(context);
            }

            // Download at most once an hour
            if (System.currentTimeMillis() > preferenceStore.getLastCheckTime() + 3600000L) {
                // E.g. with the last check 59 minutes ago nothing starts; at 61 minutes a download
                // starts.
                ShepherdDownloadService.startDownload(context, false);
            }
        }
    }

    /**
     * Schedules the failsafe broadcast three minutes from now.
     */
    private static void scheduleFailsafe(Context context)  {
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                new Intent("intent.action.SHEPHERD_CONNECTIVITY_FAILSAFE").setPackage(context.getPackageName()),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        final long time = System.currentTimeMillis() + 180000L;
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Canceling the matching PendingIntent first leaves a single pending follow-up alarm
        // rather than two.
        alarmManager.cancel(pendingIntent);

        alarmManager.set(AlarmManager.RTC, time, pendingIntent);

        ShepherdLog.info("ShepherdConnectivityChangeReceiver failsafe scheduled");
    }
}
