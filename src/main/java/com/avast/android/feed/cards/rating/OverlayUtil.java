/*
 * Static helpers for the rating overlays: one detaches an overlay from the window manager, the
 * other plays a circular reveal on a view.
 */
package com.avast.android.feed.cards.rating;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.avast.android.wfinder.proto.RevealAnimator;
import com.avast.android.wfinder.proto.RevealAnimatorFactory;

public class OverlayUtil {

    private OverlayUtil() {
    }

    public static void removeViewFromWindowManager(View view) {
        WindowManager windowManager = (WindowManager) view.getContext()
            .getSystemService(Context.WINDOW_SERVICE);
        // A view that is not shown is left in place; removeViewImmediate detaches it at once
        // rather than later.
        if (view.isShown()) {
            windowManager.removeViewImmediate(view);
        }
    }

    public static void animateViewWithCircularReveal(View view, int cx, int cy, int duration) {
        RevealAnimator anim = RevealAnimatorFactory
            .createCircularReveal(view, cx, cy, 0f, Math.max(view.getWidth(), view.getHeight()));
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.setDuration(duration);
        anim.start();
    }

}
