/*
 * Static accessors for remote config values and A/B test variants, read through the ShepherdConfig
 * from ServiceLocator2. Each returns a fixed fallback when the lookup throws: true for useCache,
 * 24 for cacheTimeout, 0 for hotspotDbVersion, false for any variant. The two older variant checks
 * catch only NullPointerException, while isVariant catches any RuntimeException and backs all the
 * later flag methods.
 */
package com.avast.android.wfinder.service.shepherd;

import eu.inmite.android.fw.DebugLog;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.ShepherdConfig;

public class ShepherdHelper {

    public static boolean isUseCache() {
        boolean useCache = true;

        try {
            // The same value serves as the lookup default and as the fallback if the call throws.
            useCache = ServiceLocator2.getService(ShepherdConfig.class).getVariable("useCache", true);
        } catch (Exception e) {
            DebugLog.w("ShepherdHelper.isUseCache failed!");
        }
        return useCache;
    }

    public static int getCacheTimeout() {
        int cacheTimeout = 24;

        try {
            // A value in hours, per getDataExpirationHours; 24 if missing or failing.
            cacheTimeout = ServiceLocator2.getService(ShepherdConfig.class).getVariable("cacheTimeout", 24);
        } catch (Exception e) {
            DebugLog.w("ShepherdHelper.getCacheTimeout failed!");
        }
        return cacheTimeout;
    }

    public static int getHotspotDbVersion() {
        int hotspotDbVersion = 0;
        try {
            // ShepherdReceiver compares this with the stored version using "greater than", so the
            // fallback 0 triggers no database reset unless the stored version is negative.
            hotspotDbVersion = ServiceLocator2.getService(ShepherdConfig.class).getVariable("hotspotDbVersion", 0);
        } catch (Exception e) {
            DebugLog.w("ShepherdHelper.getHotspotDbVersion failed!");
        }
        return hotspotDbVersion;
    }

    /**
     * @return {@code true} if the easyConnectOff variant of the easyConnect test is active.
     */
    public static boolean isEasyConnectVariantActive() {
        boolean isVariantActive = false;

        try {
            // Other exception types are not caught here and reach the caller.
            isVariantActive = ServiceLocator2.getService(ShepherdConfig.class).isVariantEnabled("easyConnect", "easyConnectOff");
        } catch (NullPointerException e) {
            DebugLog.w("Bad shepherd config with null AB tests!");
        }
        return isVariantActive;
    }

    /**
     * @return {@code true} if the connectedAndSafetyAlertOff variant of the connectedAndSafetyAlert test is active.
     */
    public static boolean isConnectedAndSafetyVariantActive() {
        boolean isVariantActive = false;

        try {
            isVariantActive = ServiceLocator2.getService(ShepherdConfig.class).isVariantEnabled("connectedAndSafetyAlert", "connectedAndSafetyAlertOff");
        } catch (NullPointerException e) {
            DebugLog.w("Bad shepherd config with null AB tests!");
        }
        return isVariantActive;
    }

    public static boolean isCacheEnabled() {
        return isUseCache();
    }

    /**
     * Hours for which synchronised hotspots and sync points stay valid (the cacheTimeout variable).
     */
    public static int getDataExpirationHours() {
        return getCacheTimeout();
    }

    private static boolean isVariant(String test, String variant) {
        try {
            return ServiceLocator2.getService(ShepherdConfig.class).isVariantEnabled(test, variant);
        } catch (RuntimeException e) {
            DebugLog.w("Bad shepherd config with null AB tests!");
            return false;
        }
    }

    public static boolean isOfflineUpdateNotifOn() {
        return isVariant("offlineUpdateNotif", "offlineUpdateNotifOn");
    }

    public static boolean isPermanentNotifOn() {
        return isVariant("permanentNotifAndAdAroundMe", "permanentNotif");
    }

    public static boolean isPermanentNotifAndAdOn() {
        return isVariant("permanentNotifAndAdAroundMe", "permanentNotifAndAd");
    }

    public static boolean isAnyAdAroundMeOn() {
        // Short-circuits, so the adAroundMe lookup runs only when the permanentNotifAndAd variant
        // is off.
        return isPermanentNotifAndAdOn() || isVariant("permanentNotifAndAdAroundMe", "adAroundMe");
    }

    public static boolean isAdOnNetworkOn() {
        return isVariant("adOnNetwork", "adOnNetworkOn");
    }

    public static boolean isSpeedVariant() {
        // Speed and security are variants of one test; both checks can return false at once.
        return isVariant("speedAndSecurity", "speed");
    }

    public static boolean isSecurityVariant() {
        return isVariant("speedAndSecurity", "security");
    }
}
