package com.avast.android.wfinder.statistics.scanner;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.NetworkStatus;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.service.AppSettings;
import com.avast.android.wfinder.service.DetectedHotspotService;

/**
 * Started by the repeating alarm. Uploads collected hotspot results when the network is connected.
 */
public class SendResultService extends Service {

	/**
	 * Send data only if there is network connection.
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
        NetworkStatus networkStatus = ServiceLocator2.getService(NetworkStatus.class);
		if (networkStatus.isConnected2()) {
            DetectedHotspotService hotspotService = ServiceLocator2.getService(DetectedHotspotService.class);
			hotspotService.sendDetectedHotspots();
		} else {
            AppSettings appSettings = ServiceLocator2.getService(AppSettings.class);
			// While offline mode is set, scheduleSendResults does nothing. Uploads resume only
			// after offline mode is cleared elsewhere.
			appSettings.setOfflineMode(true); // force offline mode
			cancelSendResults(this);
		}

		return super.onStartCommand(intent, flags, startId);
	}

    /**
     * Schedules periodic sending of results.
     */
	public static void scheduleSendResults(Context context, boolean instant) {
		// The FLAG_NO_CREATE lookup finds the same PendingIntent. Any existing one counts as
		// scheduled.
		if (isSendResultsScheduled(context))
			return;

        AppSettings appSettings = ServiceLocator2.getService(AppSettings.class);
		if (appSettings.isOfflineMode()) {
			// we are offline, don't upload
			return;
		}

		PendingIntent pi = PendingIntent.getService(context, 0,
				new Intent(context, SendResultService.class),
				PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        int interval = context.getResources().getInteger(R.integer.config_intervalSendResult);

        // instant start is 1 minute, otherwise the first run waits for a whole interval
        long startInterval = (instant ? 1 : interval) * 60000L;

		alarmManager.setRepeating(AlarmManager.RTC, System.currentTimeMillis() + startInterval,
                interval * 60000L, pi);
	}

	/**
	 * Stop periodical execution of send result service.
	 */
	public static void cancelSendResults(Context context) {
		Intent serviceIntent = new Intent(context, SendResultService.class);
		PendingIntent pi = PendingIntent.getService(context, 0,
                serviceIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		alarmManager.setRepeating(AlarmManager.RTC, System.currentTimeMillis() + AlarmManager.INTERVAL_HOUR,
				AlarmManager.INTERVAL_HOUR, pi);
		// Replacing the alarm first, then cancelling, removes any repeating alarm for this
		// PendingIntent; cancelling the PendingIntent too lets isSendResultsScheduled see it gone.
		alarmManager.cancel(pi);
		pi.cancel();
		context.stopService(serviceIntent);
	}

	/**
	 * Checks whether sending of results is already scheduled.
	 *
	 * @return true if already scheduled
	 */
	private static boolean isSendResultsScheduled(Context context) {
		return PendingIntent.getService(context, 0, new Intent(context,
				SendResultService.class), PendingIntent.FLAG_NO_CREATE) != null;
	}

	@Override
	public IBinder onBind(Intent intent) {

		return null;
	}
}
