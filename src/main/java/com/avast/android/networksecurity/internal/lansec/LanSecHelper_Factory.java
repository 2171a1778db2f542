/*
 * Dagger factory that builds LanSecHelper from injected providers of the Context and the
 * ConfigProvider.
 */
package com.avast.android.networksecurity.internal.lansec;

import android.content.Context;

import com.avast.android.networksecurity.internal.ConfigProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanSecHelper_Factory implements Factory<LanSecHelper> {
  private final Provider<Context> contextProvider;
  private final Provider<ConfigProvider> configProvider;

  public LanSecHelper_Factory(
      Provider<Context> contextProvider, Provider<ConfigProvider> configProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // inside get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public LanSecHelper get() {  
    // Both providers are read on each call and no instance is cached, so every get() returns a new
    // helper.
    return new LanSecHelper(contextProvider.get(), configProvider.get());
  }

  public static Factory<LanSecHelper> create(
      Provider<Context> contextProvider, Provider<ConfigProvider> configProvider) {  
    return new LanSecHelper_Factory(contextProvider, configProvider);
  }
}
