/*
 * Pairs a loaded native ad with its feed config and cache key, stamping the config with a load
 * time when it has none. Equality and hashing use the cache key alone, so two entries with the
 * same key count as the same ad in sets and maps, whatever their config or ad.
 */
package com.avast.android.feed.nativead;

import com.avast.android.wfinder.proto.FeedConfig2;

public class CachedAd {
    private FeedConfig2 info;
    private NativeAdWrapper ad;
    private final String cacheKey;

    public CachedAd(FeedConfig2 info, String cacheKey, NativeAdWrapper ad) {
        // A timeout of 0 means no load time is recorded yet, so the current wall-clock time is
        // stored there and the ad's network name goes into the subtitle. Other code in this
        // package reads the same field as the load time and resets it to 0 to expire an entry.
        if (info.getOptions().getTimeoutMillis() == 0) {
            FeedConfig2.RequestOptions options = FeedConfig2.RequestOptions.copyOf(info.getOptions())
                    .setTimeoutMillis(System.currentTimeMillis())
                    .setSubtitle(ad.getNetwork())
                    .build();
            this.info = FeedConfig2.toBuilder(info).setOptions(options).build();
        } else {
            this.info = info;
        }
        this.ad = ad;
        this.cacheKey = cacheKey;
    }

    public CachedAd(CachedAd another) {
        // The config is rebuilt through its builder, but the ad object and key are the same
        // references as in the source entry.
        this.info = FeedConfig2.toBuilder(another.getInfo()).build();
        this.ad = another.getAd();
        this.cacheKey = another.getCacheKey();
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public NativeAdWrapper getAd() {
        return ad;
    }

    public FeedConfig2 getInfo() {
        return info;
    }

    public void setInfo(FeedConfig2 info) {
        this.info = info;
    }

    @Override
    public String toString() {
        return "feedId: " + info.getIdentity().getFeedId() +
                " cache id: " + cacheKey +
                " card id: " + info.getPlacement().getCardId();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CachedAd cachedAd = (CachedAd) o;

        // Only the cache key is compared. A null key here would throw NullPointerException, as it
        // would in hashCode.
        if (!cacheKey.equals(cachedAd.cacheKey)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return cacheKey.hashCode();
    }
}
