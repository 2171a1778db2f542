/*
 * Loads one native ad through the MoPub SDK for the first network config of the current request,
 * then stores and delivers it. loadAds rewrites the analytics config and reports that loading has
 * started. It then calls requestNetwork on a thread-pool task, and requestNetwork posts
 * requestMoPubAd for a "mopub" network. The listener turns the returned ad into a network-specific
 * NativeAdWrapper, wraps it in a CachedAd under the request's cache key, stores it, reports the
 * finish and delivers it. A failure stores MoPub's error code in error and reports it.
 */
package com.avast.android.feed.nativead;

import android.text.TextUtils;

import com.avast.android.wfinder.proto.FeedConfig2;
import com.avast.android.wfinder.proto.SimpleAsyncTask;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.mopub.nativeads.AdMobCustomEventNative;
import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.FacebookNative;
import com.mopub.nativeads.FlurryCustomEventNative;
import com.mopub.nativeads.MoPubCustomEventNative;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.RequestParameters;
import com.mopub.nativeads.StaticNativeAd;

import java.util.EnumSet;
import java.util.List;

public class MoPubNativeAdLoader extends AdLoader2 {
    /**
     * The set of assets requested from MoPub on every request made by this loader.
     */
    private EnumSet<RequestParameters.NativeAdAsset> nativeAssets = EnumSet.of(RequestParameters.NativeAdAsset.TITLE,
            RequestParameters.NativeAdAsset.TEXT, RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT,
            RequestParameters.NativeAdAsset.MAIN_IMAGE, RequestParameters.NativeAdAsset.ICON_IMAGE,
            RequestParameters.NativeAdAsset.STAR_RATING);

    @Override
    protected void loadAds() {
        List<NativeAdNetworkConfig> networks = request.getNetworks();
        // Only the first config is used. A null or empty list, or a null first element, means no
        // request, no load-start notification and no callback at all.
        if(networks != null && networks.size() != 0 && networks.get(0) != null) {

            final NativeAdNetworkConfig network = networks.get(0);
            // The analytics copy records the ad unit id as description, the network label, and the
            // id "mopub". This happens before load start is reported, so notifyLoadStarted already
            // sees these options.
            FeedConfig2 updatedAnalytics = FeedConfig2.toBuilder(request.getAnalytics())
                    .setOptions(
                            FeedConfig2.RequestOptions.builder().setDescription(network.getAdUnitId()).setLabel(network.getLabel()).setId("mopub").build()).build();
            // feedConfig is replaced here because the listener later copies its options and its
            // whole config from this field.
            feedConfig = updatedAnalytics;

            notifyLoadStarted(feedConfig);
            new SimpleAsyncTask() {
                @Override
                public void doWork() {
                    // Clears the previous failure before the new attempt, so hasFailure reflects
                    // only what happens from here on.
                    error = null;
                    requestNetwork(network);
                }
            }.executeOnThreadPool();
        }
    }

    private boolean hasFailure() {
        return error != null;
    }

