package com.avast.android.wfinder.proto;

import com.avast.android.notification.internal.push.PushConfig;
import com.avast.android.wfinder.proto.byj;
import com.avast.android.wfinder.proto.byl;
import com.avast.android.wfinder.proto.bzz;

/**
 * Supplies the SafeGuardConfig by passing the current PushConfig through
 * SafeGuardModule.provideConfig on each get().
 */
public final class ProvideConfigFactory
        implements byj<SafeGuardConfig> {
  private final SafeGuardModule module;

  private final bzz<PushConfig> pushConfigProvider;

  public ProvideConfigFactory(SafeGuardModule module, bzz<PushConfig> pushConfigProvider) {

    // These asserts only run when assertions are enabled. Otherwise a null provider is stored and
    // fails on the first get().
    assert module != null;
    this.module = module;
    assert pushConfigProvider != null;
    this.pushConfigProvider = pushConfigProvider;
  }

  @Override
  public SafeGuardConfig get() {
    return byl.a(
        module.provideConfig(pushConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static byj<SafeGuardConfig> create(
      SafeGuardModule module,
      bzz<PushConfig> pushConfigProvider) {
      return new ProvideConfigFactory(module, pushConfigProvider);
  }
}
