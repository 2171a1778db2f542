/*
 * Shows one MoPub native ad as a feed card for a parent CardNativeAd, which creates it and hands
 * its layout, view-holder and content calls to it. The constructor copies identity fields from the
 * parent and ad content from the MoPubAd. It also creates a privacy icon drawable kept in a static
 * field that all instances share. onDetermineLayout picks one of three layouts from the show-media
 * flag, the ad image URL and whether a rating exists. The ViewHolder then looks up views in the
 * inflated layout, and injectContent fills them, registers the ad's click handling on them and
 * adds a privacy-information icon to the ad unit.
 */
package com.avast.android.feed.cards.nativead;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.avast.android.feed.nativead.MoPubAd;
import com.avast.android.feed.nativead.NativeAdWrapper;
import com.avast.android.wfinder.proto.CardVariableLoader;
import com.avast.android.wfinder.proto.DimensionUtils;
import com.mopub.common.util.Drawables;
import com.mopub.nativeads.NativeRendererHelper;
import com.mopub.nativeads.StaticNativeAd;

import java.util.ArrayList;
import java.util.List;

public class CardMoPub extends AbstractJsonCard {

    /**
     * Created lazily by the first constructor call, using that card's mContext, and reused by
     * every later instance.
     */
    private static Drawable sPrivacyInformationIcon;

    /**
     * Copied from the parent's getHeyzapTag; only printed by toString here.
     */
    protected String mTag;
    protected String mActionLabel;
    /**
     * Set in initFromAd from the ad and only read by toString; the privacy icon shown on the card
     * comes from the StaticNativeAd instead.
     */
    protected String mAdChoicesLogoRes;
    protected String mAdChoicesClickUrl;
    /**
     * Always true, set in initFromAd.
     */
    protected boolean mIsSponsored;
    protected String mNetwork;
    /**
     * Copied from the parent card; decides whether mImageRes is set and whether the big layout can
     * be chosen.
     */
    protected boolean mShowMedia;

    /**
     * Source of the content, rating, image URL and privacy icon data, and the target of click
     * registration.
     */
    protected MoPubAd mMoPubAd;
    /**
     * Parent card, used for the CTA style color, click tracking, the ad-free button and the cache
     * key printed by toString.
     */
    private CardNativeAd mCardNativeAd;

    /**
     * Marks the privacy view added to vAdUnit so a later bind of a recycled holder can find and
     * remove it.
     */
    private static final String AD_CHOICES_LOGO_TAG = "feed_ad_choices_logo";

    /**
     * Each field may be null when the inflated layout lacks that id. injectContent null-checks the
     * rating views and the poster and drops nulls from its click list, but uses vTitle, vIcon and
     * vAdUnit directly.
     */
    public static class ViewHolder extends FeedItemViewHolder {
        TextView vText;
        ImageView vIcon;
        ImageView vPoster;
        TextView vTitle;
        Button vActionButton;
        View vPremiumButtonContainer;
        ImageView vAdBadge;
        ViewGroup vAdUnit;
        RatingBar vRating;
        View vRatingContainer;

