/*
 * Plays a looping cascade of three arrow animations inside an inflated layout. One AnimatorSet is
 * loaded from resources and cloned twice, and each copy drives one arrow. Listeners on each set's
 * first child animator chain the sets: when the first ends it starts the second, the second starts
 * the third, and the end of the third schedules the first again after a one-second delay on a
 * main-looper handler. Detaching from the window removes the listeners and the pending callbacks,
 * which stops the loop.
 */
package com.avast.android.feed.ui.tip;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.avast.android.feed.R;

import java.lang.ref.WeakReference;

public class ScrollTipView extends FrameLayout {

    /**
     * The loaded set drives the first arrow and also serves as the template the other two sets are
     * cloned from.
     */
    private AnimatorSet arrowSet;

    private AnimatorSet secondArrowSet;

    private AnimatorSet thirdArrowSet;

    /**
     * First child animator of each set; the listeners hang on these rather than on the sets, so a
     * chain step fires when that child ends.
     */
    private ObjectAnimator firstArrowAnimator;

    private ObjectAnimator secondArrowAnimator;

    private ObjectAnimator thirdArrowAnimator;

    private ImageView firstArrow;
    private ImageView secondArrow;
    private ImageView thirdArrow;

    private AnimatorListener firstListener;

    private AnimatorListener secondListener;

    private AnimatorListener thirdListener;

    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * This is the only constructor, so inflation and the first scheduled animation both happen at
     * construction.
     */
    public ScrollTipView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initViews();
    }

    private void initViews() {
        // inflate
        inflate(getContext(), R.layout.feed_ui_view_scroll_tip, this);

        firstArrow = findViewById(R.id.feed_ui_scroll_tip_arrow_0);
        secondArrow = findViewById(R.id.feed_ui_scroll_tip_arrow_1);
        thirdArrow = findViewById(R.id.feed_ui_scroll_tip_arrow_2);

        // load animations
        arrowSet = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.anim.feed_ui_ui_arrow_fade);
        // Rejects a set with no children, because the first child is used below as the listener
        // anchor; the cast on get(0) also requires that child to be an ObjectAnimator.
        if ((arrowSet.getChildAnimations() == null) || (arrowSet.getChildAnimations().size() < 1)) {
            throw new IllegalArgumentException("Provide AnimatorSet with at least one Animator");
        }
        // The clones give each arrow its own set with its own target and timing state, so the
        // three can run in sequence without retargeting one shared set.
        secondArrowSet = arrowSet.clone();
        thirdArrowSet = arrowSet.clone();

        firstArrowAnimator = (ObjectAnimator) arrowSet.getChildAnimations().get(0);
        secondArrowAnimator = (ObjectAnimator) secondArrowSet.getChildAnimations().get(0);
        thirdArrowAnimator = (ObjectAnimator) thirdArrowSet.getChildAnimations().get(0);

        // add listeners
        firstListener = new AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The target is set just before each start as the chain moves on to the next
                // arrow.
                secondArrowSet.setTarget(secondArrow);
                secondArrowSet.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };
        secondListener = new AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                thirdArrowSet.setTarget(thirdArrow);
                thirdArrowSet.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };
        thirdListener = new AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Closes the loop: after the third arrow, the first is scheduled again, so the
                // cascade repeats until the view is detached.
                scheduleArrowAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        };
        firstArrowAnimator.addListener(firstListener);
        secondArrowAnimator.addListener(secondListener);
        thirdArrowAnimator.addListener(thirdListener);

        // Starts the first cycle one second after construction.
        scheduleArrowAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the listeners cuts the links of the chain, and clearing every handler message
        // drops any pending restart, so the chain stops advancing after detach.
        firstArrowAnimator.removeAllListeners();
        secondArrowAnimator.removeAllListeners();
        thirdArrowAnimator.removeAllListeners();
        handler.removeCallbacksAndMessages(null);
    }

    private void scheduleArrowAnimation() {
        // A new runnable is posted for each cycle.
        handler.postDelayed(new ArrowAnimationRunnable(arrowSet, firstArrow), 1000);
    }

    /**
     * Static and holding only weak references, so a pending post keeps neither the view, the set
     * nor the arrow alive; if either reference has been collected, run does nothing.
     */
    private static final class ArrowAnimationRunnable implements Runnable {

        private final WeakReference<AnimatorSet> setRef;

        private final WeakReference<View> viewRef;

        protected ArrowAnimationRunnable(AnimatorSet set, View target) {
            this.setRef = new WeakReference<>(set);
            this.viewRef = new WeakReference<>(target);
        }

        @Override
        public void run() {
            AnimatorSet set = setRef.get();
            View target = viewRef.get();
            if ((set != null) && (target != null)) {
                set.setTarget(target);
                set.start();
            }
        }

    }

}
