/*
 * Supplies AppInfo by taking a PackageAppInfo from its provider and passing it through
 * WfinderModule.provideAppInfo. A null result from the module goes through checkNotNull with the
 * given message rather than being returned. Both constructor arguments are asserted non-null.
 */
package com.avast.android.wfinder.proto;

public final class WfinderModule_ProvideAppInfoFactory implements BindingProvider<AppInfo> {
  private final WfinderModule module;
  private final Provider2<PackageAppInfo> packageAppInfoProvider;

  public WfinderModule_ProvideAppInfoFactory(WfinderModule module,
      Provider2<PackageAppInfo> packageAppInfoProvider) {
    assert module != null;
    this.module = module;
    assert packageAppInfoProvider != null;
    this.packageAppInfoProvider = packageAppInfoProvider;
  }

  @Override
  public AppInfo get() {
    return provideAppInfo();
  }
  /**
   * Each call fetches a value from packageAppInfoProvider, which for PackageAppInfo_Factory means
   * a new PackageAppInfo; any reuse comes from the ScopedProvider wrapping in
   * DaggerWfinderComponent.
   */
  public AppInfo provideAppInfo() {
    return Preconditions.checkNotNull(
        module.provideAppInfo(packageAppInfoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<AppInfo> create(
      WfinderModule module, Provider2<PackageAppInfo> packageAppInfoProvider) {
    return new WfinderModule_ProvideAppInfoFactory(module, packageAppInfoProvider);
  }
}
