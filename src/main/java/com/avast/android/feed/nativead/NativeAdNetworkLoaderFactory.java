/*
 * Builds NativeAdNetworkLoader instances for the binding system. Each create call reads a timeout
 * from timeoutProvider, constructs a loader with it, and passes the loader with the held members
 * injector to Injectors.injectMembers2, returning that result. get is the untyped entry point and
 * delegates to create.
 */
package com.avast.android.feed.nativead;

import com.avast.android.wfinder.proto.BindingProvider;
import com.avast.android.wfinder.proto.Injectors;
import com.avast.android.wfinder.proto.MembersInjector;
import com.avast.android.wfinder.proto.Provider2;

/**
 * Factory for {@link NativeAdNetworkLoader} instances.
 */
public final class NativeAdNetworkLoaderFactory implements BindingProvider
{
    @SuppressWarnings("unchecked")
    @Override
    public Object get() {
        return create();
    }

    private final MembersInjector<NativeAdNetworkLoader> loaderProvider;
    private final Provider2<Long>                        timeoutProvider;

    public NativeAdNetworkLoaderFactory(
            MembersInjector<NativeAdNetworkLoader> loaderProvider,
            Provider2<Long>                        timeoutProvider) {
        // Checked only when assertions are enabled; otherwise a null provider is stored as is.
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
        assert timeoutProvider != null;
        this.timeoutProvider = timeoutProvider;
    }

    public NativeAdNetworkLoader create()
    {
        // The timeout is read again on every call, so each loader gets the provider's value at its
        // creation; a null Long fails with NullPointerException when unboxed to the constructor's
        // long.
        return Injectors.injectMembers2(
                loaderProvider,
                new NativeAdNetworkLoader(timeoutProvider.get()));
    }

    /**
     * Static helper that returns a new factory typed as a BindingProvider of the loader.
     */
    public static BindingProvider<NativeAdNetworkLoader> newFactory(
            MembersInjector<NativeAdNetworkLoader> loaderProvider,
            Provider2<Long>                        timeoutProvider)
    {
        return new NativeAdNetworkLoaderFactory(loaderProvider, timeoutProvider);
    }
}
