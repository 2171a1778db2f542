/*
 * Builds a new PushCommandHandler on each get() or createInstance() call, taking the context and
 * the PushNotificationHandler from their providers at that moment. No null check is applied to the
 * result.
 */
package com.avast.android.notification.internal.push;

import android.content.Context;

import com.avast.android.wfinder.proto.BindingProvider;
import com.avast.android.wfinder.proto.Provider2;

public final class PushCommandHandlerFactory implements BindingProvider {
  private final Provider2<Context> contextProvider;
  private final Provider2<PushNotificationHandler> handlerProvider;
  @Override
  public Object get() {
    return createInstance();
  }
  public PushCommandHandlerFactory(Provider2<Context> contextProvider, Provider2<PushNotificationHandler> handlerProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
  }
  public PushCommandHandler createInstance() {
    // Providers are queried per call, so each command handler holds whatever handler instance the
    // provider returns at creation.
    return new PushCommandHandler (contextProvider.get(), handlerProvider.get());
  }  public static BindingProvider<PushCommandHandler> create(Provider2<Context> contextProvider, Provider2<PushNotificationHandler> handlerProvider) {
    return new PushCommandHandlerFactory(contextProvider, handlerProvider);
  }
}
