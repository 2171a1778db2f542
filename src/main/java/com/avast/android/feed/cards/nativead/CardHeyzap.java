/*
 * Shows a Heyzap native ad as a feed card. The constructor copies ids and media settings from the
 * wrapping CardNativeAd and the content from a HeyzapAd. injectContent prepares a fixed group of
 * views and registers the ad's click handling on each of them. It then draws the CTA button,
 * AdChoices badge, text, icon and optional poster. onDetermineLayout picks a big layout when media
 * is shown and an image exists, and otherwise the small one.
 */
package com.avast.android.feed.cards.nativead;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.avast.android.feed.R;
import com.avast.android.feed.cards.AbstractJsonCard;
import com.avast.android.feed.cards.FeedItemViewHolder;
import com.avast.android.feed.nativead.HeyzapAd;
import com.avast.android.feed.nativead.NativeAdWrapper;
import com.avast.android.wfinder.proto.CardVariableLoader;
import com.avast.android.wfinder.proto.TextMeasureUtils;

import java.util.ArrayList;
import java.util.List;

public class CardHeyzap extends AbstractJsonCard {

    protected String mActionLabel;

    protected String mAdChoicesLogoRes;

    protected String mAdChoicesClickUrl;

    protected boolean mIsSponsored;

    protected String mTag;

    protected String mNetwork;

    protected boolean mShowMedia;

    protected HeyzapAd mHeyzapAd;

    /**
     * Wrapping card used for the style colour, action tracking, the ad-free button and the cache
     * key in toString.
     */
    private CardNativeAd nativeAd;

    public CardHeyzap(CardNativeAd nativeAd, HeyzapAd heyzapAd) {
        bindAd(nativeAd, heyzapAd);
    }

    @Override
    public void injectContent(FeedItemViewHolder holder, final boolean recycled, Activity context) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        // Button, poster, icon, title and text form the set of views that are both prepared and
        // made clickable below; a view left out of this list gets no ad click handling.
        List<View> viewsToHandle = new ArrayList<>();
        viewsToHandle.add(viewHolder.vActionButton);
        viewsToHandle.add(viewHolder.vPoster);
        viewsToHandle.add(viewHolder.vIcon);
        viewsToHandle.add(viewHolder.vTitle);
        viewsToHandle.add(viewHolder.vText);
        CardVariableLoader.prepareViews(viewsToHandle);

        CardNativeAdDecorator.decorateCTAButton(viewHolder.vActionButton,
                mActionLabel,
                nativeAd.getStyleColor(),
                mContext
        );

        CardNativeAdDecorator.decorateAdChoices(viewHolder.vAdBadge, mAdChoicesLogoRes, mAdChoicesClickUrl);

        // One listener instance is shared by every registered view, and each click is reported to
        // the wrapping card as an action.
        NativeAdWrapper.AdClickListener clickListener = new NativeAdWrapper.AdClickListener() {
            @Override
            public void onClick(View view) {
                nativeAd.trackActionCalled(null, null);
            }
        };

        for (View v : viewsToHandle) {
            // the card click is registered on each clickable view separately
            CardNativeAdDecorator.registerViewsOnClickListeners(mHeyzapAd, clickListener, v);
        }

        viewHolder.vTitle.setText(mTitle);
        CardNativeAdDecorator.decorateBodyText(viewHolder.vText, mText);

        // The badge is decorated with the AdChoices data and then also gets the logo image loaded
        // into it.
        mViewDecorator.fillDrawableResource(mContext, mAdChoicesLogoRes, viewHolder.vAdBadge, null, 0, 0,
                false, false, getAnalyticsId());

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

        // mImageRes is only filled by bindAd when show-media is on, so with media off the poster
        // is not loaded here.
        if (viewHolder.vPoster != null && mImageRes != null) {
            mViewDecorator.fillDrawableResource(mContext, mImageRes, viewHolder.vPoster, null, 0, 0,
                    false, false, getAnalyticsId());
        }

        nativeAd.setupAdFreeButton(viewHolder.vPremiumButtonContainer);
    }

    /**
     * Caches the Heyzap layout's child views. The small layout may lack a poster, which leaves
     * vPoster null.
     */
    public static class ViewHolder extends FeedItemViewHolder {
        TextView vText;

        ImageView vIcon;

        ImageView vPoster;

        TextView vTitle;

        Button vActionButton;

        View vPremiumButtonContainer;

        ImageView vAdBadge;

        public ViewHolder(View itemView) {
            super(itemView);
            vText = (TextView) itemView.findViewById(R.id.feed_txt_content);
            vIcon = (ImageView) itemView.findViewById(R.id.feed_img_icon);
            vPoster = (ImageView) itemView.findViewById(R.id.feed_img_media);
            vTitle = (TextView) itemView.findViewById(R.id.feed_txt_title);
            vActionButton = (Button) itemView.findViewById(R.id.feed_btn_cta);
            vPremiumButtonContainer = itemView.findViewById(R.id.ad_free_btn_container);
            vAdBadge = (ImageView) itemView.findViewById(R.id.feed_ad_distinguish);
        }
    }

    @Override
    public void onDetermineLayout() {
        // The choice is made once, while mLayout is still 0. The big layouts need show-media on
        // and a non-empty image URL. Within them, the alternative variant is used when the CTA
        // label fails the width check against the button width plus twice the button padding.
        if (mLayout == 0) {
            if (mShowMedia && !TextUtils.isEmpty(mHeyzapAd.getImageUrl())) {
                int adjacent = mContext.getResources().getDimensionPixelSize(R.dimen.feed_card_native_button_padding) * 2;
                int secureWidth = mContext.getResources().getDimensionPixelSize(R.dimen.feed_card_native_button_width);
                if (TextMeasureUtils.exceedsWidth(mContext, mActionLabel, adjacent, secureWidth, true)) {
                    mLayout = R.layout.feed_view_heyzap_ad_big_alternative;
                } else {
                    mLayout = R.layout.feed_view_heyzap_ad_big;
                }
            } else {
                mLayout = R.layout.feed_view_heyzap_ad_small;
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
     * Ids, tag and the show-media flag come from the wrapping card; text, labels, AdChoices data,
     * the sponsored flag and the network name come from the Heyzap ad.
     */
    private void bindAd(CardNativeAd nativeAd, HeyzapAd heyzapAd) {
        mTag = nativeAd.getHeyzapTag();
        mId = nativeAd.getId();
        mAnalyticsId = nativeAd.getAnalyticsId();
        mShowMedia = nativeAd.isShowMedia();

        mIconRes = heyzapAd.getIconUrl();
        if (mShowMedia) {
            mImageRes = heyzapAd.getImageUrl();
        }
        mTitle = heyzapAd.getTitle();
        mText = heyzapAd.getText();
        mActionLabel = heyzapAd.getCtaLabel();
        mAdChoicesLogoRes = heyzapAd.getAdChoicesLogoUrl();
        mAdChoicesClickUrl = heyzapAd.getAdChoicesClickUrl();
        mIsSponsored = heyzapAd.isSponsored();
        mNetwork = heyzapAd.getNetworkName();
        mHeyzapAd = heyzapAd;
        this.nativeAd = nativeAd;
    }

    @Override
    public boolean isAdvertisement() {
        return true;
    }

    @Override
    public String getAdNetworkUsed() {
        // Falls back to "N/A" when there is no ad or its network name is null or empty.
        return mHeyzapAd != null && !TextUtils.isEmpty(mHeyzapAd.getNetworkName())
                ? mHeyzapAd.getNetworkName() : "N/A";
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
