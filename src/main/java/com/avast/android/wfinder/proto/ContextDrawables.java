package com.avast.android.wfinder.proto;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Wrapper for the Context.getDrawable method, which is available since API level 21.
 */
class ContextDrawables {
    public static Drawable getDrawable(Context context, int resourceId) {
        // Context.getDrawable exists from API 21. Callers must check the SDK level first.
        return context.getDrawable(resourceId);
    }
}
