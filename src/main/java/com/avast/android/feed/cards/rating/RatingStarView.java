/*
 * Animates a star image inside a FrameLayout. After inflation the view looks up its child with id
 * img_star, and startAnimation scales that child to 0.7 on both axes while raising its alpha to 1,
 * with all three started together after an optional delay. onFinishInflate must have run before
 * any startAnimation call, since the animators target the looked-up image. The two shorter
 * overloads forward to the full one with zero delay and no listener.
 */
package com.avast.android.feed.cards.rating;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.avast.android.feed.R;

public class RatingStarView extends FrameLayout {

    private ImageView starImage;

    public RatingStarView(Context context) {
        super(context);
    }

    public RatingStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatingStarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RatingStarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        starImage = (ImageView) findViewById(R.id.img_star);
    }

    public void startAnimation(int rateDuration, int animationDelay, Animator.AnimatorListener listener) {
        final float TARGET_SCALE = (float) 0.7;
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(starImage, View.SCALE_X, TARGET_SCALE).setDuration(rateDuration);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(starImage, View.SCALE_Y, TARGET_SCALE).setDuration(rateDuration);
        // Alpha uses a fixed 50 ms whatever rateDuration is, so the star turns fully opaque near
        // the start of the scaling.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(starImage, View.ALPHA, 1).setDuration(50);

        // Overshoot tension 15 carries the scale well past 0.7 before it settles back, which gives
        // the star its swing.
        float swing = 15;
        scaleX.setInterpolator(new OvershootInterpolator(swing));
        scaleY.setInterpolator(new OvershootInterpolator(swing));

        // The listener goes on scaleX only. scaleY has the same duration and start, so scaleX's
        // end callback also marks the end of the scaling as a whole.
        if (listener != null) {
            scaleX.addListener(listener);
        }

        AnimatorSet as = new AnimatorSet();
        as.play(scaleX).with(scaleY).with(alpha);
        as.setStartDelay(animationDelay);
        as.start();
    }

    public void startAnimation(int rateDuration) {
        startAnimation(rateDuration, 0, null);
    }

    public void startAnimation(int rateDuration, int animationDelay) {
        startAnimation(rateDuration, animationDelay, null);
    }
}
