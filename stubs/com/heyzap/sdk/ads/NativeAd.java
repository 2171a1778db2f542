/*
 * Stand-in for the Heyzap mediation SDK, which no registry serves: only the members the feed
 * calls. Ads are never fetched; a load answers with a no-fill error unless a test handed an ad to
 * NativeAd.fillNextLoad first.
 */
package com.heyzap.sdk.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

/** A native ad loaded through the mediation of one tag. */
public class NativeAd {

    private static NativeAd nextFill;

    private final NativeAdOptions options;
    private NativeListener listener;
    private AdmobListener admobListener;

    private String network;
    private Object nativeAdObject;
    private String title;
    private String body;
    private String callToAction;
    private String coverImageUrl;
    private String iconUrl;
    private String adChoicesImageUrl;
    private String adChoicesClickUrl;
    private boolean sponsored;

    public NativeAd(NativeAdOptions options) {
        // Options are only stored for getOptions and load never reads them, while Heyzap applies
        // the content-ads switch and builder to its AdMob requests.
        this.options = options;
    }

    /** Test hook: the next load of any tag delivers this ad's content. */
    public static void fillNextLoad(NativeAd ad) {
        nextFill = ad;
    }

    /** Sets the content of an ad handed to fillNextLoad. */
    public NativeAd setContent(String network, String title, String body, String callToAction, String coverImageUrl, String iconUrl) {
        this.network = network;
        this.title = title;
        this.body = body;
        this.callToAction = callToAction;
        this.coverImageUrl = coverImageUrl;
        this.iconUrl = iconUrl;
        return this;
    }

    public void setListener(NativeListener listener) {
        this.listener = listener;
    }

    public void setAdmobListener(AdmobListener admobListener) {
        this.admobListener = admobListener;
    }

    /** Answers on the main thread: loaded when a test handed an ad, else a no-fill error. */
    public void load(String tag) {
        final NativeAd fill = nextFill;
        nextFill = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // With no listener, the handed ad is still used up and its content is never
                // copied.
                if (listener == null) {
                    return;
                }
                if (fill == null) {
                    listener.onError(new HeyzapAds.NativeError("No fill"));
                    return;
                }
                network = fill.network;
                nativeAdObject = fill.nativeAdObject;
                title = fill.title;
                body = fill.body;
                callToAction = fill.callToAction;
                coverImageUrl = fill.coverImageUrl;
                iconUrl = fill.iconUrl;
                adChoicesImageUrl = fill.adChoicesImageUrl;
                adChoicesClickUrl = fill.adChoicesClickUrl;
                sponsored = fill.sponsored;
                // setContent never sets nativeAdObject, the AdChoices urls or sponsored, so a
                // filled ad always has them null or false; the AdMob listener is never reached and
                // onAdLoaded always fires, unlike Heyzap, which hands AdMob ads to it.
                if (nativeAdObject instanceof NativeAppInstallAd && admobListener != null) {
                    admobListener.onAppInstallAdLoaded(NativeAd.this, (NativeAppInstallAd) nativeAdObject);
                } else if (nativeAdObject instanceof NativeContentAd && admobListener != null) {
                    admobListener.onContentAdLoaded(NativeAd.this, (NativeContentAd) nativeAdObject);
                } else {
                    listener.onAdLoaded(NativeAd.this);
                }
            }
        });
    }

    public String getNetwork() {
        return network;
    }

    /** The mediated network's own ad object, if it has one. */
    public Object getNativeAdObject() {
        return nativeAdObject;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getAdChoicesImageUrl() {
        return adChoicesImageUrl;
    }

    public String getAdChoicesClickUrl() {
        return adChoicesClickUrl;
    }

    public boolean isSponsored() {
        return sponsored;
    }

    public NativeAdOptions getOptions() {
        return options;
    }

    /** Told when the mediation delivers an AdMob ad. */
    public interface AdmobListener {
        void onAppInstallAdLoaded(NativeAd nativeAd, NativeAppInstallAd appInstallAd);

        void onContentAdLoaded(NativeAd nativeAd, NativeContentAd contentAd);
    }

    /** Options of the mediated requests. */
    public static class NativeAdOptions {
        private boolean adMobContentAdsEnabled = true;
        private com.google.android.gms.ads.formats.NativeAdOptions.Builder adMobOptionsBuilder;

        public void setAdMobContentAdsEnabled(boolean enabled) {
            adMobContentAdsEnabled = enabled;
        }

        public boolean isAdMobContentAdsEnabled() {
            return adMobContentAdsEnabled;
        }

        public void setAdMobNativeAdOptionsBuilder(com.google.android.gms.ads.formats.NativeAdOptions.Builder builder) {
            adMobOptionsBuilder = builder;
        }

        public com.google.android.gms.ads.formats.NativeAdOptions.Builder getAdMobNativeAdOptionsBuilder() {
            return adMobOptionsBuilder;
        }
    }
}
