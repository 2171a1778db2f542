/*
 * Binds the NotificationConfigHolder interface from NotificationModule for the SafeGuardNotifier
 * and push handler factories. Each get returns the module's single holder, the same object
 * NotificationConfigHolderImplProvider hands out; a module built with null makes every get throw.
 */
package com.avast.android.wfinder.proto;

@SuppressWarnings("all")
public final class NotificationConfigHolderProvider implements BindingProvider<NotificationConfigHolder> {
  private final NotificationModule notificationModule;

  public NotificationConfigHolderProvider(NotificationModule notificationModule) {
    assert notificationModule != null;
    this.notificationModule = notificationModule;
  }

  @Override
  public NotificationConfigHolder get() {
    return provideNotificationConfigHolder();
  }

  public NotificationConfigHolder provideNotificationConfigHolder() {
    return Preconditions.checkNotNull(
        notificationModule.getNotificationConfigHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<NotificationConfigHolder> create(NotificationModule notificationModule) {
    return new NotificationConfigHolderProvider(notificationModule);
  }
}
