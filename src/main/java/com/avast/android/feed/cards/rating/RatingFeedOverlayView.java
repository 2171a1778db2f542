/*
 * Thumbs-up overlay that plays five star animations and then opens the store page for the card's
 * package. Inflation adds the five stars to the stars row. init reveals the content from the touch
 * point and, 800 ms later, animates the stars one after another; 1.5 seconds after the last star
 * ends, it opens the store page and asks the listener to close, which removes the overlay.
 */
package com.avast.android.feed.cards.rating;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.avast.android.feed.R;
import com.avast.android.wfinder.proto.Logger2;
import com.avast.android.wfinder.proto.PlayStoreHelper;

import java.util.ArrayList;
import java.util.List;

public class RatingFeedOverlayView extends BaseRatingOverlayView {

    private String productPackage;

    /**
     * addStars fills this with five views at inflation, and animateStars reads indices 0 to 4.
     */
    List<RatingStarView> stars = new ArrayList<>();

    /**
     * Same id as the base class's private field, kept here with the LinearLayout type for the
     * reveal.
     */
    private LinearLayout contentLayout2;
    private LinearLayout starsLayout;

    public RatingFeedOverlayView(Context context) {
        super(context);
    }

    public RatingFeedOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatingFeedOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi
    (Build.VERSION_CODES.LOLLIPOP)
    public RatingFeedOverlayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void init(boolean showAnimation) {
        if (showAnimation) {
            post(new Runnable() {
                @Override
                public void run() {
                    startAnimation();
                }
            });
        } else if (isShown()){
            // Without animation, the stars start at once, but only if the overlay is already
            // shown.
            animateStars();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentLayout2 = (LinearLayout) findViewById(R.id.layout_content);
        starsLayout = (LinearLayout) findViewById(R.id.layout_stars);
        addStars();
    }

    public void startAnimation() {
        if (isShown()) {
            OverlayUtil.animateViewWithCircularReveal(contentLayout2, mCx, mCy, 800);
        }

        // Waits for the 800 ms reveal to finish, then starts the stars only if the overlay is
        // still shown.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isShown()) {
                    animateStars();
                }
            }
        }, 800);
    }

    private void animateStars() {
        // The first star starts at once; each later one waits 200 ms more than the one before, so
        // delays run 200, 400, 600 and 800 ms.
        int time = 0;
        for (int i = 0; i < 5; i++) {
            final RatingStarView starView = stars.get(i);

            if (i == 0) {
                starView.startAnimation(100);
            } else {
                time = time + 200;
                // With five stars this is index 4, the only star whose end triggers the store
                // step.
                if (i == stars.size() - 1) {
                    starView.startAnimation(100, time, new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Leaves 1500 ms after the last star ends before leaving for the
                            // store.
                            postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    openProductPackage();
                                }
                            }, 1500L);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    });
                } else {
                    starView.startAnimation(100, time);
                }
            }
        }
    }

    private void addStars() {
        LayoutInflater inflater = (LayoutInflater) getContext()
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < 5; i++) {
            RatingStarView starView = (RatingStarView) inflater
                .inflate(R.layout.feed_view_rating_star, starsLayout, false);
            stars.add(starView);
            starsLayout.addView(starView);
        }
    }

    private void openProductPackage() {
        // With a null or empty package it only logs; the overlay stays open and the listener is
        // not called.
        if (TextUtils.isEmpty(productPackage)) {
            Logger2.logger.warning("RatingCard product package is undefined!");
        } else {
            // Skipped if the overlay was removed during the delay, so no store page opens after a
            // close.
            if (isShown()) {
                PlayStoreHelper.openPlayStore(getContext(), productPackage, null);
                if (getRatingOverlayListener() != null) {
                    getRatingOverlayListener().onOverlayCloseClicked();
                }
            }
        }
    }

    public void setProductPackage(String productPackage) {
        this.productPackage = productPackage;
    }

}
