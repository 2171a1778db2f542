/*
 * Shows a Flurry native ad as a feed card. The constructor copies ids and media settings from the
 * wrapping CardNativeAd and the content from a FlurryAd. injectContent fills a ViewHolder by
 * setting the Flurry tracking view and forwarding clicks to the wrapper's action tracking. It also
 * draws the text, rating, icon, poster and a freshly created AdChoices logo. onDetermineLayout
 * always picks one of two big layouts, chosen by CTA label width. mShowMedia is copied in but
 * never consulted for the layout.
 */
package com.avast.android.feed.cards.nativead;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.avast.android.feed.R;
import com.avast.android.feed.cards.AbstractJsonCard;
import com.avast.android.feed.cards.FeedItemViewHolder;
import com.avast.android.feed.nativead.FlurryAd;
import com.avast.android.feed.nativead.NativeAdWrapper;
import com.avast.android.wfinder.proto.TextMeasureUtils;
import com.flurry.android.ads.FlurryAdNative;
import com.mopub.nativeads.FlurryBaseNativeAd;

public class CardFlurry extends AbstractJsonCard {

    protected String mActionLabel;

    protected String mAdChoicesLogoRes;

    protected String mAdChoicesClickUrl;

    protected String mAdvertiserName;

    protected boolean mIsSponsored;

    protected String mTag;

    protected String mNetwork;

    protected boolean mShowMedia;

    protected FlurryAd mFlurryAd;

    /**
     * Wrapping card used for the style colour, action tracking, the ad-free button and the cache
     * key in toString.
     */
    private CardNativeAd nativeAd;

    /**
     * Marks the AdChoices logo view added to the ad unit, so the next bind can find and remove it.
     */
    private static final String AD_CHOICES_LOGO_TAG = "feed_ad_choices_logo";

    public CardFlurry(CardNativeAd nativeAd, FlurryAd flurryAd) {
        // bindAd formats the advertiser line through mContext, so that context must be available
        // by the time this constructor runs.
        bindAd(nativeAd, flurryAd);
    }

    @Override
    public void injectContent(FeedItemViewHolder holder, final boolean recycled, Activity context) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        CardNativeAdDecorator.decorateCTAButton(
                viewHolder.vActionButton,
                mActionLabel,
                nativeAd.getStyleColor(),
                mContext
        );

        // The tracking view is set only when the wrapped ad is one of the two supported Flurry
        // types; any other object gets no tracking view.
        if (mFlurryAd.getNativeAd() instanceof FlurryBaseNativeAd) {
            ((FlurryBaseNativeAd) mFlurryAd.getNativeAd()).setTrackingView(viewHolder.itemView);
        } else if (mFlurryAd.getNativeAd() instanceof FlurryAdNative) {
            ((FlurryAdNative) mFlurryAd.getNativeAd()).setTrackingView(viewHolder.itemView);
        }
        // Clicks on the whole item view are reported to the wrapping card as an action.
        mFlurryAd.setClickListener(new NativeAdWrapper.AdClickListener() {
            @Override
            public void onClick(View view) {
                nativeAd.trackActionCalled(null, null);
            }
        }, viewHolder.itemView);

        viewHolder.vTitle.setText(mTitle);
        CardNativeAdDecorator.decorateBodyText(viewHolder.vText, mText);
        // The advertiser line goes through the same body-text decorator as the main text.
        CardNativeAdDecorator.decorateBodyText(viewHolder.vAdvertiserName, mAdvertiserName);

