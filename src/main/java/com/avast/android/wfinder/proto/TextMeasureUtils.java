/*
 * Measures a label with a fresh Paint set to 14sp converted to pixels for this display, then
 * compares text width plus padding with the available width, all in pixels.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;

import java.util.Locale;

/**
 * Whether a button label, drawn at the 14sp button text size, fits into a given width.
 */
public final class TextMeasureUtils {

    private static final int BUTTON_TEXT_SIZE_SP = 14;

    private TextMeasureUtils() {
    }

    public static boolean exceedsWidth(Context context, String text, int padding, int width, boolean allCaps) {
        if (TextUtils.isEmpty(text)) {
            // Null or empty text never exceeds.
            return false;
        }
        Paint paint = new Paint();
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, BUTTON_TEXT_SIZE_SP,
            context.getResources().getDisplayMetrics()));
        // Uppercasing changes the measured width, so allCaps should match how the button shows the
        // label.
        String shown = allCaps ? text.toUpperCase(Locale.getDefault()) : text;
        return paint.measureText(shown) + padding > width;
    }
}
