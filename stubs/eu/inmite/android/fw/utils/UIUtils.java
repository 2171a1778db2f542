/*
 * Stand-in for the Inmite android-fw UIUtils, which no registry serves.
 */
package eu.inmite.android.fw.utils;

import android.content.Context;
import android.content.res.Configuration;

public class UIUtils {

    /** True on a device with a large or extra-large screen. */
    public static boolean isHoneycombTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
