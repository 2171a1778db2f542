package com.avast.android.wfinder.core;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.avast.android.wfinder.proto.BaseBroadcastReceiver;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.proto.WifiUtils;
import com.avast.android.wfinder.service.DetectedHotspotService;

/**
 * Handles taps, dismissals and buttons of the app's notifications (WifiNotifications). Intents
 * carry NOTIFICATION_CODE (the notification type), NOTIFICATION_EXTRA_DATA (its extras, e.g. the
 * access point under NOTIFICATION_EXTRA_WIFI) and, for buttons, NOTIFICATION_RESULT.
 */
public class NotificationReceiver extends BaseBroadcastReceiver {

    public static final String ACTION_TAP = "NOTIFICATION_TAP";
    public static final String ACTION_DELETE = "NOTIFICATION_DELETE";
    public static final String ACTION_CONNECT = "NOTIFICATION_CONNECT";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        int code = intent.getIntExtra("NOTIFICATION_CODE", 0);
        Bundle extras = intent.getBundleExtra("NOTIFICATION_EXTRA_DATA");
        WifiAccessPoint ap = extras != null ? (WifiAccessPoint) extras.getSerializable("NOTIFICATION_EXTRA_WIFI") : null;

        if (ACTION_DELETE.equals(action)) {
            // dismissed prompts are counted, so repeated dismissals silence them for a while
            if (ap != null) {
                ServiceLocator2.getService(DetectedHotspotService.class).incrementNotificationCount(ap.getSsid(), code, null);
            }
            return;
        }

        if (ACTION_CONNECT.equals(action) && ap != null && ap.getScanResult() != null) {
            WifiUtils.connectToWifi(ap.getScanResult(), ap.getPassphrase(), true);
        } else {
            openApp(context, action, code, extras, intent.getIntExtra("NOTIFICATION_RESULT", 0));
        }
        if (!ACTION_TAP.equals(action)) {
            // a button's action is the tag its notification was posted under
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(action, 100);
        }
    }

    /**
     * Opens the app's launcher screen with the notification's action, code and extras.
     */
    static void openApp(Context context, String action, int code, Bundle extras, int result) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null) {
            return;
        }
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        launch.putExtra("NOTIFICATION_ACTION", action);
        launch.putExtra("NOTIFICATION_CODE", code);
        launch.putExtra("NOTIFICATION_RESULT", result);
        if (extras != null) {
            launch.putExtra("NOTIFICATION_EXTRA_DATA", extras);
        }
        context.startActivity(launch);
    }
}
