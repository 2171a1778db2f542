/*
 * Describes a promoted product and its ad source settings. Gson fills it from JSON through the
 * serialized names, and it acts as the AdSource for overlay ads. loadAdFromCache takes an ad from
 * the shared cache, keyed by the last segment of the analytics id, and stores its wrapper and
 * analytics. The overlay views read the wrapper and the media-view flag, and reset overlayShown
 * when they close.
 */
package com.avast.android.feed.cards.promo;

import com.avast.android.feed.AdSource;
import com.avast.android.feed.NativeAdCache;
import com.avast.android.feed.nativead.CachedAd;
import com.avast.android.feed.nativead.NativeAdNetworkConfig;
import com.avast.android.feed.nativead.NativeAdWrapper;
import com.avast.android.wfinder.proto.FeedConfig2;
import com.avast.android.wfinder.proto.Logger2;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Product implements AdSource {

    @SerializedName("analyticsId")
    protected String mAnalyticsId;
    @SerializedName("package")
    private String packageNames;
    @SerializedName("name")
    private String label;
    @SerializedName("icon")
    private String iconUrl;
    @SerializedName("contDesc")
    private String contentDescription;
    /**
     * Gson uses the no-argument constructor, so this default stays when the JSON has no mediator
     * key.
     */
    @SerializedName("mediator")
    protected String mMediatorName = "avast";
    private FeedConfig2 analytics;

    /**
     * Derived lazily by getCacheKey and not read from JSON.
     */
    private String cacheKey;
    @SerializedName("networks")
    protected List<NativeAdNetworkConfig> mNetworks;
    @SerializedName("useMediaView")
    protected boolean mUseMediaView;
    private NativeAdWrapper nativeAdWrapper;
    private boolean overlayShown = false;

    public Product() {
    }

    public String getPackageNames() {
        return packageNames;
    }

    public String getLabel() {
        return label;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getContentDescription() {
        return contentDescription;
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
    public String getAnalyticsId() {
        return mAnalyticsId;
    }

    @Override
    public FeedConfig2 getAnalytics() {
        return analytics;
    }

    @Override
    public void setAnalytics(FeedConfig2 analytics) {
        this.analytics = analytics;
    }

    @Override
    public String getHeyzapTag() {
        return null;
    }

    @Override
    public String getCacheKey() {
        // Takes the text after the last colon: "feed:promo:vpn" gives "vpn", and an id without
        // colons is used whole. A null id gives null, and the check runs again on the next call.
        if (cacheKey == null && mAnalyticsId != null) {
            String[] split = mAnalyticsId.split(":");
            cacheKey = split[split.length - 1];
        }
        return cacheKey;
    }

    public boolean isUseMediaView() {
        return mUseMediaView;
    }

    public NativeAdWrapper getNativeAdWrapper() {
        return nativeAdWrapper;
    }

    public boolean isOverlayShown() {
        return overlayShown;
    }

    public void setOverlayShown(boolean overlayShown) {
        this.overlayShown = overlayShown;
    }

    @Override
    public boolean loadAdFromCache(NativeAdCache nativeAdCache) {
        // Returns true without touching the cache when an ad is already held. On a cache miss it
        // returns false and the wrapper stays null. On a hit the analytics are replaced by the
        // cached ad's info.
        boolean isLoadedSuccessfully = true;
        if (nativeAdWrapper == null) {
            final String key = getCacheKey();

            CachedAd cachedAd = nativeAdCache.takeAd(key);
            if (cachedAd == null) {
                isLoadedSuccessfully = false;
            } else {
                analytics = FeedConfig2.toBuilder(cachedAd.getInfo()).build();
                nativeAdWrapper = cachedAd.getAd();
                Logger2.LOG.debug("Key " + key + " successfully loaded from cache.");
            }
        }
        return isLoadedSuccessfully;
    }

    @Override
    public String getAdChoicesClickUrl() {
        // Both AdChoices getters need an ad to have been loaded; with a null wrapper they throw.
        return nativeAdWrapper.getAdChoicesClickUrl();
    }

    @Override
    public String getAdChoicesLogoUrl() {
        return nativeAdWrapper.getAdChoicesImageUrl();
    }

    @Override
    public String toString() {
        // Leaves out the analytics, the ad wrapper and the overlay flag.
        return "Product{" +
                "mAnalyticsId='" + mAnalyticsId + '\'' +
                ", mPackageNames='" + packageNames + '\'' +
                ", mLabel='" + label + '\'' +
                ", mIconUrl='" + iconUrl + '\'' +
                ", mContentDescription='" + contentDescription + '\'' +
                ", mMediatorName='" + mMediatorName + '\'' +
                ", mCacheKey='" + cacheKey + '\'' +
                ", mNetworks='" + mNetworks + '\'' +
                ", mUseMediaView='" + mUseMediaView + '\'' +
                '}';
    }

}
