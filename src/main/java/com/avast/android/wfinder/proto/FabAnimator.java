/*
 * Slides a floating action button into or out of view by vertical translation, and waits for a
 * layout pass when its height is still zero.
 */
package com.avast.android.wfinder.proto;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.github.clans.fab.FloatingActionButton;

import java.lang.ref.WeakReference;

public class FabAnimator {
    private static final Interpolator interpolator = new AccelerateDecelerateInterpolator();

    public static void animate(final FloatingActionButton btn, final boolean show, final boolean animate, final int offset) {

        final int height = btn.getHeight();
        if (height == 0) {
            // The button's height is not known yet; retry on the next pre-draw pass.
            final ViewTreeObserver vto = btn.getViewTreeObserver();
            if (vto.isAlive()) {
                // The listener holds the button only weakly, so a pending retry does not keep a
                // discarded button alive. It removes itself, reruns animate with the same
                // arguments, and returns true so the frame still draws.
                WeakReference<FloatingActionButton> btnRef = new WeakReference<>(btn);

                vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {

                        FloatingActionButton latestBtn = btnRef.get();
                        if (latestBtn != null) {
                            ViewTreeObserver latestVto = latestBtn.getViewTreeObserver();
                            if (latestVto.isAlive()) {
                                latestVto.removeOnPreDrawListener(this);
                            }
                            animate(latestBtn, show, animate, offset);
                        }
                        return true;
                    }
                });
                return;
            }
        }

        // Showing moves the button up by offset. Hiding moves it down by its height plus its
        // bottom margin: height 56 and margin 16 give 72 pixels. The layout params must be
        // MarginLayoutParams or the cast throws.
        final int translationY;
        if (show) {
            translationY = -offset;
        }
        else {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) btn.getLayoutParams();
            translationY = height + lp.bottomMargin;
        }

        if (animate) {
            btn.animate().setInterpolator(interpolator).setDuration(200).translationY(translationY).start();
        }
        else {
            btn.setTranslationY(translationY);
        }
    }
}
