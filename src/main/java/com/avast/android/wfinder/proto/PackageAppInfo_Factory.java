/*
 * Builds a new PackageAppInfo on each get, pulling the Context from the supplied provider only at
 * that moment rather than at construction.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

public final class PackageAppInfo_Factory implements BindingProvider<PackageAppInfo> {
  private final Provider2<Context> contextProvider;

  public PackageAppInfo_Factory(Provider2<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageAppInfo get() {
    return new PackageAppInfo(contextProvider.get());
  }

  public static BindingProvider<PackageAppInfo> create(
      Provider2<Context> contextProvider) {
    return new PackageAppInfo_Factory(contextProvider);
  }
}
