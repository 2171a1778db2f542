/*
 * Produces a TrackingNotificationHandler from three values (context, tracker and safeguard event
 * tracker) plus a Lazy over the NotificationTracker provider. The three direct values are fetched
 * on each get, while the tracker is only requested later through the Lazy.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

import com.avast.android.notification.NotificationTracker;
import com.avast.android.notification.TrackingNotificationHandler;

@SuppressWarnings("all")
public final class NotificationCenterProvider implements BindingProvider<TrackingNotificationHandler> {
  private final NotificationAppModule appModule;

  private final Provider2<Context> contextProvider;

  private final Provider2<Tracker> appInfoProvider;

  private final Provider2<SafeGuardEventTracker> safeGuardStateProvider;

  private final Provider2<NotificationTracker> notificationHandlerProvider;

  /**
   * Each argument is checked only when Java assertions are enabled; otherwise a null provider is
   * stored and fails later inside get.
   */
  public NotificationCenterProvider(
      NotificationAppModule appModule,
      Provider2<Context> contextProvider,
      Provider2<Tracker> appInfoProvider,
      Provider2<SafeGuardEventTracker> safeGuardStateProvider,
      Provider2<NotificationTracker> notificationHandlerProvider) {
    assert appModule != null;
    this.appModule = appModule;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appInfoProvider != null;
    this.appInfoProvider = appInfoProvider;
    assert safeGuardStateProvider != null;
    this.safeGuardStateProvider = safeGuardStateProvider;
    assert notificationHandlerProvider != null;
    this.notificationHandlerProvider = notificationHandlerProvider;
  }

  @Override
  public TrackingNotificationHandler get() {
    return provideNotificationCenter();
  }

  /**
   * Arguments are evaluated left to right, so the context provider runs first. Because
   * notificationHandlerProvider is wrapped in ScopedProvider.asLazy, get is not called on it here,
   * so building the handler does not also build the tracker.
   */
  public TrackingNotificationHandler provideNotificationCenter() {
    return Preconditions.checkNotNull(
        appModule.provideNotificationCenter(
            contextProvider.get(),
            appInfoProvider.get(),
            safeGuardStateProvider.get(),
            ScopedProvider.asLazy(notificationHandlerProvider)), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory used by DaggerNotificationComponent; it does nothing beyond calling the
   * constructor.
   */
  public static BindingProvider<TrackingNotificationHandler> create(
      NotificationAppModule appModule,
      Provider2<Context> contextProvider,
      Provider2<Tracker> appInfoProvider,
      Provider2<SafeGuardEventTracker> safeGuardStateProvider,
      Provider2<NotificationTracker> notificationHandlerProvider) {
    return new NotificationCenterProvider(
        appModule, contextProvider, appInfoProvider, safeGuardStateProvider, notificationHandlerProvider);
  }
}
