/*
 * Binds a Facebook native ad to a feed card and picks the card's layout. Instances come from the
 * nested Builder, which passes every field to the private constructor in a fixed order. The parent
 * CardNativeAd supplies the media settings, style colour and ad-free button. The card's own fields
 * supply the text, the labels and the Facebook NativeAd. onDetermineLayout chooses the layout
 * once; injectContent then fills a ViewHolder built for that layout. detachCardView unregisters
 * and destroys the NativeAd, so the ad is not usable for binding after the card view is detached.
 */
package com.avast.android.feed.cards.nativead;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.avast.android.feed.R;
import com.avast.android.feed.cards.FeedItemViewHolder;
import com.avast.android.wfinder.proto.FeedConfig2;
import com.avast.android.wfinder.proto.TextMeasureUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.ImpressionListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

public class CardFacebook extends CardNativeAd {

    protected String mActionLabel;

    protected String mAdChoicesLogoRes;

    protected String mAdChoicesClickUrl;

    protected boolean mIsSponsored;

    /**
     * Facebook ad object that supplies the icon, cover image, star rating and media, and that
     * handles interaction registration for the bound views.
     */
    protected NativeAd mFacebookNativeAd;

    /**
     * Wrapping card consulted at bind time for its media flags, style colour and ad-free button,
     * and by toString for its ad wrapper; injectContent and toString dereference it, so it must be
     * set.
     */
    protected CardNativeAd mParent;

    private CardFacebook(boolean showMedia,
                         String actionLabel,
                         String adChoicesLogoRes,
                         String adChoicesClickUrl,
                         boolean isSponsored,
                         String tag,
                         String cacheKey,
                         int id,
                         FeedConfig2 analytics,
                         String iconRes,
                         String imageRes,
                         String title,
                         String text,
                         NativeAd facebookNativeAd,
                         CardNativeAd parent) {
        // Most of these assignments fill fields inherited from CardNativeAd; only the action
        // label, AdChoices data, sponsored flag, NativeAd and parent are declared in this class.
        mId = id;
        mAnalytics = analytics;
        mShowMedia = showMedia;
        mIconRes = iconRes;
        mImageRes = imageRes;
        mTitle = title;
        mText = text;
        mActionLabel = actionLabel;
        mAdChoicesLogoRes = adChoicesLogoRes;
        mAdChoicesClickUrl = adChoicesClickUrl;
        mIsSponsored = isSponsored;
        mFacebookNativeAd = facebookNativeAd;
        mHeyzapTag = tag;
        mCacheKey = cacheKey;
        mParent = parent;
    }

    @Override
    public void injectContent(FeedItemViewHolder holder, final boolean recycled, Activity context) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        // icon
        NativeAd.downloadAndDisplayImage(mFacebookNativeAd.getAdIcon(), viewHolder.vIcon);

        // check show media and ad media view
        if (mParent.mUseMediaView && mParent.isShowMedia()) {
            // Views are null-checked because not every layout chosen by onDetermineLayout holds a
            // media view, poster or rating views.
            if (viewHolder.vMediaView != null) {
                viewHolder.vMediaView.setVisibility(View.VISIBLE);
                viewHolder.vMediaView.setNativeAd(mFacebookNativeAd);
                viewHolder.vMediaView.setAutoplay(true);
            }
            if (viewHolder.vPosterImage != null) {
                viewHolder.vPosterImage.setVisibility(View.GONE);
            }
        } else if (mParent.isShowMedia()) {
            if (viewHolder.vMediaView != null) {
                viewHolder.vMediaView.setVisibility(View.GONE);
            }
            if (viewHolder.vPosterImage != null) {
                viewHolder.vPosterImage.setVisibility(View.VISIBLE);
            }
            NativeAd.downloadAndDisplayImage(mFacebookNativeAd.getAdCoverImage(), viewHolder.vPosterImage);
        }

        // check star rating
        if (mFacebookNativeAd.getAdStarRating() == null) {
            if (viewHolder.vRatingContainer != null) {
                viewHolder.vRatingContainer.setVisibility(View.GONE);
            }

            if (viewHolder.vRating != null) {
                viewHolder.vRating.setVisibility(View.GONE);
            }
        } else {
            if (viewHolder.vRatingContainer != null) {
                viewHolder.vRatingContainer.setVisibility(View.VISIBLE);
            }

            if (viewHolder.vRating != null) {
                viewHolder.vRating.setVisibility(View.VISIBLE);
                NativeAd.Rating rating = mFacebookNativeAd.getAdStarRating();
                // Rescales the ad's rating to a five-star bar: 4.5 on a scale of 5 gives 4.5, and
                // 9 on a scale of 10 also gives 4.5.
                viewHolder.vRating.setRating((float) (5.0 * (rating.getValue() / rating.getScale())));
            }
        }


