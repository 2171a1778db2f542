/*
 * Decides, at most once per day, whether newer offline hotspot data exists for the countries the
 * user has downloaded, then records and announces the result. checkForUpdate gates on the stored
 * last-check time, loads the local country list and, only on Wi-Fi, hands it to
 * performUpdateCheck. That method downloads the remote listing on a background task and compares
 * versions country by country. The summed hotspot difference is written to AppSettings and
 * compared with the user's notification threshold, and the check time is stamped so the next check
 * waits another day.
 */
package com.avast.android.wfinder.service;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.db.model.OfflineCountriesTable;
import com.avast.android.wfinder.proto.AnalyticsTracker;
import com.avast.android.wfinder.proto.BackgroundTask;
import com.avast.android.wfinder.proto.Component;
import com.avast.android.wfinder.proto.CountryListRepository;
import com.avast.android.wfinder.proto.Logger;
import com.avast.android.wfinder.proto.MessageDispatcher;
import com.avast.android.wfinder.proto.NetworkStatus;
import com.avast.android.wfinder.proto.ResultCallback;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.WfinderProto;
import com.avast.android.wfinder.proto.WifiNotifications;

import java.util.ArrayList;
import java.util.List;

public class OfflineUpdateChecker implements Component {

    /**
     * Analytics records the milliseconds since the previous check before the comparison starts. A
     * null or empty country list, or a missing Wi-Fi connection, ends the call without tracking
     * anything or touching the stored time.
     */
    public void checkForUpdate() {
        if (isCheckDue()) {
            ServiceLocator2.getService(DetectedHotspotService.class).loadOfflineCountries(new ResultCallback<List<OfflineCountriesTable>>() {
                @Override
                public void onResult(List<OfflineCountriesTable> result) {
                    if (result != null && !result.isEmpty()
                            && ServiceLocator2.getService(NetworkStatus.class).isWifiConnected()) {
                        trackEventWithDuration("call offline update", System.currentTimeMillis() - ServiceLocator2.getService(
                                AppSettings.class).getNotifOfflineUpdateTime());
                        trackEvent("call offline update");

                        performUpdateCheck(result);
                    }
                }
            });
        }
    }

