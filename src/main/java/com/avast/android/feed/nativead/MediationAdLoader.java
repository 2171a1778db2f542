/*
 * Sends an ad request to a network-specific requester, chosen by the ad source's mediator name
 * from the injected native ad provider. The Heyzap SDK is started lazily the first time a "heyzap"
 * source is requested. A static flag keeps it to one successful start shared by all instances.
 * Mediator names that match no case are dropped without a callback.
 */
package com.avast.android.feed.nativead;

import android.content.Context;
import android.text.TextUtils;

import com.avast.android.feed.AdSource;
import com.avast.android.wfinder.proto.AdComponentHolder;
import com.avast.android.wfinder.proto.AdComponentProvider;
import com.avast.android.wfinder.proto.CardVariableLoader;
import com.avast.android.wfinder.proto.Logger2;
import com.google.android.gms.ads.Correlator;
import com.heyzap.sdk.ads.HeyzapAds;

public class MediationAdLoader {
    /**
     * Shared by all instances. It is set only after HeyzapAds.start has been called, so a start
     * that failed because the publisher id was missing is tried again on the next heyzap request.
     */
    private static boolean heyzapInitialized;


    private final Context context;
    private AdComponentHolder providers;

    public MediationAdLoader(Context context, AdComponentHolder providers) {
        this.context = context;
        this.providers = providers;
        AdComponentProvider.getComponent().inject(this);
    }

    public void loadAd(AdSource adSource, Correlator correlator) {
        CorrelatorAdRequester adRequester = getProvider(adSource.getMediatorName());

        // An unknown mediator name gives a null requester, so the request is skipped without any
        // notification.
        if (adRequester != null) {
            adRequester.loadAd(adSource, correlator);
        }
    }

    private CorrelatorAdRequester getProvider(String mediatorType) {
        CorrelatorAdRequester adRequester = null;
        // A null mediator name makes this switch throw NullPointerException.
        switch (mediatorType) {
            case "facebook":
                adRequester = providers.getNativeAdProvider().getCardAd();
                break;
            case "heyzap":
                if (!heyzapInitialized) {
                    initHeyzap(context);
                }
                adRequester = providers.getNativeAdProvider().getStandardAd();
                break;
            case "mopub":
                adRequester = providers.getNativeAdProvider().getLargeAd();
                break;
            case "avast":
                adRequester = providers.getNativeAdProvider().getCompactAd();
                break;
            case "admob":
                adRequester = providers.getNativeAdProvider().getBannerAd();
                break;
        }
        return adRequester;
    }

    private static void initHeyzap(Context context) {
        String publisherId = CardVariableLoader.getMetaData(context, "heyzap.publisherId");
        if (!TextUtils.isEmpty(publisherId)) {
            Logger2.LOGGER.log("Initializing heyzap with publisherId: " + publisherId);
            HeyzapAds.start(publisherId, context, 33, null);
            heyzapInitialized = true;
        } else {
            // This throws instead of returning null, so a heyzap source with no publisher id in
            // the manifest meta-data makes the whole loadAd call fail.
            throw new IllegalStateException("Heyzap Sdk: publisher id not set! Use <meta-data android:name=\"heyzap.publisherId\"");
        }
    }


}
