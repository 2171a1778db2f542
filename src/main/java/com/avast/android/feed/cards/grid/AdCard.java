package com.avast.android.feed.cards.grid;

import com.avast.android.feed.AdSource;
import com.avast.android.feed.NativeAdCache;

import java.util.List;

public interface AdCard {

    /**
     * Ad sources of this card; loadAdsFromCache fills each of them from the cache.
     */
    List<AdSource> getAdUnits();

    /**
     * Loads ads from the given {@link NativeAdCache} for this ad card.
     *
     * @param adCache ad cache to load from
     * @return true if ads were retrieved from the cache, false otherwise
     */
    boolean loadAdsFromCache(NativeAdCache adCache);

}
