package com.avast.android.wfinder.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.Transformation;

import com.github.clans.fab.FloatingActionButton;

/**
 * This class holds some frequently used animation utilities
 *
 */
public class AnimationUtils {

    /**
     * One interpolator instance is shared by every button animation; it keeps no per-call state,
     * so reuse across calls is fine.
     */
    private static final Interpolator sFabInterpolator = new AccelerateDecelerateInterpolator();

    /**
     * Expand given View with animation
     *
     * @param v This is the view to be expanded
     * @param duration This is a duration of expand animation
     * @param targetHeight This is a target height of the animation (expanded). This value can be -1 if target
     * height needs to be measured.
     */
    public static void expand(View v, int duration, int targetHeight) {
        // -1 asks for the natural height. measure(0, 0) passes UNSPECIFIED specs, so the view
        // reports its full content height unconstrained.
        if (targetHeight == -1) {
            v.measure(0, 0);
            targetHeight = v.getMeasuredHeight();
        }

        // Height is forced to 0 before the view becomes visible, so the first drawn frame does not
        // show it at full size.
        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        ResizeAnimation a = new ResizeAnimation(v, 0, targetHeight, false);
        a.setInterpolator(new AccelerateDecelerateInterpolator());
        a.setDuration(duration);
        v.startAnimation(a);
    }

    /**
     * Collapse given view with animation
     *
     * @param v This is the view to be collapsed.
     * @param duration This is a duration of collapse animation
     */
    public static void collapse(View v, int duration) {
        // Starts from the last measured height. A view that was never measured gives 0, so it only
        // disappears at the end.
        int initialHeight = v.getMeasuredHeight();

        ResizeAnimation a = new ResizeAnimation(v, initialHeight, 0, false);
        a.setHideAfterAnimation(true);
        a.setInterpolator(new AccelerateDecelerateInterpolator());
        a.setDuration(duration);
        v.startAnimation(a);
    }

    /**
     * This is a helper class for expand and collapse animations. It will take care of view size change.
     */
    private static class ResizeAnimation extends Animation {
        private float mToHeight;
        private float mFromHeight;
        private float mToWidth;
        private float mFromWidth;
        private View mView;
        private boolean mHideAfter;

        public ResizeAnimation(View v, float fromX, float toX, boolean isWidth) {
            if (isWidth) {
                init(v, fromX, -1, toX, -1);
            } else {
                init(v, -1, fromX, -1, toX);
            }
        }
        private void init(View v, float fromWidth, float fromHeight, float toWidth, float toHeight) {
            mToHeight = toHeight;
            mToWidth = toWidth;
            mFromHeight = fromHeight;
            mFromWidth = fromWidth;
            mView = v;
        }

        public void setHideAfterAnimation(boolean hideAfter) {
            mHideAfter = hideAfter;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // With hiding on, the last frame sets GONE instead of writing the final size, so the
            // height param keeps the previous frame's value.
            if (mHideAfter && interpolatedTime == 1) {
                mView.setVisibility(View.GONE);
            } else {
                float height;
                float width;
                ViewGroup.LayoutParams p = mView.getLayoutParams();
                if (mFromWidth != -1) {
                    // Linear blend between the sizes, e.g. from 0 to 200 at time 0.25 gives 50.
                    width = (mToWidth - mFromWidth) * interpolatedTime + mFromWidth;
                    p.width = (int) width;
                }
                if (mFromHeight != -1) {
                    height = (mToHeight - mFromHeight) * interpolatedTime + mFromHeight;
                    p.height = (int) height;
                }
                mView.requestLayout();
            }
        }

        @Override
        public boolean willChangeBounds() {
            return true;
        }
    }

    /**
     * Hide or show a given floating button. Floating button is not hidden by default, but you can show/hide it by this helper method.
     * @param fab floating action button to animate
     * @param show true if the button should be shown, false otherwise
     * @param animate true if the change should be animated
     */
    public static void toggleFloatingButton(final FloatingActionButton fab, final boolean show, final boolean animate) {
        // getHeight() is 0 until the button has gone through its first layout pass.
        int offset = fab.getHeight();

        if (offset == 0) {
            // offset is 0 if it was not shown yet at this point - we have to wait until the button is measured on screen
            ViewTreeObserver vto = fab.getViewTreeObserver();
            if (vto.isAlive()) {
                // One-shot listener. It removes itself and retries once the button has a size, and
                // returning true lets that frame draw.
                vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        ViewTreeObserver currentVto = fab.getViewTreeObserver();
                        if (currentVto.isAlive()) {
                            currentVto.removeOnPreDrawListener(this);
                        }

                        AnimationUtils.toggleFloatingButton(fab, show, animate);
                        return true;
                    }
                });

                // If the observer is not alive, execution falls through with offset 0, so hiding
                // moves the button only by its bottom margin.
                return;
            }
        }

        int translationYValue;

        if (show) {
            translationYValue = 0;
        } else {
            // Pushes the button below its place by its height plus bottom margin, e.g. 56 + 16 =
            // 72 px. The layout params must be MarginLayoutParams.
            translationYValue = offset + ((ViewGroup.MarginLayoutParams) fab.getLayoutParams()).bottomMargin;
        }

        if (!animate) {
            fab.setTranslationY(translationYValue);
        } else { // animate
            fab.animate()
                    .setInterpolator(sFabInterpolator)
                    .setDuration(200)
                    .translationY(translationYValue)
                    .start();
        }
    }
}
