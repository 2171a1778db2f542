/*
 * Dagger module that supplies an NsdManager for network service discovery, taken from the injected
 * Context.
 */
package com.avast.android.networksecurity.internal.module;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.nsd.NsdManager;
import android.os.Build;

import dagger.Module;
import dagger.Provides;

@Module
public class ServiceDiscoveryModule {

    @Provides
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public NsdManager provideNsdManager(Context context) {
        // Below Jelly Bean this yields null instead of a manager, because @TargetApi only quiets
        // lint and this runtime check does the gating.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                ? (NsdManager) context.getSystemService(Context.NSD_SERVICE)
                : null;
    }

}
