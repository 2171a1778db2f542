package com.avast.android.wfinder.proto;

import com.avast.android.notification.safeguard.SafeGuardPolicy;
import com.avast.android.wfinder.proto.byj;
import com.avast.android.wfinder.proto.byl;
import com.avast.android.wfinder.proto.bzz;

/**
 * Supplies the SafeGuardPolicy, which is the SafeGuardNotifier taken from the notifier provider at
 * each get().
 */
public final class SafeGuardFactory
        implements byj<SafeGuardPolicy> {
  private final SafeGuardModule module;

  private final bzz<SafeGuardNotifier> safeGuardNotifierProvider;

  public SafeGuardFactory(
      SafeGuardModule module,
      bzz<SafeGuardNotifier> safeGuardNotifierProvider) {

    // These asserts run only with assertions enabled, so otherwise a null argument is stored and
    // fails in get().
    assert module != null;
    this.module = module;
    assert safeGuardNotifierProvider != null;
    this.safeGuardNotifierProvider = safeGuardNotifierProvider;
  }

  @Override
  public SafeGuardPolicy get() {
    return byl.a(
        module.provideSafeGuard(safeGuardNotifierProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static byj<SafeGuardPolicy> create(
      SafeGuardModule module,
      bzz<SafeGuardNotifier> safeGuardNotifierProvider) {
      return new SafeGuardFactory(module, safeGuardNotifierProvider);
  }
}
