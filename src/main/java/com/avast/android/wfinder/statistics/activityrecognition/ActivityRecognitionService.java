/*
 * Turns activity recognition updates into a hotspot scan rate. Each confident detection is mapped
 * to a level (1 still, 2 moving, 3 in vehicle, 0 other), and when the level changes
 * DetectHotspotService is rescheduled with an interval from resources for that level. While the
 * device is connected to a hotspot, one foreground-rate schedule is set and level changes are only
 * recorded. A change from moving or in vehicle to still also refreshes or cancels the free Wi-Fi
 * connect notification. Both fields are static, shared by every instance in the process and
 * cleared by resetActivityLevel.
 */
package com.avast.android.wfinder.statistics.activityrecognition;

import android.app.IntentService;
import android.content.Intent;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.core.HotspotState;
import com.avast.android.wfinder.proto.ActivityRecognitionPolicy;
import com.avast.android.wfinder.proto.Logger;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.WifiNotifications;
import com.avast.android.wfinder.proto.WifiUtils;
import com.avast.android.wfinder.service.AppSettings;
import com.avast.android.wfinder.statistics.scanner.DetectHotspotService;
import com.avast.android.wfinder.statistics.scanner.WifiScanHelper;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

public class ActivityRecognitionService extends IntentService {

    private static final String TAG = "Activity recognition";
    // activity levels: 0 = unknown, 1 = still, 2 = moving, 3 = moving in vehicle
    private static int lastActivityLevel = 0;
    /**
     * True while scanning runs at the foreground rate because a hotspot is active. Cleared once
     * the hotspot becomes inactive or the activity level is reset.
     */
    private static boolean hotspotScanStarted = false;

    public ActivityRecognitionService() {
        super("ActivityRecognitionService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(intent);
        // If the intent contains an update
        if (result != null) {
            DetectedActivity DetectedActivity = result.getMostProbableActivity();
            final int newActivityLevel = toActivityLevel(DetectedActivity.getType());
            // Captured before either branch can change lastActivityLevel, so the moving-to-still
            // check below compares against the level from the previous update.
            final int oldValue = lastActivityLevel;

            if (HotspotState.getInstance().isConnected()) {
                // start scanning at the foreground rate once
                if (!hotspotScanStarted) {
                    hotspotScanStarted = true;
                    DetectHotspotService.scheduleDetection(this, getResources().getInteger(
                            R.integer.config_foreground));
                }

                // Only records the level; nothing is rescheduled here, so the foreground rate
                // stays in place while connected.
                if (isConfident(DetectedActivity) && lastActivityLevel != newActivityLevel) {
                    lastActivityLevel = newActivityLevel;
                }
            } else {
                // True only on the first update after the hotspot connection has ended.
                if (hotspotScanStarted) {
                    hotspotScanStarted = false;
                    // reset, so the next confident detection reschedules the scanning
                    lastActivityLevel = 0;
                }

                // start or update the scanning if the scanning rate has
                // changed
                if (isConfident(DetectedActivity) && lastActivityLevel != newActivityLevel) {
                    // Example: last level 1 and a WALKING detection at 90% confidence give level
                    // 2, which differs, so scanning is rescheduled at the config_moving interval.
                    startScanning(newActivityLevel);
                }
            }

            // moving -> still
            if ((oldValue == 2 || oldValue == 3)
                    && newActivityLevel == 1){
                AppSettings appSettings = ServiceLocator2.getService(AppSettings.class);
                final boolean wifiDisabledOnNotification = appSettings.getNotifProximity() == AppSettings.NotificationSettings.ProximityMode.WifiOff;

                if (wifiDisabledOnNotification) {
                    // With a current Wi-Fi network the connect notification is dropped; without
                    // one, nearby free hotspots are reloaded, which may post a new notification.
                    if (WifiUtils.hasCurrentWifi()) {
                        ServiceLocator2.getService(WifiNotifications.class).cancelConnectNotification();
                    } else {
                        ServiceLocator2.getService(WifiScanHelper.class).refreshFreeWifi();
                    }
                }
            }
        }
    }

    /**
     * Strictly greater than 70, so a detection at exactly 70% confidence is ignored.
     */
    private boolean isConfident(DetectedActivity DetectedActivity) {
        // only react to confident detections
        return DetectedActivity.getConfidence() > 70;
    }

    private void startScanning(int newValue) {
        // Stored before scheduling, so a later update with the same level does not reschedule.
        lastActivityLevel = newValue;
        DetectHotspotService.scheduleDetection(this, getIntervalForActivity(newValue));
    }

    private int getIntervalForActivity(int newValue) {
        int interval;
        // The values are seconds, since scheduleDetection multiplies them by 1000.
        switch (newValue) {
            case 1: // still
                Logger.debug(TAG, "STILL");
                interval = getResources().getInteger(R.integer.config_still);
                break;
            case 2: // moving
                Logger.debug(TAG, "MOVING");
                interval = getResources().getInteger(R.integer.config_moving);
                break;
            case 3: // moving in vehicle
                // In a vehicle the interval also depends on whether ActivityRecognitionPolicy
                // reports the device as charging.
                if (ActivityRecognitionPolicy.isCharging(this)) {
                    Logger.debug(TAG, "MOVING IN VEHICLE CHARGER");
                    interval = getResources().getInteger(R.integer.config_in_vehicle_charger);
                } else {
                    Logger.debug(TAG, "MOVING IN VEHICLE");
                    interval = getResources().getInteger(R.integer.config_in_vehicle);
                }
                break;
            default:
                // Reached for level 0, which toActivityLevel returns for activity types it does
                // not list.
                Logger.debug(TAG, "DEFAULT");
                interval = getResources().getInteger(R.integer.config_defaultValue);
                break;
        }
        return interval;
    }

    private int toActivityLevel(int value) {
        switch (value) {
            case DetectedActivity.ON_BICYCLE:
            case DetectedActivity.ON_FOOT:
            case DetectedActivity.WALKING:
            case DetectedActivity.RUNNING:
                return 2;
            case DetectedActivity.IN_VEHICLE:
                return 3;
            case DetectedActivity.STILL:
            // UNKNOWN and TILTING count as still, so they can end a moving streak and trigger the
            // moving-to-still handling.
            case DetectedActivity.UNKNOWN:
            case DetectedActivity.TILTING:
                return 1;
        }
        return 0;
    }

    public static void resetActivityLevel() {
        // Clearing both lets the next confident detection, whatever its level, schedule scanning
        // again.
        lastActivityLevel = 0;
        hotspotScanStarted = false;
    }

    public static int getActivityLevel() {
        // WifiScanHelper reads this and connects automatically only at level 1.
        return lastActivityLevel;
    }

}
