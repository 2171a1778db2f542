/*
 * Shows a draggable handle and an optional text bubble beside a RecyclerView for jumping through
 * its items. inflateLayout supplies the handle and bubble views and setRecyclerView attaches the
 * list; both must happen before scrolls or touches arrive, since handle is dereferenced
 * unconditionally. List scrolls move the handle proportionally, and a drag on the handle scrolls
 * the list to the matching item and shows that item's section text. The handle's selected state
 * marks an active drag, which suspends scroll-driven positioning and the 2 second auto-hide.
 */
package com.avast.android.wfinder.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class RecyclerViewFastScroller extends LinearLayout {

    /**
     * View height in pixels, set in onSizeChanged; all handle and bubble positions are mapped
     * against it.
     */
    private int height;
    private TextView bubble;
    private View handle;
    private RecyclerView recyclerView;
    private boolean initialized = false;
    /**
     * Current bubble fade; the hide animation clears it on end or cancel.
     */
    private ObjectAnimator bubbleAnimator = null;

    public RecyclerViewFastScroller(Context context) {
        super(context);
        init(context);
    }

    public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RecyclerViewFastScroller(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            // During a drag the finger owns the handle position.
            if (handle.isSelected()) return;
            // Offset over the scrollable distance: with a range of 3000, a height of 1000 and an
            // offset of 1000, proportion is 0.5 and the handle centers at y 500.
            float proportion = (float) rv.computeVerticalScrollOffset() / ((float) rv.computeVerticalScrollRange() - height);
            setBubbleAndHandlePosition(height * proportion);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                showHandle();
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                scheduleHide();
            }
        }
    };

    private final Runnable hideHandleRunnable = new Runnable() {
        @Override
        public void run() {
            if (!handle.isSelected()) {
                handle.setVisibility(View.INVISIBLE);
            }
        }
    };

    private void showHandle() {
        handle.removeCallbacks(hideHandleRunnable);
        handle.setVisibility(View.VISIBLE);
    }

    private void scheduleHide() {
        handle.removeCallbacks(hideHandleRunnable);
        handle.postDelayed(hideHandleRunnable, 2000);
    }

    protected void init(Context context) {
        // Guards against repeating the setup.
        if (initialized) return;
        initialized = true;
        setOrientation(HORIZONTAL);
        setClipChildren(false);
    }

    /**
     * The handle id must resolve to a view, while a missing bubble is tolerated throughout by null
     * checks.
     */
    public void inflateLayout(int layout, int bubbleResId, int handleResId) {
        View view = LayoutInflater.from(getContext()).inflate(layout, this, true);
        bubble = ButterKnife.findById(view, bubbleResId);
        if (bubble != null) bubble.setVisibility(INVISIBLE);
        handle = ButterKnife.findById(view, handleResId);
        handle.setVisibility(INVISIBLE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        height = h;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A down event is refused unless it lands on the visible handle's vertical span
                // and at or right of handle.getX() minus ViewCompat.getPaddingStart(handle). Refused touches go to the
                // views underneath.
                if (handle.getVisibility() != VISIBLE) return false;
                if (event.getX() < handle.getX() - ViewCompat.getPaddingStart(handle)) return false;
                if (event.getY() < handle.getY()) return false;
                if (event.getY() > handle.getY() + handle.getHeight()) return false;

                // Cancelling a running hide fires its listener, which marks the bubble INVISIBLE
                // and nulls bubbleAnimator, so the next line fades it back in.
                if (bubbleAnimator != null) bubbleAnimator.cancel();
                if (bubble != null && bubble.getVisibility() == INVISIBLE) showBubble();

                handle.setSelected(true);
                showHandle();

            // ACTION_DOWN falls through here, so an accepted press moves the handle and the list
            // to the finger at once.
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                setBubbleAndHandlePosition(y);
                setRecyclerViewPosition(y);
                return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Clearing the selection lets scroll updates move the handle again and lets the
                // pending hide take effect.
                handle.setSelected(false);
                scheduleHide();
                hideBubble();
                return true;
        }

        return super.onTouchEvent(event);
    }

    /**
     * The one-shot pre-draw listener places the handle for the list's initial offset before the
     * first frame, then removes itself.
     */
    public void setRecyclerView(final RecyclerView recycler) {
        this.recyclerView = recycler;
        this.recyclerView.addOnScrollListener(scrollListener);

        recycler.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                recycler.getViewTreeObserver().removeOnPreDrawListener(this);
                if (handle.isSelected()) return true;
                float proportion = (float) recycler.computeVerticalScrollOffset() / ((float) recycler.computeVerticalScrollRange() - height);
                setBubbleAndHandlePosition(height * proportion);
                return true;
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the scroll listener and any pending hide so neither outlives the window.
        if (recyclerView != null) recyclerView.removeOnScrollListener(scrollListener);
        handle.removeCallbacks(hideHandleRunnable);
    }

    private void setRecyclerViewPosition(float y) {

        if (recyclerView != null) {
            // The casts below require an adapter implementing SectionTextProvider and a
            // LinearLayoutManager.
            int itemCount = recyclerView.getAdapter().getItemCount();
            float proportion;
            // A handle pinned at the top, or within 5 px of the bottom, snaps to the first or last
            // item, so both ends are reachable even though the handle center never reaches y 0 or
            // height.
            if (this.handle.getY() == 0) {
                proportion = 0f;
            } else if (this.handle.getY() + this.handle.getHeight() >= height - 5) {
                proportion = 1f;
            } else {
                proportion = y / (float) height;
            }

            // With 40 items, y 250 and height 1000, proportion 0.25 gives item 10; proportion 1
            // gives 40, which is clamped to 39.
            int targetPos = clamp(0, itemCount - 1, (int) (proportion * (float) itemCount));
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(targetPos, 0);

            String text = ((SectionTextProvider)recyclerView.getAdapter()).getSectionText(targetPos);

            if (bubble != null) {
                // A null section text takes the bubble out of layout with GONE rather than leaving
                // old text shown.
                if (text != null) {
                    bubble.setText(text);
                    bubble.setVisibility(View.VISIBLE);
                } else {
                    bubble.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Bounds value to [min, max]; when max is below min, max wins.
     */
    private int clamp(int min, int max, int value) {
        return Math.min(Math.max(min, value), max);
    }

    private void setBubbleAndHandlePosition(float y) {
        int handleHeight = handle.getHeight();
        // Centers the handle on y while keeping it fully inside the view.
        handle.setY(clamp(0, height - handleHeight, (int) (y - handleHeight / 2)));

        if (bubble != null) {
            int bubbleHeight = bubble.getHeight();
            // The bubble's bottom edge sits at y, above the handle center, and it never drops so
            // low that its bottom is within half a handle height of the view's bottom.
            bubble.setY(clamp(0, height - bubbleHeight - handleHeight / 2, (int) (y - bubbleHeight)));
        }
    }

    private void showBubble() {
        if (bubble != null) {
            bubble.setVisibility(View.VISIBLE);
            if (bubbleAnimator != null) bubbleAnimator.cancel();
            // Fades in over 100 ms; this animator has no listener, so cancelling it leaves the
            // bubble visible.
            bubbleAnimator = ObjectAnimator.ofFloat(bubble, "alpha", 0f, 1f).setDuration(100);
            bubbleAnimator.start();
        }
    }

    private void hideBubble() {
        if (bubble != null) {
            if (bubbleAnimator != null) bubbleAnimator.cancel();
            bubbleAnimator = ObjectAnimator.ofFloat(bubble, "alpha", 1f, 0f).setDuration(100);
            // End and cancel both hide the bubble and drop the reference, so a cancelled fade-out
            // never leaves a half-transparent bubble marked visible.
            bubbleAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    bubble.setVisibility(View.INVISIBLE);
                    bubbleAnimator = null;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    bubble.setVisibility(View.INVISIBLE);
                    bubbleAnimator = null;
                }
            });
            bubbleAnimator.start();
        }
    }

    /**
     * Implemented by the list's adapter to supply the bubble label for an item position; a null
     * result hides the bubble.
     */
    public interface SectionTextProvider {
        String getSectionText(int position);
    }
}
