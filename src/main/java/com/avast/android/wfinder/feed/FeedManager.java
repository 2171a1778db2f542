/*
 * Central helper for the app's feeds. It resolves feed ids from string resources, supplies the
 * custom cards the feed library may show, and starts loads with a freshly computed parameter map.
 * The parameters draw on installed suite apps, stored settings, the current Wi-Fi state, offline
 * map data and running apps. The TaskKiller parameter alternates between loads through a toggle
 * kept in this instance, so it can be on for at most every other load.
 */
package com.avast.android.wfinder.feed;

import android.content.Context;
import android.net.wifi.ScanResult;

import com.avast.android.feed.CustomParametersWrapper;
import com.avast.android.feed.Feed;
import com.avast.android.feed.cards.AbstractCustomCard;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.core.SuiteProduct;
import com.avast.android.wfinder.db.model.OfflineCountriesTable;
import com.avast.android.wfinder.offline.OfflineManager;
import com.avast.android.wfinder.proto.AppContext;
import com.avast.android.wfinder.proto.Component;
import com.avast.android.wfinder.proto.CountryListRepository;
import com.avast.android.wfinder.proto.DeviceUtils;
import com.avast.android.wfinder.proto.HotspotManager;
import com.avast.android.wfinder.proto.RunningAppsCache;
import com.avast.android.wfinder.proto.RunningAppsProvider;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.proto.WifiUtils;
import com.avast.android.wfinder.service.AppSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Provides feed parameters and checks feed conditions such as task killer card or offline card.
 */
public class FeedManager implements Component {

    private final Context context;

    /**
     * Flipped on each isTaskKillerNeeded call; it starts false, so the first load may enable
     * TaskKiller.
     */
    private boolean taskKillerToggle;

    public FeedManager(Context context) {
        this.context = context;
    }

    public void loadFeed(String feedId) {
        Feed feed = ServiceLocator2.getService(Feed.class);
        // Parameters are computed at call time, so state changes made afterwards only show on the
        // next load.
        feed.load(feedId, buildFeedParams(true));
    }

    /**
     * Parameters which are passed down to Feed SDK.
     *
     * @param addRandomParam whether the TaskKiller parameter may be set
     */
    private CustomParametersWrapper buildFeedParams(boolean addRandomParam) {
        HashMap<String, Object> customParams = new HashMap<>();
        // Each Has* flag is whether the matching suite product's package is installed on the
        // device.
        customParams.put("HasAbs", DeviceUtils.isPackageInstalled(SuiteProduct.BATTERY_SAVER.getPackageName(), context));
        customParams.put("HasAcl", DeviceUtils.isPackageInstalled(SuiteProduct.CLEANER.getPackageName(), context));
        customParams.put("HasAms", DeviceUtils.isPackageInstalled(SuiteProduct.MOBILE_SECURITY.getPackageName(), context));
        customParams.put("HasAsl", DeviceUtils.isPackageInstalled(SuiteProduct.SECURELINE.getPackageName(), context));
        customParams.put("HasAAT", DeviceUtils.isPackageInstalled(SuiteProduct.ANTI_THEFT.getPackageName(), context));
        customParams.put("FeedImpression", ServiceLocator2.getService(context, AppSettings.class).getFeedImpressionCounter());
        // Cleared when the user clicks +1 on the G+ card, after which later loads send false.
        customParams.put("ShowGPlus", ServiceLocator2.getService(context, AppSettings.class).isShowGplusFeed());
        customParams.put("OfflineUpdate", isOfflineUpdateNeeded());
        customParams.put("OfflineActivate", shouldActivateOffline());
        customParams.put("ShowShareDialog", isShareDialogNeeded());
        // With addRandomParam false the check short-circuits and the toggle is not flipped.
        customParams.put("TaskKiller", addRandomParam && isTaskKillerNeeded());

        return new CustomParametersWrapper(customParams);
    }

    /**
     * Builds five new card instances on every call, in a fixed order; each card's id comes from
     * its own constructor.
     */
    public List<AbstractCustomCard> createCards() {
        List<AbstractCustomCard> result = new ArrayList<>();

        GPlusCustomFeedCard gPlusCard = new GPlusCustomFeedCard(context);
        result.add(gPlusCard);

        OfflineUpdateFeedCard offlineUpdateFeedCard = new OfflineUpdateFeedCard(context);
        result.add(offlineUpdateFeedCard);

        ShareFeedCard shareFeedCard = new ShareFeedCard(context);
        result.add(shareFeedCard);

        TaskKillerFeedCard taskKillerFeedCard = new TaskKillerFeedCard(context);
        result.add(taskKillerFeedCard);

        DiscoveryDevicesFeedCard discoveryDevicesFeedCard = new DiscoveryDevicesFeedCard(context);
        result.add(discoveryDevicesFeedCard);

        return result;
    }

