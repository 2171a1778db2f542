/*
 * Static device and formatting helpers: a shared Gson configured for security-result issues,
 * checks on running services, installed packages and location providers, mock-location detection,
 * MAC address conversion, country and language lookup, and small view helpers. Most read system
 * services from a passed Context or from AppContext; the Gson instance is the only shared state.
 */
package com.avast.android.wfinder.proto;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.avast.android.wfinder.api.model.SecurityResults;
import com.avast.android.wfinder.core.SuiteProduct;
import com.avast.android.wfinder.util.IssueJsonDeserializer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;
import java.util.Locale;

public class DeviceUtils {

    /**
     * Shared instance; the static block registers IssueJsonDeserializer so every
     * SecurityResults.Issue is parsed through it.
     */
    public static final Gson gson;
    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(SecurityResults.Issue.class, new IssueJsonDeserializer());
        gson = gsonBuilder.create();
    }

    /**
     * Compares the class name against every running service the ActivityManager reports; a missing
     * manager or list yields false.
     */
    public static boolean isServiceRunning(Context ctx, Class<?> serviceClass) {
        ActivityManager manager = ((ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE));
        if (manager == null) {
            return false;
        }
        List<ActivityManager.RunningServiceInfo> runningServices = manager.getRunningServices(Integer.MAX_VALUE);
        if (runningServices == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo serviceInfo : runningServices) {
            if (serviceClass.getName().equals(serviceInfo.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean equalsSafe(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Binary megabytes: 1048576 bytes gives 1.0, 524288 gives 0.5.
     */
    public static float bytesToMegabytes(long bytes) {
        return bytes / (1024f * 1024f);
    }

    /**
     * Each byte becomes two upper-case hex digits, colon-separated with no trailing colon; a
     * negative byte formats unsigned, so {0x0A, (byte) 0xFF} gives "0A:FF". An empty array gives
     * an empty string.
     */
    public static String macToString(byte[] mac) {
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < mac.length; i++) {
            builder.append(String.format("%02X%s", mac[i], ((i < mac.length - 1) ? ":" : "")));
        }
        return builder.toString();
    }

    /**
     * Inverse of macToString: exactly six colon-separated parts are required, each parsed as hex
     * and narrowed to a byte, so "FF" becomes -1. A part that is not hex throws
     * NumberFormatException.
     */
    public static byte[] macToBytes(String macAddress) {
        String[] macAddressParts = macAddress.split(":");
        if (macAddressParts.length != 6) {
            throw new IllegalArgumentException("MAC Address must contain 12 hex digits");
        }
        byte[] macAddressBytes = new byte[6];
        for (int i = 0; i < 6; i++) {
            Integer hex = Integer.parseInt(macAddressParts[i], 16);
            macAddressBytes[i] = (byte) hex.intValue();
        }
        return macAddressBytes;
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Any lookup failure, including an unknown package, counts as not installed.
     */
    public static boolean isPackageInstalled(String packageName, Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Returns -1 when the package info cannot be read.
     */
    public static long getAppInstallTime(Context context) {
        long timestamp = -1;
        final PackageManager pm = context.getPackageManager();
        try {
            final PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            timestamp = pi.firstInstallTime;
        } catch (Exception e) {
            Logger.warn("getAppInstallTime failed", e);
        }
        return timestamp;
    }

    public static void sendCloseDialogs(Context context) {
        context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    /**
     * True when either the GPS or the network provider is enabled.
     */
    public static boolean isLocationEnabled() {
        LocationManager lm = (LocationManager) AppContext.getContext().getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Before Android M the global mock-location setting is read and any value other than "0"
     * counts as enabled; from M onwards this is always false and only the per-location check
     * applies.
     */
    private static boolean isMockLocationEnabled() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                && !Settings.Secure.getString(AppContext.getContext().getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION).equals("0");
    }

    /**
     * The per-fix flag exists only from API 18; older devices always report false here.
     */
    private static boolean isMockLocation(Location location) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && location.isFromMockProvider();
    }

    public static boolean isLocationMocked(Location location) {
        return isMockLocationEnabled() || (location != null && isMockLocation(location));
    }

    public static boolean isSecurelineInstalled(Context context) {
        return DeviceUtils.isPackageInstalled(SuiteProduct.SECURELINE.getPackageName(), context);
    }

    /**
     * Falls back to an empty string so callers can pass the result on without a null check.
     */
    public static String getLanguage2() {
        String l = Locale.getDefault().getLanguage();
        return l != null ? l : "";
    }

    public static String getCountry2() {
        return Locale.getDefault().getCountry();
    }

    /**
     * Returns current device's country code (iso - all lowercase)
     */
    public static String getCountryCode() {
        // Prefers the network's country and falls back to the SIM's; null when neither normalizes
        // to two letters.
        TelephonyManager telephonyManager = (TelephonyManager)AppContext.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        String netCountryStr = normalizeCountryIso(telephonyManager.getNetworkCountryIso());
        return netCountryStr != null ? netCountryStr : normalizeCountryIso(telephonyManager.getSimCountryIso());
    }

    /**
     * Lower-cases the code and accepts exactly two letters; a three-character value ending in a
     * comma is trimmed, so "US," becomes "us". Empty, null or other shapes give null.
     */
    private static String normalizeCountryIso(String localCountryCode) {
        if (!TextUtils.isEmpty(localCountryCode)) {

            localCountryCode = localCountryCode.toLowerCase(Locale.US);

            if (localCountryCode.matches("[a-z]{2}")) {
                return localCountryCode;
            } else {
                Logger.verbose("Country iso is wrong", localCountryCode);

                if (localCountryCode.length() == 3 && localCountryCode.endsWith(",")) {
                    return localCountryCode.substring(0,2);
                }
            }
        }
        return null;
    }

    /**
     * Colours only the first occurrence of highlightedText; the text is set as SPANNABLE first so
     * getText can be cast to Spannable.
     */
    public static void highlightText(TextView textView, String text, String highlightedText, int color) {
        textView.setText(text, TextView.BufferType.SPANNABLE);
        Spannable str = (Spannable)textView.getText();
        int i = text.indexOf(highlightedText);
        str.setSpan(new ForegroundColorSpan(color), i, i + highlightedText.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

}
