/*
 * Constructs a new PackageManagerCompanionPackageProvider on every get call, so each instance
 * keeps its own package cache. The PackageManager is pulled from the provider at that time. The
 * provider is asserted non-null at construction.
 */
package com.avast.android.wfinder.proto;

import android.content.pm.PackageManager;

public final class PackageManagerCompanionPackageProvider_Factory
    implements BindingProvider<PackageManagerCompanionPackageProvider> {
  private final Provider2<PackageManager> packageManagerProvider;

  public PackageManagerCompanionPackageProvider_Factory(Provider2<PackageManager> packageManagerProvider) {
    assert packageManagerProvider != null;
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public PackageManagerCompanionPackageProvider get() {
    return new PackageManagerCompanionPackageProvider(packageManagerProvider.get());
  }

  public static BindingProvider<PackageManagerCompanionPackageProvider> create(
      Provider2<PackageManager> packageManagerProvider) {
    return new PackageManagerCompanionPackageProvider_Factory(packageManagerProvider);
  }
}
