/*
 * Thumbs-down overlay that offers help instead of a rating. Its dependencies are injected in the
 * constructor except in the layout editor. init reveals the content from the touch point and marks
 * the overlay ready after 800 ms; the close button, the feedback button and, once ready, the back
 * key fade it out and then call the listener's close callback. The feedback button first starts
 * the FAQ intent, and tapping the smile image spins it with a tint change.
 */
package com.avast.android.feed.cards.rating;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.R;
import com.avast.android.wfinder.proto.AdComponentProvider;
import com.avast.android.wfinder.proto.PackageIntents;
import com.avast.android.wfinder.proto.Tracker;

public class FeedbackFeedOverlayView extends BaseRatingOverlayView {

    /**
     * Set by the members injector during construction; openFaq needs this and mFeedConfig, so they
     * must be in place before any click.
     */
    protected PackageManager mPackageManager;

    protected transient Tracker mTracker;

    protected transient FeedConfig mFeedConfig;

    /**
     * Same id as the base class's private field, kept here with the RelativeLayout type for the
     * reveal.
     */
    private RelativeLayout contentLayout;

    private String faqAction;
    private ImageView smileImage;
    private Button feedbackButton;

    /**
     * overlayReady gates the back key until the entry reveal ends; smileReady stops a new spin
     * from starting while one is running.
     */
    private boolean overlayReady;
    private boolean smileReady = true;

    public FeedbackFeedOverlayView(Context context) {
        // The shorter constructors chain into the three-argument one, so injection runs once on
        // each path.
        this(context, null);
    }

    public FeedbackFeedOverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedbackFeedOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // isInEditMode is true in the layout preview, where the injection component cannot be
        // used.
        if (!isInEditMode()) {
            injectDependencies();
        }
    }

    @TargetApi
    (Build.VERSION_CODES.LOLLIPOP)
    public FeedbackFeedOverlayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        if (!isInEditMode()) {
            injectDependencies();
        }
    }

    private void injectDependencies() {
        AdComponentProvider.getComponent().inject(this);
    }

    @Override
    public void init(boolean showAnimation) {
        if (showAnimation) {
            // Posted so the reveal runs on a later pass of the main loop, after the window has
            // been added.
            post(new Runnable() {
                @Override
                public void run() {
                    showWithReveal();
                }
            });
        } else if (isShown()){
            overlayReady = true;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentLayout = (RelativeLayout) findViewById(R.id.layout_content);
        smileImage = (ImageView) findViewById(R.id.img_smile);
        feedbackButton = (Button) findViewById(R.id.btn_feedback);
        findViewById(R.id.btn_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btn_feedback).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The FAQ is started before the fade-out; dismiss only animates and notifies the
                // listener.
                openFaq();
                dismiss();
            }
        });
        smileImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap during a spin is ignored: the flag is cleared when the spin starts and set
                // again when it ends.
                if (smileReady) {
                    smileImage.animate()
                        .rotationBy(360)
                        .setDuration(1000)
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                smileReady = false;
                                // The theme-aware getColor exists only from API 23; both branches
                                // apply the same colour.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    final Resources.Theme theme = getContext().getTheme();
                                    int pressedColor = getResources()
                                        .getColor(R.color.feed_image_smile_pressed, theme);
                                    smileImage.setColorFilter(pressedColor, PorterDuff.Mode.MULTIPLY);
                                } else {
                                    //noinspection deprecation
                                    int pressedColor = getResources()
                                        .getColor(R.color.feed_image_smile_pressed);
                                    smileImage.setColorFilter(pressedColor, PorterDuff.Mode.MULTIPLY);
                                }
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                smileReady = true;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    final Resources.Theme theme = getContext().getTheme();
                                    int defaultColor = getResources()
                                        .getColor(R.color.feed_image_smile_default, theme);
                                    smileImage.setColorFilter(defaultColor, PorterDuff.Mode.MULTIPLY);
                                } else {
                                    //noinspection deprecation
                                    int defaultColor = getResources()
                                        .getColor(R.color.feed_image_smile_default);
                                    smileImage.setColorFilter(defaultColor, PorterDuff.Mode.MULTIPLY);
                                }
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {
                            }
                        })
                        .start();
                }
            }
        });
    }

    private void openFaq() {
        // Uses the decorator's own intent first; otherwise it builds one with PackageIntents and
        // lets the decorator adjust it; with no intent, nothing starts.
        Intent i = null;

        if (mFeedConfig.getDeepLinkIntentDecorator() != null) {
            i = mFeedConfig.getDeepLinkIntentDecorator().createIntent(mPackageManager, null, faqAction);
        }

        if (null == i) {
            i = PackageIntents.createIntent(mPackageManager, null, faqAction);
            if (null != i && mFeedConfig.getDeepLinkIntentDecorator() != null) {
                mFeedConfig.getDeepLinkIntentDecorator().decorate(i);
            }
        }

        if (i != null) {
            getContext().startActivity(i);
        }
    }

    private void showWithReveal() {
        if (isShown()) {
            // The readiness delay below matches this 800 ms reveal, so back is honoured only after
            // the reveal has run.
            OverlayUtil.animateViewWithCircularReveal(contentLayout, mCx, mCy, 800);
        }

        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isShown()) {
                    overlayReady = true;
                }
            }
        }, 800);
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // Every back key-up is consumed, so pressing back before the overlay is ready does
        // nothing; all other keys go to the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (overlayReady) {
                dismiss();
            }
            return true;
        } else {
            return super.dispatchKeyEventPreIme(event);
        }
    }

    private void dismiss() {
        // Fades out, then asks the listener to close; for CardRating that consumes the card and
        // removes this view from the window.
        hideOverlayWithAnimation(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (getRatingOverlayListener() != null) {
                    getRatingOverlayListener().onOverlayCloseClicked();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    public void setFaqAction(String faqAction) {
        this.faqAction = faqAction;
    }

    public void setButtonTitle(String btnTitle) {
        // Requires onFinishInflate to have run, since feedbackButton is found there.
        feedbackButton.setText(btnTitle);
    }
}
