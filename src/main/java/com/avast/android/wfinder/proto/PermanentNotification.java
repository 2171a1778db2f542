/*
 * Keeps one ongoing status-bar notification in step with the Wi-Fi connection and with app
 * activity. Most setters record a NotificationState plus related data (connecting SSID,
 * captive-portal SSID, pending access point, device count) and then call update(). update() picks
 * a title, text, color, tap action and optional buttons from the connection, the selected access
 * point and the settings. Every shown notification is built by buildNotification, which resets and
 * refills one shared NotificationCompat.Builder, and is posted by postNotification under a fixed
 * tag and id, so each new state replaces the previous one. Taps, dismissals and button presses
 * arrive as broadcasts at NotificationPermanentReceiver, carrying an action string and a
 * NOTIFICATION_CODE.
 */
package com.avast.android.wfinder.proto;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.api.model.SecurityResults;
import com.avast.android.wfinder.core.NotificationPermanentReceiver;
import com.avast.android.wfinder.service.AppSettings;
import com.avast.android.wfinder.service.OfflineUpdateChecker;
import com.avast.android.wfinder.statistics.scanner.WifiScanHelper;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * This class decides when to show the permanent notification around the application.
 */
public class PermanentNotification implements Component {

    /**
     * Used with the tag "NOTIFICATION_PERMANENT_TAG" in both notify and cancel, so every state
     * overwrites the same notification. It is also the base that buildNotification and
     * createTapIntent add notification codes to when they derive PendingIntent request codes.
     */
    private static final int NOTIFICATION_ID = 1013;

    /**
     * The RC_ values, like the bare numbers passed in update(), are sent to the receiver as
     * NOTIFICATION_CODE and also offset the PendingIntent request codes.
     */
    private static final int RC_NOTIFICATION_CONNECTED_UNSECURE = 5;

    private static final int RC_NOTIFICATION_CONNECTED_SECURITY = 7;

    private static final int RC_NOTIFICATION_SHOW_SPEED = 10;

    private static final int RC_NOTIFICATION_OFFLINE_UPDATE = 11;

    private static final int RC_NOTIFICATION_STARTING_IMMEDIATE = 12;

    private static final int RC_NOTIFICATION_FINISHED_IMMEDIATE = 14;

    private static final int RC_NOTIFICATION_SECURITY_CHECK = 15;

    private static final int RC_NOTIFICATION_OFFLINE_DOWNLOADING = 19;

    private static final int RC_NOTIFICATION_OFFLINE_DOWNLOADED = 20;

    private static final int RC_DISCOVERY = 21;

    private static final int RC_DISCOVERY_FINISHED = 22;

    /**
     * Set by setDiscoveryRunning and read only when the DISCOVERY_DEVICE_COMPLETED text is
     * pluralised.
     */
    private int discoveredDeviceCount;

    /**
     * Every state except DEFAULT makes update() show a fixed message, but only while connected to
     * the selected access point. DEFAULT runs the priority chain of checks in update().
     */
    public enum NotificationState {
        DEFAULT,
        SECURITY_CHECK_RUNNING,
        SECURITY_CHECK_COMPLETED,
        SPEED_CHECK_RUNNING,
        SPEED_CHECK_COMPLETED,
        SHARING_RUNNING,
        OFFLINE_DOWNLOADING,
        CONNECTING,
        DISCOVERY_DEVICE_COMPLETED,
        DISCOVERY_DEVICE_RUNNING

    }

    /**
     * Starts as DEFAULT and changes through the setters. update() resets it to DEFAULT in every
     * disconnected branch except the connecting one, so a running state left over from a lost
     * connection is not shown again later.
     */
    private NotificationState mState;

    private Context mContext;

    private NotificationManager mNotificationManager;

    /**
     * Holds the SSID that was current when a captive portal was reported. It matches in update()
     * only while the device is still on that same SSID, so switching networks hides the
     * captive-portal message without clearing this field.
     */
    private String mCaptivePortalSsid;

    /**
     * When non-empty, and Wi-Fi is on but not connected, update() shows a "connecting"
     * notification for this SSID.
     */
    private String mConnectingSsid;

