/*
 * Routes the app's notification intents by action. A tap opens the screen for the notification's
 * code, and a dismissal of a check prompt counts against that network in DetectedHotspotService.
 * Any other action is a button: onButton runs its result, then the notification tagged with that
 * action is cancelled. The static helpers are shared with NotificationPermanentReceiver, so their
 * behaviour applies to both notifications.
 */
package com.avast.android.wfinder.core;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.avast.android.wfinder.activity.DiscoveryDevicesActivity;
import com.avast.android.wfinder.activity.HotspotDetailActivity;
import com.avast.android.wfinder.activity.NotificationsActivity;
import com.avast.android.wfinder.activity.OfflineModeActivity;
import com.avast.android.wfinder.activity.SecurityCheckAnimActivity;
import com.avast.android.wfinder.activity.SpeedAnimActivity;
import com.avast.android.wfinder.activity.StartActivity;
import com.avast.android.wfinder.activity.UpdatePromoActivity;
import com.avast.android.wfinder.fragment.ShareFragment;
import com.avast.android.wfinder.proto.BaseBroadcastReceiver;
import com.avast.android.wfinder.proto.PackageUtils;
import com.avast.android.wfinder.proto.PlayStoreHelper;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.ShareLauncher;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.service.AppSettings;
import com.avast.android.wfinder.service.DetectedHotspotService;

/**
 * Handles taps, dismissals and buttons of the app's notifications (WifiNotifications). Intents
 * carry NOTIFICATION_CODE (the notification type), NOTIFICATION_EXTRA_DATA (its extras, e.g. the
 * access point under NOTIFICATION_EXTRA_WIFI) and, for buttons, NOTIFICATION_RESULT.
 */
public class NotificationReceiver extends BaseBroadcastReceiver {

    /**
     * The tap and delete actions are fixed names, while a button's action varies because it
     * doubles as its notification's tag.
     */
    public static final String ACTION_TAP = "NOTIFICATION_TAP";
    public static final String ACTION_DELETE = "NOTIFICATION_DELETE";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        // 0 when the extra is missing, which reaches the default case of openScreen and opens the
        // launcher.
        int code = intent.getIntExtra("NOTIFICATION_CODE", 0);
        // Read before the action is checked, because both dismissals and taps need it; it may be
        // null.
        WifiAccessPoint ap = getAccessPoint(intent.getBundleExtra("NOTIFICATION_EXTRA_DATA"));

        if (ACTION_DELETE.equals(action)) {
            // dismissed check prompts (17 speed, 18 security) are counted under the types
            // WifiNotifications reads (2 speed, 1 security), so repeated dismissals silence them
            int type = code == 17 ? 2 : code == 18 ? 1 : 0;
            // The count is kept per SSID, so a dismissal without an access point, or of any other
            // code, is not recorded.
            if (ap != null && type != 0) {
                ServiceLocator2.getService(DetectedHotspotService.class).incrementNotificationCount(ap.getSsid(), type, null);
            }
            return;
        }

        if (ACTION_TAP.equals(action)) {
            // Taps do not cancel anything here.
            openScreen(context, code, ap);
        } else {
            onButton(context, intent.getIntExtra("NOTIFICATION_RESULT", 0), ap);
            // a button's action is the tag its notification was posted under
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(action, 100);
        }
    }

    /**
     * Opens the screen the notification offers, by the code WifiNotifications posted it with.
     */
    private static void openScreen(Context context, int code, WifiAccessPoint ap) {
        // These are WifiNotifications' codes; a missing extra gives 0 and reaches the default
        // case.
        switch (code) {
            case 17:
                start(context, SpeedAnimActivity.createIntent(context, ap, true));
                break;
            case 18:
                start(context, SecurityCheckAnimActivity.createIntent(context, ap, true));
                break;
            case 9:
            case 10:
            case 19:
            case 20:
                // unsecure network, finished speed or security check: the network's detail
                start(context, HotspotDetailActivity.createIntent(context, ap, -1));
                break;
            case 7:
                ShareLauncher.launch(context, true, ap, ShareFragment.ShareType.AddUnknown);
                break;
            case 8:
                ShareLauncher.launch(context, false, ap, ShareFragment.ShareType.Connect);
                break;
            case 15:
                ServiceLocator2.getService(AppSettings.class).setOfflineUpdateNotifTapped(true);
                // falls through: the offline update opens the offline screen as a download does
            case 12:
            case 13:
            case 14:
                openOffline(context);
                break;
            case 21:
                // Starts the promo screen directly, without going through StartActivity's EULA
                // check.
                start(context, new Intent(context, UpdatePromoActivity.class));
                break;
            case 22:
            case 23:
            case 24:
                start(context, DiscoveryDevicesActivity.createIntent(context));
                break;
            default:
                openApp(context);
        }
    }

    /**
     * The buttons of this and of the permanent notification, by the result they carry.
     */
    static void onButton(Context context, int result, WifiAccessPoint ap) {
        // Results without a case, including 0 when NOTIFICATION_RESULT is missing, do nothing.
        switch (result) {
            case 1:
                openOffline(context);
                break;
            case 3:
                ShareLauncher.launch(context, true, ap, ShareFragment.ShareType.AddUnknown);
                break;
            case 5:
                String secureLine = SuiteProduct.SECURELINE.getPackageName();
                // When the package cannot be launched, its Play Store page opens instead.
                if (!PackageUtils.launchAppOrDebug(context, secureLine)) {
                    PlayStoreHelper.openPlayStore(context, secureLine, null);
                }
                break;
            case 6:
                NotificationsActivity.start(context, true);
                break;
        }
    }

    static WifiAccessPoint getAccessPoint(Bundle extras) {
        // getSerializable returns null for a missing key; a value of any other type fails this
        // cast.
        return extras != null ? (WifiAccessPoint) extras.getSerializable("NOTIFICATION_EXTRA_WIFI") : null;
    }

    static void openOffline(Context context) {
        OfflineModeActivity.start(context, true, false, false, true);
    }

    /**
     * Opens the app's launcher screen.
     */
    static void openApp(Context context) {
        // Going through StartActivity keeps its EULA and promo routing for notification taps.
        start(context, new Intent(context, StartActivity.class));
    }

    /**
     * A receiver starts a screen in a new task.
     */
    static void start(Context context, Intent screen) {
        // A receiver's context is not an activity, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK; the flag is added to the caller's intent itself.
        screen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(screen);
    }
}
