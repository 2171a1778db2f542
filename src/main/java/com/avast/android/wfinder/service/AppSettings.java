/*
 * Stores the app's settings in the secure preferences store inherited from
 * SecurePreferencesStorage, with one key constant per setting. Primitive settings are read with a
 * default and written straight to the store. Serializable objects go through DeviceUtils.gson as
 * JSON and are kept in an in-memory map once saved. The EULA flag is read from storage once and
 * then memoised. Notification choices are stored as enum ordinals, and some of their defaults
 * depend on ShepherdHelper variant checks. Setters finish with either apply or commit on the
 * store's editor.
 */
package com.avast.android.wfinder.service;

import android.content.Context;

import com.avast.android.wfinder.proto.DeviceUtils;
import com.avast.android.wfinder.proto.Logger;
import com.avast.android.wfinder.proto.SecurePreferencesStorage;
import com.avast.android.wfinder.proto.ShepherdHelper;
import com.avast.android.wfinder.proto.WifiAccessPoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class AppSettings extends SecurePreferencesStorage {

    //PRIVATE KEYS
    private final static String PREF_LAST_AP_FROM_DB_JSON = "PREF_LAST_AP_FROM_DB_JSON";
    /**
     * Each value is the name written to storage, so changing a value loses what existing installs
     * saved under the old one. Values need not match the constant names, as the discovery keys and
     * the push key show.
     */
    private final static String PREF_UUID = "PREF_UUID";
    private final static String PREF_DETECT_SERVICE = "PREF_DETECT_SERVICE";
    private final static String PREF_FULL_UPDATE_SERVICE = "PREF_FULL_UPDATE_SERVICE";
    private final static String PREF_EASYCONNECT = "PREF_EASYCONNECT";
    private final static String PREF_FORCE_DATA_SAVING = "PREF_FORCE_DATA_SAVING";
    private final static String PREF_OFFLINE_MODE = "PREF_OFFLINE_MODE";
    private final static String PREF_FIRST_START = "PREF_FIRST_START";
    private final static String PREF_LAST_CONNECTED_HOTSPOT = "PREF_LAST_CONNECTED_HOTSPOT";
    private final static String EULA_ACCEPTED = "EULA_ACCEPTED";
    private final static String PREF_LAST_WIFI_MANAGER_ID = "PREF_LAST_WIFI_MANAGER_ID";
    private final static String PREF_HOTSPOT_DB_VERSION = "PREF_HOTSPOT_DB_VERSION";
    private final static String PREF_LAST_SSID = "PREF_LAST_SSID";
    private final static String PREF_LAST_CAPTIVE_PORTAL_SSID = "PREF_LAST_CAPTIVE_PORTAL_SSID";
    private final static String PREF_CAPTIVE_PORTAL_CHECK_INTERNET = "PREF_CAPTIVE_PORTAL_CHECK_INTERNET";
    private final static String PREF_FIRST_LOAD_OF_HOTPSOTS = "PREF_FIRST_LOAD_OF_HOTPSOTS";
    private final static String PREF_GOOGLE_PLAY_SERVICES_UPDATE = "PREF_GOOGLE_PLAY_SERVICES_UPDATE";
    private final static String PREF_SHOW_GPLUS_FEED = "PREF_SHOW_GPLUS_FEED";
    private final static String FEED_IMPRESSION_COUNTER = "FEED_IMPRESSION_COUNTER";
    private final static String PREF_OFFLINE_NEW_UPDATE = "PREF_OFFLINE_NEW_UPDATE";
    private final static String PREF_OFFLINE_UPDATE_COUNT = "PREF_OFFLINE_UPDATE_COUNT";
    private final static String PREF_OFFLINE_UPDATE_ISO = "PREF_OFFLINE_UPDATE_ISO";
    private final static String PREF_OFFLINE_UPDATE_NOTIF_TAPPED = "PREF_OFFLINE_UPDATE_NOTIF_TAPPED";
    private final static String PREF_OFFLINE_CHECK_UPDATE_DATE = "PREF_OFFLINE_CHECK_UPDATE_DATE";
    private final static String PREF_OFFLINE_TUTORIAL_SHOW = "PREF_OFFLINE_TUTORIAL_SHOW";
    private final static String PREF_OFFLINE_MODE_ACTIVE = "PREF_OFFLINE_MODE_ACTIVE";
    private final static String PREF_TASK_KILLER_CLICK_TIME = "PREF_TASK_KILLER_CLICK_TIME";
    private final static String PREF_NOTIF_OFFLINE = "PREF_NOTIF_OFFLINE";
    private final static String PREF_NOTIF_SPEED = "PREF_NOTIF_SPEED";
    private final static String PREF_NOTIF_SECURITY_CHECK = "PREF_NOTIF_SECURITY_CHECK";
    private final static String PREF_NOTIF_PROXIMITY = "PREF_NOTIF_PROXIMITY";
    private final static String PREF_NOTIF_SECURITY = "PREF_NOTIF_SECURITY";
    private final static String PREF_NOTIF_PERMANENT = "PREF_NOTIF_PERMANENT";
    private final static String PREF_NOTIF_SHARE = "PREF_NOTIF_SHARE";
    private final static String PREF_NOTIF_OFFLINE_UPDATE_TIME = "PREF_NOTIF_OFFLINE_UPDATE_TIME";
    private final static String PREF_PROXIMITY_ALERT_SSID = "PREF_PROXIMITY_ALERT_SSID";
    private final static String PREF_NEW_WIFI_SECURITY_CHECK_SSID = "PREF_NEW_WIFI_SECURITY_CHECK_SSID";
    private final static String PREF_SMART_CONNECT_TUTORIAL_SHOW = "PREF_SMART_CONNECT_TUTORIAL_SHOW";
    private final static String PREF_SHOW_UPGRADE_PROMO = "PREF_SHOW_UPGRADE_PROMO";
    private final static String PREF_NOTIF_DISCOVERY_DEVICE_TIME = "PREF_NOTIF_DISCOVERY_DEVICE_TIME_NEW";
    private final static String PREF_NOTIF_DISCOVERY_DEVICE_SHOW = "PREF_NOTIF_DISCOVERY_DEVICE_SHOW_NEW";
    private final static String PREF_AVAST_PUSH_INITIALIZED = "avast_push_fully_initialized";
    private final static String FIRST_LAUNCH_TIME = "FIRST_LAUNCH_TIME";

    //ENUMS
    public static class NotificationSettings {

        /**
         * The enums in this holder are persisted by ordinal, so reordering or inserting constants
         * changes the meaning of values already stored; for example, Networks500 is saved as 1.
         */
        public enum OfflineNotifMode {
            Networks100,
            Networks500,
            Networks1000,
            Never
        }

        /**
         * Used for the security check notification as well as for speed.
         */
        public enum SpeedMode {
            FirstTime,
            EveryTime,
            Never
        }

        public enum ProximityMode {
            EveryTime,
            WifiOff,
            Never
        }

        public enum SecurityLevel {
            All,
            Serious,
            Never
        }

    }

    /**
     * Null means storage has not been read yet; isEulaAccepted fills it and acceptEula overwrites
     * it.
     */
    private Boolean eulaAccepted = null;

    /**
     * Holds only objects saved through saveSettingObject in this instance. Loaded values are never
     * added, so each load before a save parses the JSON again.
     */
    private HashMap<String, Object> settingsCache = new HashMap<>();

    /**
     * Returns the cached object when one is present, otherwise parses the stored JSON into the
     * requested type. Returns null when nothing is stored or when parsing fails, and the failure
     * is only logged.
     */
    private <T extends Serializable> T loadSettingObject(String key, Class<T> type) {
        Object cached = settingsCache.get(key);
        if (cached != null) {
            // A cached entry is the same instance that was saved, so later changes to it are seen
            // by every load until the next save. A cached value of another type makes the cast
            // throw ClassCastException.
            return type.cast(cached);
        } else {
            String serialized = getSecurePrefs().getString(key, null);
            if (serialized != null) {
                try {
                    return type.cast(DeviceUtils.gson.fromJson(serialized, type));
                } catch (Exception e) {
                    Logger.warn("loadSettingObject failed", e);
                    return null;
                }
            } else {
                return null;
            }
        }
    }

    private <T extends Serializable> void saveSettingObject(String key, T value) {
        // The cache is updated before the write, so a load right after a save returns the new
        // value without reading storage.
        settingsCache.put(key, value);
        getSecurePrefs().edit().put(key, DeviceUtils.gson.toJson(value)).apply();
    }

    public AppSettings(Context context) {
        super(context);
    }

    public void setLastConnectedHotspot(String hotspotId) {
        // A null id removes the key instead of storing null, after which getLastConnectedHotspot
        // returns its null default.
        if (hotspotId == null) {
            getSecurePrefs().edit().remove(PREF_LAST_CONNECTED_HOTSPOT).apply();
        } else {
            getSecurePrefs().edit().put(PREF_LAST_CONNECTED_HOTSPOT, hotspotId).apply();
        }
    }

    public String getLastConnectedHotspot() {
        return getSecurePrefs().getString(PREF_LAST_CONNECTED_HOTSPOT, null);
    }

    public WifiAccessPoint getLastApFromDbJson() {
        return loadSettingObject(PREF_LAST_AP_FROM_DB_JSON, WifiAccessPoint.class);
    }

    public void setLastApFromDbJson(WifiAccessPoint ap) {
        saveSettingObject(PREF_LAST_AP_FROM_DB_JSON, ap);
    }

    /**
     * @return Return User UUID, or an empty string if none is stored.
     */
    @Deprecated
    public String getUuid() {
        return getSecurePrefs().getString(PREF_UUID, "");
    }

    public boolean isEulaAccepted() {
        // Storage is read only on the first call and the result is memoised. A value written to
        // storage later by other code is not seen by this instance.
        if (eulaAccepted == null) {
            eulaAccepted = getSecurePrefs().getBoolean(EULA_ACCEPTED, false);
        }
        return eulaAccepted;
    }

    public void acceptEula() {
        // Updates the memo as well as storage, so isEulaAccepted returns true at once without
        // reading.
        eulaAccepted = true;
        getSecurePrefs().edit().put(EULA_ACCEPTED, true).commit();
    }

    public void setDetectService(boolean detection) {
        getSecurePrefs().edit().put(PREF_DETECT_SERVICE, detection).apply();
    }

    public boolean isDetectService() {
        return getSecurePrefs().getBoolean(PREF_DETECT_SERVICE, false);
    }

    public void setFullUpdateService(boolean fullUpdate) {
        getSecurePrefs().edit().put(PREF_FULL_UPDATE_SERVICE, fullUpdate).apply();
    }

    public boolean isFullUpdateService() {
        return getSecurePrefs().getBoolean(PREF_FULL_UPDATE_SERVICE, false);
    }

    public boolean isEasyConnect() {
        return getSecurePrefs().getBoolean(PREF_EASYCONNECT, false);
    }

    public void setEasyConnect(boolean easyConnect) {
        getSecurePrefs().edit().put(PREF_EASYCONNECT, easyConnect).apply();
    }

    public boolean isForceDataSavingEnabled() {
        return getSecurePrefs().getBoolean(PREF_FORCE_DATA_SAVING, false);
    }

    public void setForceDataSavingEnabled(boolean enabled) {
        getSecurePrefs().edit().put(PREF_FORCE_DATA_SAVING, enabled).apply();
    }

    public void setLastWifiManagerId(int wifiManagerId) {
        getSecurePrefs().edit().put(PREF_LAST_WIFI_MANAGER_ID, wifiManagerId).apply();
    }

    public boolean isOfflineMode() {
        return getSecurePrefs().getBoolean(PREF_OFFLINE_MODE, false);
    }

    public void setOfflineMode(boolean offlineMode) {
        getSecurePrefs().edit().put(PREF_OFFLINE_MODE, offlineMode).apply();
    }

    public void setHotspotDbVersion(int version) {
        getSecurePrefs().edit().put(PREF_HOTSPOT_DB_VERSION, version).apply();
    }

    public int getHotspotDbVersion() {
        // Zero when no version has ever been stored.
        return getSecurePrefs().getInt(PREF_HOTSPOT_DB_VERSION, 0);
    }

    public void setLastSsid(String ssid) {
        getSecurePrefs().edit().put(PREF_LAST_SSID, ssid).apply();
    }

    public String getLastSsid() {
        return getSecurePrefs().getString(PREF_LAST_SSID, null);
    }

    public void setLastCaptivePortalSsid(String ssid) {
        getSecurePrefs().edit().put(PREF_LAST_CAPTIVE_PORTAL_SSID, ssid).apply();
    }

    public String getLastCaptivePortalSsid() {
        return getSecurePrefs().getString(PREF_LAST_CAPTIVE_PORTAL_SSID, null);
    }

    public void setCaptivePortalCheckInternet(String ssid) {
        getSecurePrefs().edit().put(PREF_CAPTIVE_PORTAL_CHECK_INTERNET, ssid).apply();
    }

    public String getCaptivePortalCheckInternet() {
        return getSecurePrefs().getString(PREF_CAPTIVE_PORTAL_CHECK_INTERNET, null);
    }

    public boolean isFirstLoadOfHotspots() {
        // Defaults to true and stays true until markHotspotsLoaded stores false.
        return getSecurePrefs().getBoolean(PREF_FIRST_LOAD_OF_HOTPSOTS, true);
    }

    public void markHotspotsLoaded() {
        getSecurePrefs().edit().put(PREF_FIRST_LOAD_OF_HOTPSOTS, false).commit();
    }

    public boolean isFirstStart() {
        // True until setFirstStart(false) has been stored.
        return getSecurePrefs().getBoolean(PREF_FIRST_START, true);
    }

    public void setFirstStart(boolean isFirstStart) {
        getSecurePrefs().edit().put(PREF_FIRST_START, isFirstStart).apply();
    }

    public boolean isGooglePlayServicesUpdate() {
        return getSecurePrefs().getBoolean(PREF_GOOGLE_PLAY_SERVICES_UPDATE, true);
    }

    public void setGooglePlayServicesUpdate(boolean update) {
        getSecurePrefs().edit().put(PREF_GOOGLE_PLAY_SERVICES_UPDATE, update).commit();
    }

    public boolean isShowGplusFeed() {
        return getSecurePrefs().getBoolean(PREF_SHOW_GPLUS_FEED, true);
    }

    public void setShowGplusFeed(boolean showFeed) {
        getSecurePrefs().edit().put(PREF_SHOW_GPLUS_FEED, showFeed).commit();
    }

    public void incrementFeedImpressionCounter() {
        // A missing counter reads as 0, so the first call stores 1; a stored 4 becomes 5.
        int impressions = getFeedImpressionCounter() + 1;
        getSecurePrefs().edit().put(FEED_IMPRESSION_COUNTER, impressions).apply();
    }

    public int getFeedImpressionCounter() {
        return getSecurePrefs().getInt(FEED_IMPRESSION_COUNTER, 0);
    }

    public boolean isOfflineNewUpdate() {
        return getSecurePrefs().getBoolean(PREF_OFFLINE_NEW_UPDATE, false);
    }

    public void setOfflineNewUpdate(boolean update) {
        getSecurePrefs().edit().put(PREF_OFFLINE_NEW_UPDATE, update).commit();
    }

    public int getOfflineUpdateCount() {
        return getSecurePrefs().getInt(PREF_OFFLINE_UPDATE_COUNT, 0);
    }

    public void setOfflineUpdateCount(int updateCount) {
        getSecurePrefs().edit().put(PREF_OFFLINE_UPDATE_COUNT, updateCount).commit();
        // Setting the count to zero also clears the notification-tapped flag, so the next non-zero
        // count starts untapped. Any other count leaves the flag unchanged.
        if (updateCount == 0) {
            setOfflineUpdateNotifTapped(false);
        }
    }

    public ArrayList<String> getOfflineUpdateIso() {
        // The raw ArrayList class is passed, so the element type of the returned list is not
        // checked against String. Returns null when nothing is stored or parsing fails.
        return loadSettingObject(PREF_OFFLINE_UPDATE_ISO, ArrayList.class);
    }

    public void setOfflineUpdateIso(ArrayList<String> list) {
        saveSettingObject(PREF_OFFLINE_UPDATE_ISO, list);
    }

    public boolean isOfflineUpdateNotifTapped() {
        return getSecurePrefs().getBoolean(PREF_OFFLINE_UPDATE_NOTIF_TAPPED, false);
    }

    public void setOfflineUpdateNotifTapped(boolean updateNotifTapped) {
        getSecurePrefs().edit().put(PREF_OFFLINE_UPDATE_NOTIF_TAPPED, updateNotifTapped).commit();
    }

    public void setOfflineCheckUpdateDate(long date) {
        getSecurePrefs().edit().put(PREF_OFFLINE_CHECK_UPDATE_DATE, date).commit();
    }

    public long getOfflineCheckUpdateDate() {
        // Zero when no check date has been stored.
        return getSecurePrefs().getLong(PREF_OFFLINE_CHECK_UPDATE_DATE, 0);
    }

    public void markOfflineTutorialShown() {
        getSecurePrefs().edit().put(PREF_OFFLINE_TUTORIAL_SHOW, true).commit();
    }

    public boolean isOfflineTutorialShown() {
        return getSecurePrefs().getBoolean(PREF_OFFLINE_TUTORIAL_SHOW, false);
    }

    public void activateOfflineMode() {
        getSecurePrefs().edit().put(PREF_OFFLINE_MODE_ACTIVE, true).commit();
    }

    public boolean isOfflineModeActive() {
        return getSecurePrefs().getBoolean(PREF_OFFLINE_MODE_ACTIVE, false);
    }

    public void setTaskKillerClickTime(long time) {
        getSecurePrefs().edit().put(PREF_TASK_KILLER_CLICK_TIME, time).commit();
    }

    /**
     * Takes an ordinal of OfflineNotifMode rather than the enum. getNotifOffline indexes values()
     * with the stored number, so it can read back only 0 to 3.
     */
    public void setNotifOffline(int notif) {
        getSecurePrefs().edit().put(PREF_NOTIF_OFFLINE, notif).apply();
    }

    public NotificationSettings.OfflineNotifMode getNotifOffline() {
        // Defaults to Networks500 (ordinal 1) when nothing is stored. A stored value outside 0 to
        // 3 throws ArrayIndexOutOfBoundsException.
        return NotificationSettings.OfflineNotifMode.values()[getSecurePrefs().getInt(PREF_NOTIF_OFFLINE, NotificationSettings.OfflineNotifMode.Networks500.ordinal())];
    }

    public void setNotifSpeed(int notif) {
        getSecurePrefs().edit().put(PREF_NOTIF_SPEED, notif).apply();
    }

    public NotificationSettings.SpeedMode getNotifSpeed() {
        NotificationSettings.SpeedMode defaultMode;
        // When both variant checks hold, the speed variant wins. The default is FirstTime (0) for
        // the speed variant, otherwise Never (2) for the security variant, otherwise EveryTime
        // (1). A stored value overrides any of these defaults.
        if (ShepherdHelper.isSpeedVariant()) {
            defaultMode = NotificationSettings.SpeedMode.FirstTime;
        } else if (ShepherdHelper.isSecurityVariant()) {
            defaultMode = NotificationSettings.SpeedMode.Never;
        } else {
            defaultMode = NotificationSettings.SpeedMode.EveryTime;
        }
        return NotificationSettings.SpeedMode.values()[getSecurePrefs().getInt(PREF_NOTIF_SPEED, defaultMode.ordinal())];
    }

    public void setNotifSecurityCheck(int notif) {
        getSecurePrefs().edit().put(PREF_NOTIF_SECURITY_CHECK, notif).apply();
    }

    /**
     * Reuses the SpeedMode values. The default is FirstTime (0) in the security variant and Never
     * (2) otherwise, and a stored ordinal overrides it.
     */
    public NotificationSettings.SpeedMode getNotifSecurityCheck() {
        NotificationSettings.SpeedMode defaultMode;
        if (ShepherdHelper.isSecurityVariant()) {
            defaultMode = NotificationSettings.SpeedMode.FirstTime;
        } else {
            defaultMode = NotificationSettings.SpeedMode.Never;
        }
        return NotificationSettings.SpeedMode.values()[getSecurePrefs().getInt(PREF_NOTIF_SECURITY_CHECK, defaultMode.ordinal())];
    }

    public void setNotifProximity(int notif) {
        getSecurePrefs().edit().put(PREF_NOTIF_PROXIMITY, notif).apply();
    }

    public NotificationSettings.ProximityMode getNotifProximity() {
        // Reads as EveryTime, ordinal 0, when nothing is stored.
        return NotificationSettings.ProximityMode.values()[getSecurePrefs().getInt(PREF_NOTIF_PROXIMITY, NotificationSettings.ProximityMode.EveryTime.ordinal())];
    }

    public void setNotifSecurity(int notif) {
        getSecurePrefs().edit().put(PREF_NOTIF_SECURITY, notif).apply();
    }

    public NotificationSettings.SecurityLevel getNotifSecurity() {
        // Reads as All, ordinal 0, when nothing is stored.
        return NotificationSettings.SecurityLevel.values()[getSecurePrefs().getInt(PREF_NOTIF_SECURITY, NotificationSettings.SecurityLevel.All.ordinal())];
    }

    public void setNotifPermanent(boolean notif) {
        getSecurePrefs().edit().put(PREF_NOTIF_PERMANENT, notif).commit();
    }

    public boolean isNotifPermanent() {
        // The ShepherdHelper checks only choose the default. Once a value is stored it wins; for
        // example, a stored false keeps the setting off even when isPermanentNotifOn is true.
        return getSecurePrefs().getBoolean(PREF_NOTIF_PERMANENT, ShepherdHelper.isPermanentNotifOn() || ShepherdHelper.isPermanentNotifAndAdOn());
    }

    public void setNotifShare(boolean notif) {
        getSecurePrefs().edit().put(PREF_NOTIF_SHARE, notif).commit();
    }

    public boolean isNotifShare() {
        return getSecurePrefs().getBoolean(PREF_NOTIF_SHARE, true);
    }

    public void setNotifOfflineUpdateTime(long time) {
        getSecurePrefs().edit().put(PREF_NOTIF_OFFLINE_UPDATE_TIME, time).apply();
    }

    public long getNotifOfflineUpdateTime() {
        return getSecurePrefs().getLong(PREF_NOTIF_OFFLINE_UPDATE_TIME, 0);
    }

    public boolean isShowUpgradePromo() {
        return getSecurePrefs().getBoolean(PREF_SHOW_UPGRADE_PROMO, true);
    }

    public void setShowUpgradePromo(boolean showUpgrade) {
        getSecurePrefs().edit().put(PREF_SHOW_UPGRADE_PROMO, showUpgrade).apply();
    }

    public void markSmartConnectTutorialShown() {
        getSecurePrefs().edit().put(PREF_SMART_CONNECT_TUTORIAL_SHOW, true).commit();
    }

    public boolean isSmartConnectTutorialShown() {
        return getSecurePrefs().getBoolean(PREF_SMART_CONNECT_TUTORIAL_SHOW, false);
    }

    public String getProximityAlertSsid() {
        return getSecurePrefs().getString(PREF_PROXIMITY_ALERT_SSID, null);
    }

    public void setProximityAlertSsid(String proximityAlertSsid) {
        getSecurePrefs().edit().put(PREF_PROXIMITY_ALERT_SSID, proximityAlertSsid).commit();
    }

    public String getNewWifiSecurityCheckSsid() {
        return getSecurePrefs().getString(PREF_NEW_WIFI_SECURITY_CHECK_SSID, null);
    }

    public void setNewWifiSecurityCheckSsid(String newWifiSsid) {
        getSecurePrefs().edit().put(PREF_NEW_WIFI_SECURITY_CHECK_SSID, newWifiSsid).commit();
    }

    public void setNotifDiscoveryDeviceTime(long time) {
        getSecurePrefs().edit().put(PREF_NOTIF_DISCOVERY_DEVICE_TIME, time).apply();
    }

    public long getNotifDiscoveryDeviceTime() {
        return getSecurePrefs().getLong(PREF_NOTIF_DISCOVERY_DEVICE_TIME, 0);
    }

    public void incrementDiscoveryDeviceShow() {
        // A missing count reads as 0 and is then increased by one.
        final int showCount = getSecurePrefs().getInt(PREF_NOTIF_DISCOVERY_DEVICE_SHOW, 0);
        getSecurePrefs().edit().put(PREF_NOTIF_DISCOVERY_DEVICE_SHOW, showCount + 1).commit();
    }

    public void resetDiscoveryDeviceShow() {
        // Writes 2, the first count at which shouldShowDiscoveryDevice returns false. A reset
        // therefore stops the notification rather than restarting the count.
        getSecurePrefs().edit().put(PREF_NOTIF_DISCOVERY_DEVICE_SHOW, 2).commit();
    }

    public boolean shouldShowDiscoveryDevice() {
        // True for counts 0 and 1. Starting from nothing, the first increment gives 1, which still
        // shows, and the second gives 2, after which this returns false.
        return getSecurePrefs().getInt(PREF_NOTIF_DISCOVERY_DEVICE_SHOW, 0) <= 1;
    }

    public boolean isAvastPushInitialized() {
        return getSecurePrefs().getBoolean(PREF_AVAST_PUSH_INITIALIZED, false);
    }

    public void markAvastPushInitialized() {
        getSecurePrefs().edit().put(PREF_AVAST_PUSH_INITIALIZED, true).commit();
    }

    public void setFirstLaunchTime(long time) {
        getSecurePrefs().edit().put(FIRST_LAUNCH_TIME, time).commit();
    }

    public long getFirstLaunchTime() {
        return getSecurePrefs().getLong(FIRST_LAUNCH_TIME, 0);
    }

    /**
     * The installation id that telemetry, analytics and the feed send.
     */
    public String getGuid() {
        // Comes from the superclass's installation id, not from the deprecated value stored under
        // PREF_UUID.
        return getInstallationUuid();
    }

    public boolean isFirstLaunch() {
        // True while the stored time is 0, which is both the unset default and what
        // setFirstLaunchTime(0) would store.
        return getFirstLaunchTime() == 0;
    }

}
