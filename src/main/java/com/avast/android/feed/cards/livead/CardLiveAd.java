/*
 * Builds a feed card, with fields filled by Gson, that plays a live-streamed ad inside a
 * MutableStream view. injectContent sets up the stream (web client, header, aspect ratio,
 * orientation lock, width, mute) and the card's own title, icon, rating and action button. When
 * the stream reports a loaded ad, the card posts a CardLiveAdLoadedEvent on the bus and hides the
 * loading overlay. Stream clicks and the action button both run the card action. The ViewHolder
 * passes scroll visibility and activity pause/start on to the stream.
 */
package com.avast.android.feed.cards.livead;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.avast.android.feed.cards.AbstractJsonCard;
import com.avast.android.feed.cards.FeedItemViewHolder;
import com.avast.android.feed.events.ActivityPausedEvent;
import com.avast.android.feed.events.ActivityStartEvent;
import com.avast.android.feed.events.CardLiveAdLoadedEvent;
import com.avast.android.feed.view.AspectRatioFrameLayout;
import com.avast.android.feed.R;
import com.avast.android.wfinder.proto.Logger2;
import com.avast.android.wfinder.proto.StreamView;
import com.avast.android.wfinder.proto.StreamWebViewClient;
import com.google.gson.annotations.SerializedName;

import org.greenrobot.eventbus.Subscribe;

public class CardLiveAd extends AbstractJsonCard {

    @SuppressWarnings("unused")
    @SerializedName("remotiumUrl")
    protected String mRemotiumUrl;

    /**
     * Read from the JSON key "mShowHeader". When true, the stream draws its own header and the
     * card's header row is hidden; when false, the reverse.
     */
    @SuppressWarnings("unused")
    @SerializedName("mShowHeader")
    protected boolean mShowHeader = false;

    /**
     * Star rating for the bar. Any value outside (0, 5], including the default 0, hides the bar.
     */
    @SuppressWarnings("unused")
    @SerializedName("rating")
    protected float mRating = 0;

    /**
     * Share of the envelope's laid-out width that the stream keeps, in percent; 100 leaves the
     * width unchanged.
     */
    @SuppressWarnings("unused")
    @SerializedName("percentageWidth")
    protected int mPercentageWidth = 100;

    /**
     * Aspect ratio numerator and denominator for the envelope, which also pick the orientation
     * lock. With the defaults, 1000000 < 1476190, so the stream locks to portrait.
     */
    @SuppressWarnings("unused")
    @SerializedName("ratioX")
    protected int mRatioX = 1000000;

    @SuppressWarnings("unused")
    @SerializedName("ratioY")
    protected int mRatioY = 1476190;

    @SuppressWarnings("unused")
    @SerializedName("mute")
    protected boolean mMute = false;

    @Override
    public void onDetermineLayout() {
        // Fills in the default live ad layout only when no layout was set before.
        if (mLayout == 0) {
            mLayout = R.layout.feed_item_card_live_ad;
        }
    }

    @Override
    public void injectContent(final FeedItemViewHolder base, boolean bypassCache, Activity activity) {
        final ViewHolder viewHolder = (ViewHolder) base;

        // init web client
        StreamWebViewClient mWebViewClient = new StreamWebViewClient(viewHolder.vRemotiumStream);

        // Web contents debugging is switched on only on KitKat or newer, and only when the app
        // carries the debuggable flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (viewHolder.vRemotiumStream.getContext().getApplicationInfo().flags
                & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            MutableStream.setWebContentsDebuggingEnabled(true);
        }

        // hook web client to the stream
        viewHolder.vRemotiumStream.setStreamWebViewClient(mWebViewClient);

        viewHolder.vRemotiumStream.setShowHeader(mShowHeader);

        if (mShowHeader) {
            viewHolder.vHeader.setVisibility(View.GONE);
        } else {
            viewHolder.vHeader.setVisibility(View.VISIBLE);
        }

        viewHolder.vRemotiumEnvelope.setAspectRatioX(mRatioX);
        viewHolder.vRemotiumEnvelope.setAspectRatioY(mRatioY);

