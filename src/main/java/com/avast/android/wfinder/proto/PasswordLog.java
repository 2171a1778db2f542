/*
 * Reports the given SSID as a PASSWORD_LOG analytics event.
 */
package com.avast.android.wfinder.proto;

public class PasswordLog {

    public static void logPassword(String ssid) {
        AnalyticsTracker.trackEvent("PASSWORD_LOG", "Log", ssid, null);
    }

}
