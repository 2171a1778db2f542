/*
 * Supplies PushNotificationHandler instances for dependency wiring. Each get() or createInstance()
 * call reads a context, a tracker and a config holder from the three providers at that moment and
 * passes them to PushModule.createHandler, so no handler is cached here. The module's result goes
 * through Preconditions.checkNotNull with a fixed message for the null case. Wiring code uses the
 * static create method to obtain the factory as a BindingProvider.
 */
package com.avast.android.notification.internal.push;

import android.content.Context;

import com.avast.android.notification.NotificationTracker;
import com.avast.android.wfinder.proto.BindingProvider;
import com.avast.android.wfinder.proto.NotificationConfigHolder;
import com.avast.android.wfinder.proto.Preconditions;
import com.avast.android.wfinder.proto.Provider2;

public final class NotificationHandlerFactory implements BindingProvider {
  private final PushModule module;
  private final Provider2<Context> contextProvider;
  private final Provider2<NotificationTracker> notificationProvider;
  private final Provider2<NotificationConfigHolder> safeGuardProvider;
  @Override
  public Object get() {
    return createInstance();
  }
  /**
   * These asserts run only when Java assertions are enabled; otherwise a null provider is stored
   * and fails later, with a NullPointerException on the first createInstance call.
   */
  public NotificationHandlerFactory(PushModule module, Provider2<Context> contextProvider, Provider2<NotificationTracker> notificationProvider, Provider2<NotificationConfigHolder> safeGuardProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert notificationProvider != null;
    this.notificationProvider = notificationProvider;
    assert safeGuardProvider != null;
    this.safeGuardProvider = safeGuardProvider;
  }
  /**
   * The providers map by position onto createHandler's parameters: context, then tracker, then the
   * config holder.
   */
  public PushNotificationHandler createInstance() {
    return Preconditions.checkNotNull(
      module.createHandler(contextProvider.get(), notificationProvider.get(), safeGuardProvider.get()), 
      "Cannot return null from a non-@Nullable @Provides method");
  }  public static BindingProvider<PushNotificationHandler> create(PushModule module, Provider2<Context> contextProvider, Provider2<NotificationTracker> notificationProvider, Provider2<NotificationConfigHolder> safeGuardProvider) {
    return new NotificationHandlerFactory(module, contextProvider, notificationProvider, safeGuardProvider);
  }
}
