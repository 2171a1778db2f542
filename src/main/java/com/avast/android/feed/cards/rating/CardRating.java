/*
 * Feed card asking the user to rate an app with thumbs-up and thumbs-down buttons. injectContent
 * binds the text and icon, styles both buttons and records where each touch lands; a click opens a
 * full-screen overlay added straight to the window manager. Thumbs up opens the star overlay,
 * which leads to the store page; thumbs down opens the feedback overlay with its FAQ button. When
 * an overlay reports a close, the card is consumed and the overlay is removed, and any
 * CardOverlayListener is told when an overlay is shown and when it is hidden.
 */
package com.avast.android.feed.cards.rating;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.avast.android.feed.R;
import com.avast.android.feed.cards.AbstractJsonCard;
import com.avast.android.feed.cards.CardOverlay;
import com.avast.android.feed.cards.CardOverlayListener;
import com.avast.android.feed.cards.FeedItemViewHolder;
import com.avast.android.feed.cards.LoadResource;
import com.google.gson.annotations.SerializedName;

public class CardRating extends AbstractJsonCard implements CardOverlay, BaseRatingOverlayView.RatingOverlayListener {

    /**
     * Ids accepted by showOverlay and passed to the CardOverlayListener in onOverlayShown.
     */
    public static final String OVERLAY_RATING = "overlay_rating";
    public static final String OVERLAY_FEEDBACK = "overlay_feedback";

    @SerializedName("package")
    protected String mPackage;

    /**
     * These JSON fields hold resource keys; each annotation names the transient field paired with
     * it, and the overlays read only those transient fields.
     */
    @SerializedName("titleThumbUp")
    @LoadResource(field = "mTitleThumbUp")
    protected String mTitleTumbUpRes;

    @SerializedName("titleThumbDown")
    @LoadResource(field = "mTitleThumbDown")
    protected String mTitleTumbDownRes;

    @SerializedName("descThumbUp")
    @LoadResource(field = "mDescThumbUp")
    protected String mDescTumbUpRes;

    @SerializedName("descThumbDown")
    @LoadResource(field = "mDescThumbDown")
    protected String mDescTumbDownRes;

    @SerializedName("btnThumbDown")
    @LoadResource(field = "mBtnThumbDown")
    protected String mBtnTumbDownRes;

    @SerializedName("faq")
    protected String mFaqAction;

    /**
     * Transient, so Gson neither fills nor writes them from the card JSON.
     */
    protected transient String mTitleThumbUp;
    protected transient String mTitleThumbDown;
    protected transient String mBtnThumbDown;
    protected transient String mDescThumbUp;
    protected transient String mDescThumbDown;

    private transient CardOverlayListener overlayListener;

    private transient View overlayView;

    /**
     * Written by touchListener on every touch of a thumb button, before its click fires, so the
     * reveal starts where the finger was.
     */
    private transient int rawTouchX;
    private transient int rawTouchY;

