package com.avast.android.wfinder.proto;

import android.content.Context;

import com.avast.android.wfinder.proto.byj;
import com.avast.android.wfinder.proto.byl;
import com.avast.android.wfinder.proto.bzz;

/**
 * Each get() calls createScanner with the providers' current values, so every call yields a new
 * ShepherdInitializer.
 */
public final class ScanModule_ProvideScannerFactory
    implements byj {
    private final ScanModule module;
    private final bzz<Context> contextProvider;
    private final bzz<ConfigHolder> configProvider;

    @Override
    public Object get() {
        return provideScanner();
    }

    public ScanModule_ProvideScannerFactory(ScanModule module,
                                            bzz<Context> contextProvider,
                                            bzz<ConfigHolder> configProvider) {
        // These asserts run only when assertions are enabled.
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
    }

    public ShepherdInitializer provideScanner() {
        // createScanner always uses "new", so the value passed here is never null.
        return byl.a(
            module.createScanner(contextProvider.get(), configProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static byj<ShepherdInitializer> create(ScanModule module,
                                                  bzz<Context> contextProvider,
                                                  bzz<ConfigHolder> configProvider) {
        return new ScanModule_ProvideScannerFactory(module, contextProvider, configProvider);
    }
}