    /**
     * Each color is resolved once in the constructor and passed to setColor on every build.
     */
    private int mColorGreen;

    private int mColorOrange;

    private int mColorRed;

    private int mColorOff;

    private int mColorVulnerable;

    private int mColorYellow;

    /**
     * Shared by every show path. Its actions, progress and intents carry over between calls unless
     * buildNotification resets them, so that method must run before any extra builder tweaks.
     */
    private NotificationCompat.Builder mBuilder;

    /**
     * An access point to offer for connection when Wi-Fi is on, nothing is connected and no
     * connecting SSID is set.
     */
    private WifiAccessPoint pendingWifi;

    /**
     * Ensures the HotspotListener is registered only once. It is never reset here, so the listener
     * stays for the lifetime of this object.
     */
    private boolean mListeningForWifiChanges;

    /**
     * Constructor.
     *
     * @param context  The context of the caller.
     */
    public PermanentNotification(Context context) {
        mContext = context;
        mState = NotificationState.DEFAULT;

        // Only the builder uses the caller's context. The system service and the colors are taken
        // from AppContext.getInstance().
        mBuilder = new NotificationCompat.Builder(context);
        mNotificationManager = (NotificationManager) AppContext.getInstance()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        mColorGreen = AndroidCompat.getColorCompat(AppContext.getInstance(), R.color.notification_bg_green);
        mColorOrange = AndroidCompat.getColorCompat(AppContext.getInstance(), R.color.notification_bg_orange);
        mColorVulnerable = AndroidCompat
                .getColorCompat(AppContext.getInstance(), R.color.notification_bg_vulnerable);
        mColorRed = AndroidCompat.getColorCompat(AppContext.getInstance(), R.color.notification_bg_red);
        mColorYellow = AndroidCompat.getColorCompat(AppContext.getInstance(), R.color.notification_bg_yellow);
        mColorOff = AndroidCompat.getColorCompat(AppContext.getInstance(), R.color.notif_permanent_off);
    }


