/*
 * Provides a CompanionPackageProvider by taking a PackageManagerCompanionPackageProvider from the
 * injected provider, passing it through FeedModule.bindSettings, and checking the result is not
 * null. get() forwards to getSettings(), so both paths do the same work on every call.
 */
package com.avast.android.wfinder.proto;

public final class SettingsProvider implements BindingProvider {
    private final Provider2<PackageManagerCompanionPackageProvider> settingsSourceProvider;
    private final FeedModule module;

    @Override
    public Object get() {
        return getSettings();
    }

    /**
     * The asserts run only with assertions enabled; otherwise a null module is stored and
     * getSettings throws NullPointerException on its first call.
     */
    public SettingsProvider(FeedModule module, Provider2<PackageManagerCompanionPackageProvider> settingsSourceProvider) {
        assert module != null;
        this.module = module;
        assert settingsSourceProvider != null;
        this.settingsSourceProvider = settingsSourceProvider;
    }

    public CompanionPackageProvider getSettings() {
        return Preconditions.checkNotNull(module.bindSettings(settingsSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BindingProvider<CompanionPackageProvider> create(FeedModule module, Provider2<PackageManagerCompanionPackageProvider> settingsSourceProvider) {
        return new SettingsProvider(module, settingsSourceProvider);
    }
}
