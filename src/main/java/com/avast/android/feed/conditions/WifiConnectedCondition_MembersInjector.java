/*
 * Sets the NetworkStatus field of a WifiConnectedCondition, taking a fresh value from the
 * Provider2 on each injection. It works either through an injector built by create or through the
 * static helper.
 */
package com.avast.android.feed.conditions;

import com.avast.android.wfinder.proto.MembersInjector;
import com.avast.android.wfinder.proto.Provider2;
import com.avast.android.wfinder.proto.NetworkStatus;

public final class WifiConnectedCondition_MembersInjector
    implements MembersInjector<WifiConnectedCondition> {
  private final Provider2<NetworkStatus> networkStateProvider;

  public WifiConnectedCondition_MembersInjector(Provider2<NetworkStatus> networkStateProvider) {
    assert networkStateProvider != null;
    this.networkStateProvider = networkStateProvider;
  }

  @Override
  public void injectMembers(WifiConnectedCondition instance) {
    // A null target throws before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.networkStateProvider = networkStateProvider.get();
  }

  public static MembersInjector<WifiConnectedCondition> create(Provider2<NetworkStatus> networkStateProvider) {
    return new WifiConnectedCondition_MembersInjector(networkStateProvider);
  }

  /**
   * Static variant that skips the null check, so a null instance fails on the field write.
   */
  public static void injectMNetworkStateProvider(WifiConnectedCondition instance, Provider2<NetworkStatus> networkStateProvider) {
    instance.networkStateProvider = networkStateProvider.get();
  }
}