    /**
     * Finds a proper permanent notification for current state.
     */
    public void update() {
        // With the permanent-notification setting off, any posted notification is removed and
        // nothing is built. postNotification checks the same setting again for paths that skip
        // update().
        if (!ServiceLocator2.getService(AppSettings.class).isNotifPermanent()) {
            cancelNotification();
            return;
        }

        if (WifiUtils.isNetworkConnected()) {
            String ssid = WifiUtils.getCurrentSsid();
            WifiAccessPoint currentAp = ServiceLocator2.getService(HotspotManager.class)
                    .getSelected();
            // Per-AP details are shown only when HotspotManager's selection is the network
            // actually connected. Otherwise the else branch shows a generic notice and waits for
            // hotspot results.
            if (currentAp != null && currentAp.getSsid().equals(ssid)) {

                // The connected access point travels in the tap and delete intents so the receiver
                // knows which network the notification refers to.
                Bundle data = new Bundle();
                data.putSerializable("NOTIFICATION_EXTRA_WIFI",
                        currentAp);
                // Transient states (checks, discovery, sharing, connecting) take precedence. Only
                // DEFAULT evaluates the access point's security and sharing status.
                switch (mState) {
                    case SECURITY_CHECK_RUNNING:
                        showOngoingNotification(
                                mContext.getString(R.string.security_check_animation_description),
                                "",
                                "NOTIFICATION_SECURITY", data,
                                RC_NOTIFICATION_SECURITY_CHECK,
                                mColorOrange);
                        break;
                    case SECURITY_CHECK_COMPLETED:
                        showNotification(ssid,
                                mContext.getString(R.string.notification_completed_security),
                                "NOTIFICATION_SECURITY",
                                data,
                                16, mColorGreen);
                        break;
                    case SPEED_CHECK_RUNNING:
                        showOngoingNotification(
                                mContext.getString(R.string.notification_testing_speed),
                                "",
                                "NOTIFICATION_SPEED", data,
                                13,
                                mColorOrange);
                        break;
                    case SPEED_CHECK_COMPLETED:
                        showNotification(ssid,
                                mContext.getString(R.string.notification_completed_speed),
                                "NOTIFICATION_SPEED", data,
                                RC_NOTIFICATION_FINISHED_IMMEDIATE, mColorGreen);
                        break;
                    case DISCOVERY_DEVICE_RUNNING:
                        showOngoingNotification(
                                mContext.getString(R.string.discovery_notif_in_progress_title),
                                "",
                                "DISCOVERY_DEVICES", data,
                                RC_DISCOVERY,
                                mColorOrange);
                        break;
                    case DISCOVERY_DEVICE_COMPLETED:
                        showNotification(ssid,
                                mContext.getResources()
                                        .getQuantityString(R.plurals.discovery_notif_done_title,
                                                discoveredDeviceCount,
                                                discoveredDeviceCount),
                                "DISCOVERY_DEVICES", data,
                                RC_DISCOVERY_FINISHED, mColorGreen);
                        break;
                    case SHARING_RUNNING:
                        showNotification(ssid,
                                mContext.getString(R.string.notification_sharing_wifi),
                                "NOTIFICATION_CONNECTED_UNSECURE", data,
                                10,
                                mColorOrange);
                        break;
                    case CONNECTING:
                        // CONNECTING shows a plain connected notice at minimum priority with no
                        // extras, once the connection has actually come up.
                        showNotificationWithFlags(ssid,
                                mContext.getString(R.string.aroundme_header_connected),
                                "NOTIFICATION_CONNECTED_UNSECURE",
                                null,
                                RC_NOTIFICATION_SHOW_SPEED, mColorOrange,
                                NotificationCompat.PRIORITY_MIN);
                        break;
                    // While offline maps download, update() leaves the progress notification from
                    // showOfflineDownloadProgress untouched instead of overwriting it.
                    case OFFLINE_DOWNLOADING:
                        break;
                    case DEFAULT:
                    default:
                        // Read up front because the offline-update branch below needs the count
                        // for both its test and its plural text.
                        int count = ServiceLocator2.getService(mContext, AppSettings.class).getOfflineUpdateCount();
                        SecurityResults results = currentAp.getSecurityResults();
                        // The first matching branch wins. Unsecure results with no protection come
                        // first and offer a VPN button with result code 5, shown in red when the
                        // results report infection and in the vulnerable color otherwise.
                        if (results != null && results.getSecurityState() == SecurityResults.SecurityState.Unsecure && !ServiceLocator2.getService(SecurityScanController.class).isProtected()) {
                            NotificationData vpnData = new NotificationData(R.string.notification_connected_vpn, R.drawable.icon_notification_action_secure,
                                    5);
                            if (results.isInfected()) {
                                showNotification(mContext.getString(R.string.notification_connected_infected), ssid, "NOTIFICATION_SECURITY",
                                        data, 17, mColorRed, vpnData);
                            } else {
                                showNotification(mContext.getString(R.string.hotspot_detail_check_vulnerable), ssid,
                                        "NOTIFICATION_SECURITY", data,
                                        17, mColorVulnerable, vpnData);
                            }
                        } else if (ssid.equals(mCaptivePortalSsid)) {
                            showNotification(WifiUtils.getCurrentSsid(),
                                    mContext.getString(R.string.notification_captive_portal_desc),
                                    "NOTIFICATION_CONNECTED_UNSECURE", data,
                                    RC_NOTIFICATION_CONNECTED_SECURITY, mColorOrange);
                        } else if (results != null && results.getLastSecurityCheckTimestamp() > 0 &&
                                System.currentTimeMillis() - AlarmManager.INTERVAL_DAY * 30 > results.getLastSecurityCheckTimestamp()) {
                            int days =
                                    (int) TimeUnit.MILLISECONDS.toDays(
                                            System.currentTimeMillis() - results
                                                    .getLastSecurityCheckTimestamp());
                            showNotification(ssid,
                                    mContext.getResources().getQuantityString(
                                            R.plurals.notification_security_check_desc, days, days),
                                    "NOTIFICATION_SECURITY",
                                    data,
                                    18, mColorYellow);

                        } else if (OfflineUpdateChecker.isUpdateWorthwhile(count) && !ServiceLocator2.getService(AppSettings.class).isOfflineUpdateNotifTapped()) {
                            showNotification(
                                    mContext.getResources().getQuantityString(
                                            R.plurals.offline_mode_notification_new_update_b, count,
                                            NumberFormat.getNumberInstance().format(count)),
                                    mContext.getString(
                                            R.string.offline_mode_notification_new_update_desc_b),
                                    "NOTIFICATION_OFFLINE_UPDATE",
                                    null,
                                    RC_NOTIFICATION_OFFLINE_UPDATE, mColorOrange
                            );
                        } else if (currentAp.getSecurityState()
                                == SecurityResults.SecurityState.NotChecked
                                && !currentAp.getSsid().equals(
                                ServiceLocator2.getService(AppSettings.class)
                                        .getNewWifiSecurityCheckSsid())) {
                            showNotification(ssid,
                                    mContext.getString(R.string.notification_connected_desc),
                                    "NOTIFICATION_CONNECTED_UNSECURE", data,
                                    6, mColorOrange);
                        } else if (!currentAp.hasCustomName() && !currentAp.isShared() && !currentAp.isHiddenFromUser() && !currentAp.isOpen()) {
                            NotificationData yesData = new NotificationData(R.string.notification_share_yes,
                                    R.drawable.icon_notification_alert_yes,
                                    3, currentAp);

                            NotificationData noData = new NotificationData(R.string.notification_share_no,
                                    R.drawable.icon_notification_alert_no,
                                    4, currentAp);

                            showNotification(mContext.getString(R.string.notification_share_new_wifi), ssid,
                                    "NOTIFICATION_SHARE", data,
                                            8,
                                            mColorOrange, yesData, noData);

                        } else if (currentAp.isVerifiedInternet()) {
                            showNotificationWithFlags(ssid,
                                    mContext.getString(R.string.aroundme_header_connected),
                                    "NOTIFICATION_CONNECTED_UNSECURE", data, 9,
                                    mColorOrange, NotificationCompat.PRIORITY_MIN);
                        } else {
                            showNotificationWithFlags(ssid,
                                    mContext.getString(R.string.aroundme_header_connected),
                                    "NOTIFICATION_CONNECTED_UNSECURE", data, RC_NOTIFICATION_CONNECTED_UNSECURE,
                                    mColorOrange, NotificationCompat.PRIORITY_MIN);
                        }
                }
            } else {
                // Registers for hotspot results so that update() runs again once HotspotManager
                // selects the connected network.
                listenForWifiChanges();
                showNotificationWithFlags(ssid,
                        mContext.getString(R.string.aroundme_header_connected),
                        "NOTIFICATION_CONNECTED_UNSECURE", null,
                        RC_NOTIFICATION_CONNECTED_UNSECURE, mColorOrange, NotificationCompat.PRIORITY_MIN);
            }
        } else {
            if (!WifiUtils.isWifiEnabled2()) {
                // Turning Wi-Fi off discards any running state so it does not reappear when Wi-Fi
                // comes back.
                mState = NotificationState.DEFAULT;
                showNotificationWithFlags(
                        mContext.getString(R.string.notification_wiif_is_turned_off),
                        mContext.getString(R.string.notification_wiif_is_turned_off_desc),
                        "NOTIFICATION_WIFI_IS_OFF",
                        null, 3, mColorOff,
                        NotificationCompat.PRIORITY_MIN);
            } else if (!TextUtils.isEmpty(mConnectingSsid)){
                showNotification(
                        mConnectingSsid,
                        mContext.getString(R.string.connect_anim_connecting),
                        "NOTIFICATION_CONNECTING",
                        null,
                        RC_NOTIFICATION_SHOW_SPEED, mColorOrange);
            } else if (pendingWifi != null && !pendingWifi.getSsid().equals(
                    ServiceLocator2.getService(AppSettings.class).getProximityAlertSsid())) {
                mState = NotificationState.DEFAULT;
                Bundle data = new Bundle();
                data.putSerializable("NOTIFICATION_EXTRA_WIFI",
                        pendingWifi);

                // Only results that pass filterScanResults count toward the "networks in range"
                // text.
                int count = filterScanResults(ServiceLocator2
                        .getService(WifiScanHelper.class).getScanResults2()).size();

                showNotification(
                        mContext.getString(R.string.notification_connect),
                        mContext.getResources().getQuantityString(
                                R.plurals.notification_not_connected_title,
                                count, count),
                        "NOTIFICATION_CONNECT",
                        data,
                        RC_NOTIFICATION_STARTING_IMMEDIATE, mColorGreen);
            } else {
                mState = NotificationState.DEFAULT;
                int count = filterScanResults(ServiceLocator2.getService(WifiScanHelper.class)
                        .getScanResults2()).size();
                showNotificationWithFlags(
                        mContext.getString(R.string.notification_not_connected_desc),
                        mContext.getResources()
                                .getQuantityString(R.plurals.notification_not_connected_title,
                                        count,
                                        count),
                        "NOTIFICATION_WIFI_IN_RANGE_CODE",
                        null, 4, mColorGreen,
                        count == 0 ? NotificationCompat.PRIORITY_MIN : 0);
            }
        }
    }

