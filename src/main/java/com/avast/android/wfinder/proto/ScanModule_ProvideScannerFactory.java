/*
 * Provides ShepherdInitializer through ScanModule.createScanner: get delegates to provideScanner,
 * which pulls a context and a config from their providers on each call, passes them to the module
 * and rejects a null result through Preconditions. Every get therefore returns a new scanner.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;


public final class ScanModule_ProvideScannerFactory
    implements BindingProvider {
    private final ScanModule module;
    private final Provider2<Context> contextProvider;
    private final Provider2<ConfigHolder> configProvider;

    @Override
    public Object get() {
        return provideScanner();
    }

    public ScanModule_ProvideScannerFactory(ScanModule module,
                                            Provider2<Context> contextProvider,
                                            Provider2<ConfigHolder> configProvider) {
        // The asserts check only when assertions are enabled; otherwise a null argument surfaces
        // at the first provideScanner call.
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
    }

    public ShepherdInitializer provideScanner() {
        return Preconditions.checkNotNull(
            module.createScanner(contextProvider.get(), configProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BindingProvider<ShepherdInitializer> create(ScanModule module,
                                                  Provider2<Context> contextProvider,
                                                  Provider2<ConfigHolder> configProvider) {
        return new ScanModule_ProvideScannerFactory(module, contextProvider, configProvider);
    }
}
