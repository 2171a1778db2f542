/*
 * Turns a Wi-Fi access point's state into a one-line status text, with one color and one typeface
 * over the whole text. Each description method walks a fixed priority chain of the point's flags
 * and passes the chosen string resource to format. format loads the text and attaches a
 * ForegroundColorSpan and a CustomTypefaceSpan. The colors and the font provider are static and
 * shared, and they are resolved from AppContext when the class is first used, so that context must
 * exist before any call.
 */
package com.avast.android.wfinder.proto;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.feed.CustomFontProvider;

public class AccessPointFormatter {

    /**
     * Each color is read once when the class loads, not on every call, and every description built
     * afterwards reuses it.
     */
    public static int neutralColor = AndroidCompat.getColorCompat(AppContext.getContext(), R.color.hotspot_description_neutral);
    public static int connectedColor = AndroidCompat.getColorCompat(AppContext.getContext(), R.color.hotspot_description_connected);
    public static int verifiedColor = AndroidCompat.getColorCompat(AppContext.getContext(), R.color.hotspot_description_internet_verified);
    public static int whiteColor = AndroidCompat.getColorCompat(AppContext.getContext(), R.color.white);
    public static int actionBarColor = AndroidCompat.getColorCompat(AppContext.getContext(), R.color.bottom_action_bar_decsription);
    public static int redColor = AndroidCompat.getColorCompat(AppContext.getContext(), R.color.pressed_red);

    /**
     * One provider serves every typeface span that format builds.
     */
    private static CustomFontProvider customFontProvider = new CustomFontProvider();

    /**
     * Builds the list-row status, and a connected point takes priority over every other state.
     * With a scan result the chain is open, shared with me, shared by me, verified internet, then
     * saved-on-device if secured or password-required otherwise. Without a scan result the same
     * chain ends in password-required whatever isSecured says. Example: a point that is not
     * connected, has no scan result and is secured gets hotspot_description_password_required.
     */
    public static SpannableString getDescription(WifiAccessPoint item) {

        Resources res = AppContext.getContext().getResources();

        // Connected is the only state here drawn in connectedColor with style 3; every other
        // branch uses neutralColor with format's default style 1.
        if (item.isConnected()) {
            return format(res, connectedColor, R.string.hotspot_description_connected, 3);
        }

        if (item.getScanResult() != null) {
            if (item.isOpen()) {
                return format(res, neutralColor, R.string.hotspot_description_open_wifi);
            }
            else if (item.isSharedWithMe()) {
                return format(res, neutralColor, R.string.hotspot_description_wifi_shared_pending_approval);
            }
            else if (item.isSharedByMe()) {
                return format(res, neutralColor, R.string.hotspot_description_wifi_shared_by_me);
            }
            else if (item.isVerifiedInternet()) {
                return format(res, neutralColor, R.string.hotspot_description_shared_wifi);
            }
            else {
                if (item.isSecured()) {
                    return format(res, neutralColor, R.string.hotspot_description_saved_on_device);
                }
                else {
                    return format(res, neutralColor, R.string.hotspot_description_password_required);
                }
            }
        }

        if (item.isOpen()) {
            return format(res, neutralColor, R.string.hotspot_description_open_wifi);
        }
        else if (item.isSharedWithMe()) {
            return format(res, neutralColor, R.string.hotspot_description_wifi_shared_pending_approval);
        }
        else if (item.isSharedByMe()) {
            return format(res, neutralColor, R.string.hotspot_description_wifi_shared_by_me);
        }
        else if (item.isVerifiedInternet()) {
            return format(res, neutralColor, R.string.hotspot_description_shared_wifi);
        }
        else {
            return format(res, neutralColor, R.string.hotspot_description_password_required);
        }

    }