    /**
     * Builds a new list, leaving the input unchanged, that keeps only results for which
     * WifiUtils.calculateLevel with 4 levels returns non-zero. An empty input gives an empty list
     * and a count of 0.
     */
    private List<ScanResult> filterScanResults(List<ScanResult> scanResults) {
        ArrayList<ScanResult> filteredResults = new ArrayList<ScanResult>();
        for (ScanResult scanResult : scanResults) {
            if (WifiUtils.calculateLevel(scanResult.level, 4) != 0) {
                filteredResults.add(scanResult);
            }
        }

        return filteredResults;
    }

    /**
     * Listens for Wi-Fi connection changes and update the permanent notification accordingly.
     */
    private void listenForWifiChanges() {
        // Repeated calls from update() while connected to an unselected network would otherwise
        // add a new listener every time.
        if (mListeningForWifiChanges) {
            return;
        }
        mListeningForWifiChanges = true;
        ServiceLocator2.getService(HotspotManager.class)
                .addListener(new HotspotListener() {
                    @Override
                    public void onHotspotResult(HotspotManager.HotspotSource hotspotSource) {
                        update();
                    }

                    @Override
                    public void onHotspotResultWithFlag(HotspotManager.HotspotSource hotspotSource, boolean hasSharedWifi) {
                        update();
                    }

                    @Override
                    public void onHotspotListResult(List<MapMarkerData> markers) {
                    }

                    @Override
                    public void onHotspotListLoaded(List<WifiAccessPoint> wifiAccessPoints) {
                    }
                });
    }

