/*
 * Converts dp to whole pixels with the context's display metrics, and reports the default
 * display's size as a rectangle anchored at 0,0.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.WindowManager;

/**
 * Pixel sizes of the feed's views.
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        // Rounds to the nearest pixel, so at density 1.5 a value of 3 dp gives 4.5, which becomes
        // 5.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
            context.getResources().getDisplayMetrics()));
    }

    /** The window's size, from the origin. */
    public static Rect getWindowRect(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        wm.getDefaultDisplay().getSize(size);
        return new Rect(0, 0, size.x, size.y);
    }
}
