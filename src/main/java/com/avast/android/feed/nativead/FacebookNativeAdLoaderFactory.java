/*
 * Builds FacebookNativeAdLoader instances for the binding system: each create call constructs a
 * new loader and hands it, together with the held members injector, to Injectors.injectMembers2,
 * whose result is returned. get is the untyped entry point and simply delegates to create.
 */
package com.avast.android.feed.nativead;

import com.avast.android.wfinder.proto.BindingProvider;
import com.avast.android.wfinder.proto.Injectors;
import com.avast.android.wfinder.proto.MembersInjector;

/**
 * Factory for {@link FacebookNativeAdLoader} instances.
 */
public final class FacebookNativeAdLoaderFactory implements BindingProvider
{
    @SuppressWarnings("unchecked")
    @Override
    public Object get() {
        return create();
    }

    private final MembersInjector<FacebookNativeAdLoader> loaderProvider;

    public FacebookNativeAdLoaderFactory(
            MembersInjector<FacebookNativeAdLoader> loaderProvider) {
        // The assert checks only when assertions are enabled; otherwise a null injector is stored
        // as is.
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
    }

    public FacebookNativeAdLoader create()
    {
        return Injectors.injectMembers2(loaderProvider, new FacebookNativeAdLoader());
    }

    /**
     * Static helper that returns a new factory typed as a BindingProvider of the loader.
     */
    public static BindingProvider<FacebookNativeAdLoader> newFactory(
            MembersInjector<FacebookNativeAdLoader> loaderProvider)
    {
        return new FacebookNativeAdLoaderFactory(loaderProvider);
    }
}
