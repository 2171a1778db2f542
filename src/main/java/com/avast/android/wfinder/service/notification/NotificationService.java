/*
 * Builds and posts status bar notifications about the current or a nearby Wi-Fi hotspot, and
 * cancels them by tag. Each public show method picks a title, notification code and buttons, then
 * passes them to the eight-argument showNotification. That method fills the one shared
 * NotificationCompat.Builder and attaches broadcast PendingIntents to NotificationReceiver for a
 * tap, for each button and for dismissal. Every notification is posted with the fixed id 100, so
 * only its tag tells it apart, and the clear methods cancel by tag. The share offer is
 * asynchronous: a database lookup callback decides whether showShareNetworkInternal runs at all.
 */
package com.avast.android.wfinder.service.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.wifi.ScanResult;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.api.model.SecurityResults;
import com.avast.android.wfinder.core.NotificationReceiver;
import com.avast.android.wfinder.fragment.MapFragment;
import com.avast.android.wfinder.interfaces.IResultListener;
import com.avast.android.wfinder.service.AppSettings;
import com.avast.android.wfinder.service.DBService;
import com.avast.android.wfinder.proto.SecurityScanController;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.proto.WifiUtils;
import com.avast.android.wfinder.wifi.model.WifiAccessPointItem;

import eu.inmite.android.fw.App;
import eu.inmite.android.fw.DebugLog;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.Component;

/**
 * Shows and clears the app's status bar notifications.
 */
public class NotificationService implements Component {

    private Context mContext;
    /**
     * Reused for every notification, so values set for one notification (actions, large icon,
     * color) stay set unless the next call overwrites or clears them.
     */
    private NotificationCompat.Builder mBuilder;
    private NotificationManager mNotificationManager;
    private int mColorGreen;
    private int mColorOrange;

