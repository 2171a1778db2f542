/*
 * Touch listener that lets a view be dragged sideways and dismissed, fading a separate front view
 * as it goes. It follows the same steps as the back-view variant: canSwipe on DOWN starts
 * tracking, MOVE turns into a swipe past the touch slop, and UP dismisses or animates back.
 * Tracked gestures are bracketed by onDragging(true) and onDragging(false). Dismissal is reported
 * through onDismiss once the front view's fade ends.
 */
package com.avast.android.wfinder.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

public class SwipeDismissTouchListener implements View.OnTouchListener {

    private long animationDuration;

    /**
     * Starts at 1 so that the width is read from the view, and read again while it is below 2.
     */
    private int viewWidth = 1;

    private int maxFlingVelocity;

    private int minFlingVelocity;

    private int touchSlop;

    private float downX;

    private float downY;

    private boolean swiping;

    private VelocityTracker velocityTracker;

    private int swipeOffset;

    private float translationOffset;

    private View frontView;

    private Object token;

    private DismissCallbacks callbacks;

    public SwipeDismissTouchListener(View frontView, Object token, DismissCallbacks callbacks) {
        ViewConfiguration vc = ViewConfiguration.get(frontView.getContext());
        touchSlop = vc.getScaledTouchSlop();
        // Flings must be sixteen times the platform minimum speed to count.
        minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 16;
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        animationDuration = frontView.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);

        this.frontView = frontView;
        this.token = token;
        this.callbacks = callbacks;
    }

    @Override
    public boolean onTouch(final View view, MotionEvent motionEvent) {
        motionEvent.offsetLocation(translationOffset, 0);

        if (viewWidth < 2) {
            viewWidth = view.getWidth();
        }

        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                downX = motionEvent.getRawX();
                downY = motionEvent.getRawY();
                // onDragging(true) is sent only for gestures that will be tracked, so each one is
                // paired with a false on UP or CANCEL.
                if (callbacks.canSwipe(token)) {
                    callbacks.onDragging(true);
                    velocityTracker = VelocityTracker.obtain();
                    velocityTracker.addMovement(motionEvent);
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                if (velocityTracker == null) {
                    break;
                }

                // Sent when a tracked gesture ends with UP or CANCEL.
                callbacks.onDragging(false);

                float deltaX = motionEvent.getRawX() - downX;
                velocityTracker.addMovement(motionEvent);
                velocityTracker.computeCurrentVelocity(1000);
                float velocityX = velocityTracker.getXVelocity();
                float absVelocityX = Math.abs(velocityX);
                float absVelocityY = Math.abs(velocityTracker.getYVelocity());
                boolean dismiss = false;
                boolean dismissRight = false;
                // With a width of 400, a drag past 200 px dismisses; otherwise a
                // horizontal-dominant fling in the fling range dismisses only if it matches the
                // drag direction.
                if (Math.abs(deltaX) > viewWidth / 2 && swiping) {
                    dismiss = true;
                    dismissRight = deltaX > 0;
                } else if (minFlingVelocity <= absVelocityX && absVelocityX <= maxFlingVelocity
                        && absVelocityY < absVelocityX && absVelocityY < absVelocityX && swiping) {
                    // dismiss only if flinging in the same direction as dragging
                    dismiss = (velocityX < 0) == (deltaX < 0);
                    dismissRight = velocityTracker.getXVelocity() > 0;
                }
                if (dismiss) {
                    // dismiss
                    view.animate()
                            .translationX(dismissRight ? viewWidth : -viewWidth)
                            .alpha(0)
                            .setDuration(animationDuration)
                            .setListener(null);
                    // The callback is tied to the front view's fade, so onDismiss runs after the
                    // animation.
                    frontView.animate()
                            .alpha(0)
                            .setDuration(animationDuration)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    dismissView(view);
                                }
                            });
                } else if (swiping) {
                    // cancel
                    view.animate()
                            .translationX(0)
                            .alpha(1)
                            .setDuration(animationDuration)
                            .setListener(null);
                    // A cancelled swipe just restores the view and the front view; no further
                    // callback beyond onDragging(false) is sent.
                    frontView.animate()
                            .alpha(1)
                            .setDuration(animationDuration);
                }
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                translationOffset = 0;
                downX = 0;
                downY = 0;
                swiping = false;
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                if (velocityTracker == null) {
                    break;
                }

                callbacks.onDragging(false);

                view.animate()
                        .translationX(0)
                        .alpha(1)
                        .setDuration(animationDuration)
                        .setListener(null);
                frontView.animate()
                        .alpha(1)
                        .setDuration(animationDuration);
                // Clears all gesture state, as UP does, so the next DOWN starts fresh.
                velocityTracker.recycle();
                velocityTracker = null;
                translationOffset = 0;
                downX = 0;
                downY = 0;
                swiping = false;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                if (velocityTracker == null) {
                    break;
                }
                velocityTracker.addMovement(motionEvent);
                float deltaX = motionEvent.getRawX() - downX;
                float deltaY = motionEvent.getRawY() - downY;

                // With slop 16, deltaX 20 and deltaY 9 start a swipe, while deltaY 10 does not;
                // once set, swiping stays set until the gesture ends.
                if (Math.abs(deltaX) > touchSlop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
                    swiping = true;
                    swipeOffset = (deltaX > 0 ? touchSlop : -touchSlop);
                    if (view.getParent() != null) {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                    }

                    // Cancel the view's own touch handling
                    MotionEvent cancelEvent = MotionEvent.obtain(motionEvent);
                    // The cancel keeps the original pointer index so the view clears its own press
                    // handling for that pointer.
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL |
                            (motionEvent.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
                    view.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }

                if (swiping) {
                    translationOffset = deltaX;
                    // Subtracting the slop-sized offset keeps the view from jumping when the swipe
                    // starts: with slop 16, a deltaX of 20 moves it only 4 px.
                    view.setTranslationX(deltaX - swipeOffset);
                    // Alpha falls twice as fast as the drag: half a width away it reaches 0, while
                    // the front view bottoms out at 0.2.
                    view.setAlpha(Math.max(0f, Math.min(1f,
                            1f - 2f * Math.abs(deltaX) / viewWidth)));
                    frontView.setAlpha(Math.max(0.2f, Math.min(1f,
                            1f - Math.abs(deltaX) / viewWidth)));
                    // Consumes MOVE events once swiping so the view does not also act on them.
                    return true;
                }
                break;
            }
        }
        return false;
    }

    private void dismissView(View view) {
        callbacks.onDismiss(view, token);
    }

    public interface DismissCallbacks {

        void onDismiss(View view, Object token);

        void onDragging(boolean dragging);

        boolean canSwipe(Object token);

    }
}
