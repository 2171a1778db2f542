/*
 * Picks one ViewClickListener once, when the class loads, by API level, and prepareView forwards
 * every view to its onClick.
 */
package com.avast.android.wfinder.proto;

import android.os.Build;
import android.view.View;

public final class ViewHelper {

    private static ViewClickListener IMPL;

    // Prepare the correct implementation for platform's API version
    static {
        // HONEYCOMB_MR1 is API level 12; older devices get EmptyViewClickListener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            IMPL = new ViewInterpolator();
        } else {
            IMPL = new EmptyViewClickListener();
        }
    }

    public static void prepareView(View view) {
        IMPL.onClick(view);
    }
}
