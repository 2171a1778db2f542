/*
 * Rounded image view that passes every ACTION_UP touch event to one registered listener before
 * RoundedImageView handles it, and returns the superclass result unchanged. It offers only the
 * three constructors that it forwards to RoundedImageView.
 */
package com.avast.android.feed.cards.view.admobwrap;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.makeramen.roundedimageview.RoundedImageView;

public class AdMobRoundedImageView extends RoundedImageView implements AdMobView {

    /**
     * Replaced on each set call; a null value skips the callback.
     */
    private OnTouchUpListener touchUpListener;

    public AdMobRoundedImageView(Context context) {
        super(context);
    }

    public AdMobRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdMobRoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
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