        viewHolder.vRemotiumStream.setStreamCallback(new StreamView.StreamCallback() {
            @Override
            public void onAdLoad(String installUrl) {
                // The install URL from the stream travels with the event, so bus subscribers
                // receive it.
                Logger2.LOGGER.debug("Live Ad Received: " + installUrl);
                mBus.post(new CardLiveAdLoadedEvent(CardLiveAd.this, installUrl));

                // View.post runs the hide on the overlay's UI thread, whatever thread delivered
                // the callback.
                viewHolder.vLoadingOverlay.post(new Runnable() {
                    @Override
                    public void run() {
                        viewHolder.vLoadingOverlay.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onAdClick(String trackedActionId) {
                // The tracked action id is not used. A stream click runs the card action with the
                // card's context, and only when an action exists.
                if (hasAction()) {
                    callAction(mContext);
                }
            }
        });

        // The lock follows the ratio: landscape only when X is strictly larger. An equal pair such
        // as 1000 by 1000 therefore locks to portrait.
        if (mRatioX > mRatioY) {
            viewHolder.vRemotiumStream.lockOrientation("landscape");
        } else {
            viewHolder.vRemotiumStream.lockOrientation("portrait");
        }

        // set action button
        if (hasAction()) {
            mViewDecorator.decorateButton(viewHolder.vActionButton, getStyleColor(), getAction(), bypassCache);

            viewHolder.vActionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The stream is told of the install click first; then the action runs with the
                    // button's context.
                    viewHolder.vRemotiumStream.onInstallClicked();
                    callAction(v.getContext());
                }
            });
        }

        if (mRating > 0 && mRating <= 5) {
            viewHolder.vRatingBar.setRating(mRating);
        } else {
            viewHolder.vRatingBar.setVisibility(View.GONE);
        }

        viewHolder.vTitle.setText(mTitle);

        mViewDecorator.fillDrawableResource(mContext, mIconRes, viewHolder.vIcon, null, null,
                viewHolder.vIcon.getLayoutParams().width, viewHolder.vIcon.getLayoutParams().height,
                true, bypassCache, mAnalyticsId);

        // Posted so it runs after layout, when getWidth holds the measured width. Example: 50
        // percent of a 720 px envelope gives 0.5 * 720 = 360 px, which is written into the layout
        // params.
        viewHolder.vRemotiumEnvelope.post(new Runnable() {
            @Override
            public void run() {
                float pwf = mPercentageWidth / 100.0F;
                double w = pwf * viewHolder.vRemotiumEnvelope.getWidth();

                viewHolder.vRemotiumEnvelope.getLayoutParams().width = (int) w;
            }
        });

        viewHolder.vRemotiumStream.setMuted(mMute);
    }

    @Override
    public Class<? extends ViewHolder> getViewHolderClass() {
        return ViewHolder.class;
    }

    /**
     * Looks up the card's views once, when the item view is created.
     */
    public static class ViewHolder extends FeedItemViewHolder {

        AspectRatioFrameLayout vRemotiumEnvelope;
        MutableStream vRemotiumStream;

        RatingBar vRatingBar;

        ImageView vIcon;

        TextView vTitle;

        Button vActionButton;

        LinearLayout vLoadingOverlay;
        LinearLayout vHeader;

        public ViewHolder(View vItem) {
            super(vItem);

            vRemotiumStream = (MutableStream) vItem.findViewById(R.id.remotium_stream);
            vIcon = (ImageView) vItem.findViewById(R.id.img_app);
            vTitle = (TextView) vItem.findViewById(R.id.txt_title);
            vActionButton = (Button) vItem.findViewById(R.id.btn_action);
            vRatingBar = (RatingBar) vItem.findViewById(R.id.feed_rating);
            vRemotiumEnvelope = (AspectRatioFrameLayout) vItem.findViewById(R.id.remotium_stream_envelope);
            vLoadingOverlay = (LinearLayout) vItem.findViewById(R.id.loading_overlay);
            vHeader = (LinearLayout) vItem.findViewById(R.id.live_ad_header);
        }

        public void onEnterView() {
            vRemotiumStream.onEnterView();
        }

        public void onExitView() {
            vRemotiumStream.onExitView();
        }

        /**
         * On an ActivityPausedEvent from the bus, silences the stream and pauses its timers.
         */
        @Subscribe
        @SuppressWarnings("UnusedParameters") // eventbus needs this method to have this parameter
        public void onActivityPauseEvent(final ActivityPausedEvent event) {
            vRemotiumStream.mute(true);
            vRemotiumStream.pauseTimers();
        }

        /**
         * On an ActivityStartEvent, resumes the timers and reapplies the mute state last given to
         * setMuted, undoing the forced mute of a pause.
         */
        @Subscribe
        @SuppressWarnings("UnusedParameters") // eventbus needs this method to have this parameter
        public void onActivityStartEvent(final ActivityStartEvent event) {
            vRemotiumStream.resumeTimers();
            vRemotiumStream.renewMuteState();
        }
    }
}
