/*
 * Binds the concrete NotificationConfigHolderImpl taken from NotificationModule, which
 * DaggerNotificationComponent passes to the factory behind getNotificationCenter. The module
 * returns the same object that NotificationConfigHolderProvider serves as the interface, so both
 * bindings see one config; a null holder fails at get.
 */
package com.avast.android.wfinder.proto;

@SuppressWarnings("all")
public final class NotificationConfigHolderImplProvider implements BindingProvider<NotificationConfigHolderImpl> {
  private final NotificationModule notificationModule;

  public NotificationConfigHolderImplProvider(NotificationModule notificationModule) {
    assert notificationModule != null;
    this.notificationModule = notificationModule;
  }

  @Override
  public NotificationConfigHolderImpl get() {
    return provideNotificationConfigHolderImpl();
  }

  public NotificationConfigHolderImpl provideNotificationConfigHolderImpl() {
    return Preconditions.checkNotNull(
        notificationModule.getNotificationConfigImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<NotificationConfigHolderImpl> create(NotificationModule notificationModule) {
    return new NotificationConfigHolderImplProvider(notificationModule);
  }
}
