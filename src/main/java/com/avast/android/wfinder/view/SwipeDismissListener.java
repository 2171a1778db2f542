/*
 * Touch listener that lets the user drag a view sideways to dismiss it while a back view slides in
 * from the opposite side. A gesture is tracked only if canSwipe allows it on ACTION_DOWN; the
 * velocity tracker being non-null marks a tracked gesture. MOVE events decide when the drag
 * becomes a swipe and update translations and alphas. UP then either completes the dismissal,
 * ending in onDismiss, or animates everything back and calls onSwipeEnd. CANCEL always restores
 * and ends. Direction changes are reported as they happen and reset only after a dismissal.
 */
package com.avast.android.wfinder.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

public class SwipeDismissListener implements View.OnTouchListener {

    private long animationDuration;

    /**
     * Starts at 1 so that the first event reads the real width, and reading repeats while the view
     * still reports less than 2, as before layout.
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

    /**
     * The current drag distance, applied to each incoming event and cleared when the gesture ends.
     */
    private float translationOffset;

    private View frontView;

    private View backView;

    private Object token;

    private SwipeCallbacks callbacks;

    private Direction direction = Direction.NONE;

    public SwipeDismissListener(View frontView, View backView, Object token, SwipeCallbacks callbacks) {
        ViewConfiguration vc = ViewConfiguration.get(frontView.getContext());
        touchSlop = vc.getScaledTouchSlop();
        // The minimum fling speed is sixteen times the platform minimum, so only fast flicks count
        // as flings.
        minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 16;
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        animationDuration = frontView.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);

