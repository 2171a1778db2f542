/*
 * Custom-font text view that also reports each ACTION_UP touch event to one registered listener.
 * Font setup comes from the superclass constructors. onTouchEvent adds only the callback, made
 * before the superclass handles the event, and returns the superclass result.
 */
package com.avast.android.feed.cards.view.admobwrap;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.avast.android.feed.cards.view.customfont.CustomFontTextView;

public class AdMobTextView extends CustomFontTextView implements AdMobView {

    /**
     * Set through setOnTouchUpListener; it stays null until then, and no callback is made.
     */
    private OnTouchUpListener touchUpListener;

    public AdMobTextView(Context context) {
        super(context);
    }

    public AdMobTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdMobTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AdMobTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && touchUpListener != null) {
            touchUpListener.onTouchUp();
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void setOnTouchUpListener(OnTouchUpListener touchUpListener) {
        this.touchUpListener = touchUpListener;
    }

}