    /**
     * Passing true captures the SSID that is current at this moment, and passing false clears it.
     * The state is reset so the DEFAULT chain can show or drop the captive-portal message.
     */
    public void setCaptivePortal(boolean captivePortal) {
        mCaptivePortalSsid = captivePortal ? WifiUtils.getCurrentSsid() : null;
        mState = NotificationState.DEFAULT;
        update();
    }

    /**
     * Passing false moves to the completed state rather than to DEFAULT, so the completion message
     * stays until another setter or resetState changes the state.
     */
    public void setSecurityCheckRunning(boolean securityCheckRunning) {
        mState = securityCheckRunning
                ? NotificationState.SECURITY_CHECK_RUNNING
                : NotificationState.SECURITY_CHECK_COMPLETED;
        update();
    }

    public void setSpeedCheckRunning(boolean speedCheckRunning) {
        mState = speedCheckRunning
                ? NotificationState.SPEED_CHECK_RUNNING
                : NotificationState.SPEED_CHECK_COMPLETED;
        update();
    }

    /**
     * The count is stored before update() runs because the completed message pluralises on it. It
     * is also overwritten when discovery starts.
     */
    public void setDiscoveryRunning(boolean discoveryRunning, int discoveredDevicesCount) {
        mState = discoveryRunning
                ? NotificationState.DISCOVERY_DEVICE_RUNNING
                : NotificationState.DISCOVERY_DEVICE_COMPLETED;

        discoveredDeviceCount = discoveredDevicesCount;

        update();
    }

