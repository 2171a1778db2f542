/*
 * Wraps child views in a FrameLayout that reports each gesture's first press and final release to
 * one optional listener, while still passing every touch event on to the children.
 */
package com.avast.android.wfinder.view;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class TouchableWrapper extends FrameLayout{

    public interface OnTouchListener {
        void onTouch();
        void onRelease();
    }

    /**
     * Null until setTouchListener is called; while null, events pass through with no callbacks.
     */
    private OnTouchListener onTouchListener;

    public TouchableWrapper(Context context) {
        super(context);
    }

    public void setTouchListener(OnTouchListener listener) {
        this.onTouchListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (onTouchListener != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    onTouchListener.onTouch();
                    break;
                case MotionEvent.ACTION_UP:
                    onTouchListener.onRelease();
                    break;
            }
        }
        // The result comes from normal dispatch, so the listener only observes events and never
        // consumes them.
        return super.dispatchTouchEvent(event);
    }
}
