package com.avast.android.wfinder.proto;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() calls createScanner with the providers' current values, so every call yields a new
 * ShepherdInitializer.
 */
public final class ScanModule_ProvideScannerFactory
    implements Factory {
    private final ScanModule module;
    private final Provider<Context> contextProvider;
    private final Provider<ConfigHolder> configProvider;

    @Override
    public Object get() {
        return provideScanner();
    }

    public ScanModule_ProvideScannerFactory(ScanModule module,
                                            Provider<Context> contextProvider,
                                            Provider<ConfigHolder> configProvider) {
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
        return Preconditions.checkNotNull(
            module.createScanner(contextProvider.get(), configProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ShepherdInitializer> create(ScanModule module,
                                                  Provider<Context> contextProvider,
                                                  Provider<ConfigHolder> configProvider) {
        return new ScanModule_ProvideScannerFactory(module, contextProvider, configProvider);
    }
}
