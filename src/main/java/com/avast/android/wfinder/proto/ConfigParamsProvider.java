/*
 * Supplies the config-derived metadata list by calling EventModule.buildConfigMetadata with the
 * current BurgerConfig on every get(). The list always holds at least the configVersion entry that
 * buildConfigMetadata adds first, and a null result is passed to Preconditions.checkNotNull.
 */
package com.avast.android.wfinder.proto;

import java.util.List;

public final class ConfigParamsProvider implements BindingProvider {
    private final EventModule module;
    private final Provider2<BurgerConfig> configProvider;

    @Override
    public Object get() {
        return provideConfigMetadata();
    }

    public ConfigParamsProvider(EventModule module, Provider2<BurgerConfig> configProvider) {
        assert module != null;
        this.module = module;
        assert configProvider != null;
        this.configProvider = configProvider;
    }

    public List<WFinderProtos2.Metadata> provideConfigMetadata() {
        return Preconditions.checkNotNull(this.module.buildConfigMetadata(this.configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BindingProvider<List<WFinderProtos2.Metadata>> create(EventModule module, Provider2<BurgerConfig> configProvider) {
        return new ConfigParamsProvider(module, configProvider);
    }
}
