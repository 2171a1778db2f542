/*
 * Exposes NetworkHelpers from AppModule as a binding. Unlike the context-based providers, it takes
 * no other bindings: provideNetworkHelpers calls the module with no arguments on every get and
 * rejects a null result.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.networksecurity.NetworkHelpers;

@SuppressWarnings("all")
public final class NetworkHelpersProvider implements BindingProvider<NetworkHelpers> {
  private final AppModule module;

  public NetworkHelpersProvider(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NetworkHelpers get() {
    return provideNetworkHelpers();
  }

  public NetworkHelpers provideNetworkHelpers() {
    return Preconditions.checkNotNull(
        module.provideNetworkHelpers(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<NetworkHelpers> create(AppModule module) {
    return new NetworkHelpersProvider(module);
  }
}
