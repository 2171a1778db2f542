/*
 * Answers from the running SDK level, so the result is fixed per device; e.g. an API 19 device has
 * sans-serif but not sans-serif-medium.
 */
package com.avast.android.wfinder.proto;

import android.os.Build;

/**
 * Which system font families the platform has: sans-serif since API 16, sans-serif-medium since 21.
 */
public final class FontFamilySupport {

    private FontFamilySupport() {
    }

    public static boolean hasSansSerif() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    public static boolean hasSansSerifMedium() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
