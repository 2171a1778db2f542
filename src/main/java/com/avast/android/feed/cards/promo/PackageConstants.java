package com.avast.android.feed.cards.promo;

/**
 * Holds package names and a launch activity name; the private constructor blocks instances.
 */
public class PackageConstants {

    public static final String SECURELINE_PACKAGE = "com.avast.android.vpn";

    public static final String AMS_PACKAGE = "com.avast.android.mobilesecurity";

    public static final String PASSWORD_MANAGER_PACKAGE = "com.avast.android.passwordmanager";

    public static final String CLEANER_PACKAGE = "com.avast.android.cleaner";

    public static final String WIFI_FINDER_PACKAGE = "com.avast.android.wfinder";

    public static final String APPLOCKER_PACKAGE = "com.avast.android.applocker";

    public static final String BATTERY_SAVER_PACKAGE = "com.avast.android.batterysaver";

    public static final String ANTI_THEFT_PACKAGE = "com.avast.android.at_play";

    public static final String ANTI_THEFT_LAUNCH_ACTIVITY = "com.avast.android.antitheft.app.AlwaysAvailableStartupActivity";

    private PackageConstants() {
    }

    /**
     * Utilities method to get referrer part of xpromo url.
     *
     * @return The referrer of the xpromo url, with utm and campaign informations.
     */
    public static String getXpromoReferrer(String referrer) {
        // The plain value: PlayStoreHelper percent-encodes it into one referrer parameter. The
        // argument is inserted as given; null yields "null".
        String base = "utm";
        base += "_source=" + referrer;
        base += "&utm_medium=feed";
        base += "&utm_campaign=more_by_avast";

        return base;
    }
}
