/*
 * Plain ImageView that notifies one registered listener of every ACTION_UP touch event, then lets
 * ImageView process the event as usual and returns its result. Until setOnTouchUpListener is
 * called, or after it is given null, touches behave like a normal ImageView.
 */
package com.avast.android.feed.cards.view.admobwrap;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class AdMobImageView extends ImageView implements AdMobView {

    private OnTouchUpListener touchUpListener;

    public AdMobImageView(Context context) {
        super(context);
    }

    public AdMobImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdMobImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AdMobImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The listener is called before the superclass, so it runs even when the superclass does
        // not consume the event.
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
