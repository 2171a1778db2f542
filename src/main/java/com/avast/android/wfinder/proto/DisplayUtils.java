/*
 * Rounds to the nearest whole pixel, e.g. 1.3 dp at density 2 is 2.6 and becomes 3.
 */
package com.avast.android.wfinder.proto;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Dp to whole pixels with the system's display metrics, for code without a context.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static int dpToPx(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()));
    }
}