    private boolean isShareDialogNeeded() {
        boolean result;
        boolean connected = WifiUtils.isNetworkConnected();
        if (connected) {
            final String currentWifiSSID = WifiUtils.getCurrentSsid();
            final ScanResult currentScanResult = WifiUtils.getCurrentScanResult();
            // Open networks never get the share prompt, while an unknown scan result is treated as
            // secured.
            if (currentScanResult == null || !WifiUtils.isOpenSecurity(currentScanResult.capabilities)) {
                WifiAccessPoint lastAp = ServiceLocator2.getService(AppSettings.class).getLastApFromDbJson();
                // True unless the current SSID equals the last stored access point's SSID and that
                // point already has a custom name. For example, SSID 'Cafe' with a stored 'Cafe'
                // that has a custom name gives false. A null lastAp short-circuits to true before
                // hasCustomName is reached.
                result = !(currentWifiSSID != null && lastAp != null && currentWifiSSID.equals(lastAp.getSsid()))
                        || !lastAp.hasCustomName();
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Wi-Fi must be enabled, there must be at least 5 hotspots, the current country
     * must be known and we don't have any offline countries downloaded
     *
     * @param totalHotspots amount of wi-fi hotspots
     * @return true if download of the offline maps is recommended
     */
    public boolean isOfflineActivationNeeded(int totalHotspots) {
        boolean result = false;
        if (WifiUtils.isWifiEnabled2() && totalHotspots >= 5) {
            String countryCode = DeviceUtils.getCountryCode();
            if (ServiceLocator2.getService(CountryListRepository.class).findCountry(countryCode) != null) {
                OfflineManager offlineManager = ServiceLocator2.getService(OfflineManager.class);
                List<OfflineCountriesTable> installed = offlineManager.getCountries();
                // A null installed list counts as no activation needed; only a known, empty list
                // returns true.
                result = installed != null && installed.isEmpty();
            }
        }
        return result;
    }

    private boolean shouldActivateOffline() {
        HotspotManager hotspotManager = ServiceLocator2.getService(HotspotManager.class);
        // Uses the number of hotspots the HotspotManager currently holds.
        return isOfflineActivationNeeded(hotspotManager.getHotspots().size());
    }

    public boolean isOfflineUpdateNeeded() {
        // Any positive pending-update count turns the OfflineUpdate parameter on.
        return ServiceLocator2.getService(context, AppSettings.class).getOfflineUpdateCount() > 0;
    }

    private boolean isTaskKillerNeeded() {
        RunningAppsProvider provider = ServiceLocator2.getService(RunningAppsProvider.class);
        RunningAppsCache source = ServiceLocator2.getService(RunningAppsCache.class);
        // Points the running-apps cache at the provider before its items are read.
        source.setSource(provider);
        taskKillerToggle = !taskKillerToggle;
        // True only on alternate calls and only while at least one running app is cached. For
        // example, with apps running, calls 1, 3 and 5 return true and calls 2 and 4 return false.
        return taskKillerToggle && source.getItems().size() > 0;
    }

    public boolean isFeedAvailable(String feedId) {
        Feed feed = ServiceLocator2.getService(Feed.class);
        return feed.isAvailable(feedId);
    }

    /**
     * Feed ids come from string resources, so they can vary by resource configuration.
     */
    public String getOfflineFeedId() {
        return context.getString(R.string.feed_id_offline);
    }

    public String getWifiCheckFeedId() {
        return context.getString(R.string.feed_id_wificheck);
    }

    public String getSpeedFeedId() {
        return context.getString(R.string.feed_id_speed);
    }

    public String getUberConnectFeedId() {
        return context.getString(R.string.feed_id_uber_connect);
    }

    public String getTaskKillerFeedId() {
        return context.getString(R.string.feed_id_task_killer);
    }

    public String getAroundMeFeedId() {
        return context.getString(R.string.feed_id_aroundme);
    }

    public String getDiscoveryDeviceFeedId() {
        return context.getString(R.string.feed_id_discovery_device);
    }

}