    /**
     * The SSID is saved as the proximity-alert SSID, which stops the pending-Wi-Fi prompt in
     * update() for that network. It is also kept for the disconnected connecting notification.
     */
    public void setConnecting(String ssid) {
        ServiceLocator2.getService(AppSettings.class).setProximityAlertSsid(ssid);
        mState = NotificationState.CONNECTING;
        mConnectingSsid = ssid;
        update();
    }

    /**
     * Unlike the other setters, this does not call update() itself. Ending sharing asks
     * HotspotManager to refresh the connected network instead.
     */
    public void setSharingRunning(boolean sharingRunning) {
        mState = sharingRunning
                ? NotificationState.SHARING_RUNNING
                : NotificationState.DEFAULT;

        if (!sharingRunning) {
            ServiceLocator2.getService(HotspotManager.class).refreshConnected();
        }
    }

    /**
     * The access point is used by update() only in the disconnected, Wi-Fi-on branch.
     */
    public void setPendingWifi(WifiAccessPoint wifi) {
        pendingWifi = wifi;
        update();
    }

    public void resetState() {
        mState = NotificationState.DEFAULT;
        update();
    }

    public void showOfflineDownloadProgress(List<OfflineDownload> downloads) {
        // Decides between a generic title for several downloads and a title naming the single
        // download in the list.
        boolean moreDownloads = downloads.size() > 1;
        mState = NotificationState.OFFLINE_DOWNLOADING;
        long size = 0;
        long downloaded = 0;
        int completed = 0;
        int count = 0;
        boolean ready = true;
        boolean isUpToDate = false;
        // Completed downloads are only counted. Size, bytes, item count and readiness come from
        // the unfinished downloads alone, so progress reflects just the work that remains.
        for (OfflineDownload download : downloads) {
            if (download.isCompleted()) {
                completed++;
            } else {
                // ready stays true only if every unfinished download reports ready.
                ready = ready && download.isReady();
                isUpToDate |= !download.isUpToDate();
                size += download.getSize();
                downloaded += download.getDownloadedBytes();
                count += download.getCount();
            }
        }
        int code = RC_NOTIFICATION_OFFLINE_DOWNLOADING;
        Bundle data = null;
        // This also holds for an empty list, where 0 == 0. The state returns to DEFAULT and
        // nothing is posted here, so the next update() call restores the normal notification.
        if (completed == downloads.size()) {
            mState = NotificationState.DEFAULT;
        } else {
            // When ready, the downloaded notification carries the update flag and the item count
            // in its tap extras.
            if (ready) {
                code = RC_NOTIFICATION_OFFLINE_DOWNLOADED;
                data = new Bundle();
                data.putBoolean("NOTIFICATION_EXTRA_OFFLINE_UPDATE", isUpToDate);
                data.putInt("NOTIFICATION_EXTRA_OFFLINE_COUNT", count);
                if (moreDownloads) {
                    buildNotification(mContext.getString(R.string.offline_mode_notification_downloaded_title),
                            mContext.getString(R.string.offline_mode_notification_download_completed),
                            "NOTIFICATION_OFFLINE",
                            null, RC_NOTIFICATION_OFFLINE_DOWNLOADED, mColorOrange, 0);
                } else {
                    // With exactly one unfinished download, index 0 is used for the name.
                    OfflineDownload download =  downloads.get(0);
                    buildNotification(mContext.getString(R.string.offline_mode_notification_download_title, download.getName()),
                            mContext.getString(R.string.offline_mode_notification_download_completed),
                            "NOTIFICATION_OFFLINE",
                            null, RC_NOTIFICATION_OFFLINE_DOWNLOADED, mColorOrange, 0);
                }
            } else {
                // The remaining size, formatted in the default locale with two decimals, is the
                // body text while downloading.
                String sizeText = String.format(Locale.getDefault(), "%1$.2f MB", DeviceUtils.bytesToMegabytes(size));
                if (moreDownloads) {
                    buildNotification(mContext.getString(R.string.offline_mode_notification_downloading_title),
                            sizeText,
                            "NOTIFICATION_OFFLINE",
                            null, RC_NOTIFICATION_OFFLINE_DOWNLOADING, mColorOrange, 0);
                } else {
                    OfflineDownload download =  downloads.get(0);
                    buildNotification(mContext.getString(R.string.offline_mode_notification_download_title, download.getName()),
                             sizeText,
                            "NOTIFICATION_OFFLINE",
                            null, RC_NOTIFICATION_OFFLINE_DOWNLOADING, mColorOrange, 0);
                }
                // Determinate progress is the downloaded fraction of the remaining size. For
                // example, 25 MB downloaded of 100 MB gives 0.25 × 100 = 25.
                mBuilder.setOngoing(true);
                mBuilder.setAutoCancel(false);
                mBuilder.setProgress(100, (int) (((float) downloaded / (float) size) * 100), false);
            }
            // Replaces the tap intent set by buildNotification, which had null extras, with one
            // carrying this method's bundle and code.
            mBuilder.setContentIntent(createTapIntent(data, code, "NOTIFICATION_PERMANENT_TAP"));
            postNotification(mBuilder.build());
        }
    }

