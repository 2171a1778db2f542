/*
 * Picks the color or drawable lookup overload that matches the running API level. Newer releases
 * use the two-argument form with a null theme, and older releases use the one-argument form.
 */
package com.avast.android.wfinder.proto;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

/**
 * Compatibility class for getting colors in a compatible way with newest API version
 */
public class CompatColors {
    @SuppressLint("NewApi")
    public static int getCompatColor(Resources resources, int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return resources.getColor(id, null);
        } else {
            return resources.getColor(id);
        }
    }

    @SuppressLint("NewApi")
    public static Drawable getCompatDrawable(Resources resources, int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return resources.getDrawable(id, null);
        } else {
            return resources.getDrawable(id);
        }
    }
}
