/*
 * Binding provider that yields the show policy. Each get() takes a notifier from its provider and
 * passes it through the module, which returns the same object typed as SafeGuardPolicy. A null
 * result fails the not-null precondition check. The asserts check the constructor arguments only
 * when assertions are enabled.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.notification.safeguard.SafeGuardPolicy;

public final class SafeGuardFactory
        implements BindingProvider<SafeGuardPolicy> {
  private final SafeGuardModule module;

  private final Provider2<SafeGuardNotifier> safeGuardNotifierProvider;

  public SafeGuardFactory(
      SafeGuardModule module,
      Provider2<SafeGuardNotifier> safeGuardNotifierProvider) {

    assert module != null;
    this.module = module;
    assert safeGuardNotifierProvider != null;
    this.safeGuardNotifierProvider = safeGuardNotifierProvider;
  }

  @Override
  public SafeGuardPolicy get() {
    return Preconditions.checkNotNull(
        module.provideSafeGuard(safeGuardNotifierProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<SafeGuardPolicy> create(
      SafeGuardModule module,
      Provider2<SafeGuardNotifier> safeGuardNotifierProvider) {
      return new SafeGuardFactory(module, safeGuardNotifierProvider);
  }
}
