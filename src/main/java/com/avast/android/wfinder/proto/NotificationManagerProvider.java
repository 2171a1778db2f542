/*
 * Supplies the TrackedNotification binding. It asks the NotificationTracker provider for a tracker
 * and passes it through NotificationAppModule.provideNotificationManager, which returns it
 * unchanged.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.notification.NotificationTracker;
import com.avast.android.notification.TrackedNotification;

@SuppressWarnings("all")
public final class NotificationManagerProvider implements BindingProvider<TrackedNotification> {
  private final NotificationAppModule appModule;

  private final Provider2<NotificationTracker> notificationHandlerProvider;

  public NotificationManagerProvider(
      NotificationAppModule appModule,
      Provider2<NotificationTracker> notificationHandlerProvider) {
    assert appModule != null;
    this.appModule = appModule;
    assert notificationHandlerProvider != null;
    this.notificationHandlerProvider = notificationHandlerProvider;
  }

  @Override
  public TrackedNotification get() {
    return provideNotificationManager();
  }

  /**
   * The result is the very object that notificationHandlerProvider.get() returned, so whether the
   * two bindings share one instance depends only on that provider.
   */
  public TrackedNotification provideNotificationManager() {
    return Preconditions.checkNotNull(
        appModule.provideNotificationManager(notificationHandlerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<TrackedNotification> create(
      NotificationAppModule appModule,
      Provider2<NotificationTracker> notificationHandlerProvider) {
    return new NotificationManagerProvider(appModule, notificationHandlerProvider);
  }
}
