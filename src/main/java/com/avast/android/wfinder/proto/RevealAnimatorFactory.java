/*
 * Wraps the platform's circular reveal Animator in a RevealAnimator so callers use one type; every
 * overridden call is forwarded to the wrapped animator.
 */
package com.avast.android.wfinder.proto;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewAnimationUtils;

/**
 * Creates circular reveal animations with the platform's ViewAnimationUtils.
 */
public final class RevealAnimatorFactory {

    private RevealAnimatorFactory() {
    }

    public static RevealAnimator createCircularReveal(View view, int centerX, int centerY, float startRadius, float endRadius) {
        // The platform animator is created at once but not started; callers start it through the
        // returned wrapper.
        return new PlatformRevealAnimator(ViewAnimationUtils.createCircularReveal(view, centerX, centerY, startRadius, endRadius));
    }

    /** Hands every call to the platform animator. */
    private static final class PlatformRevealAnimator extends RevealAnimator {
        private final Animator animator;

        PlatformRevealAnimator(Animator animator) {
            // All state lives in the wrapped animator; the overrides here never use the
            // superclass's state.
            super(null);
            this.animator = animator;
        }

        @Override
        public void start() {
            animator.start();
        }

        @Override
        public void end() {
            animator.end();
        }

        @Override
        public void cancel() {
            animator.cancel();
        }

        @Override
        public long getStartDelay() {
            return animator.getStartDelay();
        }

        @Override
        public void setStartDelay(long startDelay) {
            animator.setStartDelay(startDelay);
        }

        @Override
        public Animator setDuration(long duration) {
            animator.setDuration(duration);
            // Returns the wrapper, not the platform animator, so chained calls keep going through
            // these forwarding methods.
            return this;
        }

        @Override
        public long getDuration() {
            return animator.getDuration();
        }

        @Override
        public void setInterpolator(TimeInterpolator value) {
            animator.setInterpolator(value);
        }

        @Override
        public boolean isRunning() {
            return animator.isRunning();
        }

        @Override
        public void addListener(AnimatorListener listener) {
            // Listeners are registered on the platform animator, so their callbacks receive that
            // animator rather than this wrapper.
            animator.addListener(listener);
        }
    }
}
