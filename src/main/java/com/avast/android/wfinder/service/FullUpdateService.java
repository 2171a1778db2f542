/*
 * Runs a hotspot full-update check each time the service is started. With Wi-Fi connected it asks
 * DetectedHotspotService to send the full update. Otherwise it records the pending update in
 * AppSettings and schedules a daily alarm that starts this service again.
 */
package com.avast.android.wfinder.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.avast.android.wfinder.proto.AppContext;
import com.avast.android.wfinder.proto.NetworkStatus;
import com.avast.android.wfinder.proto.ServiceLocator2;

public class FullUpdateService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        runUpdateCheck();

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Static, so callers can run the check without starting the service.
     */
    public static void runUpdateCheck() {
        NetworkStatus networkStatus = ServiceLocator2.getService(NetworkStatus.class);

        if (networkStatus.isWifiConnected()) {
            ServiceLocator2.getService(DetectedHotspotService.class).sendFullUpdateHotspots();
        } else {
            ServiceLocator2.getService(AppSettings.class).setFullUpdateService(true);
            scheduleDailyUpdate(AppContext.getContext());
        }
    }

    public static void scheduleDailyUpdate(Context context) {
        Intent intent = new Intent(context, FullUpdateService.class);
        // Request code 0 with FLAG_UPDATE_CURRENT gives a matching PendingIntent each time, so
        // scheduling again replaces the earlier alarm instead of adding another.
        PendingIntent pintent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The first run comes one interval, a day, from now, and RTC alarms do not wake a sleeping
        // device.
        long interval = AlarmManager.INTERVAL_DAY;
        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // schedule daily update
        alarm.setRepeating(AlarmManager.RTC, System.currentTimeMillis() + interval, interval, pintent);
    }
}
