package com.avast.android.wfinder.proto;

import com.avast.android.feed.nativead.CorrelatorAdRequester;

/**
 * One requester per ad slot; NativeAdModule shows which loader backs each.
 */
public interface NativeAdProvider {
  CorrelatorAdRequester getStandardAd();
  CorrelatorAdRequester getCompactAd();
  CorrelatorAdRequester getCardAd();
  CorrelatorAdRequester getLargeAd();
  CorrelatorAdRequester getBannerAd();
}
