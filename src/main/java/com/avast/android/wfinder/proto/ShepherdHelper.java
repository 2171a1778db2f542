/*
 * Static shortcuts to remote configuration values and A/B test variants through the ShepherdConfig
 * service. Value getters fall back to the same default they pass in when anything throws. Variant
 * checks catch only NullPointerException and return false, so other exceptions propagate.
 */
package com.avast.android.wfinder.proto;

public class ShepherdHelper {
    /**
     * @return <code>true</code> if local data cache is allowed, <code>false</code> otherwise
     */
    public static boolean isCacheEnabled() {
        try {
            // The Boolean result is unboxed here, so a null or wrongly typed stored value throws
            // inside the try and the method returns true.
            return ServiceLocator2.getService(ShepherdConfig.class).getVariable("useCache", true);
        } catch (Exception e) {
            Logger.error("ShepherdHelper.isUseCache failed!");
        }
        return true;
    }

    /**
     * Gets cache timeout in hours
     */
    public static int getCacheTimeoutHours() {
        try {
            // The value is in hours; with no config, or on failure, the timeout is 24.
            return ServiceLocator2.getService(ShepherdConfig.class).getVariable("cacheTimeout", 24);
        } catch (Exception e) {
            Logger.error("ShepherdHelper.getCacheTimeout failed!");
        }
        return 24;
    }

    public static int getHotspotDbVersion() {
        try {
            // Returns 0 on failure, which is not greater than any stored version of 0 or more, so
            // ShepherdConfigListener then clears nothing.
            return ServiceLocator2.getService(ShepherdConfig.class).getVariable("hotspotDbVersion", 0);
        } catch (Exception e) {
            Logger.error("ShepherdHelper.getHotspotDbVersion failed!");
        }
        return 0;
    }

    public static boolean isOfflineUpdateNotifOn() {
        try {
            return ServiceLocator2.getService(ShepherdConfig.class).isVariantEnabled(
                "offlineUpdateNotif", "variantB");
        } catch (NullPointerException e) {
            Logger.error("Bad shepherd config with null AB tests!");
            return false;
        }
    }

    public static boolean isPermanentNotifOn() {
        try {
            // The same test, permanentNotifAndAdAroundMe, is read by this method and the next two
            // with different variant names.
            return ServiceLocator2.getService(ShepherdConfig.class).isVariantEnabled(
                "permanentNotifAndAdAroundMe", "permanentNotifOn");
        } catch (NullPointerException e) {
            Logger.error("Bad shepherd config with null AB tests!");
            return false;
        }
    }

    public static boolean isAdOnAroundMeOn() {
        try {
            return ServiceLocator2.getService(ShepherdConfig.class).isVariantEnabled(
                "permanentNotifAndAdAroundMe", "adOnAroundMeOn");
        } catch (NullPointerException e) {
            Logger.error("Bad shepherd config with null AB tests!");
            return false;
        }
    }

    public static boolean isPermanentNotifAndAdOn() {
        try {
            return ServiceLocator2.getService(ShepherdConfig.class).isVariantEnabled(
                "permanentNotifAndAdAroundMe", "permanentNotifAndAdOnAroundMeOn");
        } catch (NullPointerException e) {
            Logger.error("Bad shepherd config with null AB tests!");
            return false;
        }
    }

    public static boolean isAnyAdAroundMeOn() {
        // Short-circuits, so the second lookup runs only when the first returns false. Example: in
        // variant permanentNotifAndAdOnAroundMeOn the first lookup is false and the second true,
        // giving true.
        return isAdOnAroundMeOn() || isPermanentNotifAndAdOn();
    }

    public static boolean isAdOnNetworkOn() {
        try {
            return ServiceLocator2.getService(ShepherdConfig.class).isVariantEnabled(
                "adOnNetwork", "adOnNetworkOn");
        } catch (NullPointerException e) {
            Logger.error("Bad shepherd config with null AB tests!");
            return false;
        }
    }

    public static boolean isSpeedVariant() {
        try {
            // speedVariant and securityVariant are two variants of speedAndSecurity; each method
            // returns false when the lookup hits a null.
            return ServiceLocator2.getService(ShepherdConfig.class).isVariantEnabled(
                "speedAndSecurity", "speedVariant");
        } catch (NullPointerException e) {
            Logger.error("Bad shepherd config with null AB tests!");
            return false;
        }
    }

    public static boolean isSecurityVariant() {
        try {
            return ServiceLocator2.getService(ShepherdConfig.class).isVariantEnabled(
                "speedAndSecurity", "securityVariant");
        } catch (NullPointerException e) {
            Logger.error("Bad shepherd config with null AB tests!");
            return false;
        }
    }
}
