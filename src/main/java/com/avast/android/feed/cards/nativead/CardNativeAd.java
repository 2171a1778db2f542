/*
 * A JSON-configured feed card that turns into a concrete ad card once an ad is taken from a
 * NativeAdCache. loadAdFromCache takes the ad stored under a key derived from the analytics id. It
 * keeps the ad wrapper, records the ad's request options in the analytics data and builds a
 * network-specific shadow card. injectContent, layout selection, getLayout and getViewHolderClass
 * are then forwarded to that shadow card without a null check, so they need a loaded ad first.
 * Shadow cards call back into this card for the style color, click tracking and the ad-free
 * button. clearLoadedAd drops the wrapper, options and shadow card so the next load takes a new
 * ad.
 */
package com.avast.android.feed.cards.nativead;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.avast.android.feed.AdSource;
import com.avast.android.feed.R;
import com.avast.android.feed.NativeAdCache;
import com.avast.android.feed.actions.CardAction;
import com.avast.android.feed.actions.DeepLinkAction;
import com.avast.android.feed.cards.AbstractJsonCard;
import com.avast.android.feed.cards.FeedItemViewHolder;
import com.avast.android.feed.cards.grid.AdCard;
import com.avast.android.feed.events.CardPremiumClickedEvent;
import com.avast.android.feed.nativead.AdMobAd;
import com.avast.android.feed.nativead.CachedAd;
import com.avast.android.feed.nativead.FacebookAd;
import com.avast.android.feed.nativead.FlurryAd;
import com.avast.android.feed.nativead.HeyzapAd;
import com.avast.android.feed.nativead.MoPubAd;
import com.avast.android.feed.nativead.NativeAdNetworkConfig;
import com.avast.android.feed.nativead.NativeAdWrapper;
import com.avast.android.wfinder.proto.AdComponentHolder;
import com.avast.android.wfinder.proto.AdComponentProvider;
import com.avast.android.wfinder.proto.ButtonRippleFactory;
import com.avast.android.wfinder.proto.FeedConfig2;
import com.avast.android.wfinder.proto.Logger2;
import com.facebook.ads.NativeAd;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Advertisement card that evolves into concrete implementation of advertisement according to the ad network.
 */
public class CardNativeAd extends AbstractJsonCard implements AdSource, AdCard {

    /**
     * Network configurations read from the JSON "networks" key and returned by getNetworks.
     */
    @SerializedName("networks")
    protected List<NativeAdNetworkConfig> mNetworks;

    /**
     * Stays MEDIATOR_NONE unless the JSON sets "mediator".
     */
    @SerializedName("mediator")
    protected String mMediatorName = MediatorName.MEDIATOR_NONE;
    /**
     * Passed on to shadow cards, where it decides whether an ad image is used.
     */
    @SerializedName("showMedia")
    protected boolean mShowMedia;

    /**
     * The premium action counts only when this flag is true and mPremiumFlowAction is non-null;
     * see hasAction.
     */
    @SerializedName("premiumFlowActionEnabled")
    protected boolean mIsPremiumFlowActionEnabled;
    @SerializedName("premiumFlowAction")
    protected DeepLinkAction mPremiumFlowAction;

    /**
     * Set by injectContent and reset by clearLoadedAd.
     */
    protected boolean mIsContentInjected;

    /**
     * Package-private so CardNativeAd_MembersInjector, in the same package, can assign it
     * directly.
     */
    AdComponentHolder mNativeAdComponentHolder;

    /**
     * Null until loadAdFromCache succeeds. While it is non-null, further loads return true without
     * using the cache.
     */
    protected NativeAdWrapper mNativeAdWrapper;

    /**
     * Heyzap tag of this advertisement.
     */
    @SerializedName("tag")
    protected String mHeyzapTag;

    @SerializedName("useMediaView")
    protected boolean mUseMediaView;

    /**
     * Key in the ads cache.
     */
    protected transient String mCacheKey;

    /**
     * Created on first use by getAdUnits.
     */
    private List<AdSource> mAdUnits;

    /**
     * Network-specific card that does the real rendering; null before a load and after
     * clearLoadedAd.
     */
    private AbstractJsonCard mShadowCard;

    public CardNativeAd() {
        super();
        // Injection runs only when a component is registered; otherwise injected fields keep their
        // defaults.
        if (AdComponentProvider.getComponent() != null) {
            AdComponentProvider.getComponent().inject(this);
        }
    }

