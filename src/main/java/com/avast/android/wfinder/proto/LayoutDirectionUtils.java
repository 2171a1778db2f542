/*
 * Returns the layout direction that the platform derives from a locale, through TextUtils.
 */
package com.avast.android.wfinder.proto;

import android.text.TextUtils;

import java.util.Locale;

class LayoutDirectionUtils {

    public static int getLayoutDirection(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale);
    }
}