    /**
     * Shows a notification to user based on given parameters.
     *
     * @param contentTitle       Notification bar title.
     * @param contentText        Notification tray title.
     * @param action             The action to do when notification will be clicked.
     * @param intentExtras       The Bundle has all necessary data to be passed and
     *                           used in NotificationPermanentReceiver.
     * @param notificationCode   A flag to determine which notification is being
     *                           shown to user at the moment.
     * @param notificationColor  The color notification is using.
     * @param notificationData   Bundle the button extras.
     */
    private void showNotification(CharSequence contentTitle,
                                  CharSequence contentText,
                                  String action,
                                  Bundle intentExtras,
                                  int notificationCode,
                                  int notificationColor,
                                  NotificationData... notificationData) {
        // Reset builder
        buildNotification(contentTitle, contentText,
                action, intentExtras, notificationCode, notificationColor,
                0, notificationData);
        // The builder is rebuilt on every call, so extras and buttons from an earlier notification
        // do not carry over.
        postNotification(mBuilder.build());
    }

    /**
     * Same as showNotification except that the caller chooses the priority, used for
     * low-importance states such as Wi-Fi off or merely connected.
     */
    private void showNotificationWithFlags(CharSequence contentTitle,
                                                  CharSequence contentText,
                                                  String action,
                                                  Bundle intentExtras,
                                                  int notificationCode,
                                                  int notificationColor,
                                                  int priority,
                                                  NotificationData... notificationData) {
        // Reset builder
        buildNotification(contentTitle, contentText,
                action, intentExtras, notificationCode, notificationColor, priority,
                notificationData);
        postNotification(mBuilder.build());
    }

    private void showOngoingNotification(CharSequence contentTitle,
                                         CharSequence contentText,
                                         String action,
                                         Bundle intentExtras,
                                         int notificationCode,
                                         int notificationColor,
                                         NotificationData... notificationData) {
        // Reset builder
        buildNotification(contentTitle, contentText,
                action, intentExtras, notificationCode, notificationColor, 0,
                notificationData);
        // The progress bar is set after buildNotification, which clears progress, to show an
        // indeterminate bar for running checks and discovery.
        mBuilder.setProgress(0, 0, true);
        postNotification(mBuilder.build());
    }

    private void postNotification(Notification notification) {
        // Checked again here because showOfflineDownloadProgress posts without going through
        // update()'s setting check.
        if (ServiceLocator2.getService(AppSettings.class).isNotifPermanent()) {
            mNotificationManager.notify(
                    "NOTIFICATION_PERMANENT_TAG",
                    NOTIFICATION_ID, notification);
        }
    }

    public void cancelNotification() {
        // Must use the same tag and id as postNotification, otherwise the posted notification
        // would not be matched.
        mNotificationManager.cancel(
                "NOTIFICATION_PERMANENT_TAG",
                NOTIFICATION_ID);
    }