    protected boolean requestNetwork(final NativeAdNetworkConfig network) {
        notifyNetworkLoadStarted(network);
        // A request is made only for network "mopub" with a non-empty ad unit id. Any other config
        // returns false, but notifyNetworkLoadStarted has still been reported.
        if (!TextUtils.isEmpty(network.getNetwork()) && !TextUtils.isEmpty(network.getAdUnitId())) {
            if (network.getNetwork().equals("mopub")) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        requestMoPubAd(network);
                    }
                });
                // The return value reads error at the moment this line runs. A failure reported
                // later through onNativeFail does not change it, and loadAds ignores the value
                // anyway.
                return !hasFailure();
            }
        }

        return false;
    }

    protected void requestMoPubAd(final NativeAdNetworkConfig config) {
        // Each request gets its own MoPubNative and listener, and the listener copies feedConfig
        // as it stands when it is created here.
        MoPubNative mpn = new MoPubNative(context, config.getAdUnitId(), new MoPubNetworkListener());

        //Set the assets you would like to receive from MoPub.

        final RequestParameters requestParameters = new RequestParameters.Builder()
                .desiredAssets(nativeAssets)
                .build();

        //Register your ad renderers
        mpn.registerAdRenderer(new FeedAdRenderer());

        //Perform the ad request using the RequestParameters.
        mpn.makeRequest(requestParameters);

    }

    /**
     * Chooses an adapter from the runtime type of the mediated ad. Facebook and MoPub adapters get
     * the underlying network object, Flurry gets the whole NativeAd, and AdMob is split by ad
     * format. A type that matches no branch, including an AdMob ad that is neither an app install
     * ad nor a content ad, gives null.
     */
    private static NativeAdWrapper toAdapter(NativeAd ad) {
        BaseNativeAd baseNativeAd = ad.getBaseNativeAd();
        DefaultNativeAdAdapter adapter = null;
        if(baseNativeAd instanceof FacebookNative.FacebookStaticNativeAd) {
            adapter = new FacebookAd(((FacebookNative.FacebookStaticNativeAd) baseNativeAd).getNativeAd());
        } else if(baseNativeAd instanceof FacebookNative.FacebookVideoEnabledNativeAd) {
            adapter = new FacebookAd(((FacebookNative.FacebookVideoEnabledNativeAd) baseNativeAd).getNativeAd());
        } else if(baseNativeAd instanceof MoPubCustomEventNative.MoPubStaticNativeAd) {
            adapter = new MoPubAd((StaticNativeAd) baseNativeAd);
        } else if(baseNativeAd instanceof FlurryCustomEventNative.FlurryStaticNativeAd) {
            adapter = new FlurryAd(ad);
        } else if(baseNativeAd instanceof AdMobCustomEventNative.AdmobNativeAd) {
            com.google.android.gms.ads.formats.NativeAd nativeAd = ((AdMobCustomEventNative.AdmobNativeAd) baseNativeAd).getNativeAd();
            if(nativeAd instanceof NativeAppInstallAd) {
                // The AdMob wrappers receive both the Google ad object and the MoPub-side
                // AdmobNativeAd that carries it.
                return new AdMobAppInstallAd((NativeAppInstallAd) nativeAd, (AdMobCustomEventNative.AdmobNativeAd) ad.getBaseNativeAd());
            } else if(nativeAd instanceof NativeContentAd) {
                return new AdMobContentAd((NativeContentAd) nativeAd, (AdMobCustomEventNative.AdmobNativeAd) ad.getBaseNativeAd());
            }
        }
        return adapter;
    }

    private class MoPubNetworkListener implements MoPubNative.MoPubNativeNetworkListener {
        /**
         * Copied from feedConfig when the listener is constructed, which happens in
         * requestMoPubAd. onNativeFail reports this copy unchanged.
         */
        private FeedConfig2 analytics = FeedConfig2.toBuilder(feedConfig).build();


        @Override
        public void onNativeLoad(NativeAd ad) {
            // The options are copied from the current feedConfig again when the ad arrives, so the
            // cached entry carries the options as they stand at load time.
            FeedConfig2.RequestOptions options = FeedConfig2.RequestOptions.copyOf(feedConfig.getOptions()).build();
            analytics = FeedConfig2.toBuilder(analytics).setOptions(options).build();
            // If these options have a timeout of 0, the CachedAd constructor stamps them with the
            // current time and the ad's network name.
            final CachedAd cachedAd = new CachedAd(analytics, request.getCacheKey(), toAdapter(ad));
            // The ad is stored before the finish is reported and before delivery, so listeners
            // reacting to either step can already find it in the cache.
            storeAd(cachedAd);
            notifyLoadFinished(analytics, request.getCacheKey(), false);
            deliverAd(cachedAd);
        }

        @Override
        public void onNativeFail(NativeErrorCode errorCode) {
            // Stores the error code in the shared error field that hasFailure reads, and it stays
            // there until the next doWork clears it.
            error = errorCode.toString();
            notifyLoadFailed(error, analytics);
        }
    }
}
