/*
 * ScrollView whose user scrolling can be switched off, while programmatic scrolls such as
 * scrollBottom still work. When locked, it ignores touch-downs, never intercepts touches and
 * swallows generic scroll events. It also records whether its first child's top lines up with the
 * current scroll position, exposed through isTopPosition.
 */
package com.sothree.slidinguppanel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import eu.inmite.android.fw.DebugLog;

/**
 * Improved ScrollView with locked state.
 * Optionally can scroll programmatically to bottom.
 */
public class LockableScrollView extends ScrollView {

    /**
     * Starts false, so the view is locked until setScrollingEnabled(true) is called.
     */
    private boolean mScrollable = false;

    /**
     * Recomputed on each scroll change; true while no scrolling offset remains.
     */
    private boolean topPosition = true;

    public LockableScrollView(Context context) {
        super(context);
    }

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Setup
    /**
     * Enables or disables scrolling.
     *
     * @param enabled Whether view should be scrolled
     */
    public void setScrollingEnabled(boolean enabled) {
        mScrollable = enabled;
        setVerticalScrollBarEnabled(enabled);
    }

    public boolean isTopPosition() {
        return topPosition;
    }

    //overrides

    @Override
    public boolean onTouchEvent(@NonNull final MotionEvent ev) {
        boolean wasConsumed = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // When locked, the short-circuit skips super and returns false for the down event,
                // so the view does not claim the gesture and gets none of its later events.
                wasConsumed = mScrollable && super.onTouchEvent(ev);
                break;
            default:
                wasConsumed = super.onTouchEvent(ev);
                break;
        }
        return wasConsumed;
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        boolean wasConsumed = false;
        // A failure inside the superclass is logged and counted as not intercepting.
        try {
            wasConsumed = super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            DebugLog.e("LockableScrollView.onInterceptTouchEvent() failed!", e);
        }
        // Super always runs first, so its gesture tracking sees every event even while locked.
        return mScrollable && wasConsumed;
    }

    @SuppressLint("NewApi")
    @Override
    public boolean onGenericMotionEvent(final MotionEvent event) {
        // While locked, ACTION_SCROLL events are reported as consumed without reaching super, so
        // they do not scroll; other events go through.
        return (event.getAction() == MotionEvent.ACTION_SCROLL && !mScrollable) || super.onGenericMotionEvent(event);
    }

    @Override
    protected void onScrollChanged(final int l, final int t, final int oldl, final int oldt) {
        final View view = getChildAt(0);
        // Expects a first child. Example: child top 0 and scrollY 0 give diff 0, so topPosition is
        // true; after scrolling 50 pixels, diff is -50 and it turns false.
        final int diff = (view.getTop() - getScrollY());
        topPosition = diff == 0;
        super.onScrollChanged(l, t, oldl, oldt);
    }

    /**
     * Scrolls to the bottom after the given delay.
     * @param delayMilis delay in milliseconds
     */
    public void scrollBottom(final int delayMilis) {
        // fullScroll runs after the delay and does not go through the touch handlers, so it
        // scrolls even while the view is locked.
        postDelayed(new Runnable() {
            @SuppressLint("NewApi")
            @Override
            public void run() {
                LockableScrollView.this.fullScroll(View.FOCUS_DOWN);
            }
        }, delayMilis);
    }

}
