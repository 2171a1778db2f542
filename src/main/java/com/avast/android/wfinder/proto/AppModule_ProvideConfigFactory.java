/*
 * Adapts AppModule.provideConfig to the BindingProvider interface: get delegates to provideConfig,
 * which calls the module each time and rejects a null result through Preconditions.checkNotNull,
 * so each get yields a new ConfigHolder.
 */
package com.avast.android.wfinder.proto;


public final class AppModule_ProvideConfigFactory
    implements BindingProvider {
    private final AppModule module;

    @Override
    public Object get() {
        return provideConfig();
    }

    public AppModule_ProvideConfigFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public ConfigHolder provideConfig() {
        return Preconditions.checkNotNull(
            module.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BindingProvider<ConfigHolder> create(AppModule module) {
        return new AppModule_ProvideConfigFactory(module);
    }
}
