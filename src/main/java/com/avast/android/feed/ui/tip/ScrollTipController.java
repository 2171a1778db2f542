/*
 * Shows or hides a scroll tip over a host view, based on the persisted missed-interaction count. A
 * main-looper handler runs MissedInteractionRunnable, which raises the count and calls
 * showIfNeeded. Once the count reaches the threshold and the controller is enabled, that call puts
 * the tip view into the container, makes the wrapper visible and starts the show animation; after
 * that, a click on the tip counts as a user interaction. onUserInteraction resets the count and
 * hides the tip, animated if it is showing. Animator callbacks share the visible flag, so repeated
 * calls do not show or hide the tip twice.
 */
package com.avast.android.feed.ui.tip;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;
import android.animation.AnimatorSet;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class ScrollTipController {

    /**
     * Missed-count value at or above which showIfNeeded displays the tip.
     */
    private static final int DEFAULT_TRESHOLD = 10;

    private static final int DEFAULT_AUTOHIDE_INTERVAL = 3000;

    /**
     * Implemented by a host view that wants to hear about clicks on the tip; the controller checks
     * for it with instanceof, so a host that does not implement it is simply skipped.
     */
    public interface TipClickListener {
        void onTipClicked();
    }

    private InteractionCounter counter;

    private boolean visible = false;

    private Handler handler = new Handler(Looper.getMainLooper());

    private MissedInteractionRunnable missedRunnable = new MissedInteractionRunnable();

    private int autoHideDelay = DEFAULT_AUTOHIDE_INTERVAL;

    private boolean enabled = false;

    private AnimatorSet showAnimator;

    private AnimatorSet hideAnimator;

    View hostView;
    private FrameLayout container;

    private RelativeLayout wrapper;

    private ScrollTipView tipView;

    /**
     * Fails at once on a null host, because its context is needed to open the counter's
     * preferences.
     */
    public ScrollTipController(View view) {
        hostView = view;
        if (hostView == null) {
            throw new IllegalArgumentException("Host view should not be null.");
        }
        counter = new InteractionCounter(hostView.getContext());
    }

    /**
     * Any interaction resets the persisted count to zero, so the tip stays away until the runnable
     * has counted back up to the threshold. A visible tip fades out; otherwise hide only clears
     * the state.
     */
    public void onUserInteraction() {
        counter.resetMissedCount();
        if (visible) {
            hideAnimated();
        } else {
            hide();
        }
    }

    private void showIfNeeded() {
        // Below the threshold the tip is hidden instead; for example, a count of 9 leads to
        // hide().
        if (counter.getMissedCount() >= DEFAULT_TRESHOLD) {
            // The visible guard stops a second show while the tip is already shown, and enabled
            // gates all display.
            if (!visible && enabled) {
                visible = true;
                // tip should be shown
                addTipToContainer();

                wrapper.setVisibility(View.VISIBLE);

                showAnimator.setTarget(tipView);
                showAnimator.addListener(new AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The click listener is attached only after the show animation ends, so
                        // taps during the animation do nothing.
                        tipView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (hostView instanceof TipClickListener) {
                                    ((TipClickListener) hostView).onTipClicked();
                                }
                                // A tip click also counts as an interaction: it resets the count
                                // and starts the animated hide, since visible is true at that
                                // point.
                                onUserInteraction();
                            }
                        });
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                showAnimator.start();
            }
        } else {
            hide();
        }
    }

    private void addTipToContainer() {
        // Removing the existing children first keeps the container holding at most the one tip
        // view.
        container.removeAllViews();
        container.addView(tipView);
    }

    final void hide() {
        if (enabled) {
            // Skipped while the hide animation is running, so the tip is not torn down
            // mid-animation; hideAnimated's end callback calls hide again once the animation has
            // finished.
            if (!hideAnimator.isStarted()) {
                visible = false;
                // Cancels any pending missed-interaction run, so the count is not raised while the
                // tip is hidden.
                handler.removeCallbacks(missedRunnable);

                container.removeAllViews();
                tipView = null;
                wrapper.setVisibility(View.GONE);
            }
        }
    }

    private void hideAnimated() {
        if (enabled) {
            // The listener removes itself when the animation ends, so repeated calls to
            // hideAnimated do not pile up listeners on the shared animator.
            hideAnimator.addListener(new AnimatorListener() {

                @Override
                public void onAnimationStart(Animator animation) {
                    // visible is cleared as soon as the fade starts, so an interaction during the
                    // fade takes the plain hide path, which the started animator then skips.
                    visible = false;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    hideAnimator.removeListener(this);
                    hide();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            hideAnimator.setTarget(tipView);
            hideAnimator.start();
        }
    }

    /**
     * Each run adds one missed interaction and then re-checks whether the tip should show; it runs
     * on the main looper through the handler.
     */
    private class MissedInteractionRunnable implements Runnable {
        @Override
        public void run() {
            counter.incrementMissedCount();
            showIfNeeded();
        }

    }

}
