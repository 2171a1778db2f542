/*
 * Binding provider that yields the event tracker. Each get() takes a notifier from the injected
 * provider and passes it through the module, which returns the same object typed as the tracker. A
 * null result fails the not-null precondition check with the given message.
 */
package com.avast.android.wfinder.proto;


public final class OptOutFactory
    implements BindingProvider<SafeGuardEventTracker> {
  private final SafeGuardModule module;

  private final Provider2<SafeGuardNotifier> safeGuardNotifierProvider;

  public OptOutFactory(
      SafeGuardModule module,
      Provider2<SafeGuardNotifier> safeGuardNotifierProvider) {

    // The asserts run only when assertions are enabled; otherwise null arguments are stored as
    // they are.
    assert module != null;
    this.module = module;
    assert safeGuardNotifierProvider != null;
    this.safeGuardNotifierProvider = safeGuardNotifierProvider;
  }

  @Override
  public SafeGuardEventTracker get() {
    return Preconditions.checkNotNull(
        module.provideOptOut(safeGuardNotifierProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<SafeGuardEventTracker> create(
      SafeGuardModule module,
      Provider2<SafeGuardNotifier> safeGuardNotifierProvider) {
      return new OptOutFactory(module, safeGuardNotifierProvider);
  }
}
