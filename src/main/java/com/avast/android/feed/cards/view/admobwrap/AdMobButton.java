/*
 * Custom-font button that also reports each ACTION_UP touch event to one registered listener. The
 * listener runs before the superclass sees the event, and the superclass result is always
 * returned, so pressed states and clicks work as for any button.
 */
package com.avast.android.feed.cards.view.admobwrap;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.avast.android.feed.cards.view.customfont.CustomFontButton;

public class AdMobButton extends CustomFontButton implements AdMobView {

    /**
     * Only the most recent listener set is kept; null turns the callback off.
     */
    private OnTouchUpListener touchUpListener;

    public AdMobButton(Context context) {
        super(context);
    }

    public AdMobButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdMobButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AdMobButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The check ignores whether the button is enabled or clickable, so the callback fires on
        // every ACTION_UP.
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
