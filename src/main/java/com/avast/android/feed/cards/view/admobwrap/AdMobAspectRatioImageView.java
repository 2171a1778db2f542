/*
 * Image view that keeps its aspect-ratio behaviour from the superclass and also tells one
 * registered listener each time an ACTION_UP touch event arrives. setOnTouchUpListener stores the
 * listener. onTouchEvent calls it first, then always hands the event to the superclass and returns
 * its result, so normal touch handling is unchanged.
 */
package com.avast.android.feed.cards.view.admobwrap;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.avast.android.feed.view.AspectRatioImageView;

public class AdMobAspectRatioImageView extends AspectRatioImageView implements AdMobView {

    /**
     * Null until set; while null, touch events pass through with no callback.
     */
    private OnTouchUpListener touchUpListener;

    public AdMobAspectRatioImageView(Context context) {
        super(context);
    }

    public AdMobAspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdMobAspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AdMobAspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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
