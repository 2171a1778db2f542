/*
 * Feed card with thumbs-up and thumbs-down buttons that open a full-screen rating overlay or
 * feedback overlay in a window of its own. A shared touch listener records the raw screen position
 * of the last touch on either button, and the overlay that the following click opens is placed at
 * that position. Each click also records in PromoPrefs that the card was tapped. The card listens
 * to the overlay through RatingOverlayListener: a close click calls dismissOverlay, which removes
 * the tracked overlay from the window manager if it is still on screen. Only the most recently
 * opened overlay is held in overlayView.
 */
package com.avast.android.wfinder.feed;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.support.v4.view.ViewCompat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.avast.android.feed.cards.AbstractCustomCard;
import com.avast.android.feed.cards.FeedItemViewHolder;
import com.avast.android.feed.cards.rating.BaseRatingOverlayView;
import com.avast.android.feed.cards.rating.FeedbackFeedOverlayView;
import com.avast.android.feed.cards.rating.OverlayUtil;
import com.avast.android.feed.cards.rating.RatingFeedOverlayView;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.adapters.networks.PromoPrefs;
import com.avast.android.wfinder.core.SuiteProduct;
import com.avast.android.wfinder.proto.AndroidCompat;
import com.avast.android.wfinder.proto.AppContext;
import com.avast.android.wfinder.proto.ServiceLocator2;

/**
 * Card in Feed for Rate Us
 */
public class RateUsFeedCard extends AbstractCustomCard implements BaseRatingOverlayView.RatingOverlayListener {

    /**
     * Used for strings, colours and display metrics; the overlays take their inflation context
     * from the clicked view instead.
     */
    private final Context context;
    /**
     * Raw screen X of the last touch on either thumb button, written by touchListener and read
     * when an overlay is built; these runtime fields are transient, so they are left out if the
     * card is serialized.
     */
    private transient int lastTouchX;
    private transient int lastTouchY;
    /**
     * The overlay most recently added to the window, or null before any overlay has been shown.
     */
    private transient View overlayView;

