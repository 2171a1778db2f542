/*
 * Binding provider that yields the SafeGuard config. Each get() takes a push config from its
 * provider and passes it through the module, which returns the same object typed as
 * SafeGuardConfig. A null result fails the not-null precondition check with the given message.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.notification.internal.push.PushConfig;

public final class ProvideConfigFactory
        implements BindingProvider<SafeGuardConfig> {
  private final SafeGuardModule module;

  private final Provider2<PushConfig> pushConfigProvider;

  public ProvideConfigFactory(SafeGuardModule module, Provider2<PushConfig> pushConfigProvider) {

    assert module != null;
    this.module = module;
    assert pushConfigProvider != null;
    this.pushConfigProvider = pushConfigProvider;
  }

  @Override
  public SafeGuardConfig get() {
    return Preconditions.checkNotNull(
        module.provideConfig(pushConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<SafeGuardConfig> create(
      SafeGuardModule module,
      Provider2<PushConfig> pushConfigProvider) {
      return new ProvideConfigFactory(module, pushConfigProvider);
  }
}