    /**
     * Builds the notification based on given parameters.
     *
     * @param contentTitle       Notification bar title.
     * @param contentText        Notification tray title.
     * @param action             The action to do when notification will be clicked.
     * @param data               The Bundle has all necessary data to be passed and
     *                           used in NotificationPermanentReceiver.
     * @param notificationCode   A flag to determine which notification is being
     *                           shown to user at the moment.
     * @param notificationColor  The color notification is using.
     * @param priority           The notification priority.
     * @param notificationData   Bundle the button extras.
     */
    private NotificationCompat.Builder buildNotification(CharSequence contentTitle,
                                      CharSequence contentText,
                                      String action,
                                      Bundle data,
                                      int notificationCode,
                                      int notificationColor,
                                      int priority,
                                      NotificationData... notificationData) {
        // addAction appends to the shared builder, so previous buttons are cleared first.
        // Otherwise actions from earlier states would pile up.
        mBuilder.mActions.clear();
        mBuilder.setAutoCancel(false);
        mBuilder.setOngoing(true);
        // Clears any progress bar left by an ongoing or download notification. Callers that need
        // progress set it after this call.
        mBuilder.setProgress(0, 0, false);
        mBuilder.setContentTitle(contentTitle);
        mBuilder.setContentText(contentText);
        mBuilder.setSmallIcon(R.drawable.icon_notification_small);
        mBuilder.setColor(notificationColor);
        mBuilder.setContentIntent(createTapIntent(data, notificationCode, "NOTIFICATION_PERMANENT_TAP"));

        if (notificationData.length > 0) {
            for (NotificationData singleData : notificationData) {
                // Create action intent
                Intent intent = new Intent(mContext, NotificationPermanentReceiver.class);
                intent.putExtra("NOTIFICATION_RESULT", singleData.resultCode);
                intent.putExtra("NOTIFICATION_EXTRA_DATA", singleData.extras);
                intent.putExtra("NOTIFICATION_CODE", notificationCode);
                intent.setAction(action);

                // Add action button
                mBuilder.addAction(singleData.iconResId, mContext.getString(singleData.textResId),
                        PendingIntent.getBroadcast(mContext, singleData.resultCode
                                        + NOTIFICATION_ID - 1 + notificationCode,
                                intent,
                                PendingIntent.FLAG_CANCEL_CURRENT));
            }
        }

        // Uses the same extras and code as the tap intent but the action NOTIFICATION_DELETE, so
        // the receiver can tell a dismissal from a tap. The different action also keeps it a
        // separate PendingIntent despite the equal request code.
        mBuilder.setDeleteIntent(createTapIntent(data, notificationCode, "NOTIFICATION_DELETE"));

        // Always set, so a minimum priority from an earlier state is overwritten by the value
        // passed in, such as 0.
        mBuilder.setPriority(priority);

        return mBuilder;
    }

    /**
     * Creates tap intent and wraps it in a PendingIntent.
     *
     * @param data               Intent extras.
     * @param notificationCode   A flag to determine which notification is being
     *                           shown to user at the moment. For more info have
     *                           a look at NotificationPermanentReceiver.
     * @param action             Intent action.
     * @return                   Tap intent, wrapped in a PendingIntent.
     */
    private PendingIntent createTapIntent(Bundle data, int notificationCode, String action) {
        // The PendingIntent is created with AppContext.getInstance(), while the Intent itself
        // targets the receiver through mContext.
        Context context = AppContext.getInstance();

        // Create tap intent
        Intent intent = new Intent(mContext, NotificationPermanentReceiver.class);
        intent.putExtra("NOTIFICATION_EXTRA_DATA", data);
        intent.putExtra("NOTIFICATION_CODE", notificationCode);
        intent.setAction(action);

        // The request code is NOTIFICATION_ID - 2 + notificationCode; for example, code 5 gives
        // 1016. FLAG_CANCEL_CURRENT replaces an existing matching intent, so its extras are always
        // the latest bundle.
        return PendingIntent.getBroadcast(context,
                NOTIFICATION_ID - 2 + notificationCode,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT);
    }
}