    private transient View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            updateTouchPosition(event);
            // Returns false so the touch is not consumed and the button still receives its click.
            return false;
        }

        private void updateTouchPosition(MotionEvent event) {
            lastTouchX = (int) event.getRawX();
            lastTouchY = (int) event.getRawY();
        }
    };

    public RateUsFeedCard(Context context) {
        super("RateUsFeedCardId", RateUsViewHolder.class, R.layout.item_promo_rating);
        this.context = context;
    }

    @Override
    protected boolean loadInternal() {
        return true;
    }

    @Override
    public void injectContent(FeedItemViewHolder viewHolder, boolean isLandscape, Activity activity) {
        if (!(viewHolder instanceof RateUsViewHolder)) {
            throw new IllegalArgumentException("Supplied ViewHolder has to be of type RateUsCustomCard.ViewHolder");
        }

        RateUsViewHolder holder = (RateUsViewHolder) viewHolder;
        holder.vTitle.setText(context.getString(R.string.feed_local_card_rate_title));
        holder.vText.setText(context.getString(R.string.feed_local_card_rate_body));

        // rate popup controls
        if (holder.vActionButtonUp != null) {
            // Both buttons use the same dark blue that the overlays use as their base colour.
            holder.vActionButtonUp.setBackgroundResource(R.color.blue_dark);

            // register touch
            holder.vActionButtonUp.setOnTouchListener(touchListener);

            holder.vActionButtonUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The overlay is positioned at the tap recorded by touchListener during this
                    // same gesture.
                    showRatingOverlay(v.getContext(), true);
                    ServiceLocator2.getService(PromoPrefs.class).setRateUsTapped(true);
                }
            });

            // 2 dp converted to pixels for the current screen density, e.g. 2 × 1.5 = 3 px at
            // density 1.5.
            ViewCompat.setElevation(holder.vActionButtonUp, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics()));
        }

        // feedback popup controls
        if (holder.vActionButtonDown != null) {
            holder.vActionButtonDown.setBackgroundResource(R.color.blue_dark);

            holder.vActionButtonDown.setOnTouchListener(touchListener);
            holder.vActionButtonDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFeedbackOverlay(v.getContext(), true);
                    ServiceLocator2.getService(PromoPrefs.class).setRateUsTapped(true);
                }
            });

            ViewCompat.setElevation(holder.vActionButtonDown, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics()));
        }

        // The app icon view is hidden on this card.
        holder.vIcon.setVisibility(View.GONE);

    }

    private void showRatingOverlay(Context context, boolean animatePopup) {
        // Inflated without a parent because the view is added directly to the window manager
        // rather than to an existing view hierarchy.
        RatingFeedOverlayView rateView = (RatingFeedOverlayView) LayoutInflater.from(context).inflate(R.layout.feed_view_rating_overlay, null);

        rateView.setTitle(this.context.getString(R.string.feed_card_rating_like_description_1));
        rateView.setDescription(this.context.getString(R.string.feed_card_rating_like_description_2));
        rateView.setBaseColor(AndroidCompat.getColorCompat(AppContext.getContext(), R.color.blue_dark));
        rateView.setProductPackage(SuiteProduct.WIFIFINDER.getPackageName());
        // Uses the last recorded touch; both values are 0 if no touch has been recorded yet.
        rateView.setCoordinates(lastTouchX, lastTouchY);
        rateView.setRatingOverlayListener(this);

        overlayView = rateView;

        // The view is first attached to the window and only then initialised with the requested
        // animation flag.
        addOverlayToWindow(overlayView);
        rateView.init(animatePopup);
    }

    private void showFeedbackOverlay(Context context, boolean animatePopup) {
        FeedbackFeedOverlayView feedbackView = (FeedbackFeedOverlayView) LayoutInflater.from(context).inflate(R.layout.feed_view_feedback_overlay, null);

        feedbackView.setTitle(this.context.getString(R.string.feed_card_rating_dislike_description_1));
        feedbackView.setDescription(this.context.getString(R.string.feed_card_rating_dislike_description_2));
        feedbackView.setButtonTitle(this.context.getString((R.string.feed_card_rating_dislike_button_label)));
        feedbackView.setBaseColor(AndroidCompat.getColorCompat(AppContext.getContext(), R.color.blue_dark));
        // Intent action string handed to the feedback view for its FAQ action.
        feedbackView.setFaqAction("avast.wfinder.intent.action.SEND_MAIL");
        feedbackView.setRatingOverlayListener(this);
        feedbackView.setCoordinates(lastTouchX, lastTouchY);

        overlayView = feedbackView;

        addOverlayToWindow(overlayView);
        feedbackView.init(animatePopup);
    }

    private void addOverlayToWindow(View overlayView) {
        // The window manager is taken from the overlay's own context, i.e. the clicked view's
        // context used when inflating.
        WindowManager windowManager = (WindowManager) overlayView.getContext().getSystemService(Context.WINDOW_SERVICE);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);

        // The overlay fills the screen in a 32-bit RGBA format, is hardware accelerated, and is
        // laid out across the whole screen.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.format = PixelFormat.RGBA_8888;
        params.flags = WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;

        windowManager.addView(overlayView, params);
    }

    @Override
    public void onDetermineLayout() {
        if (mLayout == 0) {
            mLayout = R.layout.item_promo_rating;
        }
    }

    @Override
    public void onOverlayCloseClicked() {
        dismissOverlay(true);
    }

    public void dismissOverlay(boolean animate) {
        // Only an overlay that exists and is on screen is removed, so a dismiss before any overlay
        // was shown does nothing.
        if (overlayView != null && overlayView.isShown()) {
            OverlayUtil.removeViewFromWindowManager(overlayView);
        }
    }

    public static class RateUsViewHolder extends FeedItemViewHolder {

        ImageView vIcon;
        TextView vTitle;
        TextView vText;
        ImageButton vActionButtonUp;
        ImageButton vActionButtonDown;

        public RateUsViewHolder(View itemView) {
            super(itemView);

            // Views are looked up once; if the layout lacks the thumb buttons they stay null,
            // which injectContent checks before using them.
            vIcon = (ImageView) itemView.findViewById(R.id.img_app);
            vTitle = (TextView) itemView.findViewById(R.id.txt_title);
            vText = (TextView) itemView.findViewById(R.id.txt_content);
            vActionButtonUp = (ImageButton) itemView.findViewById(R.id.btn_thumb_up);
            vActionButtonDown = (ImageButton) itemView.findViewById(R.id.btn_thumb_down);
        }
    }
}
