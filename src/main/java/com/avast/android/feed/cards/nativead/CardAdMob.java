/*
 * Turns a native ad from Google Mobile Ads, wrapped as AdMobAd, together with its CardNativeAd
 * settings into a feed card. The constructor copies ids, text and image URLs through populate and
 * keeps both objects, which every later method reads. onDetermineLayout picks a layout from the ad
 * kind, the media flag and the shape of the cover image. injectContent then fills the views,
 * routes clicks to tracking, binds the views to the NativeAdView and loads the icon and poster.
 * detachCardView destroys that NativeAdView through a weak reference before handing off to the
 * superclass.
 */
package com.avast.android.feed.cards.nativead;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.avast.android.feed.cards.AbstractJsonCard;
import com.avast.android.feed.cards.FeedItemViewHolder;
import com.avast.android.feed.nativead.AdMobAd;
import com.avast.android.feed.nativead.NativeAdWrapper;
import com.avast.android.feed.R;
import com.avast.android.wfinder.proto.CardVariableLoader;
import com.avast.android.wfinder.proto.Logger2;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdView;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CardAdMob extends AbstractJsonCard {

    /**
     * Matches image URLs like "...=w123-h87-..." and captures the width (123) and height (87)
     */
    private static final Pattern imageSizePattern = Pattern.compile(".+?=w(\\d+)-h(\\d+).+");

    /**
     * Copied from the card settings and read only by toString.
     */
    private String cacheKey;

    protected String mTag;

    /**
     * Card setting that asks for the cover image. Media is shown only when this is set and the ad
     * has a cover URL.
     */
    protected boolean mShowMedia;

    /**
     * The card settings object, distinct from the AdMobAd wrapper. It supplies the style color,
     * action tracking and the ad-free button.
     */
    private CardNativeAd nativeAd;
    protected AdMobAd mAdMobAd;

    /**
     * Held weakly so the card does not keep the view alive; detachCardView uses it to destroy the
     * ad view.
     */
    protected WeakReference<NativeAdView> mNativeAdViewRef;

    public CardAdMob(CardNativeAd cardNativeAd, AdMobAd nativeAd) {
        populate(cardNativeAd, nativeAd);
    }

    @Override
    public void injectContent(FeedItemViewHolder base, boolean bypassCache, Activity activity) {
        ViewHolder viewHolder = (ViewHolder) base;

        // find any image assets
        boolean isPortrait = isImagePortrait(mAdMobAd.getCoverImageUrl());

        // fill views
        viewHolder.vTitle.setText(mTitle);

        // decorate views & set clickable
        List<View> views = new ArrayList<>();
        // All five views later get the ad click listener, so a tap on any of them counts as an
        // action.
        views.add(viewHolder.vActionButton);
        views.add(viewHolder.vPoster);
        views.add(viewHolder.vIcon);
        views.add(viewHolder.vTitle);
        views.add(viewHolder.vText);

        CardVariableLoader.load(views);

        // A portrait cover, as judged by isImagePortrait, changes how the body text is decorated.
        CardNativeAdDecorator.decorateAdmobBodyText(viewHolder.vText, mText, isPortrait);

        CardNativeAdDecorator.decorateCTAButton(viewHolder.vActionButton, mAdMobAd.getCallToAction(), nativeAd.getStyleColor(), mContext);

        // Reports the action, with null arguments, through the card settings object.
        NativeAdWrapper.AdClickListener adClickListener = new NativeAdWrapper.AdClickListener() {
            @Override
            public void onClick(View v) {
                nativeAd.trackActionCalled(null, null);
            }
        };

        for (View v : views) {
            CardNativeAdDecorator.registerViewsOnClickListeners(mAdMobAd, adClickListener, v);
        }

        //fills rating bar if exists
        if (viewHolder.vRatingBar != null && mAdMobAd.isHighlyRated()) {
            viewHolder.vRatingBar.setRating((float) mAdMobAd.getAdRating());
        }

        // findViewById yields null when the chosen layout has no rating view, hence the null
        // checks. A bar for an ad that is not highly rated is made INVISIBLE, so it still keeps
        // its space.
        if (viewHolder.vRatingBar != null) {
            if (mAdMobAd.isHighlyRated()) {
                viewHolder.vRatingBar.setVisibility(View.VISIBLE);
                viewHolder.vRatingBar.setRating((float) mAdMobAd.getAdRating());
            } else {
                viewHolder.vRatingBar.setVisibility(View.INVISIBLE);
            }
        }

        // set ad view
        NativeAdView mNativeAdView = (NativeAdView) viewHolder.vNativeAdView;
        mNativeAdViewRef = new WeakReference<>(mNativeAdView);

        mAdMobAd.bindView(mNativeAdView, viewHolder.vActionButton, viewHolder.vTitle, viewHolder.vText, viewHolder.vPoster, viewHolder.vIcon);

        // The raw native object is attached only when it is present, and it is cast to NativeAd.
        if (mAdMobAd.getNativeAdObject() != null) {
            mNativeAdView.setNativeAd((NativeAd) mAdMobAd.getNativeAdObject());
        }

        // fetch icon
        mViewDecorator.fillDrawableResource(mContext, mIconRes, viewHolder.vIcon, null,
                viewHolder.vIcon.getLayoutParams().width, viewHolder.vIcon.getLayoutParams().height, true,
                false, getAnalyticsId());

        // ad big view
        if (viewHolder.vPoster != null && mImageRes != null) {
            // mImageRes is set only when media is on, so the poster stays empty otherwise, and
            // also when the layout has no poster view.
            Picasso.with(mContext).load(mImageRes).into(viewHolder.vPoster);
        }

        // ad-free button
        nativeAd.setupAdFreeButton(viewHolder.vPremiumButtonContainer);
    }

    @Override
    public void detachCardView() {
        // Destroys the ad view only if the card was bound and the view is still reachable. A
        // NullPointerException from destroy is logged, so the superclass detach still runs.
        if (mAdMobAd != null && mNativeAdViewRef != null) {
            final NativeAdView nativeAdView = mNativeAdViewRef.get();
            if (nativeAdView != null) {
                try {
                    nativeAdView.destroy();
                } catch (NullPointerException e) {
                    Logger2.error(e, "AdMob.destroy() has failed!");
                }
            }
        }
        super.detachCardView();
    }

    /**
     * Reads the size from the cover URL. Example: ".../img=w300-h600-x" gives width 300 and height
     * 600, so the result is true. Equal sizes, an empty URL or a URL without the =w..-h.. part
     * give false.
     */
    public static boolean isImagePortrait(String imageUrl) {
        boolean isPortrait = false;
        if (!TextUtils.isEmpty(imageUrl)) {
            Matcher matcher = imageSizePattern.matcher(imageUrl);
            if (matcher.find() && matcher.groupCount() == 2) {
                int width = Integer.parseInt(matcher.group(1));
                int height = Integer.parseInt(matcher.group(2));
                isPortrait = height > width;
            }
        }
        return isPortrait;
    }

    @Override
    public void onDetermineLayout() {
        // An already set layout is kept. Example: an app-install ad with media on and a 300 by 600
        // cover gets the portrait layout. Without media, a highly rated app-install ad gets the
        // small layout with a rating.
        if (mLayout == 0) {

            boolean showMedia = false;
            if (mShowMedia && hasImage()) {
                showMedia = true;
            }

            if (mAdMobAd.isAppInstall()) {

                if (showMedia) {
                    // content with 2 width large media for app install ads
                    mLayout = isImagePortrait(mAdMobAd.getCoverImageUrl()) ? R.layout.feed_view_admob_app_install_ad_portrait : R.layout.feed_view_admob_app_install_ad_big;
                } else {
                    // content with 1 width small media for app install ads
                    mLayout = mAdMobAd.isHighlyRated() ? R.layout.feed_view_admob_app_install_ad_small : R.layout.feed_view_admob_app_install_ad_small_no_rating;
                }

            } else {
                // this is Content Ad AdMob (not App Install one)
                mLayout = showMedia ? R.layout.feed_view_admob_content_ad_big : R.layout.feed_view_admob_content_ad_small_no_rating;
            }

        }
    }

    @Override
    public int getLayout() {
        // Returns the layout chosen by onDetermineLayout, or the one set before it.
        return mLayout;
    }

    @Override
    public Class<? extends RecyclerView.ViewHolder> getViewHolderClass() {
        return ViewHolder.class;
    }

    /**
     * The AdMobAd parameter shadows the nativeAd field, which gets the card settings instead. The
     * cover URL is copied only when show media is on.
     */
    private void populate(CardNativeAd cardNativeAd, AdMobAd nativeAd) {
        cacheKey = cardNativeAd.getCacheKey();
        mTag = cardNativeAd.getHeyzapTag();
        mId = cardNativeAd.getId();
        mAnalyticsId = cardNativeAd.getAnalyticsId();
        mWeight = cardNativeAd.getWeight();
        mShowMedia = cardNativeAd.isShowMedia();

        mIconRes = nativeAd.getIconUrl();

        if (mShowMedia) {
            mImageRes = nativeAd.getCoverImageUrl();
        }

        mTitle = nativeAd.getTitle();
        mText = nativeAd.getBody();

        mAdMobAd = nativeAd;
        this.nativeAd = cardNativeAd;
    }

    @Override
    public boolean isAdvertisement() {
        return true;
    }

    @Override
    public String getAdNetworkUsed() {
        // Falls back to "admob" when the wrapper is missing or reports an empty network.
        return mAdMobAd != null && !TextUtils.isEmpty(mAdMobAd.getNetwork()) ? mAdMobAd.getNetwork() : "admob";
    }

    private boolean hasImage() {
        return !TextUtils.isEmpty(mAdMobAd.getCoverImageUrl());
    }

    @Override
    public String toString() {
        // Multi-line dump for logs. It reads mAdMobAd, so it needs the wrapper set by the
        // constructor.
        return "{\n" +
                "  shadow class: " + this.getClass().getSimpleName() + "\n" +
                "  cache key: " + cacheKey + "\n" +
                "  analyticsId: " + mAnalyticsId + "\n" +
                "  tag: " + mTag + "\n" +
                "  title: " + mTitle + "\n" +
                "  text: " + mText + "\n" +
                "  icon: " + mIconRes + "\n" +
                "  image: " + mImageRes + "\n" +
                "  show media: " + mShowMedia + "\n" +
                "  action: " + mAdMobAd.getCallToAction() + "\n" +
                "  network: " + mAdMobAd.getNetwork() + "\n" +
                "  rating: " + mAdMobAd.getAdRating() + "\n" +
                "}";
    }

    /**
     * Each field is null when the inflated layout lacks its id; injectContent checks only the
     * rating bar and the poster for null.
     */
    public static class ViewHolder extends FeedItemViewHolder {

        TextView vText;
        ImageView vIcon;
        ImageView vPoster;
        TextView vTitle;
        Button vActionButton;
        View vPremiumButtonContainer;
        RatingBar vRatingBar;
        View vNativeAdView;

        public ViewHolder(View vItem) {
            super(vItem);
            vText = (TextView) vItem.findViewById(R.id.feed_txt_content);
            vIcon = (ImageView) vItem.findViewById(R.id.feed_img_icon);
            vPoster = (ImageView) vItem.findViewById(R.id.feed_img_media);
            vTitle = (TextView) vItem.findViewById(R.id.feed_txt_title);
            vActionButton = (Button) vItem.findViewById(R.id.feed_btn_cta);
            vPremiumButtonContainer = vItem.findViewById(R.id.ad_free_btn_container);
            vRatingBar = (RatingBar) vItem.findViewById(R.id.feed_rating);
            vNativeAdView = vItem.findViewById(R.id.native_view);
        }
    }
}
