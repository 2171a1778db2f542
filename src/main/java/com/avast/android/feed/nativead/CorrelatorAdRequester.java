package com.avast.android.feed.nativead;

import com.avast.android.feed.AdSource;
import com.google.android.gms.ads.Correlator;

/**
 * Requests ads from a single mediation network.
 */
public interface CorrelatorAdRequester {

    /**
     * Issue a new ad request.
     *
     * @param adSource   AdSource for which the ad will be loaded
     * @param correlator Correlator passed along with the request
     */
    void loadAd(AdSource adSource, Correlator correlator);
}
