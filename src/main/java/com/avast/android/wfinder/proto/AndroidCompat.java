/*
 * Chooses an API-level-specific way to start several activities and to load drawables, color state
 * lists and colors, and checks a permission for the calling process. Each method reads
 * Build.VERSION.SDK_INT on every call and branches to the newest route the device supports. The
 * only shared state is one TypedValue and its lock, used only on the oldest drawable route.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;

public class AndroidCompat {

    /**
     * Guards typedValueCache, because several threads may load drawables at once on the oldest
     * route.
     */
    private static final Object lock = new Object();
    /**
     * Created lazily on first use and then reused, so the oldest drawable route does not allocate
     * a TypedValue per call.
     */
    private static TypedValue typedValueCache;

    /**
     * Returns false without starting anything below Honeycomb, and true otherwise. Between
     * Honeycomb and Jelly Bean the options bundle is dropped, because that route takes only the
     * intents.
     */
    public static boolean startActivitiesCompat(Context context, Intent[] intents, Bundle options) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.JELLY_BEAN) {
            ActivityStarter2.startActivities(context, intents, options);
        } else if (sdkInt >= Build.VERSION_CODES.HONEYCOMB) {
            ActivityStarter.startActivities(context, intents);
        } else {
            return false;
        }
        return true;
    }

    @SuppressWarnings("deprecation")
    public static final Drawable getDrawableCompat(Context context, int resId) {
        Drawable drawable;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
            drawable = ContextDrawables.getDrawable(context, resId);
        } else if (sdkInt >= Build.VERSION_CODES.JELLY_BEAN) {
            drawable = context.getResources().getDrawable(resId);
        } else {
            // getValue with resolveRefs true resolves references and overwrites the shared
            // TypedValue. resourceId is copied into resId before the lock is released, so another
            // thread cannot replace it in between.
            synchronized (lock) {
                if (typedValueCache == null) {
                    typedValueCache = new TypedValue();
                }
                context.getResources().getValue(resId, typedValueCache, true);
                resId = typedValueCache.resourceId;
            }
            drawable = context.getResources().getDrawable(resId);
        }
        return drawable;
    }

    @SuppressWarnings("deprecation")
    public static final ColorStateList getColorStateListCompat(Context context, int resId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return ContextCompat.getColorStateList(context, resId);
        } else {
            return context.getResources().getColorStateList(resId);
        }
    }

    @SuppressWarnings("deprecation")
    public static final int getColorCompat(Context context, int resId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return ContextCompat.getColor(context, resId);
        } else {
            return context.getResources().getColor(resId);
        }
    }

    /**
     * A null permission throws IllegalArgumentException. Otherwise the check uses this process's
     * own pid and uid and returns the platform's granted or denied constant.
     */
    public static int checkPermissionCompat(Context context, String permission) {
        if (permission == null)
            throw new IllegalArgumentException("permission is null");

        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    public static boolean hasAppOpsPermission(Context context) {
        // Always false before Android 7.0 (API 24).
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? StorageUtils2.isDeviceProtected(context) : false;
    }
}
