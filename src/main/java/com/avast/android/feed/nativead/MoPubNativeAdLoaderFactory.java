/*
 * An injection binding that returns a new MoPubNativeAdLoader on each get(), with its fields
 * filled by the given members injector before it is handed out.
 */
package com.avast.android.feed.nativead;

import com.avast.android.wfinder.proto.BindingProvider;
import com.avast.android.wfinder.proto.Injectors;
import com.avast.android.wfinder.proto.MembersInjector;

public final class MoPubNativeAdLoaderFactory implements BindingProvider {

    private final MembersInjector<MoPubNativeAdLoader> provider;

    @Override
    public Object get() {
        return createInstance();
    }

    public MoPubNativeAdLoaderFactory(MembersInjector<MoPubNativeAdLoader> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public MoPubNativeAdLoader createInstance() {
        // The loader is built with its no-argument constructor, and fields such as context are set
        // only by this injection step.
        return Injectors.injectMembers2(provider, new MoPubNativeAdLoader());
    }

    public static BindingProvider<MoPubNativeAdLoader> create(MembersInjector<MoPubNativeAdLoader> provider) {
        return new MoPubNativeAdLoaderFactory(provider);
    }


}