    private void performUpdateCheck(final List<OfflineCountriesTable> result) {

        new BackgroundTask() {
            @Override
            public void doInBackground() {
                Logger.debug("OfflineUpdateCheckService", "doOfflineUpdateCheck");

                WfinderProto.Listing listing = ServiceLocator2.getService(CountryListRepository.class).downloadCountryListSync();
                String version = "";
                // A failed download leaves the stored check time unchanged, so the next call that
                // passes isCheckDue tries again.
                if (listing == null) {
                    trackEvent("offline request failed");
                } else {
                    ArrayList<String> isoToUpdate = new ArrayList<>();

                    // calculate expected delta update size
                    int totalDeltaSize = 0;
                    int size = 0;
                    int latestVersion = 0;
                    // Per-country values are reset before each lookup. A country absent from the
                    // listing keeps latestVersion 0, so it is not queued when its local version is
                    // 0 or more.
                    for (OfflineCountriesTable offlineCountry : result) {
                        size = 0;
                        latestVersion = 0;
                        version = "";

                        // find country according to its code in a list
                        for (WfinderProto.Device device : listing.getEntriesList()) {
                            if (device.getLabel().equals(offlineCountry.getIsoCode())) {
                                latestVersion = device.getSignal();
                                size = device.getCount();
                                version = device.getLabel();
                                break;
                            }
                        }

                        int localSize = offlineCountry.getOfflineHotpotsCount();
                        int localVersion = offlineCountry.getVersion();
                        int delta = 0;
                        // Example: local version 3 with 1000 hotspots against a listed version 5
                        // with 1200 gives a delta of 200 added to the total. A listing with fewer
                        // hotspots than stored yields a negative delta that lowers the total.
                        if (localVersion < latestVersion) {
                            delta = size - localSize;
                            totalDeltaSize += delta;
                            isoToUpdate.add(offlineCountry.getIsoCode());
                            Logger.debug("OfflineUpdateCheckService", version + " - update diff is " + totalDeltaSize);
                        } else {
                            Logger.debug("OfflineUpdateCheckService",
                                    version + " - no update (current/latest version = " + localVersion + "/" + latestVersion + ")");
                        }
                    }

                    // Storing pending update details needs both a positive total and at least one
                    // queued country. Otherwise the count, ISO list and new-update flag are all
                    // cleared.
                    if (totalDeltaSize > 0 && !isoToUpdate.isEmpty()) {
                        ServiceLocator2.getService(AppSettings.class).setOfflineUpdateCount(totalDeltaSize);
                        ServiceLocator2.getService(AppSettings.class).setOfflineUpdateIso(isoToUpdate);
                        ServiceLocator2.getService(AppSettings.class).setOfflineNewUpdate(true);
                    } else {
                        ServiceLocator2.getService(AppSettings.class).setOfflineUpdateCount(0);
                        ServiceLocator2.getService(AppSettings.class).setOfflineUpdateIso((ArrayList<String>) null);
                        ServiceLocator2.getService(AppSettings.class).setOfflineNewUpdate(false);
                    }

                    // The notification decision uses the total even when it is zero or negative;
                    // such values never reach any threshold.
                    if (isUpdateWorthwhile(totalDeltaSize)) {
                        Logger.debug("OfflineUpdateCheckService", "update available");
                        trackEvent("user has update");

                        ServiceLocator2.getService(WifiNotifications.class).notifyOfflineUpdate(totalDeltaSize);
                        ServiceLocator2.getService(MessageDispatcher.class).sendEmptyMessage(R.id.msg_offline_update);
                    } else {
                        Logger.debug("OfflineUpdateCheckService", "no update");
                        trackEvent("no update available");
                    }
                    // The time is stamped after every successful download, whether or not an
                    // update was found.
                    ServiceLocator2.getService(AppSettings.class).setNotifOfflineUpdateTime(System.currentTimeMillis());
                }

            }
        }.start();
    }

    /**
     * A check is due only when a time has been stored (greater than zero) and it lies more than 24
     * hours in the past. With a stored time of zero this never returns true.
     */
    private boolean isCheckDue() {
        return ServiceLocator2.getService(AppSettings.class).getNotifOfflineUpdateTime() > 0
                && (System.currentTimeMillis() - 24 * 60 * 60 * 1000) > ServiceLocator2.getService(AppSettings.class)
                .getNotifOfflineUpdateTime();
    }

    /**
     * Maps the user's offline notification mode to a minimum hotspot count. A total of 450
     * notifies under Networks100 but not under Networks500 or Networks1000, and any other mode
     * never notifies.
     */
    public static boolean isUpdateWorthwhile(int discoveredNetworkCount) {

        AppSettings.NotificationSettings.OfflineNotifMode notifColection = ServiceLocator2.getService(AppSettings.class).getNotifOffline();

        boolean shouldNotify;
        switch (notifColection) {
            case Networks100:
                shouldNotify = discoveredNetworkCount >= 100;
                break;
            case Networks500:
                shouldNotify = discoveredNetworkCount >= 500;
                break;
            case Networks1000:
                shouldNotify = discoveredNetworkCount >= 1000;
                break;
            default:
                shouldNotify = false;
        }

        return shouldNotify;
    }
    
    public static void trackScreen() {
        AnalyticsTracker.trackScreenName("SCREEN_OFFLINE_UPDATE");
    }
    
    /**
     * Both tracking helpers first record the offline update screen name, then send the event under
     * the OFFLINE_UPDATE_SERVICE category.
     */
    private void trackEvent(String action) {
        trackScreen();
        AnalyticsTracker.trackEvent("OFFLINE_UPDATE_SERVICE", "OFFLINE_UPDATE_SERVICE", action, null);
    }

    private void trackEventWithDuration(java.lang.String action, long duration) {
        trackScreen();
        AnalyticsTracker.trackValueEvent("OFFLINE_UPDATE_SERVICE", duration, "OFFLINE_UPDATE_SERVICE", action);
    }
}