        // Holders are recycled, so any logo left from an earlier bind is removed before a new one
        // is added; without this, logos would pile up in the ad unit.
        View oldLogoView = viewHolder.vAdUnit.findViewWithTag(AD_CHOICES_LOGO_TAG);
        if (oldLogoView != null) {
            viewHolder.vAdUnit.removeView(oldLogoView);
        }
        ImageView adImageView = new ImageView(viewHolder.itemView.getContext());
        adImageView.setTag(AD_CHOICES_LOGO_TAG);
        // Passing a null analytics id and zero sizes loads the logo without resizing it and
        // without tagging the load for analytics, unlike the icon and poster loads below.
        mViewDecorator.fillDrawableResource(mContext, mAdChoicesLogoRes, adImageView, null, 0, 0, false, false, null);
        viewHolder.vAdUnit.addView(adImageView); // adds the AdChoices logo to the ad unit
        // The cast assumes vAdUnit is a FrameLayout, whose addView assigns FrameLayout params. The
        // logo wraps its content and sits left in right-to-left layouts and right otherwise.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) adImageView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = mContext.getResources().getBoolean(R.bool.feed_is_rtl) ? Gravity.LEFT : Gravity.RIGHT;

        if(mFlurryAd.hasRating()) {

            if (viewHolder.vRatingContainer != null) {
                viewHolder.vRatingContainer.setVisibility(View.VISIBLE);
            }

            if (viewHolder.vRating != null) {
                // The rating from the ad is applied to the bar as-is, with no rescaling, unlike
                // the Facebook card.
                viewHolder.vRating.setRating((float) mFlurryAd.getRating());
                viewHolder.vRating.setVisibility(View.VISIBLE);
            }
        } else {
            if (viewHolder.vRatingContainer != null) {
                viewHolder.vRatingContainer.setVisibility(View.GONE);
            }

            if (viewHolder.vRating != null) {
                viewHolder.vRating.setVisibility(View.GONE);
            }
        }

        // The icon is loaded at the size of its layout params, so the image matches the slot
        // declared in the layout.
        mViewDecorator.fillDrawableResource(mContext,
                mIconRes,
                viewHolder.vIcon,
                null,
                viewHolder.vIcon.getLayoutParams().width,
                viewHolder.vIcon.getLayoutParams().height,
                true,
                false,
                getAnalyticsId()
        );

        // The poster is filled only when the layout has a poster view and the ad supplied an image
        // URL.
        if (viewHolder.vPoster != null && mImageRes != null) {
            mViewDecorator.fillDrawableResource(mContext, mImageRes, viewHolder.vPoster, null, 0, 0,
                    false, false, getAnalyticsId());
        }

