/*
 * Creates the NotificationTracker by fetching context, tracker, safeguard policy and safeguard
 * event tracker from their providers and passing them to
 * NotificationAppModule.provideNotificationHandler. The module builds a new tracker per call, so
 * this class shares nothing itself. DaggerNotificationComponent wraps it in ScopedProvider.scope
 * before the tracking handler, push handler and tracked-notification bindings use it.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

import com.avast.android.notification.NotificationTracker;
import com.avast.android.notification.safeguard.SafeGuardPolicy;

@SuppressWarnings("all")
public final class NotificationHandlerProvider implements BindingProvider<NotificationTracker> {
  private final NotificationAppModule appModule;

  private final Provider2<Context> contextProvider;

  private final Provider2<Tracker> appInfoProvider;

  private final Provider2<SafeGuardPolicy> safeGuardProvider;

  private final Provider2<SafeGuardEventTracker> safeGuardStateProvider;

  /**
   * The asserts run only when Java assertions are enabled; otherwise a null provider is stored and
   * fails later inside get.
   */
  public NotificationHandlerProvider(
      NotificationAppModule appModule,
      Provider2<Context> contextProvider,
      Provider2<Tracker> appInfoProvider,
      Provider2<SafeGuardPolicy> safeGuardProvider,
      Provider2<SafeGuardEventTracker> safeGuardStateProvider) {
    assert appModule != null;
    this.appModule = appModule;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appInfoProvider != null;
    this.appInfoProvider = appInfoProvider;
    assert safeGuardProvider != null;
    this.safeGuardProvider = safeGuardProvider;
    assert safeGuardStateProvider != null;
    this.safeGuardStateProvider = safeGuardStateProvider;
  }

  @Override
  public NotificationTracker get() {
    return provideNotificationHandler();
  }

  /**
   * All four providers are queried on every call, in argument order. A failure in any of them
   * propagates before the module is reached, and a null tracker from the module is rejected.
   */
  public NotificationTracker provideNotificationHandler() {
    return Preconditions.checkNotNull(
        appModule.provideNotificationHandler(
            contextProvider.get(),
            appInfoProvider.get(),
            safeGuardProvider.get(),
            safeGuardStateProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<NotificationTracker> create(
      NotificationAppModule appModule,
      Provider2<Context> contextProvider,
      Provider2<Tracker> appInfoProvider,
      Provider2<SafeGuardPolicy> safeGuardProvider,
      Provider2<SafeGuardEventTracker> safeGuardStateProvider) {
    return new NotificationHandlerProvider(
        appModule, contextProvider, appInfoProvider, safeGuardProvider, safeGuardStateProvider);
  }
}