        this.frontView = frontView;
        this.backView = backView;
        this.token = token;
        this.callbacks = callbacks;
    }

    @Override
    public boolean onTouch(final View view, MotionEvent motionEvent) {
        // Shifts the event's local coordinates by the drag translation; deltas below are computed
        // from raw screen coordinates.
        motionEvent.offsetLocation(translationOffset, 0);

        if (viewWidth < 2) {
            viewWidth = view.getWidth();
        }

        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                downX = motionEvent.getRawX();
                downY = motionEvent.getRawY();
                // Without permission no tracker is created, and every later event in the gesture
                // is ignored.
                if (callbacks.canSwipe(token)) {
                    velocityTracker = VelocityTracker.obtain();
                    velocityTracker.addMovement(motionEvent);
                    callbacks.onSwipeStart();
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                if (velocityTracker == null) {
                    break;
                }

                float deltaX = motionEvent.getRawX() - downX;
                velocityTracker.addMovement(motionEvent);
                velocityTracker.computeCurrentVelocity(1000);
                float velocityX = velocityTracker.getXVelocity();
                float absVelocityX = Math.abs(velocityX);
                float absVelocityY = Math.abs(velocityTracker.getYVelocity());
                boolean dismiss = false;
                boolean dismissRight = false;
                // A drag past half the width dismisses: with a width of 400, |deltaX| must exceed
                // 200. Otherwise a fling dismisses when its horizontal speed is within the fling
                // range, exceeds the vertical speed, and matches the drag's sign.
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
                    // Only the front view's animation carries the end listener, so onDismiss fires
                    // once, after the fade finishes.
                    frontView.animate()
                            .alpha(0)
                            .setDuration(animationDuration)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    dismissView(view);
                                }
                            });
                    // On dismissal the back view settles into place fully opaque.
                    backView.animate()
                            .translationX(0)
                            .alpha(1)
                            .setDuration(animationDuration)
                            .setListener(null);
                } else if (swiping) {
                    // cancel
                    view.animate()
                            .translationX(0)
                            .alpha(1)
                            .setDuration(animationDuration)
                            .setListener(null);
                    // onSwipeEnd waits for the front view to finish fading back in.
                    frontView.animate()
                            .alpha(1)
                            .setDuration(animationDuration)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    callbacks.onSwipeEnd();
                                }
                            });
                    // The back view slides out on the side it came from: a rightward drag sends it
                    // back to -width.
                    backView.animate()
                            .translationX(deltaX > 0 ? -viewWidth : viewWidth)
                            .alpha(0)
                            .setDuration(animationDuration)
                            .setListener(null);
                } else {
                    // A tap or a vertical movement that never became a swipe ends immediately with
                    // no animation.
                    callbacks.onSwipeEnd();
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

                // Unlike a cancelled UP, CANCEL puts the back view at translation 0 but hides it
                // with alpha 0.
                view.animate()
                        .translationX(0)
                        .alpha(1)
                        .setDuration(animationDuration)
                        .setListener(null);
                frontView.animate()
                        .alpha(1)
                        .setDuration(animationDuration);
                backView.animate()
                        .translationX(0)
                        .alpha(0)
                        .setDuration(animationDuration)
                        .setListener(null);
                velocityTracker.recycle();
                velocityTracker = null;
                translationOffset = 0;
                downX = 0;
                downY = 0;
                swiping = false;
                callbacks.onSwipeEnd();
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                if (velocityTracker == null) {
                    break;
                }
                velocityTracker.addMovement(motionEvent);
                float deltaX = motionEvent.getRawX() - downX;
                float deltaY = motionEvent.getRawY() - downY;

                // A deltaX of exactly zero counts as LEFT.
                Direction newDirection = deltaX > 0 ? Direction.RIGHT : Direction.LEFT;

                if (newDirection != direction) {
                    direction = newDirection;
                    callbacks.onDirectionChanged(direction);
                }

                // Swiping begins once horizontal travel exceeds the slop and vertical travel is
                // under half of it: with slop 16 and deltaX 20, deltaY 9 qualifies but 10 does
                // not. It stays set until UP or CANCEL.
                if (Math.abs(deltaX) > touchSlop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
                    swiping = true;
                    swipeOffset = (deltaX > 0 ? touchSlop : -touchSlop);
                    // Stops the parent, such as a scrolling list, from taking the gesture over.
                    if (view.getParent() != null) {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                    }

                    // Cancel the view's own touch handling
                    MotionEvent cancelEvent = MotionEvent.obtain(motionEvent);
                    // The view receives a CANCEL so any press or click state it started is
                    // cleared.
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL |
                            (motionEvent.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
                    view.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }

                // The back view is made visible but transparent on every move, even before a swipe
                // starts.
                backView.setAlpha(0);
                backView.setVisibility(View.VISIBLE);
                if (swiping) {
                    translationOffset = deltaX;
                    view.setTranslationX(deltaX);
                    // The view fades twice as fast as it moves: with a width of 400 and a deltaX
                    // of 100, view alpha is 0.5, front alpha 0.75 (never below 0.2), and back
                    // alpha 0.5.
                    view.setAlpha(Math.max(0f, Math.min(1f,
                            1f - 2f * Math.abs(deltaX) / viewWidth)));
                    frontView.setAlpha(Math.max(0.2f, Math.min(1f,
                            1f - Math.abs(deltaX) / viewWidth)));
                    // The back view starts one full width off on the opposite side and follows the
                    // finger: a deltaX of 100 with a width of 400 gives -300.
                    int sign = deltaX > 0 ? -view.getWidth() : view.getWidth();
                    backView.setTranslationX(sign + deltaX);
                    backView.setAlpha(1 - Math.max(0f, Math.min(1f,
                            1f - 2f * Math.abs(deltaX) / viewWidth)));
                    // Once swiping, MOVE events are consumed so the view does not handle them too.
                    return true;
                }
                break;
            }
        }
        return false;
    }

    private void dismissView(View view) {
        // Clearing the direction means the next drag reports its direction again.
        direction = Direction.NONE;
        callbacks.onDismiss(view, token);
    }

    public enum Direction {
        NONE, LEFT, RIGHT
    }

    /**
     * Methods the listener calls during a gesture: canSwipe on each DOWN, onSwipeStart when a
     * gesture is tracked, and either onDismiss or onSwipeEnd when it finishes.
     */
    public interface SwipeCallbacks {

        void onSwipeStart();

        void onDismiss(View view, Object token);

        void onDirectionChanged(Direction direction);

        boolean canSwipe(Object token);

        void onSwipeEnd();

    }
}