    @Override
    public void injectContent(FeedItemViewHolder holder, boolean payloadOnly, Activity activity) {
        // Screen readers hear the localized advertisement label, a space, then the value of
        // getAdNetworkUsed.
        holder.itemView.setContentDescription(mContext.getString(R.string.feed_adv_advertisement) + " " + getAdNetworkUsed());
        // Always passes false, so the shadow card does a full bind whatever payloadOnly was.
        mShadowCard.injectContent(holder, false, activity);
        mIsContentInjected = true;
    }

    @Override
    public void detachCardView() {
        // The null check lets detach run after clearLoadedAd or before any ad was loaded.
        if (mShadowCard != null) {
            mShadowCard.detachCardView();
        }
        super.detachCardView();
    }

    @Override
    public void onDetermineLayout() {
        mShadowCard.onDetermineLayout();
    }

    @Override
    public int getLayout() {
        return mShadowCard.getLayout();
    }

    @Override
    public Class<? extends RecyclerView.ViewHolder> getViewHolderClass() {
        return mShadowCard.getViewHolderClass();
    }

    @Override
    public CardAction getAction() {
        return mPremiumFlowAction;
    }

    @Override
    public boolean hasAction() {
        // Both a configured action and the enabled flag are required.
        return mPremiumFlowAction != null && mIsPremiumFlowActionEnabled;
    }

