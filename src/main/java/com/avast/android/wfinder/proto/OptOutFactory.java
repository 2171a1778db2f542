package com.avast.android.wfinder.proto;

import com.avast.android.wfinder.proto.byj;
import com.avast.android.wfinder.proto.byl;
import com.avast.android.wfinder.proto.bzz;

/**
 * Supplies the SafeGuardEventTracker. SafeGuardModule returns the notifier itself, the same type
 * that also serves as the policy.
 */
public final class OptOutFactory
    implements byj<SafeGuardEventTracker> {
  private final SafeGuardModule module;

  private final bzz<SafeGuardNotifier> safeGuardNotifierProvider;

  public OptOutFactory(
      SafeGuardModule module,
      bzz<SafeGuardNotifier> safeGuardNotifierProvider) {

    // Asserts run only when enabled. With them off, a null argument surfaces later in get().
    assert module != null;
    this.module = module;
    assert safeGuardNotifierProvider != null;
    this.safeGuardNotifierProvider = safeGuardNotifierProvider;
  }

  @Override
  public SafeGuardEventTracker get() {
    return byl.a(
        module.provideOptOut(safeGuardNotifierProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static byj<SafeGuardEventTracker> create(
      SafeGuardModule module,
      bzz<SafeGuardNotifier> safeGuardNotifierProvider) {
      return new OptOutFactory(module, safeGuardNotifierProvider);
  }
}
