/*
 * Builds, posts and cancels the app's status bar notifications for speed and security checks,
 * device discovery, unsecure connections, offline downloads, promos and share prompts. All notify
 * methods reuse one shared builder: buildNotification resets it and sets the common fields, the
 * caller adjusts it, then builds and posts it. postNotification posts under a string tag with
 * fixed id 100, so each tag holds at most one notification and a repost replaces it. Taps,
 * dismissals and buttons become broadcasts to NotificationReceiver carrying an integer code. Each
 * configure-then-build sequence relies on no other call touching the builder in between.
 */
package com.avast.android.wfinder.proto;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.text.format.DateUtils;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.api.model.SecurityResults;
import com.avast.android.wfinder.core.NotificationReceiver;
import com.avast.android.wfinder.db.model.NotificationRemoveTable;
import com.avast.android.wfinder.service.AppSettings;
import com.avast.android.wfinder.service.DetectedHotspotService;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class WifiNotifications implements Component
{
    /**
     * StartCheck offers a check to the user, Progress shows an indeterminate bar, and Completed
     * reports the result and clears the stored notification state for the network.
     */
    public static enum NotificationState
    {
        StartCheck,
        Progress,
        Completed
    }

    private Context context;
    /**
     * Shared by every notification; buildNotification clears actions, progress, ongoing,
     * auto-cancel and priority each time so settings from an earlier notification do not carry
     * over.
     */
    private android.support.v4.app.NotificationCompat.Builder notificationBuilder;
    private NotificationManager notificationManager;
    /**
     * Resolved once in the constructor: green for completed checks and connect, orange for start,
     * progress and promos, red for infected networks, yellow for vulnerable networks and full
     * storage.
     */
    private int colorGreen;
    private int colorOrange;
    private int colorRed;
    private int colorYellow;

    public WifiNotifications(Context context)
    {
        this.context = context;
        notificationBuilder = new android.support.v4.app.NotificationCompat.Builder(context);
        notificationManager = (NotificationManager) AppContext.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);

        colorGreen = context.getResources().getColor(R.color.notification_bg_green);
        colorOrange = context.getResources().getColor(R.color.notification_bg_orange);
        colorRed = context.getResources().getColor(R.color.notification_bg_red);
        colorYellow = context.getResources().getColor(R.color.notification_bg_yellow);
    }

    /**
     * A speed test counts as stale when it was never verified (last time 0 or less leaves
     * staleness at 0) or is older than one day, for example verified 25 hours ago gives 90,000,000
     * ms, above 86,400,000.
     */
    public static boolean isSpeedTestStale(WifiAccessPoint ap)
    {
        long verifyStaleness = 0;

        // Get last verification time.
        long lastVerified = ap.getLastVerified();

        // We have something, calculate how old it is.
        if (lastVerified > 0) {
            verifyStaleness = System.currentTimeMillis() - lastVerified;
        }

        return (verifyStaleness == 0) || (verifyStaleness > DateUtils.DAY_IN_MILLIS);
    }

    /**
     * Same rule as isSpeedTestStale, but based on the access point's last update time.
     */
    public static boolean isSecurityCheckStale(WifiAccessPoint ap)
    {
        long verifyStaleness = 0;

        // Get last verification time.
        long secrityVerified = ap.getLastUpdate();

        // We have something, calculate how old it is.
        if (secrityVerified > 0) {
            verifyStaleness = System.currentTimeMillis() - secrityVerified;
        }

        return (verifyStaleness == 0) || (verifyStaleness > DateUtils.DAY_IN_MILLIS);
    }

    public void notifySpeedCheck(final NotificationState state)
    {
        // Only the start notification is gated by the user's speed notification setting, with
        // notification type 7.
        if (state == NotificationState.StartCheck && !shouldShowNotification(ServiceLocator2.getService(AppSettings.class)
                .getNotifSpeed(), 7)) {
            return;
        }

        WifiAccessPoint currentWifi = getCurrentWifi();

        // Progress and Completed always go through; StartCheck also needs a known current network
        // whose speed test is stale.
        if (state != NotificationState.StartCheck || (currentWifi != null && isSpeedTestStale(currentWifi))) {
            // A true result from isNotificationSuppressed means the notification may be shown;
            // removal type 2 tracks dismissed speed prompts.
            if (state != NotificationState.StartCheck || isNotificationSuppressed(currentWifi, 2)) {
                // The id 19 or 17 becomes the tap, delete and button code, not the posted
                // notification id, which is always 100.
                showNotification(state, context.getString(R.string.notification_check_speed), context.getString(R.string.notification_completed_speed),
                        context.getString(R.string.notification_testing_speed), state == NotificationState.Completed ? 19 : 17,
                        7, "NOTIFICATION_SPEED");
            }
        }
    }

    /**
     * @return true if notification should be shown, false if suppressed
     */
    private boolean isNotificationSuppressed(final WifiAccessPoint ap, final int type)
    {
        // Backs off after repeated dismissals for this SSID and type: with no record or fewer than
        // 2 removals it returns true, 2 removals need 7 days since the last update and 3 or more
        // need 14. For example 3 removals with the last update 10 days ago returns false. Callers
        // reach this only with a non-null ap, because the StartCheck branch already required one.
        NotificationRemoveTable removeTable = ServiceLocator2.getService(DetectedHotspotService.class).getNotificationRemove(ap.getSsid(), type);
        if (removeTable != null) {
            long diff = System.currentTimeMillis() - removeTable.getUpdateTime();

            int removedCount = removeTable.getRemovedCount();
            if (removedCount >= 3) {
                return diff >= DateUtils.DAY_IN_MILLIS * 14;
            } else if (removedCount >= 2) {
                return diff >= DateUtils.DAY_IN_MILLIS * 7;
            }
        }

        return true;
    }

    public void notifySecurityCheck(final NotificationState state)
    {
        // Gated by the security check setting with notification type 8, again only for StartCheck.
        if (state == NotificationState.StartCheck && !shouldShowNotification(ServiceLocator2.getService(AppSettings.class)
                .getNotifSecurityCheck(), 8)) {
            return;
        }

        WifiAccessPoint currentWifi = getCurrentWifi();

        // Besides a known, stale network, StartCheck also requires that the security scan
        // controller reports the device as not protected.
        if (state != NotificationState.StartCheck
                || (!ServiceLocator2.getService(SecurityScanController.class).isProtected()
                        && currentWifi != null && isSecurityCheckStale(currentWifi))) {
            if (state != NotificationState.StartCheck || isNotificationSuppressed(currentWifi, 1)) {
                showNotification(state, context.getString(R.string.notification_check_security), context.getString(R.string.notification_completed_security),
                        context.getString(R.string.notification_testing_security), state == NotificationState.Completed ? 20 : 18,
                        8, "NOTIFICATION_SECURITY");
            }
        }
    }

    /**
     * StartCheck is ignored, so only progress and completed states are posted, with codes 22 and
     * 23 and type 9.
     */
    public void notifyDiscoveredDevices(NotificationState state, int count)
    {
        if (state == NotificationState.StartCheck) {
            return;
        }

        // The same plural title is passed as both the start and completed text, and only the
        // completed one is used here; showNotification still returns early without a current scan
        // result and access point.
        showNotification(state,
                context.getResources().getQuantityString(R.plurals.discovery_notif_done_title, count, count),
                context.getResources().getQuantityString(R.plurals.discovery_notif_done_title, count, count),
                context.getString(R.string.discovery_notif_in_progress_title),
                state == NotificationState.Completed ? 23 : 22,
                9, "NOTIFICATION_DISCOVERY_DEVICES");
    }

    /**
     * Acts only on the Unsecure state; infected networks get red with code 9, otherwise yellow
     * with code 10, and both carry a button with result code 5.
     */
    public void notifyUnsecureConnection(SecurityResults results)
    {
        ScanResult scanResult = WifiUtils.getCurrentScanResult();
        WifiAccessPoint ap = getCurrentWifi();

        if (scanResult == null || ap == null) {
            return;
        }

        if (results.getSecurityState() == SecurityResults.SecurityState.Unsecure) {
            NotificationData action = new NotificationData(R.string.notification_connected_vpn, R.drawable.icon_notification_action_secure, 5);

            Bundle extras = new Bundle();
            // The access point travels in the tap and delete intents so the receiver knows which
            // network was meant.
            extras.putSerializable("NOTIFICATION_EXTRA_WIFI", ap);

            if (results.isInfected()) {
                buildNotification(context.getString(R.string.notification_connected_infected), ap.getSsid(), "NOTIFICATION_SPEED", extras,
                        9,
                        colorRed, action);
            } else {
                buildNotification(context.getString(R.string.notification_connected_vulnerable), ap.getSsid(), "NOTIFICATION_SPEED",
                        extras,
                        10, colorYellow, action);
            }

            // Posted under its own tag, so cancelConnectedUnsecureNotification removes it
            // independently of the speed and security notifications.
            postNotification("NOTIFICATION_CONNECTED_UNSECURE", notificationBuilder.build());
        }
    }

    /**
     * FirstTime shows only when the current SSID has no stored notification of this type, and
     * returns false when no scan result is available; EveryTime always shows; any other mode
     * returns false.
     */
    public boolean shouldShowNotification(AppSettings.NotificationSettings.SpeedMode mode, int notificationType)
    {
        boolean showNotification = false;

        if (mode == AppSettings.NotificationSettings.SpeedMode.FirstTime) {
            ScanResult result = WifiUtils.getCurrentScanResult();

            if (result != null) {
                // Scan result SSIDs can carry quotes, so they are stripped before the lookup by
                // SSID.
                String ssid = WifiUtils.unquoteSsid(result.SSID);

                showNotification = !ServiceLocator2.getService(DetectedHotspotService.class).hasNotification(ssid,
                        notificationType);
            }
        } else if (mode == AppSettings.NotificationSettings.SpeedMode.EveryTime) {
            showNotification = true;
        }

        return showNotification;
    }

    private void showNotification(NotificationState state, String start, String completed, String progress, int id, int type, String tag)
    {
        ScanResult result = WifiUtils.getCurrentScanResult();
        WifiAccessPoint ap = getCurrentWifi();

        // Even after a caller's gates pass, nothing is posted unless both the current scan result
        // and the stored access point exist.
        if (result == null || ap == null) {
            return;
        }

        String title;
        String text;
        boolean showPermanentNotif;

        switch (state) {
            case StartCheck:
                // Start and Completed show the network name as title with the message below;
                // Progress shows only the progress title with empty text.
                title = ap.getSsid();
                text = start;
                showPermanentNotif = true;
                break;

            case Progress:
                title = progress;
                text = "";
                showPermanentNotif = false;
                break;

            case Completed:
                title = ap.getSsid();
                text = completed;
                showPermanentNotif = false;
                // Completing a check clears the stored notification state for this SSID and type.
                ServiceLocator2.getService(DetectedHotspotService.class).clearNotificationState(ap.getSsid(), type, null);
                break;

            default:
                throw new IllegalStateException("state");
        }

        int color = state == NotificationState.Completed ? colorGreen : colorOrange;

        Bundle extras = new Bundle();
        extras.putSerializable("NOTIFICATION_EXTRA_WIFI", ap);

        // Only the start notification gets the customize button.
        if (showPermanentNotif) {
            buildNotification(title, text, "NOTIFICATION_SPEED", extras, id, color, createCustomizeAction());
        } else {
            buildNotification(title, text, "NOTIFICATION_SPEED", extras, id, color);
        }

        // Must follow buildNotification, which sets auto-cancel true; progress notifications stay
        // until replaced.
        notificationBuilder.setAutoCancel(state == NotificationState.StartCheck || state == NotificationState.Completed);
        if (state == NotificationState.Progress) {
            // Indeterminate bar; it must come after buildNotification, which resets the progress
            // to none.
            notificationBuilder.setProgress(0, 0, true);
        }

        postNotification(tag, notificationBuilder.build());
    }

    public void notifyOfflineStorageFull(String iso, final long freeSpace)
    {
        Bundle extras = new Bundle();
        extras.putString("NOTIFICATION_EXTRA_OFFLINE_ISO", iso);

        // Storage action.
        NotificationData action = new NotificationData(R.string.error_notification_offline_storage_action, R
                .drawable.icon_notification_action_check, 1, extras);

        // Build.
        String title = context.getString(R.string.error_notification_offline_storage_title);
        // The free space is converted to megabytes for display in the description.
        String text = context.getString(R.string.error_notification_offline_storage_description, DeviceUtils.bytesToMegabytes
                (freeSpace));
        // The storage button has result code 1 and carries the country ISO in its extras; the body
        // itself uses code 14 with no extras.
        buildNotification(title, text, "NOTIFICATION_OFFLINE_STORAGE", null, 14, colorYellow, action);

        // Must follow buildNotification, which calls setPriority with PRIORITY_DEFAULT.
        notificationBuilder.setPriority(Notification.PRIORITY_MAX);

        // Request code is 1001 + 14 = 1015, the same as the intent buildNotification set, and
        // FLAG_CANCEL_CURRENT replaces that earlier one.
        PendingIntent pending = createTapPendingIntent(14);
        notificationBuilder.setContentIntent(pending);

        // Post it.
        postNotification("NOTIFICATION_OFFLINE", notificationBuilder.build());
    }

    public void notifyUpdatePromo()
    {
        // Code 21, with no extras and no buttons.
        buildNotification(context.getString(R.string.update_promo_notif_title), context.getString(R.string.update_promo_notif_desc),
                "NOTIFICATION_UPDATE_PROMO", null, 21, colorOrange);

        PendingIntent pending = createTapPendingIntent(21);
        notificationBuilder.setContentIntent(pending);

        // Post it.
        postNotification("NOTIFICATION_UPDATE_PROMO", notificationBuilder.build());
    }

    public void notifyDiscoveryPromo()
    {
        AppSettings settings = ServiceLocator2.getService(AppSettings.class);

        String ssid = WifiUtils.getCurrentSsid();
        // Needs a connected SSID and the setting that still allows the discovery promo.
        if (ssid == null || !settings.shouldShowDiscoveryDevice()) {
            return;
        }
        // Shows at most once a week: if it was last shown 3 days ago, now minus 7 days is still
        // before that time, so it returns.
        if (settings.getNotifDiscoveryDeviceTime() != 0 &&
                System.currentTimeMillis() - DateUtils.WEEK_IN_MILLIS <= settings.getNotifDiscoveryDeviceTime()) {
            return;
        }

        buildNotification(context.getString(R.string.discovery_device_promo_title, ssid), context.getString(R.string.discovery_notif_promo_desc),
                "NOTIFICATION_DISCOVERY_DEVICES_PROMO", null, 24, colorOrange);

        // Tap intent code 24 gives request code 1025.
        PendingIntent pending = createTapPendingIntent(24);
        notificationBuilder.setContentIntent(pending);

        // Post it.
        notificationManager.notify("NOTIFICATION_DISCOVERY_DEVICES_PROMO", 100, notificationBuilder.build());

        // Save time.
        settings.setNotifDiscoveryDeviceTime(System.currentTimeMillis());
        // The show time and the show counter are updated only after posting, so skipped calls
        // leave them unchanged.
        ServiceLocator2.getService(AppSettings.class).incrementDiscoveryDeviceShow();

        // Posts directly through the manager, so the permanent-notification setting checked by
        // postNotification does not apply to this promo.
        AnalyticsTracker.trackEvent("NOTIFICATIONS", "Discovery_devices_promo", "Show", null);
    }

    public void notifyOfflineDownloads(List<OfflineDownload> offlineDownloads)
    {
        // Multiple follows the full list size, including downloads already completed.
        boolean multiple = offlineDownloads.size() > 1;
        long size = 0;
        boolean updates = false;
        boolean completed = true;
        int count = 0;
        int completedDownloads = 0;

        long downloadedBytes = 0;
        // Completed downloads are skipped, so sizes, progress, counts and the update flag come
        // only from unfinished ones.
        for (OfflineDownload download : offlineDownloads) {
            if (download.isCompleted()) {
                completedDownloads++;
                continue;
            }

            // Completed only when every unfinished download is ready.
            if (!download.isReady()) {
                // One unfinished download that is not ready keeps the whole notification in the
                // downloading state.
                completed = false;
            }
            updates |= !download.isUpToDate();
            size += download.getSize();
            downloadedBytes += download.getDownloadedBytes();
            count += download.getCount();
        }

        // An empty list also matches here (0 equals 0), so it cancels the offline notification
        // instead of posting one.
        if (completedDownloads == offlineDownloads.size()) {
            // All downloads finished, avoid problems later...
            cancelOfflineNotification();
            return;
        }

        int action;
        Bundle extras = null;

        // When every unfinished download is ready, code 13 is used and the extras tell the
        // receiver whether any were updates and how many items were fetched.
        if (completed) {
            action = 13;
            extras = new Bundle();
            extras.putBoolean("NOTIFICATION_EXTRA_OFFLINE_UPDATE", updates);
            extras.putInt("NOTIFICATION_EXTRA_OFFLINE_COUNT", count);

            if (multiple) {
                buildNotification(context.getString(R.string.offline_mode_notification_downloaded_title),
                        context.getString(R.string.offline_mode_notification_download_completed), "NOTIFICATION_OFFLINE", null,
                        13, colorOrange);
            } else {
                // Without multiple the list has exactly one entry, and it is unfinished because an
                // all-completed list already returned.
                OfflineDownload download = offlineDownloads.get(0);
                buildNotification(context.getString(R.string.offline_mode_notification_download_title, download.getName()),
                        context.getString(R.string.offline_mode_notification_download_completed), "NOTIFICATION_OFFLINE", null,
                        13, colorOrange);
            }
        } else {
            action = 12;
            // Shows the total size of the unfinished downloads in megabytes with two decimals.
            String text = String.format(Locale.getDefault(), "%1$.2f MB", DeviceUtils.bytesToMegabytes(size));

            if (multiple) {
                buildNotification(context.getString(R.string.offline_mode_notification_downloading_title), text, "NOTIFICATION_OFFLINE", null,
                        12, colorOrange);
            } else {
                OfflineDownload download = offlineDownloads.get(0);
                buildNotification(context.getString(R.string.offline_mode_notification_download_title, download.getName()), text,
                        "NOTIFICATION_OFFLINE", null, 12, colorOrange);
            }

            // A running download stays ongoing and cannot be swiped away or auto-cancelled.
            notificationBuilder.setOngoing(true);
            notificationBuilder.setAutoCancel(false);
            // Percent of bytes fetched across unfinished downloads, for example 30 MB of 120 MB
            // gives 0.25 * 100 = 25.
            notificationBuilder.setProgress(100, (int) (downloadedBytes / (float) size * 100), false);
        }

        // Replaces the intent made by buildNotification with one carrying these extras (null while
        // downloading) under the same code.
        PendingIntent pendingIntent = createPendingIntent(extras, action, "NOTIFICATION_TAP");
        notificationBuilder.setContentIntent(pendingIntent);

        postNotification("NOTIFICATION_OFFLINE", notificationBuilder.build());
    }

    public void notifyConnect(WifiAccessPoint ap)
    {
        Bundle extras = new Bundle();
        extras.putSerializable("NOTIFICATION_EXTRA_WIFI", ap);
        // Code 8 with the customize button; the access point goes in the extras.
        buildNotification(ap.getSsid(), context.getString(R.string.notification_connect), "NOTIFICATION_CONNECT", extras,
                8,
                colorGreen, createCustomizeAction());

        postNotification("NOTIFICATION_CONNECT", notificationBuilder.build());
    }

    public void notifyOfflineUpdate(int updateCount)
    {
        String title;
        String text;

        // The ShepherdHelper flag selects between a plural title with a locale-formatted count and
        // a fixed title and text.
        if (ShepherdHelper.isOfflineUpdateNotifOn()) {
            title = context.getResources().getQuantityString(R.plurals.offline_mode_notification_new_update_b, updateCount,
                    NumberFormat.getNumberInstance().format(updateCount));
            text = context.getString(R.string.offline_mode_notification_new_update_desc_b);
        } else {
            title = context.getString(R.string.offline_mode_notification_new_update);
            text = context.getString(R.string.notification_update_offline);
        }

        buildNotification(title, text, "NOTIFICATION_OFFLINE_UPDATE", null, 15, colorOrange, createCustomizeAction());
        postNotification("NOTIFICATION_OFFLINE_UPDATE", notificationBuilder
                .build());
        AnalyticsTracker.trackEvent("NOTIFICATIONS", "Offline_notification_update_shown", null, null);
    }

    public void checkSharePrompt()
    {
        ScanResult result = WifiUtils.getCurrentScanResult();
        if (result == null) {
            return;
        }

        // Only secured networks lead to a share prompt, and only when the share setting is on.
        boolean isOpen = WifiUtils.isOpenSecurity(result.capabilities);

        if (!isOpen && ServiceLocator2.getService(AppSettings.class).isNotifShare()) {
            // Checks if there is DetectedHotspot in DB.
            ServiceLocator2.getService(DetectedHotspotService.class).checkNotificationPending(WifiUtils.unquoteSsid(result.SSID),
                    new ResultCallback<Boolean>() {
                        @Override
                        public void onResult(Boolean isPrivate)
                        {
                            // The callback shows the prompt only when the service reports the
                            // hotspot as not private.
                            if (isPrivate) {
                                Logger.log("Hotspot not in DB", "Is private/added.");
                            } else {
                                showShareNotification();
                            }
                        }
                    });
        }
    }

    private void showShareNotification()
    {
        WifiAccessPoint ap = getCurrentWifi();

        if (ap != null) {
            String ssid = ap.getSsid();
            // The yes button has result code 3 and carries the access point; the no button has
            // result code 4; both use code 7.
            NotificationData actionSharePositive = new NotificationData(R.string.notification_share_yes,
                    R.drawable.icon_notification_alert_yes, 3, ap);

            NotificationData actionSharePassive = new NotificationData(R.string.notification_share_no,
                    R.drawable.icon_notification_alert_no, 4);

            Bundle extras = new Bundle();
            extras.putSerializable("NOTIFICATION_EXTRA_WIFI", ap);
            buildNotification(context.getString(R.string.notification_share), ssid, "NOTIFICATION_SHARE", extras,
                    7, colorOrange,
                    actionSharePositive, actionSharePassive);

            postNotification("NOTIFICATION_SHARE", notificationBuilder.build());
        }
    }

    private NotificationData createCustomizeAction()
    {
        // Result code 6, opening notification settings from the receiver.
        return new NotificationData(R.string.notification_customize, R.drawable.ic_notification_settings, 6);
    }


    public void cancelConnectNotification()
    {
        // Every cancel uses id 100, matching postNotification, so the tag alone selects the
        // notification.
        notificationManager.cancel("NOTIFICATION_CONNECT", 100);
    }

    public void cancelConnectedUnsecureNotification()
    {
        notificationManager.cancel("NOTIFICATION_CONNECTED_UNSECURE", 100);
    }

    public void cancelSpeedNotification()
    {
        notificationManager.cancel("NOTIFICATION_SPEED", 100);
    }

    public void cancelSecurityNotification()
    {
        notificationManager.cancel("NOTIFICATION_SECURITY", 100);
    }

    public void cancelUpdatePromoNotification()
    {
        notificationManager.cancel("NOTIFICATION_UPDATE_PROMO", 100);
    }

    public void cancelOfflineUpdateNotification()
    {
        notificationManager.cancel("NOTIFICATION_OFFLINE_UPDATE", 100);
    }

    public void cancelShareNotification()
    {
        notificationManager.cancel("NOTIFICATION_SHARE", 100);
    }

    public void cancelOfflineNotification()
    {
        notificationManager.cancel("NOTIFICATION_OFFLINE", 100);
    }

    public void cancelSecurityAlert()
    {
        // Uses the same tag as cancelSecurityNotification.
        notificationManager.cancel("NOTIFICATION_SECURITY", 100);
    }

    public void cancelDiscoveryNotification()
    {
        notificationManager.cancel("NOTIFICATION_DISCOVERY_DEVICES", 100);
    }

    /**
     * Cancels the check, share and connect notifications.
     */
    public void cancelTestNotifications()
    {
        // With the permanent setting on nothing is cancelled, matching postNotification, which
        // posts nothing in that case.
        if (!ServiceLocator2.getService(AppSettings.class).isNotifPermanent()) {
            cancelConnectedUnsecureNotification();
            cancelSecurityNotification();
            cancelSpeedNotification();
            cancelShareNotification();
            cancelConnectNotification();
            cancelSecurityAlert();
        }
    }

    /**
     * Cancels the test notifications along with the update promo and offline ones.
     */
    public void cancelPromoNotifications()
    {
        if (!ServiceLocator2.getService(AppSettings.class).isNotifPermanent()) {
            // cancelTestNotifications checks the same setting again, which is true here.
            cancelTestNotifications();
            cancelUpdatePromoNotification();
            cancelOfflineNotification();
            cancelOfflineUpdateNotification();
        }
    }

    private WifiAccessPoint getCurrentWifi()
    {
        // The current network is the last access point stored as JSON in the settings, not a fresh
        // system query.
        return ServiceLocator2.getService(AppSettings.class).getLastApFromDbJson();
    }

    private void postNotification(String key, Notification notification)
    {
        // With the permanent setting on, every notification posted through here is dropped.
        if (ServiceLocator2.getService(AppSettings.class).isNotifPermanent()) {
            return;
        }

        notificationManager.notify(key, 100, notification);
    }

    /**
     * The type argument is the code sent to NotificationReceiver on tap, delete and button press;
     * action is set only on the button intents.
     */
    private android.support.v4.app.NotificationCompat.Builder buildNotification(CharSequence title, CharSequence text, String action, Bundle extras, int type, int color,
                                                          NotificationData... actions)
    {
        // Without clearing, buttons from earlier notifications would pile up on the shared
        // builder.
        notificationBuilder.mActions.clear();
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setOngoing(false);
        notificationBuilder.setProgress(0, 0, false);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(text);

        notificationBuilder.setSmallIcon(R.drawable.icon_notification_small);

        notificationBuilder.setColor(color);

        // Main intent.
        PendingIntent pendingIntent = createPendingIntent(extras, type, "NOTIFICATION_TAP");
        // Tap intent with request code 1001 + type, for example 1014 for code 13; the delete
        // intent below uses the same request code but a different action, so Android keeps them as
        // separate PendingIntents.
        notificationBuilder.setContentIntent(pendingIntent);

        // Add actions.
        if (actions.length > 0) {
            for (NotificationData actionData : actions) {
                Intent intentButton = new Intent(context, NotificationReceiver.class);
                // The receiver learns which button was pressed from the result code and which
                // notification it came from from the type.
                intentButton.putExtra("NOTIFICATION_RESULT", actionData.resultCode);
                intentButton.putExtra("NOTIFICATION_EXTRA_DATA", actionData.extras);
                intentButton.putExtra("NOTIFICATION_CODE", type);
                intentButton.setAction(action);
                // Request code 1002 + resultCode + type keeps the buttons of one notification
                // apart. FLAG_CANCEL_CURRENT replaces an existing PendingIntent with the same code
                // and intent, so stale extras are not reused.
                PendingIntent buttonPendingIntent = PendingIntent.getBroadcast(context,
                        1002 + actionData.resultCode + type, intentButton,
                        PendingIntent.FLAG_CANCEL_CURRENT);
                notificationBuilder.addAction(actionData.iconResId, context.getString(actionData.textResId), buttonPendingIntent);
            }
        }

        // Set delete action.
        notificationBuilder.setDeleteIntent(createPendingIntent(extras, type, "NOTIFICATION_DELETE"));

        // Resets any higher priority set by an earlier call such as notifyOfflineStorageFull.
        notificationBuilder.setPriority(Notification.PRIORITY_DEFAULT);

        return notificationBuilder;
    }

    private PendingIntent createTapPendingIntent(final int code)
    {
        // Tap intent without extras, used when a caller replaces the content intent after
        // buildNotification.
        return createPendingIntent(null, code, "NOTIFICATION_TAP");
    }

    private PendingIntent createPendingIntent(final Bundle extras, final int code, final String action)
    {
        AppContext appContext = AppContext.getInstance();

        Intent intentTap = new Intent(context, NotificationReceiver.class);
        intentTap.putExtra("NOTIFICATION_EXTRA_DATA", extras);
        intentTap.putExtra("NOTIFICATION_CODE", code);
        intentTap.setAction(action);
        // Request code 1001 + code keeps each notification's intents apart, and
        // FLAG_CANCEL_CURRENT makes new extras replace old ones with the same code and action.
        return PendingIntent.getBroadcast(appContext, 1001 + code, intentTap, PendingIntent.FLAG_CANCEL_CURRENT);
    }
}
