/*
 * Sets the adHandler field of a NativeAdCacheReceiver to a new value from the held provider on
 * every injectMembers call; create is a factory for the same object. A null target raises
 * NullPointerException before the provider is asked.
 */
package com.avast.android.feed.internal;

import com.avast.android.feed.nativead.NativeAdCacheReceiver2;
import com.avast.android.wfinder.proto.MembersInjector;
import com.avast.android.wfinder.proto.Provider2;

public final class CacheReceiverMembersInjector implements MembersInjector<NativeAdCacheReceiver> {

    private final Provider2<NativeAdCacheReceiver2> provider;

    public CacheReceiverMembersInjector(Provider2<NativeAdCacheReceiver2> m) {
        assert m != null;
        provider = m;
    }

    public static MembersInjector<NativeAdCacheReceiver> create(Provider2<NativeAdCacheReceiver2> m) {
        return new CacheReceiverMembersInjector(m);
    }

    @Override
    public void injectMembers(NativeAdCacheReceiver target) {
        if (target == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        target.adHandler = provider.get();
    }

}