    /**
     * The connected label appears only when verifyConnected is true; otherwise a connected point
     * falls through to the flag chain. This variant ignores whether a scan result exists, and an
     * open point gets the web-login text when hasRssi is true. Example: connected, open, with RSSI
     * and verifyConnected false gives hotspot_description_open_wifi_with_web_login.
     */
    public static SpannableString getDescription(WifiAccessPoint item, boolean verifyConnected) {

        Resources res = AppContext.getContext().getResources();

        if (item.isConnected() && verifyConnected) {
            return format(res, connectedColor, R.string.hotspot_description_connected, 3);
        }

        if (item.isOpen()) {
            if (item.hasRssi()) {
                return format(res, neutralColor, R.string.hotspot_description_open_wifi_with_web_login);
            }
            else {
                return format(res, neutralColor, R.string.hotspot_description_open_wifi);
            }
        }
        else if (item.isSharedWithMe()) {
            return format(res, neutralColor, R.string.hotspot_description_wifi_shared_pending_approval);
        }
        else if (item.isSharedByMe()) {
            return format(res, neutralColor, R.string.hotspot_description_wifi_shared_by_me);
        }
        else if (item.isVerifiedInternet()) {
            return format(res, neutralColor, R.string.hotspot_description_shared_wifi);
        }
        else {
            if (item.isSecured()) {
                return format(res, neutralColor, R.string.hotspot_description_saved_on_device);
            }
            else {
                return format(res, neutralColor, R.string.hotspot_description_password_required);
            }
        }
    }

    /**
     * Same chain as getDescription(item), but in actionBarColor. Here the branch without a scan
     * result also tells saved-on-device from password-required, so both branches pick the same
     * string for the same flags.
     */
    public static SpannableString getActionBarDescription(WifiAccessPoint item) {

        Resources res = AppContext.getContext().getResources();

        if (item.isConnected()) {
            return format(res, actionBarColor, R.string.hotspot_description_connected, 3);
        }

        if (item.getScanResult() != null) {
            if (item.isOpen()) {
                return format(res, actionBarColor, R.string.hotspot_description_open_wifi);
            }
            else if (item.isSharedWithMe()) {
                return format(res, actionBarColor, R.string.hotspot_description_wifi_shared_pending_approval);
            }
            else if (item.isSharedByMe()) {
                return format(res, actionBarColor, R.string.hotspot_description_wifi_shared_by_me);
            }
            else if (item.isVerifiedInternet()) {
                return format(res, actionBarColor, R.string.hotspot_description_shared_wifi);
            }
            else {
                if (item.isSecured()) {
                    return format(res, actionBarColor, R.string.hotspot_description_saved_on_device);
                }
                else {
                    return format(res, actionBarColor, R.string.hotspot_description_password_required);
                }
            }
        }

        if (item.isOpen()) {
            return format(res, actionBarColor, R.string.hotspot_description_open_wifi);
        }
        else if (item.isSharedWithMe()) {
            return format(res, actionBarColor, R.string.hotspot_description_wifi_shared_pending_approval);
        }
        else if (item.isSharedByMe()) {
            return format(res, actionBarColor, R.string.hotspot_description_wifi_shared_by_me);
        }
        else if (item.isVerifiedInternet()) {
            return format(res, actionBarColor, R.string.hotspot_description_shared_wifi);
        }
        else {
            if (item.isSecured()) {
                return format(res, actionBarColor, R.string.hotspot_description_saved_on_device);
            }
            else {
                return format(res, actionBarColor, R.string.hotspot_description_password_required);
            }
        }
    }

    /**
     * Fixed login-needed line, styled like the connected state.
     */
    public static SpannableString getLoginNeededDescription() {

        Resources res = AppContext.getContext().getResources();

        return format(res, connectedColor, R.string.hotspot_description_login_needed, 3);
    }

    /**
     * Shorthand for format with style 1.
     */
    public static SpannableString format(Resources res, int color, int stringId) {
        return format(res, color, stringId, 1);
    }

    /**
     * Loads the string, then covers the full text with a color span and with a typeface span from
     * customFontProvider for the given style. SPAN_INCLUSIVE_INCLUSIVE makes text inserted at
     * either end take the same styling. An empty string yields zero-length spans.
     */
    public static SpannableString format(Resources res, int color, int stringId, int style) {

        String line = res.getString(stringId);
        SpannableString spannable = new SpannableString(line);
        spannable.setSpan(new ForegroundColorSpan(color), 0, line.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new CustomTypefaceSpan(customFontProvider.getTypeface(AppContext.getContext(), style)), 0, line.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return spannable;
    }

}
