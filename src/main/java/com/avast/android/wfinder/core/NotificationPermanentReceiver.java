/*
 * Routes the permanent notification's intents by action. A dismissal only redraws the
 * notification, a tap opens the screen chosen by the notification's code, and any other action is
 * treated as a button and handed to NotificationReceiver.onButton. The access point, screen
 * starting and offline and launcher helpers also come from NotificationReceiver, so changes there
 * change this notification too.
 */
package com.avast.android.wfinder.core;

import android.content.Context;
import android.content.Intent;

import com.avast.android.wfinder.activity.CaptiveLoginActivity;
import com.avast.android.wfinder.activity.DiscoveryDevicesActivity;
import com.avast.android.wfinder.activity.HotspotDetailActivity;
import com.avast.android.wfinder.activity.SecurityCheckAnimActivity;
import com.avast.android.wfinder.activity.SpeedAnimActivity;
import com.avast.android.wfinder.fragment.CaptiveLoginFragment;
import com.avast.android.wfinder.fragment.ShareFragment;
import com.avast.android.wfinder.proto.BaseBroadcastReceiver;
import com.avast.android.wfinder.proto.PermanentNotification;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.ShareLauncher;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.service.AppSettings;

/**
 * Handles the permanent notification (PermanentNotification): a tap opens the screen its state
 * offers, a button does what NotificationReceiver does for it; a dismissal shows the notification
 * again, because it stays while the permanent mode is on.
 */
public class NotificationPermanentReceiver extends BaseBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Without an action the intent cannot be routed, so it is dropped.
        if (action == null) {
            return;
        }
        if (NotificationReceiver.ACTION_DELETE.equals(action)) {
            // Unlike NotificationReceiver, a dismissal here records nothing and reads no access
            // point; it only reposts the notification.
            ServiceLocator2.getService(PermanentNotification.class).update();
            return;
        }
        // Null when the intent carries no extras bundle or no access point in it, and that null is
        // passed on to the screen or button.
        WifiAccessPoint ap = NotificationReceiver.getAccessPoint(intent.getBundleExtra("NOTIFICATION_EXTRA_DATA"));
        if ("NOTIFICATION_PERMANENT_TAP".equals(action)) {
            openScreen(context, intent.getIntExtra("NOTIFICATION_CODE", 0), ap);
        } else {
            // Unlike NotificationReceiver, no notification is cancelled after the button, so the
            // permanent one stays shown.
            NotificationReceiver.onButton(context, intent.getIntExtra("NOTIFICATION_RESULT", 0), ap);
        }
    }

    /**
     * Opens the screen the notification offers, by the code PermanentNotification posted it with.
     */
    private static void openScreen(Context context, int code, WifiAccessPoint ap) {
        // These codes are PermanentNotification's own and differ from the ones
        // NotificationReceiver reads: here 7 opens the captive login, while there 7 shares an
        // unknown network.
        switch (code) {
            case 13:
                NotificationReceiver.start(context, SpeedAnimActivity.createIntent(context, ap, true));
                break;
            case 6:
            case 15:
            case 18:
                // not yet checked, check running, last check too old
                NotificationReceiver.start(context, SecurityCheckAnimActivity.createIntent(context, ap, true));
                break;
            case 14:
            case 16:
            case 17:
                // finished speed or security check, unsecure network: the network's detail
                NotificationReceiver.start(context, HotspotDetailActivity.createIntent(context, ap, -1));
                break;
            case 7:
                // The empty string is passed as the activity's third argument together with the
                // CONNECT action.
                NotificationReceiver.start(context, CaptiveLoginActivity.createIntent(context, ap, "",
                        CaptiveLoginFragment.CaptiveAction.CONNECT));
                break;
            case 8:
                ShareLauncher.launch(context, true, ap, ShareFragment.ShareType.AddUnknown);
                break;
            case 12:
                ShareLauncher.launch(context, false, ap, ShareFragment.ShareType.Connect);
                break;
            case 11:
                // Recorded before the offline screen opens, so the setting already reads true when
                // that screen starts.
                ServiceLocator2.getService(AppSettings.class).setOfflineUpdateNotifTapped(true);
                // falls through: the offline update opens the offline screen as a download does
            case 19:
            case 20:
                NotificationReceiver.openOffline(context);
                break;
            case 21:
            case 22:
                NotificationReceiver.start(context, DiscoveryDevicesActivity.createIntent(context));
                break;
            // Unknown codes, including 0 when NOTIFICATION_CODE is missing, open the launcher,
            // which then routes through the EULA and promo checks.
            default:
                NotificationReceiver.openApp(context);
        }
    }
}
