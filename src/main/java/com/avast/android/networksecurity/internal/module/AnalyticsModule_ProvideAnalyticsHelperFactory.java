/*
 * Wraps AnalyticsModule.provideAnalyticsHelper as a Factory. It holds the module and two
 * providers, and each get() pulls the current dependencies from the providers, calls the module
 * method and rejects a null result. Instances come from create(). Nothing here caches the result.
 */
package com.avast.android.networksecurity.internal.module;

import android.content.Context;

import com.avast.android.networksecurity.internal.AnalyticsHelper;
import com.avast.android.networksecurity.internal.ConfigProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsHelperFactory
    implements Factory<AnalyticsHelper> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ConfigProvider> configProvider;

  public AnalyticsModule_ProvideAnalyticsHelperFactory(
      AnalyticsModule module,
      Provider<Context> contextProvider,
      Provider<ConfigProvider> configProvider) {
    // Asserts run only when the JVM enables them, so otherwise a null argument is stored and fails
    // later in get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public AnalyticsHelper get() {
    // Dependencies are resolved on every call, with the context first and then the config,
    // matching the module method's parameter order.
    AnalyticsHelper provided =
        module.provideAnalyticsHelper(contextProvider.get(), configProvider.get());
    // A null from the module method becomes an immediate NullPointerException instead of being
    // injected.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AnalyticsHelper> create(
      AnalyticsModule module,
      Provider<Context> contextProvider,
      Provider<ConfigProvider> configProvider) {
    return new AnalyticsModule_ProvideAnalyticsHelperFactory(
        module, contextProvider, configProvider);
  }
}