        public ViewHolder(View itemView) {
            super(itemView);

            vText = (TextView) itemView.findViewById(R.id.feed_txt_content);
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

    public CardMoPub(CardNativeAd cardNativeAd, MoPubAd moPubAd) {
        super();
        // Ad data is copied before anything else so the card is complete once construction
        // returns.
        initFromAd(cardNativeAd, moPubAd);
        // Only the first instance creates the drawable; later cards skip this because the static
        // field is already set.
        if (sPrivacyInformationIcon == null) {
            sPrivacyInformationIcon = Drawables.NATIVE_PRIVACY_INFORMATION_ICON.createDrawable(mContext);
        }
    }

    @Override
    public void injectContent(FeedItemViewHolder itemViewHolder, boolean payloadOnly, Activity activity) {
        // The holder must be an instance of the ViewHolder type that getViewHolderClass reports,
        // or this cast throws.
        final ViewHolder holder = (ViewHolder) itemViewHolder;

        List<View> clickableViewList = new ArrayList<>();
        clickableViewList.add(holder.vActionButton);
        clickableViewList.add(holder.vPoster);
        clickableViewList.add(holder.vIcon);
        clickableViewList.add(holder.vTitle);
        clickableViewList.add(holder.vText);
        // Drops views the chosen layout does not contain, so no null view reaches the ad wrapper's
        // registerClickListener.
        CardVariableLoader.removeNulls(clickableViewList);

        // Styled with the parent's color; an empty label falls back to the default button string
        // inside decorateCTAButton.
        CardNativeAdDecorator.decorateCTAButton(holder.vActionButton, mActionLabel, mCardNativeAd.getStyleColor(), mContext);

        // One listener instance is shared by all registered views; each click is reported to the
        // parent card through trackActionCalled with null arguments.
        NativeAdWrapper.AdClickListener clickListener = new NativeAdWrapper.AdClickListener() {

            @Override
            public void onClick(View view) {
                mCardNativeAd.trackActionCalled(null, null);
            }
        };

        for (View clickableView : clickableViewList) {
            // Each view is registered separately with the MoPub ad wrapper, using the same
            // listener.
            CardNativeAdDecorator.registerViewsOnClickListeners(mMoPubAd, clickListener, clickableView);
        }

        holder.vTitle.setText(mTitle);

        // Hides the body view when the ad has no text and shows it again otherwise, which matters
        // for recycled holders.
        CardNativeAdDecorator.decorateBodyText(holder.vText, mText);

        // Privacy information icon is added into the ad unit as an extra view in the top corner
        View oldLogoView = holder.vAdUnit.findViewWithTag(AD_CHOICES_LOGO_TAG);
        // Without this removal, each bind of a recycled holder would stack another icon in the ad
        // unit.
        if (oldLogoView != null) {
            holder.vAdUnit.removeView(oldLogoView);
        }
        ImageView mAdChoicesLogoView = new ImageView(holder.itemView.getContext());
        mAdChoicesLogoView.setTag(AD_CHOICES_LOGO_TAG);
        holder.vAdUnit.addView(mAdChoicesLogoView);
        // The cast holds only when vAdUnit is a FrameLayout, because addView without explicit
        // params gives the child its parent's default layout params type.
        FrameLayout.LayoutParams logoLayoutParams = (FrameLayout.LayoutParams) mAdChoicesLogoView.getLayoutParams();
        logoLayoutParams.width = DimensionUtils.dpToPx(mContext, 40);
        logoLayoutParams.height = DimensionUtils.dpToPx(mContext, 40);
        boolean isRtl = mContext.getResources().getBoolean(R.bool.feed_is_rtl);
        // A 20dp inner padding on the side facing the card's interior and at the bottom pushes the
        // image into the outer top corner, while the whole 40dp box can still be tapped.
        mAdChoicesLogoView.setPadding(isRtl ? 0 : DimensionUtils.dpToPx(mContext, 20), 0, isRtl ? DimensionUtils.dpToPx(mContext, 20) : 0, DimensionUtils.dpToPx(mContext, 20));
        // Uses absolute LEFT or RIGHT from the feed_is_rtl resource rather than START or END, so
        // the side comes only from that flag.
        logoLayoutParams.gravity = mContext.getResources().getBoolean(R.bool.feed_is_rtl) ? Gravity.LEFT : Gravity.RIGHT;
        // Assumes the MoPub native ad is a StaticNativeAd; any other type makes this cast throw.
        StaticNativeAd staticNativeAd = (StaticNativeAd) mMoPubAd.getNativeAd();
        // The MoPub helper fills the new view from the privacy icon image URL and sets it to open
        // the click-through URL.
        NativeRendererHelper.addPrivacyInformationIcon(mAdChoicesLogoView, staticNativeAd.getPrivacyInformationIconImageUrl(), staticNativeAd.getPrivacyInformationIconClickThroughUrl());

        // The rating row is shown only when the ad has a rating. In that case the numeric value is
        // converted from double to float for the RatingBar.
        if (mMoPubAd.hasRating()) {
            if (holder.vRatingContainer != null) {
                holder.vRatingContainer.setVisibility(View.VISIBLE);
            }
            if (holder.vRating != null) {
                holder.vRating.setRating((float) mMoPubAd.getRating());
            }
        } else if (holder.vRatingContainer != null) {
            holder.vRatingContainer.setVisibility(View.GONE);
        }

        // The icon is requested at the width and height taken from its layout params. The poster
        // below passes zero sizes instead.
        mViewDecorator.fillDrawableResource(mContext, mIconRes, holder.vIcon, null, holder.vIcon.getLayoutParams().width, holder.vIcon.getLayoutParams().height, true, false, getAnalyticsId());
        // mImageRes is assigned only when media is shown, so without media the poster is never
        // loaded here.
        if (holder.vPoster != null && mImageRes != null) {
            mViewDecorator.fillDrawableResource(mContext, mImageRes, holder.vPoster, null, 0, 0, false, false, getAnalyticsId());
        }

        // The container must exist in each layout this card uses, since setupAdFreeButton sets its
        // visibility without a null check.
        mCardNativeAd.setupAdFreeButton(holder.vPremiumButtonContainer);
    }

    @Override
    public void onDetermineLayout() {
        // Zero means no layout chosen yet; once set, the layout stays fixed for this card. For
        // example, media shown with a non-empty image URL gives the big layout, while no media but
        // a rating gives the small rating layout.
        if (mLayout == 0) {
            if (mShowMedia && !TextUtils.isEmpty(mMoPubAd.getImageUrl())) {
                mLayout = R.layout.feed_view_mopub_ad_big_alternative;
            } else if (mMoPubAd.hasRating()) {
                mLayout = R.layout.feed_view_mopub_ad_small_rating;
            } else {
                mLayout = R.layout.feed_view_mopub_ad_small_no_rating;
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
     * The parent supplies identity fields (tag, id, analytics id, show-media flag) and the ad
     * supplies content. Both references are kept because injectContent and toString call them
     * later.
     */
    private void initFromAd(CardNativeAd cardNativeAd, MoPubAd moPubAd) {
        mTag = cardNativeAd.getHeyzapTag();
        mId = cardNativeAd.getId();
        mAnalyticsId = cardNativeAd.getAnalyticsId();

        mShowMedia = cardNativeAd.isShowMedia();

        mIconRes = moPubAd.getIconUrl();
        if (mShowMedia) {
            mImageRes = moPubAd.getImageUrl();
        }
        mTitle = moPubAd.getTitle();
        mText = moPubAd.getBody();
        mActionLabel = moPubAd.getCallToAction();
        mAdChoicesLogoRes = moPubAd.getAdChoicesLogoUrl();
        mAdChoicesClickUrl = moPubAd.getAdChoicesClickUrl();
        mIsSponsored = true;
        mNetwork = moPubAd.getNetwork();

        mMoPubAd = moPubAd;

        mCardNativeAd = cardNativeAd;
    }

    @Override
    public boolean isAdvertisement() {
        // Marks this card as an ad regardless of content.
        return true;
    }

    @Override
    public String getAdNetworkUsed() {
        // Always the MoPub constant. The network the ad itself reports is available separately
        // through getNetwork.
        return NativeAdNetworkName.NETWORK_MOPUB;
    }

    public String getNetwork() {
        return mNetwork;
    }

    @Override
    public String toString() {
        // Multi-line debug dump. Calling getCacheKey here may compute and store the key on the
        // parent card.
        return "{\n" +
            "  shadow class: " + getClass().getSimpleName() + "\n" +
            "  cache key: " + mCardNativeAd.getCacheKey() + "\n" +
            "  analyticsId: " + mAnalyticsId + "\n" +
            "  tag: " + mTag + "\n" +
            "  title: " + mTitle + "\n" +
            "  text: " + mText + "\n" +
            "  icon: " + mIconRes + "\n" +
            "  image: " + mImageRes + "\n" +
            "  action: " + mActionLabel + "\n" +
            "  show media: " + mShowMedia + "\n" +
            "  logo: " + mAdChoicesLogoRes + "\n" +
            "  logo click: " + mAdChoicesClickUrl + "\n" +
            "  network: " + mNetwork + "\n" +
            "  sponsored: " + mIsSponsored + "\n" +
            '}';
    }
}