    public NotificationService(Context context) {
        mContext = context;
        mBuilder = new NotificationCompat.Builder(mContext);
        // The manager comes from the App singleton rather than from the passed context.
        mNotificationManager = (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        // Colors are resolved once here; only the green one is applied, to new-hotspot
        // notifications on Lollipop and later.
        mColorGreen = mContext.getResources().getColor(R.color.notification_green);
        mColorOrange = mContext.getResources().getColor(R.color.notification_orange);
    }

    /**
     * Show the "connected to" notification without security results.
     */
    public void showConnectedTo() {
        // With null results the insecure branch can never be taken, so only the open or secured
        // variant is shown.
        showConnectedTo(null);
    }

    /**
     * Show the "connected to" notification for the current hotspot, warning if the network is unsecure.
     */
    public void showConnectedTo(SecurityResults secData) {
        // Nothing is shown unless both a current scan result and a saved hotspot exist; the SSID
        // shown comes from the saved hotspot, not the scan.
        ScanResult scanData = WifiUtils.getCurrentScanResult();
        // A null secData or any state other than Unsecure counts as not insecure.
        boolean insecure = secData != null && secData.getSecurityState() == SecurityResults.SecurityState.Unsecure;
        WifiAccessPoint hotspot = getSavedHotspot();
        if (scanData != null && hotspot != null) {
            SecurityScanController securityHelper = ServiceLocator2.getService(SecurityScanController.class);
            // VPN state only matters for the non-insecure button; the insecure button ignores it.
            boolean vpnActive = securityHelper.isVpnActive();

            String ssid = hotspot.getSsid();
            // choose the button based on the security state
            NotificationButton hotspotButton;
            if (insecure) {
                hotspotButton = new NotificationButton(R.string.notification_watch, R.drawable.ic_eye, 5);
            } else {
                // Result code 1 when a VPN is active, 2 otherwise. For example, an open hotspot
                // with no VPN gets the insecure-connected label, result code 2, and notification
                // code 6.
                hotspotButton = new NotificationButton(vpnActive ? R.string.notification_connected_secure : R.string.notification_connected_insecure, R.drawable.ic_lock_closed, vpnActive ?
                        1 : 2);
            }
            if (insecure) {

                // Both insecure variants go under the "NOTIFICATION_CONNECTED_UNSECURE" tag, so
                // clearConnected(true) removes them. Only the title and notification code differ:
                // 9 if infected, 10 otherwise.
                if (secData.isInfected()) {
                    showNotification(R.string.notification_connected_title_insecure,
                            ssid,
                            "NOTIFICATION_CONNECTED",
                            "NOTIFICATION_CONNECTED_UNSECURE",
                            true,
                            9,
                            hotspotButton);
                } else {
                    showNotification(R.string.notification_connected_title_insecure_secure_sites_only,
                            ssid,
                            "NOTIFICATION_CONNECTED",
                            "NOTIFICATION_CONNECTED_UNSECURE",
                            true,
                            10,
                            hotspotButton);
                }
            } else if (hotspot.isOpen()) {
                // Open and secured hotspots share tag, action and code 6; only the title differs.
                showNotification(R.string.notification_connected_title_open,
                        ssid,
                        "NOTIFICATION_CONNECTED",
                        "NOTIFICATION_CONNECTED",
                        true,
                        6,
                        hotspotButton);
            } else {
                showNotification(R.string.notification_connected_title_secured,
                        ssid,
                        "NOTIFICATION_CONNECTED",
                        "NOTIFICATION_CONNECTED",
                        true,
                        6,
                        hotspotButton);
            }
        }
    }

    /**
     * Offer connecting to the given hotspot.
     */
    public void showConnectTo(final WifiAccessPointItem hotspot) {
        // Result code 1 with the hotspot item as extra data. The "NOTIFICATION_CONNECT" action
        // keeps this PendingIntent apart from the VPN button, which also uses code 1 but with
        // another action.
        NotificationButton connectButton = new NotificationButton(R.string.notification_connect,
                2130837706, 1, hotspot);

        String ssid = hotspot.getSsid();

        // Passing false for showCurrentDetailOnClick gives this offer the new-hotspot styling.
        // Passing the item as apData puts it into the tap intent. Both branches use tag
        // "NOTIFICATION_CONNECT", which clearConnectTo cancels.
        if (hotspot.isOpenWifi()) {
            showNotification(R.string.notification_connect_title_open,
                    ssid,
                    "NOTIFICATION_CONNECT",
                    "NOTIFICATION_CONNECT",
                    false,
                    hotspot,
                    8,
                    connectButton);
        } else {
            showNotification(R.string.notification_connect_title_secured,
                    ssid,
                    "NOTIFICATION_CONNECT",
                    "NOTIFICATION_CONNECT",
                    false,
                    hotspot,
                    8,
                    connectButton);
        }
    }

    /**
     * Ask to share the currently connected protected network unless it is private or already added.
     */
    public void showShareNetwork() {
        ScanResult scanData = WifiUtils.getCurrentScanResult();
        // Only networks whose capabilities are not open are offered for sharing; no scan result
        // means nothing happens.
        if (scanData != null && !WifiUtils.isOpenSecurity(scanData.capabilities)) {
            // The lookup is asynchronous, so the notification, if any, appears after this method
            // returns.
            ServiceLocator2.getService(DBService.class).isPrivateOrAddedNotificationItem(WifiUtils.unquoteSsid(scanData.SSID), new IResultListener<Boolean>() {
                @Override
                public void onResult(Boolean data) {
                    // True means the network is private or already added, so the notification is
                    // skipped and only a log line is written.
                    if (data){
                        DebugLog.v("Hotspot not in DB", "Is private/added.");
                    } else {
                        showShareNetworkInternal();
                    }
                }
            });
        }
    }

    /**
     * Two button share network notification - internal
     */
    private void showShareNetworkInternal() {
        // The saved hotspot is read again when the callback runs, and nothing is shown if it is
        // null by then.
        WifiAccessPoint hotspot = getSavedHotspot();
        if (hotspot != null) {
            String ssid = hotspot.getSsid();

            // "Yes" returns code 3 and carries the hotspot; "No" returns code 4 with null extra
            // data. Both use action "NOTIFICATION_SHARE" and notification code 7.
            NotificationButton buttonYes = new NotificationButton(R.string.notification_share_yes, R.drawable.ic_wifi_plus, 3, hotspot);
            NotificationButton buttonNo = new NotificationButton(R.string.notification_share_no, R.drawable.ic_wifi_x, 4);
            // The tag argument is "NOTIFICATION_CONNECTED", so this offer takes the same slot as a
            // non-insecure connected notification and replaces it.
            showNotification(R.string.notification_share_title,
                    ssid,
                    "NOTIFICATION_SHARE",
                    "NOTIFICATION_CONNECTED",
                    true,
                    7,
                    buttonYes,
                    buttonNo);
        }
    }

    /**
     * Remove "Connect to" notification
     */
    public void clearConnectTo() {
        mNotificationManager.cancel("NOTIFICATION_CONNECT", 100);
    }

    /**
     * Remove "Connected to" notification
     */
    public void clearConnected(boolean insecure) {
        // The tag must match the one used when posting: "NOTIFICATION_CONNECTED" for the open and
        // secured variants, "NOTIFICATION_CONNECTED_UNSECURE" for the insecure ones.
        if (!insecure) {
            mNotificationManager.cancel("NOTIFICATION_CONNECTED", 100);
        } else {
            mNotificationManager.cancel("NOTIFICATION_CONNECTED_UNSECURE", 100);
        }
    }

    /**
     * Remove both "Connected to" notifications
     */
    public void clearConnected() {
        clearConnected(false);
        clearConnected(true);
    }

    /**
     * Remove the share network notification
     */
    public void clearShare() {
        mNotificationManager.cancel("NOTIFICATION_SHARE", 100);
    }

    /**
     * Removes all notifications.
     */
    public void clearAll() {
        // NotificationManager.cancelAll removes every notification this app has posted, not only
        // the tags used here.
        mNotificationManager.cancelAll();
    }

    /**
     * @return the last DB hotspot kept in app settings, may be null
     */
    private WifiAccessPoint getSavedHotspot() {
        // Callers treat a null result as "nothing to show" and return without posting.
        AppSettings appSettingsService = ServiceLocator2.getService(AppSettings.class);
        return appSettingsService.getLastApFromDbJson();
    }

    /**
     * Passes null apData, so the tap intent carries no hotspot item.
     */
    private void showNotification(int title, CharSequence message, String intentAction, String notificationTag, boolean showCurrentDetailOnClick, int notificationCode, NotificationButton... buttons) {
        showNotification(title, message, intentAction, notificationTag, showCurrentDetailOnClick, null, notificationCode, buttons);
    }

    /**
     * Show notification in status bar
     * @param title          message title string id
     * @param message        message content
     * @param intentAction   action of the broadcasts sent by the buttons
     * @param notificationTag tag to use in notification manager. Used to clear particular notification.
     * @param showCurrentDetailOnClick Should tapping the notification show details for wifi connected to
     * @param apData         The data hotspot the notification describes
     * @param notificationCode code of the notification passed to the receiver
     * @param buttons        Buttons to show on notification
     */
    private void showNotification(int title, CharSequence message, String intentAction, String notificationTag, boolean showCurrentDetailOnClick, WifiAccessPointItem apData, int notificationCode, NotificationButton... buttons) {

        // drop actions left from the previous notification
        mBuilder.mActions.clear();

        final int code = notificationCode;

        mBuilder.setContentTitle(mContext.getString(title));
        mBuilder.setContentText(message);
        mBuilder.setSmallIcon(R.drawable.ic_notification);
        // Transparent is the default accent; the new-hotspot branch below sets green on Lollipop
        // and later.
        mBuilder.setColor(Color.TRANSPARENT);
        // Tapping shows the current hotspot's detail panel for connected and share notifications,
        // and no panel for connect offers.
        mBuilder.setContentIntent(getMapPendingIntent(apData, showCurrentDetailOnClick ?
                MapFragment.DetailPanelState.SHOW_CURRENT_DETAIL : MapFragment.DetailPanelState.NONE, code));

        if (buttons.length > 0) {
            Intent intent;
            for (NotificationButton button : buttons) {
                intent = new Intent(mContext, NotificationReceiver.class);
                // A PendingIntent's identity is its request code plus the intent's action and
                // component, not its extras. FLAG_CANCEL_CURRENT therefore replaces an older
                // intent with the same result code and action, so the extras are always fresh. For
                // example, result code 3 gives request code 1005.
                intent.putExtra("NOTIFICATION_RESULT", button.resultCode);
                intent.putExtra("NOTIFICATION_EXTRA_DATA", button.extraData);
                // Lets the receiver tell which notification the pressed button belongs to.
                intent.putExtra("NOTIFICATION_CODE", code);
                intent.setAction(intentAction);
                mBuilder.addAction(button.icon, mContext.getString(button.text), PendingIntent.getBroadcast(mContext, button.resultCode + 1002, intent, PendingIntent.FLAG_CANCEL_CURRENT));
            }
        }

        Intent intent = new Intent(mContext, NotificationReceiver.class);
        intent.putExtra("NOTIFICATION_CODE", notificationCode);
        intent.setAction("NOTIFICATION_DELETE");
        // Fired when the user dismisses the notification; it carries only the notification code.
        // Request code 1002 sits below every button's code, since result codes 1 to 5 give 1003 to
        // 1007.
        mBuilder.setDeleteIntent(PendingIntent.getBroadcast(mContext, 1002, intent, PendingIntent.FLAG_CANCEL_CURRENT));

        // Notifications about the connected hotspot get the blue large icon. Connect offers drop
        // the large icon and use the green accent on Lollipop and later, and use the other large
        // icon on older versions.
        if (showCurrentDetailOnClick) {
            mBuilder.setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_notification_blue_large));
        } else { // new hotspot
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setLargeIcon(null);
                mBuilder.setColor(mColorGreen);
            } else {
                mBuilder.setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_notification_large));
            }
        }
        // Posting with a tag already in use replaces that notification, because the id is always
        // 100.
        mNotificationManager.notify(notificationTag, 100, mBuilder.build());
    }

    private PendingIntent getMapPendingIntent(WifiAccessPointItem apData, MapFragment.DetailPanelState detailState, int notificationCode) {
        App app = App.getInstance();
        Intent intent = new Intent(mContext, NotificationReceiver.class);
        // Here "NOTIFICATION_RESULT" carries the hotspot item (null unless showConnectTo supplied
        // it), while button intents use the same key for an int. The "NOTIFICATION_TAP" action
        // tells them apart.
        intent.putExtra("NOTIFICATION_RESULT", apData);
        intent.putExtra("NOTIFICATION_EXTRA_DATA_STATE", detailState);
        intent.putExtra("NOTIFICATION_CODE", notificationCode);
        intent.setAction("NOTIFICATION_TAP");
        // Request code 1001 plus the panel state's ordinal gives each state its own PendingIntent.
        // FLAG_UPDATE_CURRENT then overwrites the extras, so an older notification still showing
        // with the same state delivers the newest extras when tapped.
        return PendingIntent.getBroadcast(app, 1001 + detailState.ordinal(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
