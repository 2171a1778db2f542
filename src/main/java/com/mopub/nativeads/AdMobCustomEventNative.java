/*
 * Bridges Google Mobile Ads native ads into this SDK's custom-event flow. loadNativeAd reads
 * "placement_id" from the server extras and configures an AdLoader. It then wraps the loader in an
 * AdmobNativeAd, whose inner AdLoadListener receives either an app-install ad, a content ad or a
 * failure code. On success the listener copies the ad's assets into the StaticNativeAd fields and
 * reports the wrapper through the caller's listener. On failure it maps the SDK error code to a
 * NativeErrorCode.
 */
package com.mopub.nativeads;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

import java.util.Map;

public class AdMobCustomEventNative extends CustomEventNative {

  @Override
  protected void loadNativeAd(final Context context, final CustomEventNativeListener listener, final Map<String, Object> extras,
      Map<String, String> serverExtras) {
    // A missing or empty placement id fails at once with a configuration error and sends no
    // request.
    if (hasPlacementId(serverExtras)) {
      final String adUnitId = serverExtras.get("placement_id");
      // Image assets come back as URLs rather than loaded images, in landscape orientation, and
      // only one image is asked for.
      AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId)
          .withNativeAdOptions(new NativeAdOptions.Builder()
              .setImageOrientation(NativeAdOptions.ORIENTATION_LANDSCAPE)
              .setReturnUrlsForImageAssets(true)
              .setRequestMultipleImages(false).build());
      AdmobNativeAd admobNativeAd = new AdmobNativeAd(context, builder, listener);
      // Loading is asynchronous, so loadNativeAd returns before any listener callback runs.
      admobNativeAd.requestAd();
    } else {
      listener.onNativeAdFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR);
    }
  }

  private boolean hasPlacementId(Map<String, String> serverExtras) {
    return !TextUtils.isEmpty(serverExtras.get("placement_id"));
  }

  /**
   * Holds the loader and the caller's listener, and is itself the object handed back on success.
   */
  public static class AdmobNativeAd extends StaticNativeAd {
    private final Context context;
    private final CustomEventNativeListener listener;
    private final AdLoader adLoader;

    /**
     * Stays null until a load callback stores whichever ad format arrived.
     */
    private com.google.android.gms.ads.formats.NativeAd nativeAd;

    AdmobNativeAd(final Context context, final AdLoader.Builder builder,
        final CustomEventNativeListener listener) {
      this.context = context;
      this.listener = listener;

      // A single listener instance is registered for both ad formats and for failures, so every
      // outcome of the load reaches it.
      AdLoadListener adLoadListener = new AdLoadListener();
      adLoader = builder.forContentAd(adLoadListener).forAppInstallAd(adLoadListener)
          .withAdListener(adLoadListener).build();
    }

    private void requestAd() {
      adLoader.loadAd(new AdRequest.Builder()
          .build());
    }

    @Override
    public void recordImpression(final View view) {
      // Only forwards to the base class notification and does no view tracking of its own.
      notifyAdImpressed();
    }

    @Override
    public void handleClick(final View view) {
      notifyAdClicked();
    }

    public com.google.android.gms.ads.formats.NativeAd getNativeAd() {
      return nativeAd;
    }

    class AdLoadListener extends AdListener implements
        NativeAppInstallAd.OnAppInstallAdLoadedListener,
        NativeContentAd.OnContentAdLoadedListener {
      @Override
      public void onAdFailedToLoad(final int i) {
        // Known codes map one to one, for example ERROR_CODE_NO_FILL becomes NETWORK_NO_FILL. Any
        // other code becomes UNSPECIFIED.
        switch (i) {
          case AdRequest.ERROR_CODE_INTERNAL_ERROR:
            listener.onNativeAdFailed(NativeErrorCode.NETWORK_INVALID_STATE);
            break;
          case AdRequest.ERROR_CODE_INVALID_REQUEST:
            listener.onNativeAdFailed(NativeErrorCode.NETWORK_INVALID_REQUEST);
            break;
          case AdRequest.ERROR_CODE_NETWORK_ERROR:
            listener.onNativeAdFailed(NativeErrorCode.CONNECTION_ERROR);
            break;
          case AdRequest.ERROR_CODE_NO_FILL:
            listener.onNativeAdFailed(NativeErrorCode.NETWORK_NO_FILL);
            break;
          default:
            listener.onNativeAdFailed(NativeErrorCode.UNSPECIFIED);
            break;
        }
      }

      @Override
      public void onAppInstallAdLoaded(final NativeAppInstallAd appInstallAd) {
        // The ad is stored first, so getNativeAd returns it by the time the caller's listener is
        // notified.
        nativeAd = appInstallAd;
        setTitle(appInstallAd.getHeadline().toString());
        setText(appInstallAd.getBody().toString());
        // Takes the first image only, matching the single-image request in the loader options.
        String mainImageUrl = appInstallAd.getImages().get(0).getUri().toString();
        setMainImageUrl(mainImageUrl);
        String iconUrl = appInstallAd.getIcon().getUri().toString();
        setIconImageUrl(iconUrl);
        setCallToAction(appInstallAd.getCallToAction().toString());
        setStarRating(appInstallAd.getStarRating());
        listener.onNativeAdLoaded(AdmobNativeAd.this);
      }

      @Override
      public void onContentAdLoaded(final NativeContentAd contentAd) {
        nativeAd = contentAd;
        setTitle(contentAd.getHeadline().toString());
        setText(contentAd.getBody().toString());
        String mainImageUrl = contentAd.getImages().get(0).getUri().toString();
        setMainImageUrl(mainImageUrl);
        // Content ads may have no logo, in which case the icon URL stays unset. Unlike app-install
        // ads, no star rating is copied here.
        if (contentAd.getLogo() != null) {
          String iconUrl = contentAd.getLogo().getUri().toString();
          setIconImageUrl(iconUrl);
        }
        setCallToAction(contentAd.getCallToAction().toString());
        listener.onNativeAdLoaded(AdmobNativeAd.this);
      }
    }
  }
}
