/*
 * Frame layout that reports touch start and end to a listener without altering dispatch. Every
 * event still goes through the normal FrameLayout dispatch, so children such as a map receive it
 * as usual.
 */
package com.avast.android.wfinder.view;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class TouchInterceptLayout extends FrameLayout {

    private TouchListener touchListener;

    public TouchInterceptLayout(Context context) {
        super(context);
    }

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchListener != null) {
            // Compares the unmasked action, so only plain ACTION_DOWN and ACTION_UP are reported,
            // not secondary-pointer events.
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchListener.onTouchDown();
                    break;
                case MotionEvent.ACTION_UP:
                    touchListener.onTouchUp();
                    break;
            }
        }
        // The listener's calls happen before the children see the event, and the result is the
        // normal dispatch result.
        return super.dispatchTouchEvent(ev);
    }

    public interface TouchListener {

        void onTouchDown();

        void onTouchUp();

    }
}