        // Hands the whole ad unit to the SDK, which then handles impressions and clicks for it.
        mFacebookNativeAd.registerViewForInteraction(viewHolder.vAdUnit);
        mFacebookNativeAd.setImpressionListener(new ImpressionListener() {
            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

        // common content
        CardNativeAdDecorator.decorateCTAButton(viewHolder.vActionButton,
                mActionLabel,
                mParent.getStyleColor(),
                mContext
        );

        CardNativeAdDecorator.decorateAdChoices(viewHolder.vAdBadge, mAdChoicesLogoRes, mAdChoicesClickUrl);

        // Returning false leaves the touch unconsumed, so the SDK's own click handling still runs.
        // Tracking only on ACTION_UP records one action per tap rather than one per touch event.
        mFacebookNativeAd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    trackActionCalled(null, null);
                }
                return false;
            }
        });

        viewHolder.vTitle.setText(mTitle);
        CardNativeAdDecorator.decorateBodyText(viewHolder.vText, mText);

        // The parent owns the ad-free button logic; this card only passes in the container view.
        mParent.setupAdFreeButton(viewHolder.vPremiumButtonContainer);

        // The AdChoices view is created and added only when the holder has none yet. A recycled
        // holder therefore keeps its existing view instead of getting a second one stacked on it.
        if (viewHolder.vAdChoicesView == null) {
            viewHolder.vAdChoicesView = new AdChoicesView(viewHolder.vAdUnit.getContext(), mFacebookNativeAd, true);
            viewHolder.vAdUnit.addView(viewHolder.vAdChoicesView);

            // The cast assumes vAdUnit is a FrameLayout, whose addView assigns FrameLayout params.
            // The badge is then pinned left for right-to-left layouts and right otherwise.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewHolder.vAdChoicesView.getLayoutParams();
            params.gravity = mContext.getResources().getBoolean(R.bool.feed_is_rtl) ? Gravity.LEFT : Gravity.RIGHT;
        }
    }

    @Override
    public void detachCardView() {
        if (mFacebookNativeAd != null) {
            mFacebookNativeAd.unregisterView();
            mFacebookNativeAd.destroy();
        }
    }

    /**
     * Caches the child views of a Facebook ad layout. Lookups for ids missing from the inflated
     * layout leave the field null, which is why injectContent checks the optional ones.
     */
    public static class ViewHolder extends FeedItemViewHolder {
        ViewGroup vAdUnit;

        TextView vText;

        ImageView vIcon;

        ImageView vPosterImage;

        MediaView vMediaView;

        TextView vTitle;

        Button vActionButton;

        View vPremiumButtonContainer;

        ImageView vAdBadge;

        /**
         * Not looked up in the constructor; injectContent creates it on first bind and stores it
         * here for reuse.
         */
        AdChoicesView vAdChoicesView;

        RatingBar vRating;

        View vRatingContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            vText = (TextView) itemView.findViewById(R.id.feed_txt_content);
            vIcon = (ImageView) itemView.findViewById(R.id.feed_img_icon);
            vTitle = (TextView) itemView.findViewById(R.id.feed_txt_title);
            vActionButton = (Button) itemView.findViewById(R.id.feed_btn_cta);
            vPremiumButtonContainer = itemView.findViewById(R.id.ad_free_btn_container);
            vAdBadge = (ImageView) itemView.findViewById(R.id.feed_ad_distinguish);
            vPosterImage = (ImageView) itemView.findViewById(R.id.feed_img_media);
            vMediaView = (MediaView) itemView.findViewById(R.id.feed_fan_media);
            vAdUnit = (ViewGroup) itemView.findViewById(R.id.feed_ad_unit);
            vRating = (RatingBar) itemView.findViewById(R.id.feed_rating);
            vRatingContainer = itemView.findViewById(R.id.feed_container_rating);
        }
    }

    /**
     * Fluent builder whose unset fields stay at Java defaults (false, 0, null) when passed to the
     * constructor. The NativeAd and parent must be set, because binding and toString dereference
     * them.
     */
    public static class Builder {

        private boolean showMedia;

        private String actionLabel;

        private String adChoicesLogoRes;

        private String adChoicesClickUrl;

        private boolean isSponsored;

        private String tag;

        private String cacheKey;

        private int id;

        private FeedConfig2 analytics;

        private String iconRes;

        private String imageRes;

        private String title;

        private String text;

        private NativeAd facebookNativeAd;

        private CardNativeAd parent;

        public Builder setShowMedia(boolean showMedia) {
            this.showMedia = showMedia;
            return this;
        }

        public Builder setActionLabel(String actionLabel) {
            this.actionLabel = actionLabel;
            return this;
        }

        public Builder setAdChoicesLogoRes(String adChoicesLogoRes) {
            this.adChoicesLogoRes = adChoicesLogoRes;
            return this;
        }

        public Builder setAdChoicesClickUrl(String adChoicesClickUrl) {
            this.adChoicesClickUrl = adChoicesClickUrl;
            return this;
        }

        public Builder setIsSponsored(boolean isSponsored) {
            this.isSponsored = isSponsored;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setCacheKey(String cacheKey) {
            this.cacheKey = cacheKey;
            return this;
        }

        public Builder setId(int id) {
            this.id = id;
            return this;
        }

        public Builder setAnalytics(FeedConfig2 analytics) {
            this.analytics = analytics;
            return this;
        }

        public Builder setIconRes(String iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder setImageRes(String imageRes) {
            this.imageRes = imageRes;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setNativeAd(NativeAd facebookNativeAd) {
            this.facebookNativeAd = facebookNativeAd;
            return this;
        }

        public Builder setParent(CardNativeAd parent) {
            this.parent = parent;
            return this;
        }

        /**
         * Arguments follow the private constructor's parameter order exactly; swapping two of the
         * same type, such as the String fields, would compile but mix up the values.
         */
        public CardFacebook build() {
            return new CardFacebook(
                    showMedia,
                    actionLabel,
                    adChoicesLogoRes,
                    adChoicesClickUrl,
                    isSponsored,
                    tag,
                    cacheKey,
                    id,
                    analytics,
                    iconRes,
                    imageRes,
                    title,
                    text,
                    facebookNativeAd,
                    parent
            );
        }
    }

    @Override
    public void onDetermineLayout() {
        // A layout of 0 means none has been chosen yet, so the choice is made once and then kept
        // for later calls.
        if (mLayout == 0) {
            // The big layout needs both show-media on and a cover image from the ad. Within it,
            // the alternative variant is used when the CTA label fails the width check. That check
            // measures against the button width plus twice the button padding, so a 16 px padding
            // counts as 32 px.
            if (mShowMedia && mFacebookNativeAd.getAdCoverImage() != null) {
                int adjacent = mContext.getResources().getDimensionPixelSize(R.dimen.feed_card_native_button_padding) * 2;
                int secureWidth = mContext.getResources().getDimensionPixelSize(R.dimen.feed_card_native_button_width);
                if (TextMeasureUtils.exceedsWidth(mContext, mActionLabel, adjacent, secureWidth, true)) {
                    mLayout = R.layout.feed_view_facebook_ad_big_alternative;
                } else {
                    mLayout = R.layout.feed_view_facebook_ad_big;
                }
            } else {

                // the small Heyzap layout is reused for small Facebook ads
                mLayout = R.layout.feed_view_heyzap_ad_small;
            }
        }
    }

    @Override
    public int getLayout() {
        // Returns 0 until onDetermineLayout has run.
        return mLayout;
    }

    @Override
    public Class<? extends RecyclerView.ViewHolder> getViewHolderClass() {
        return ViewHolder.class;
    }

    @Override
    public boolean isAdvertisement() {
        return true;
    }

    @Override
    public String getAdNetworkUsed() {
        // Reports a fixed network name, unlike the Flurry and Heyzap cards, which read it from the
        // ad wrapper.
        return "facebook";
    }

    public String getNetwork() {
        return "facebook";
    }

    @Override
    public String toString() {
        // Builds a multi-line debug dump of the card's fields. It reads the network through the
        // parent's ad wrapper, so it needs mParent and that wrapper to be non-null.
        StringBuilder builder = new StringBuilder();
        builder.append("{\n  ");
        builder.append("shadow class: ").append(getClass().getSimpleName()).append("\n  ");
        builder.append("cache key: ").append(mCacheKey).append("\n  ");
        builder.append("analyticsId: ").append(mAnalyticsId).append("\n  ");
        builder.append("tag: ").append(mHeyzapTag).append("\n  ");
        builder.append("title: ").append(mTitle).append("\n  ");
        builder.append("text: ").append(mText).append("\n  ");
        builder.append("icon: ").append(mIconRes).append("\n  ");
        builder.append("image: ").append(mImageRes).append("\n  ");
        builder.append("action: ").append(mActionLabel).append("\n  ");
        builder.append("show media: ").append(mShowMedia).append("\n  ");
        builder.append("network: ").append(mParent.mNativeAdWrapper.getNetwork()).append("\n  ");
        builder.append("logo: ").append(mAdChoicesLogoRes).append("\n  ");
        builder.append("logo click: ").append(mAdChoicesClickUrl).append("\n  ");
        builder.append("sponsored: ").append(mIsSponsored).append("\n}");
        return builder.toString();
    }
}
