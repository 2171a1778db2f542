/*
 * An injection binding that builds a new MediationAdLoader on each get(). It reads the context and
 * ad component holder from their providers at that moment.
 */
package com.avast.android.feed.nativead;

import android.content.Context;

import com.avast.android.wfinder.proto.AdComponentHolder;
import com.avast.android.wfinder.proto.BindingProvider;
import com.avast.android.wfinder.proto.Provider2;

public final class MediationAdLoaderFactory implements BindingProvider {

    private final Provider2<Context> context;

    private final Provider2<AdComponentHolder> providers;

    @Override
    public Object get() {
        return createInstance();
    }

    public MediationAdLoaderFactory(Provider2<Context> context, Provider2<AdComponentHolder> providers) {
        // Asserts run only when assertions are enabled. Otherwise a null provider shows up later
        // as a NullPointerException in createInstance.
        assert context != null;
        this.context = context;

        assert providers != null;
        this.providers = providers;
    }

    public MediationAdLoader createInstance() {


        return new MediationAdLoader(context.get(), providers.get());
    }

    public static BindingProvider<MediationAdLoader> create(Provider2<Context> context, Provider2<AdComponentHolder> providers) {
        return new MediationAdLoaderFactory(context, providers);
    }


}