    public void setupAdFreeButton(View adFreeBtnContainer) {
        // With an action, the container is shown and btn_ad_free gets the action's label and
        // color. The card's style color is used when the action gives none. Otherwise the
        // container is hidden.
        if (hasAction()) {
            adFreeBtnContainer.setVisibility(View.VISIBLE);
            final Button adFreeButton = (Button) adFreeBtnContainer.findViewById(R.id.btn_ad_free);

            ButtonRippleFactory color = getAction().getColor();
            CardNativeAdDecorator.decorateCTAButton(adFreeButton, getAction().getLabel(),
                    color == null ? getStyleColor() : color, mContext);

            adFreeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The premium-click event is posted before the action runs, so it is sent even
                    // if the action fails.
                    trackClickedPremium();
                    mPremiumFlowAction.call(CardNativeAd.this, adFreeButton.getContext());
                }
            });
        } else {
            adFreeBtnContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Returns null for wrapper types not listed here. Facebook cards take an image only when media
     * is shown and nativeAd.getAdCoverImage() is non-null.
     */
    protected AbstractJsonCard chooseShadowCard(NativeAdWrapper adWrapper) {
        AbstractJsonCard shadowCard = null;
        if (adWrapper instanceof AdMobAd) {
            shadowCard = new CardAdMob(this, (AdMobAd) adWrapper);

        } else if (adWrapper instanceof FacebookAd) {
            // The Facebook card needs the raw ad object, so getNativeAdObject must return a
            // Facebook NativeAd for this cast to hold.
            NativeAd nativeAd = (NativeAd) adWrapper.getNativeAdObject();

            // Unlike the other networks, the Facebook card is built through a Builder. Every value
            // is copied here from this card and the wrapper, including the cache key.
            shadowCard = new com.avast.android.feed.cards.nativead.CardFacebook.Builder()
                    .setCacheKey(getCacheKey())
                    .setTag(getHeyzapTag())
                    .setId(getId())
                    .setAnalytics(getAnalytics())
                    .setShowMedia(mShowMedia)
                    .setIconRes(adWrapper.getIconUrl())
                    .setImageRes(mShowMedia && nativeAd.getAdCoverImage() != null ? nativeAd.getAdCoverImage().getUrl() : null)
                    .setTitle(adWrapper.getTitle())
                    .setText(adWrapper.getBody())
                    .setActionLabel(adWrapper.getCallToAction())
                    .setAdChoicesLogoRes(adWrapper.getAdChoicesImageUrl())
                    .setAdChoicesClickUrl(adWrapper.getAdChoicesClickUrl())
                    .setIsSponsored(true)
                    .setNativeAd(nativeAd)
                    .setParent(this)
                    .build();

        } else if (adWrapper instanceof HeyzapAd) {
            shadowCard = new CardHeyzap(this, (HeyzapAd) adWrapper);

        } else if (adWrapper instanceof MoPubAd) {
            shadowCard = new CardMoPub(this, (MoPubAd) adWrapper);

        } else if (adWrapper instanceof FlurryAd) {
            shadowCard = new CardFlurry(this, (FlurryAd) adWrapper);
        }
        return shadowCard;
    }


    @Override
    public String getHeyzapTag() {
        return mHeyzapTag;
    }

    @Override
    public String getMediatorName() {
        return mMediatorName;
    }

    @Override
    public List<NativeAdNetworkConfig> getNetworks() {
        return mNetworks;
    }

    @Override
    public void trackCardShown() {
        // Base tracking runs first; the wrapper records an impression only when an ad is loaded.
        super.trackCardShown();

        if (mNativeAdWrapper != null) {
            mNativeAdWrapper.recordImpression();
        }
    }

    public void trackClickedPremium() {
        // Posted on the injected event bus; mBus must have been injected.
        mBus.post(new CardPremiumClickedEvent(this));
    }


    @Override
    public boolean isAdvertisement() {
        return true;
    }

    @Override
    public boolean loadAdFromCache(NativeAdCache cache) {
        // An ad already loaded is kept, so repeated calls return true and never take a second ad
        // from the cache.
        if (mNativeAdWrapper == null) {
            final String cacheKey = getCacheKey();

            CachedAd cachedAd = cache.takeAd(cacheKey);

            // With no cached ad for the key, state is left unchanged and false is returned.
            if (cachedAd == null) {
                return false;

            } else {
                // Analytics is rebuilt to carry the cached ad's request options (mediator,
                // network, ad unit), before the shadow card is created.
                mAnalytics = FeedConfig2.toBuilder(mAnalytics)
                        .setOptions(cachedAd.getInfo().getOptions())
                        .build();

                mNativeAdWrapper = cachedAd.getAd();
                // chooseShadowCard gives null for wrapper types it does not list.
                mShadowCard = chooseShadowCard(mNativeAdWrapper);

                Logger2.LOG.debug("Key " + cacheKey + " successfully loaded from cache.");
            }
        }

        return true;
    }

    @Override
    public boolean loadAdsFromCache(NativeAdCache cache) {
        // This card is its own single ad unit, so loading all units means loading this one.
        return loadAdFromCache(cache);
    }

    public boolean isShowMedia() {
        return mShowMedia;
    }

    @Override
    public String getCacheKey() {
        // The key is derived once and stored; it stays null while the analytics id is null. For
        // example, "a:b:c:d" gives "c", "a:b" gives "b" and "a" gives "a".
        if (mCacheKey == null && mAnalyticsId != null) {
            // Cache key is the third colon-separated part of the analytics id, or the second or first one if there are fewer parts
            String[] parts = mAnalyticsId.split(":");
            if (parts.length > 2) {
                mCacheKey = parts[2];
            } else if (parts.length > 1) {
                mCacheKey = parts[1];
            } else {
                mCacheKey = parts[0];
            }
        }
        return mCacheKey;
    }

    @Override
    public String toString() {
        // Before an ad is loaded there is no shadow card, so the inherited form is used.
        if (mShadowCard != null) {
            return mShadowCard.toString();
        } else {
            return super.toString();
        }
    }

    @Override
    public List<AdSource> getAdUnits() {
        // The list is built once, holds only this card, and cannot be modified.
        if (mAdUnits == null) {
            mAdUnits = Collections.<AdSource>singletonList(this);
        }

        return mAdUnits;
    }

    @Override
    public String getAdChoicesClickUrl() {
        // Needs a loaded wrapper; this and getAdChoicesLogoUrl read from it without a null check.
        return mNativeAdWrapper.getAdChoicesClickUrl();
    }

    @Override
    public String getAdChoicesLogoUrl() {
        return mNativeAdWrapper.getAdChoicesImageUrl();
    }

    public boolean isContentInjected() {
        return mIsContentInjected;
    }

    /**
     * Clears reference to native wrapper of loaded ad and forget info that ad content is injected in.
     */
    public void clearLoadedAd() {
        // With the wrapper null, loadAdFromCache fetches a new ad on its next call, and the ad
        // options are set again from that ad.
        mNativeAdWrapper = null;
        mAnalytics = FeedConfig2.toBuilder(mAnalytics)
                .setOptions(null)
                .build();

        // Without a shadow card, the forwarding methods need another successful load before they
        // can be used.
        mShadowCard = null;
        mIsContentInjected = false;
    }

}
