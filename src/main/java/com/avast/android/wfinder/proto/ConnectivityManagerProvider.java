/*
 * Obtains the system ConnectivityManager by first resolving a Context from the injected provider
 * and then asking NetworkServiceModule for the service. Nothing is cached here, so each get
 * repeats both steps.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.net.ConnectivityManager;

@SuppressWarnings("all")
public final class ConnectivityManagerProvider implements BindingProvider<ConnectivityManager> {
  private final NetworkServiceModule networkServiceModule;

  private final Provider2<Context> contextProvider;

  /**
   * Both arguments are checked only when Java assertions are enabled; otherwise a null surfaces
   * later as an exception inside get.
   */
  public ConnectivityManagerProvider(NetworkServiceModule networkServiceModule, Provider2<Context> contextProvider) {
    assert networkServiceModule != null;
    this.networkServiceModule = networkServiceModule;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager();
  }

  /**
   * A null from the service lookup becomes an exception here instead of being returned.
   */
  public ConnectivityManager provideConnectivityManager() {
    return Preconditions.checkNotNull(
        networkServiceModule.provideConnectivityManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<ConnectivityManager> create(NetworkServiceModule networkServiceModule, Provider2<Context> contextProvider) {
    return new ConnectivityManagerProvider(networkServiceModule, contextProvider);
  }
}