    @Override
    public void injectContent(FeedItemViewHolder holder, boolean isRestored, Activity activity) {
        ViewHolder vh = ((ViewHolder) holder);
        vh.vTitle.setText(mTitle);
        vh.vText.setText(mText);

        // Each button is looked up by id in the ViewHolder and may be null, so both are checked.
        if (vh.vActionButtonUp != null) {
            Resources res = vh.vActionButtonUp.getResources();
            if (mStyleColor != null) {
                //noinspection deprecation
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    vh.vActionButtonUp.setBackgroundDrawable(mStyleColor.createDrawable(res));
                } else {
                    vh.vActionButtonUp.setBackground(mStyleColor.createDrawable(res));
                }
            }

            // The touch listener only records the position and lets the click through.
            vh.vActionButtonUp.setOnTouchListener(touchListener);
            vh.vActionButtonUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showOverlay(OVERLAY_RATING, v.getContext(), true);
                    // The value tells the tracked action apart: 1 for thumbs up, 0 for thumbs
                    // down.
                    trackActionCalled(null, 1L);
                }
            });

            // Converts 2 dp to pixels, for example 6 px at a display density of 3.0.
            ViewCompat.setElevation(
                vh.vActionButtonUp,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, mContext.getResources()
                    .getDisplayMetrics()));
        }

        if (vh.vActionButtonDown != null) {
            Resources res = vh.vActionButtonDown.getResources();
            // Unlike the up button, this uses the deprecated setter on every API level.
            if (mStyleColor != null) {
                //noinspection deprecation
                vh.vActionButtonDown.setBackgroundDrawable(mStyleColor.createDrawable(res));
            }
            vh.vActionButtonDown.setOnTouchListener(touchListener);
            vh.vActionButtonDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showOverlay(OVERLAY_FEEDBACK, v.getContext(), true);
                    trackActionCalled(null, 0L);
                }
            });

            ViewCompat.setElevation(
                vh.vActionButtonDown,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, mContext.getResources()
                    .getDisplayMetrics()));
        }

        // With no icon resource the icon view is hidden; otherwise the image is loaded at the
        // view's layout width and height.
        if (null == mIconRes) {
            vh.vIcon.setVisibility(View.GONE);
        } else {
            mViewDecorator.fillDrawableResource(mContext,
                mIconRes,
                vh.vIcon,
                null,
                vh.vIcon.getLayoutParams().width,
                vh.vIcon.getLayoutParams().height,
                false,
                isRestored,
                getAnalyticsId());

            if (mFeedConfig.shouldDecorateIcons()) {
                mViewDecorator.decorateIcon(vh.vIcon, this);
            }
        }
    }

    // Remembers the last touch position as the origin of the overlay reveal animation.
    private transient View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            recordTouchPosition(event);
            // Returning false leaves the event unconsumed, so onClick still runs.
            return false;
        }

        private void recordTouchPosition(MotionEvent event) {
            rawTouchX = (int) event.getRawX();
            rawTouchY = (int) event.getRawY();
        }
    };

    private void showRatingOverlay(Context c, boolean isRestored) {
        // Inflated without a parent because the view becomes the root of its own window.
        RatingFeedOverlayView layout = (RatingFeedOverlayView) LayoutInflater.from(c)
            .inflate(R.layout.feed_view_rating_overlay, null);

        layout.setTitle(mTitleThumbUp);
        layout.setDescription(mDescThumbUp);
        if (mStyleColor != null) {
            layout.setBaseColor(mStyleColor.getColor());
        }

        layout.setProductPackage(mPackage);
        // Coordinates must be set before init, whose reveal reads mCx/mCy.
        layout.setCoordinates(rawTouchX, rawTouchY);
        layout.setRatingOverlayListener(this);

        // Kept so hideOverlay can remove whichever overlay was shown last.
        overlayView = layout;
        // Added before init because init checks isShown, which is false until the view is
        // attached.
        addOverlayToWindow(layout);
        // isRestored is passed as showAnimation; both click handlers pass true, so a click always
        // plays the reveal.
        layout.init(isRestored);

        if (overlayListener != null) {
            overlayListener.onOverlayShown(getId(), OVERLAY_RATING);
        }
    }

    private void showFeedbackOverlay(Context c, boolean isRestored) {
        FeedbackFeedOverlayView layout = (FeedbackFeedOverlayView) LayoutInflater.from(c)
            .inflate(R.layout.feed_view_feedback_overlay, null);

        layout.setTitle(mTitleThumbDown);
        layout.setDescription(mDescThumbDown);
        layout.setButtonTitle(mBtnThumbDown);
        if (mStyleColor != null) {
            layout.setBaseColor(mStyleColor.getColor());
        }
        layout.setFaqAction(mFaqAction);

        layout.setRatingOverlayListener(this);
        layout.setCoordinates(rawTouchX, rawTouchY);
        overlayView = layout;

        addOverlayToWindow(layout);
        layout.init(isRestored);

        // Only the thumbs-down path records a screen view.
        mFeedConfig.getTracker().trackScreen("RATING_DISLIKED");

        if (overlayListener != null) {
            overlayListener.onOverlayShown(getId(), OVERLAY_FEEDBACK);
        }
    }

    private void addOverlayToWindow(View rootView) {
        // Adds the view as a full-screen application panel; the RGBA_8888 format lets the
        // translucent background show what is beneath.
        final WindowManager wm = (WindowManager) rootView.getContext()
            .getSystemService(Context.WINDOW_SERVICE);
        final WindowManager.LayoutParams wmParams =
            new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);

        wmParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        wmParams.format = PixelFormat.RGBA_8888;

        wmParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED;

        wm.addView(rootView, wmParams);
    }

    /**
     * The two buttons stay null if the card layout lacks those ids, which injectContent tolerates.
     */
    public static class ViewHolder extends FeedItemViewHolder {

        ImageView vIcon;
        TextView vTitle;
        TextView vText;
        ImageButton vActionButtonUp;
        ImageButton vActionButtonDown;

        public ViewHolder(View itemView) {
            super(itemView);
            vIcon = (ImageView) itemView.findViewById(R.id.img_app);
            vTitle = (TextView) itemView.findViewById(R.id.txt_title);
            vText = (TextView) itemView.findViewById(R.id.txt_content);
            vActionButtonUp = (ImageButton) itemView.findViewById(R.id.btn_thumb_up);
            vActionButtonDown = (ImageButton) itemView.findViewById(R.id.btn_thumb_down);
        }
    }

    @Override
    public Class<? extends RecyclerView.ViewHolder> getViewHolderClass() {
        return ViewHolder.class;
    }

    @Override
    public void onDetermineLayout() {
        // A layout id of 0 means none was set, so the default rating card layout is used.
        if (0 == mLayout) {
            mLayout = R.layout.feed_item_card_rating;
        }
    }

    @Override
    public void onOverlayCloseClicked() {
        // The card is consumed first, then hideOverlay(true) removes the view and notifies the
        // overlay listener.
        consumeCard();
        hideOverlay(true);
    }

    @Override
    public void setCardOverlayListener(CardOverlayListener overlayListener) {
        this.overlayListener = overlayListener;
    }

    @Override
    public void showOverlay(String id, Context c, boolean isRestored) {
        // An unknown id does nothing; a null id throws NullPointerException, as any switch on a
        // String does.
        switch (id) {
            case OVERLAY_RATING:
                showRatingOverlay(c, isRestored);
                break;
            case OVERLAY_FEEDBACK:
                showFeedbackOverlay(c, isRestored);
                break;
        }
    }

    @Override
    public void hideOverlay(boolean removed) {
        // Only a view that is still attached and shown is removed; passing false removes the view
        // without notifying the listener.
        if (null != overlayView && overlayView.isShown()) {
            OverlayUtil.removeViewFromWindowManager(overlayView);
        }

        if (removed && overlayListener != null) {
            overlayListener.onOverlayHidden();
        }
    }
}
