package com.avast.android.wfinder.service.shepherd;

import eu.inmite.android.fw.DebugLog;
import eu.inmite.android.fw.SL;

public class ShepherdHelper {

    /**
     * Each getter returns its default when the lookup throws, so callers always get a value;
     * useCache defaults to true and cacheTimeout to 24.
     */
    public static boolean isUseCache() {
        boolean useCache = true;

        try {
            useCache = SL.get(ShepherdService.class).getVariable("useCache", true);
        } catch (Exception e) {
            DebugLog.w("ShepherdHelper.isUseCache failed!");
        }
        return useCache;
    }

    public static int getCacheTimeout() {
        int cacheTimeout = 24;

        try {
            cacheTimeout = SL.get(ShepherdService.class).getVariable("cacheTimeout", 24);
        } catch (Exception e) {
            DebugLog.w("ShepherdHelper.getCacheTimeout failed!");
        }
        return cacheTimeout;
    }

    /**
     * With the default 0, ShepherdReceiver resets the database only if the stored version is below
     * 0.
     */
    public static int getHotspotDbVersion() {
        int hotspotDbVersion = 0;
        try {
            hotspotDbVersion = SL.get(ShepherdService.class).getVariable("hotspotDbVersion", 0);
        } catch (Exception e) {
            DebugLog.w("ShepherdHelper.getHotspotDbVersion failed!");
        }
        return hotspotDbVersion;
    }

    /**
     * @return {@code true} if the easyConnectOff variant of the easyConnect test is active.
     */
    public static boolean isEasyConnectVariantActive() {
        // Only a NullPointerException is caught here; any other exception from the config reaches
        // the caller. The result defaults to false.
        boolean isVariantActive = false;

        try {
            isVariantActive = SL.get(ShepherdService.class).isTestVariantActive("easyConnect", "easyConnectOff");
        } catch (NullPointerException e) {
            DebugLog.w("Bad shepherd config with null AB tests!");
        }
        return isVariantActive;
    }

    /**
     * @return {@code true} if the connectedAndSafetyAlertOff variant of the connectedAndSafetyAlert test is active.
     */
    public static boolean isConnectedAndSafetyVariantActive() {
        // Same fallback as isEasyConnectVariantActive.
        boolean isVariantActive = false;

        try {
            isVariantActive = SL.get(ShepherdService.class).isTestVariantActive("connectedAndSafetyAlert", "connectedAndSafetyAlertOff");
        } catch (NullPointerException e) {
            DebugLog.w("Bad shepherd config with null AB tests!");
        }
        return isVariantActive;
    }


}
