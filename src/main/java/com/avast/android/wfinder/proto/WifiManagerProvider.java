/*
 * Resolves the system WifiManager on every get by taking a Context from its provider and asking
 * NetworkServiceModule for the service. It mirrors ConnectivityManagerProvider and differs only in
 * the service it requests. A null lookup throws instead of being returned.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.net.wifi.WifiManager;

@SuppressWarnings("all")
public final class WifiManagerProvider implements BindingProvider<WifiManager> {
  private final NetworkServiceModule networkServiceModule;

  private final Provider2<Context> contextProvider;

  public WifiManagerProvider(NetworkServiceModule networkServiceModule, Provider2<Context> contextProvider) {
    assert networkServiceModule != null;
    this.networkServiceModule = networkServiceModule;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public WifiManager get() {
    return provideWifiManager();
  }

  public WifiManager provideWifiManager() {
    return Preconditions.checkNotNull(
        networkServiceModule.provideWifiManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<WifiManager> create(NetworkServiceModule networkServiceModule, Provider2<Context> contextProvider) {
    return new WifiManagerProvider(networkServiceModule, contextProvider);
  }
}