        nativeAd.setupAdFreeButton(viewHolder.vPremiumButtonContainer);
    }

    /**
     * Caches the Flurry layout's child views. An id missing from the inflated layout leaves its
     * field null, which injectContent checks for the poster and rating views.
     */
    public static class ViewHolder extends FeedItemViewHolder {
        ViewGroup vAdUnit;

        TextView vText;

        TextView vAdvertiserName;

        ImageView vIcon;

        ImageView vPoster;

        TextView vTitle;

        Button vActionButton;

        View vPremiumButtonContainer;

        ImageView vAdBadge;

        RatingBar vRating;

        View vRatingContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            vText = (TextView) itemView.findViewById(R.id.feed_txt_content);
            vAdvertiserName = (TextView) itemView.findViewById(R.id.feed_txt_advertiser);
            vIcon = (ImageView) itemView.findViewById(R.id.feed_img_icon);
            vPoster = (ImageView) itemView.findViewById(R.id.feed_img_media);
            vTitle = (TextView) itemView.findViewById(R.id.feed_txt_title);
            vActionButton = (Button) itemView.findViewById(R.id.feed_btn_cta);
            vPremiumButtonContainer = itemView.findViewById(R.id.ad_free_btn_container);
            vAdBadge = (ImageView) itemView.findViewById(R.id.feed_ad_distinguish);
            vAdUnit = (ViewGroup) itemView.findViewById(R.id.feed_ad_unit);
            vRating = (RatingBar) itemView.findViewById(R.id.feed_rating);
            vRatingContainer = itemView.findViewById(R.id.feed_container_rating);
        }
    }

    @Override
    public void onDetermineLayout() {
        // The layout is chosen once, while mLayout is still 0. The alternative big layout is used
        // when the CTA label fails the width check against the button width plus twice the button
        // padding; otherwise the standard big layout is used.
        if (mLayout == 0) {
            int adjacent = mContext.getResources().getDimensionPixelSize(R.dimen.feed_card_native_button_padding) * 2;
            int secureWidth = mContext.getResources().getDimensionPixelSize(R.dimen.feed_card_native_button_width);
            if (TextMeasureUtils.exceedsWidth(mContext, mActionLabel, adjacent, secureWidth, true)) {
                mLayout = R.layout.feed_view_flurry_ad_big_alternative;
            } else {
                mLayout = R.layout.feed_view_flurry_ad_big;
            }
        }
    }

    @Override
    public int getLayout() {
        return mLayout;
    }

    @Override
    public Class<? extends RecyclerView.ViewHolder> getViewHolderClass() {
        return ViewHolder.class;
    }

    /**
     * Ids, tag and the show-media flag come from the wrapping card, and the content comes from the
     * Flurry ad. The sponsored flag is fixed to true rather than read from the ad.
     */
    private void bindAd(CardNativeAd nativeAd, FlurryAd flurryAd) {
        mTag = nativeAd.getHeyzapTag();
        mId = nativeAd.getId();
        mAnalyticsId = nativeAd.getAnalyticsId();
        mShowMedia = nativeAd.isShowMedia();

        mIconRes = flurryAd.getIconUrl();
        mImageRes = flurryAd.getImageUrl();
        mTitle = flurryAd.getTitle();
        mText = flurryAd.getText();
        // The advertiser name is wrapped in a localised format string rather than stored raw.
        mAdvertiserName = mContext.getString(R.string.feed_by_advertiser, flurryAd.getAdvertiserName());
        mActionLabel = flurryAd.getCtaLabel();
        mAdChoicesLogoRes = flurryAd.getAdChoicesLogoUrl();
        mAdChoicesClickUrl = flurryAd.getAdChoicesClickUrl();
        mIsSponsored = true;
        mNetwork = flurryAd.getNetworkName();
        mFlurryAd = flurryAd;
        this.nativeAd = nativeAd;
    }

    @Override
    public boolean isAdvertisement() {
        return true;
    }

    @Override
    public String getAdNetworkUsed() {
        // getAdNetworkUsed always reports a fixed name, while getNetwork returns the network name
        // stored from the ad.
        return "flurry";
    }

    public String getNetwork() {
        return mNetwork;
    }

    @Override
    public String toString() {
        // Multi-line debug dump; the cache key is read from the wrapping card, so nativeAd must be
        // set.
        StringBuilder builder = new StringBuilder();
        builder.append("{\n  ");
        builder.append("shadow class: ").append(getClass().getSimpleName()).append("\n  ");
        builder.append("cache key: ").append(nativeAd.getCacheKey()).append("\n  ");
        builder.append("analyticsId: ").append(mAnalyticsId).append("\n  ");
        builder.append("tag: ").append(mTag).append("\n  ");
        builder.append("title: ").append(mTitle).append("\n  ");
        builder.append("text: ").append(mText).append("\n  ");
        builder.append("advertiser: ").append(mAdvertiserName).append("\n  ");
        builder.append("icon: ").append(mIconRes).append("\n  ");
        builder.append("image: ").append(mImageRes).append("\n  ");
        builder.append("action: ").append(mActionLabel).append("\n  ");
        builder.append("show media: ").append(mShowMedia).append("\n  ");
        builder.append("logo: ").append(mAdChoicesLogoRes).append("\n  ");
        builder.append("logo click: ").append(mAdChoicesClickUrl).append("\n  ");
        builder.append("network: ").append(mNetwork).append("\n  ");
        builder.append("sponsored: ").append(mIsSponsored).append("\n}");
        return builder.toString();
    }
}
