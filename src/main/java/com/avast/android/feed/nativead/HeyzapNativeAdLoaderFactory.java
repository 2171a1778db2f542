/*
 * Builds HeyzapNativeAdLoader instances for the binding system: create constructs a new loader and
 * passes it with the held members injector to Injectors.injectMembers2, returning that result. get
 * is the untyped entry point and delegates to create.
 */
package com.avast.android.feed.nativead;

import com.avast.android.wfinder.proto.BindingProvider;
import com.avast.android.wfinder.proto.Injectors;
import com.avast.android.wfinder.proto.MembersInjector;

/**
 * Factory for {@link HeyzapNativeAdLoader} instances.
 */
public final class HeyzapNativeAdLoaderFactory implements BindingProvider
{
    @SuppressWarnings("unchecked")
    @Override
    public Object get() {
        return create();
    }

    private final MembersInjector<HeyzapNativeAdLoader> loaderProvider;

    public HeyzapNativeAdLoaderFactory(
            MembersInjector<HeyzapNativeAdLoader> loaderProvider) {
        // Checked only when assertions are enabled; otherwise a null injector is stored unchanged.
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
    }

    public HeyzapNativeAdLoader create()
    {
        return Injectors.injectMembers2(loaderProvider, new HeyzapNativeAdLoader());
    }

    /**
     * Static helper that returns a new factory typed as a BindingProvider of the loader.
     */
    public static BindingProvider<HeyzapNativeAdLoader> newFactory(
            MembersInjector<HeyzapNativeAdLoader> loaderProvider) {
        return new HeyzapNativeAdLoaderFactory(loaderProvider);
    }
}
