/*
 * On the NEXT_UPDATE_TIME_SET broadcast, reads the target time from PreferenceStore and arms a
 * one-shot RTC alarm that starts ShepherdDownloadService with no force flag, so the run is a
 * normal update.
 */
package com.avast.android.shepherd;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.avast.android.shepherd.core.internal.PreferenceStore;
import com.avast.android.shepherd.core.internal.ShepherdLog;

public class ShepherdNextUpdateTimeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.avast.android.shepherd.NEXT_UPDATE_TIME_SET".equals(intent.getAction())) {
            PreferenceStore preferenceStore = PreferenceStore.getInstance(context);
            long nextTime = preferenceStore.getNextUpdateTime();

            PendingIntent pendingIntent = PendingIntent.getService(
                    context,
                    0,
                    ShepherdDownloadService.createIntent(context),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // Cancel then set keeps one pending alarm; each broadcast moves it to the newly stored
            // time, and a time already past fires right away.
            alarmManager.cancel(pendingIntent);

            alarmManager.set(AlarmManager.RTC, nextTime, pendingIntent);

            ShepherdLog.info("Next update time scheduled to occur at " + nextTime);
        }
    }
}
