/*
 * Full-screen overlay base that the thumbs-up and thumbs-down overlays extend. After inflation it
 * caches the content container and the title and description views, so the setters work only once
 * inflation is done. Subclasses override init to run their entry animation, read mCx/mCy as the
 * reveal origin, and call hideOverlayWithAnimation to fade out before telling the listener to
 * close.
 */
package com.avast.android.feed.cards.rating;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.avast.android.feed.R;
import android.support.v4.graphics.ColorUtils;

public class BaseRatingOverlayView extends FrameLayout {

    protected static final int ANIM_DISMISS_DURATION_MILLIS = 350;

    /**
     * Screen coordinates stored by setCoordinates; subclasses pass them as the centre of the
     * circular reveal.
     */
    protected int mCx;
    protected int mCy;

    private View contentLayout;
    private TextView titleView;
    private TextView descriptionView;

    public interface RatingOverlayListener {
        void onOverlayCloseClicked();
    }

    private RatingOverlayListener ratingOverlayListener;

    public BaseRatingOverlayView(Context context) {
        super(context);
    }

    public BaseRatingOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseRatingOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi
    (Build.VERSION_CODES.LOLLIPOP)
    public BaseRatingOverlayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Does nothing here; the subclasses override it, and a true argument asks them to animate in.
     */
    public void init(boolean showAnimation) {

    }

    public void setRatingOverlayListener(RatingOverlayListener ratingOverlayListener) {
        this.ratingOverlayListener = ratingOverlayListener;
    }

    public RatingOverlayListener getRatingOverlayListener() {
        return ratingOverlayListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The setters below read these fields, so calling them before inflation finishes throws
        // NullPointerException.
        contentLayout = findViewById(R.id.layout_content);
        titleView = (TextView) findViewById(R.id.txt_rating_overlay_title);
        descriptionView = (TextView) findViewById(R.id.txt_rating_overlay_desc);
    }

    public void setCoordinates(int cx, int cy) {
        this.mCx = cx;
        this.mCy = cy;
    }

    protected void hideOverlayWithAnimation(Animator.AnimatorListener listener) {
        // Fades the whole overlay to alpha 0 over 350 ms; the caller's listener does the removal
        // when the animation ends.
        this.animate()
            .alpha(0f)
            .setDuration(ANIM_DISMISS_DURATION_MILLIS)
            .setListener(listener);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setDescription(String description) {
        descriptionView.setText(description);
    }

    public void setBaseColor(int baseColor) {
        // Alpha 250 of 255 keeps the colour nearly opaque, so 0xFF2196F3 becomes 0xFA2196F3.
        contentLayout.setBackgroundColor(ColorUtils.setAlphaComponent(baseColor, 250));
    }
}
