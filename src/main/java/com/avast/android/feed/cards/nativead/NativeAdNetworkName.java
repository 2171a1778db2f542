/*
 * Source-retained annotation holding ad network name strings; CardMoPub returns NETWORK_MOPUB from
 * getAdNetworkUsed. NETWORK_NA holds "N/A" rather than a network name.
 */
package com.avast.android.feed.cards.nativead;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface NativeAdNetworkName {

    public static final String NETWORK_ADMOB = "admob";
    public static final String NETWORK_FAN = "facebook";
    public static final String NETWORK_FLURRY = "flurry";
    public static final String NETWORK_HEYZAP = "heyzap";
    public static final String NETWORK_HEYZAP_CROSS_PROMO = "heyzap_cross_promo";
    public static final String NETWORK_INMOBI = "inmobi";
    public static final String NETWORK_MOPUB = "mopub";
    public static final String NETWORK_NA = "N/A";
}
