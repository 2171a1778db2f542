/*
 * Helpers for drawing content under the status bar: they read its height, set or check the flags
 * that make it transparent or translucent, color it, and push a view down by its height through
 * padding or margin. Each window change is guarded by an SDK check, so on older releases the
 * setters do nothing and the checks return false. The padding and margin helpers add the height
 * each time they are called, so applying one twice to the same view doubles the offset.
 */
package com.avast.android.wfinder.proto;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Contains utility methods working with status bar
 */
public class StatusBarUtils {
    public static int getStatusBarHeight(Context ctx) {
        Resources resources = ctx.getResources();
        // Looks up the platform's own dimension resource by name. getIdentifier returns 0 when it
        // is absent, which leads to the fallback height of 0.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void makeStatusBarTransparent(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Both flags are needed: the window must draw the bar background, and the layout must
            // extend behind the bar. isStatusBarTransparent checks for exactly this pair.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static boolean isStatusBarTransparent(Window window) {
        boolean hasTransparentStatusFlag = false;
        boolean hasTransparentUiFlag = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            hasTransparentStatusFlag =
                    (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                            == WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
            hasTransparentUiFlag =
                    (window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                            == View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        // True only when both flags are set. Below Lollipop both stay false.
        return hasTransparentStatusFlag && hasTransparentUiFlag;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void setStatusBarColor2(Activity context, int resourceId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Expects a color resource id, not a color value, and resolves it through
            // CompatColors.
            context.getWindow().setStatusBarColor(CompatColors.getCompatColor(context.getResources(), resourceId));
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void addTranslucentStatusFlag(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static boolean hasTranslucentStatusFlag(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        } else {
            return false;
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void applyStatusBarPadding(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // If the height cannot be resolved it is 0, and the view keeps its padding and size.
            final int statusBarHeight = StatusBarUtils.getStatusBarHeight(view.getContext());
            final int leftPadding = view.getPaddingLeft();
            final int rightPadding = view.getPaddingRight();
            view.setPadding(leftPadding, view.getPaddingTop() + statusBarHeight, rightPadding, view.getPaddingBottom());
            // Negative heights are the MATCH_PARENT and WRAP_CONTENT constants, so only a fixed
            // pixel height is grown, which keeps the added padding from squeezing the content.
            // Example: a 56px view with a 24px bar gets 24px more top padding and becomes 80px
            // tall.
            if (view.getLayoutParams().height >= 0) {
                final ViewGroup.LayoutParams viewParams = view.getLayoutParams();
                viewParams.height += statusBarHeight;
                view.requestLayout();
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void applyStatusBarMargin(View statusView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            final ViewGroup.LayoutParams viewParams = statusView.getLayoutParams();
            // Views whose layout params carry no margins are left unchanged.
            if (viewParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams)viewParams).topMargin += StatusBarUtils.getStatusBarHeight(statusView.getContext());
                statusView.requestLayout();
            }
        }
    }
}
