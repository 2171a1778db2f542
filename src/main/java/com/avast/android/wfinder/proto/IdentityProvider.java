/*
 * Supplies the SystemInfo identity by calling EventModule.buildIdentity with the current
 * BurgerConfig, so each get() builds a new object and throws IllegalArgumentException when the
 * config lacks a GUID or profile ID. A null result is passed to Preconditions.checkNotNull.
 */
package com.avast.android.wfinder.proto;

public final class IdentityProvider implements BindingProvider {
    private final EventModule module;
    private final Provider2<BurgerConfig> configProvider;

    @Override
    public Object get() {
        return provideIdentity();
    }

    public IdentityProvider(EventModule module, Provider2<BurgerConfig> configProvider) {
        assert module != null;
        this.module = module;
        assert configProvider != null;
        this.configProvider = configProvider;
    }

    public WFinderProtos2.SystemInfo provideIdentity() {
        return Preconditions.checkNotNull(this.module.buildIdentity(this.configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BindingProvider<WFinderProtos2.SystemInfo> create(EventModule module, Provider2<BurgerConfig> configProvider) {
        return new IdentityProvider(module, configProvider);
    }
}
