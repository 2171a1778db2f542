/*
 * An injection binding that creates a new NativeAdCacheReceiver2 on each get(), reading the cache
 * and the maximum age from their providers each time.
 */
package com.avast.android.feed.nativead;

import com.avast.android.feed.NativeAdCache;
import com.avast.android.wfinder.proto.BindingProvider;
import com.avast.android.wfinder.proto.Provider2;

public final class NativeAdCacheReceiverFactory implements BindingProvider {

    private final Provider2<NativeAdCache> feedProvider;

    private final Provider2<Long> maxAgeProvider;

    @Override
    public Object get() {
        return createInstance();
    }

    public NativeAdCacheReceiverFactory(Provider2<NativeAdCache> feedProvider, Provider2<Long> maxAgeProvider) {
        assert feedProvider != null;
        this.feedProvider = feedProvider;

        assert maxAgeProvider != null;
        this.maxAgeProvider = maxAgeProvider;
    }

    public NativeAdCacheReceiver2 createInstance() {


        // maxAgeProvider yields a Long that is unboxed into the long parameter, so a null from it
        // throws NullPointerException here.
        return new NativeAdCacheReceiver2(feedProvider.get(), maxAgeProvider.get());
    }

    public static BindingProvider<NativeAdCacheReceiver2> create(Provider2<NativeAdCache> feedProvider, Provider2<Long> maxAgeProvider) {
        return new NativeAdCacheReceiverFactory(feedProvider, maxAgeProvider);
    }


}
