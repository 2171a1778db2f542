/*
 * Stores flags, a timestamp and a counter about promo cards in a private SharedPreferences file
 * named promo_card_prefs. Each setter writes one key with apply, so later reads see the change at
 * once while the disk write happens in the background.
 */
package com.avast.android.wfinder.adapters.networks;

import android.content.Context;
import android.content.SharedPreferences;

import com.avast.android.wfinder.proto.Component;

public class PromoPrefs implements Component {

    private SharedPreferences preferences;

    /**
     * These key strings name the stored values; renaming one makes reads fall back to their
     * defaults and lose what was saved.
     */
    private static final String PREF_NOTIF_SETTINGS_SHOWN = "PREF_NOTIF_SETTINGS_SHOWN";
    private static final String PREF_CUSTOMIZE_NOTIF_TAPPED = "PREF_CUSTOMIZE_NOTIF_TAPPED";
    private static final String PREF_RATE_US_TAPPED = "PREF_RATE_US_TAPPED";
    private static final String PREF_SHARE_AWF_TAPPED = "PREF_SHARE_AWF_TAPPED";
    private static final String PREF_BETA_TESTER_TAPPED = "PREF_BETA_TESTER_TAPPED";
    private static final String PREF_RATE_US_TIME = "PREF_RATE_US_TIME";
    private static final String PREF_WIFI_COLORS_CLOSED = "PREF_WIFI_COLORS_CLOSED";

    private static final String PREF_PROMO_CARD_IMPRESSION_COUNTER = "PREF_PROMO_CARD_IMPRESSION_COUNTER";

    public PromoPrefs(Context context) {
        preferences = context.getSharedPreferences("promo_card_prefs", Context.MODE_PRIVATE);
    }

    public boolean isNotifSettingsShown() {
        // Defaults to false when the key was never written, which lets PromoCards offer the
        // customize notification card.
        return preferences.getBoolean(PREF_NOTIF_SETTINGS_SHOWN, false);
    }

    public void setNotifSettingsShown(boolean show) {
        preferences.edit().putBoolean(PREF_NOTIF_SETTINGS_SHOWN, show).apply();
    }

    public void setCustomizeNotifTapped(boolean tapped) {
        preferences.edit().putBoolean(PREF_CUSTOMIZE_NOTIF_TAPPED, tapped).apply();
    }

    public void setRateUsTapped(boolean tapped) {
        preferences.edit().putBoolean(PREF_RATE_US_TAPPED, tapped).apply();
    }

    public void setRateUsTime(long time) {
        preferences.edit().putLong(PREF_RATE_US_TIME, time).apply();
    }

    public long getRateUsTime() {
        // A result of 0 means no time was ever stored.
        return preferences.getLong(PREF_RATE_US_TIME, 0);
    }

    public void setShareAwfTapped(boolean tapped) {
        preferences.edit().putBoolean(PREF_SHARE_AWF_TAPPED, tapped).apply();
    }

    public void setBetaTesterTapped(boolean tapped) {
        preferences.edit().putBoolean(PREF_BETA_TESTER_TAPPED, tapped).apply();
    }

    public void incrementImpressionCounter() {
        // Counts modulo 10, so a stored 9 wraps to 0 and the value stays in the range 0 to 9; the
        // first call on an empty file writes 1.
        preferences.edit().putInt(PREF_PROMO_CARD_IMPRESSION_COUNTER, (getImpressionCounter() + 1) % 10).apply();
    }

    public int getImpressionCounter() {
        return preferences.getInt(PREF_PROMO_CARD_IMPRESSION_COUNTER, 0);
    }

    public boolean isWifiColorsClosed() {
        // False until setWifiColorsClosed(true) is called; PromoCards hides the wifi colors tip
        // while this is true.
        return preferences.getBoolean(PREF_WIFI_COLORS_CLOSED, false);
    }

    public void setWifiColorsClosed(boolean closed) {
        preferences.edit().putBoolean(PREF_WIFI_COLORS_CLOSED, closed).apply();
    }
}
