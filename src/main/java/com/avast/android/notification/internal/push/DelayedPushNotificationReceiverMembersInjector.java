/*
 * Fills the pushNotificationHandler field of a DelayedPushNotificationReceiver with a handler
 * taken from the provider on each injection. injectMembers casts its argument, so any other type
 * throws ClassCastException, and a null receiver throws NullPointerException.
 */
package com.avast.android.notification.internal.push;

import com.avast.android.wfinder.proto.MembersInjector;
import com.avast.android.wfinder.proto.Provider2;

public final class DelayedPushNotificationReceiverMembersInjector implements MembersInjector {
  private final Provider2<PushNotificationHandler> provider;

  public DelayedPushNotificationReceiverMembersInjector(Provider2<PushNotificationHandler> provider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, in
    // injectReceiver.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<DelayedPushNotificationReceiver> create(Provider2<PushNotificationHandler> provider) {
    return new DelayedPushNotificationReceiverMembersInjector(provider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectReceiver((DelayedPushNotificationReceiver) instance);
  }

  public void injectReceiver(DelayedPushNotificationReceiver receiver) {
    if (receiver == null) {
      throw new java.lang.NullPointerException("Cannot inject members into a null reference");
    }
    
    receiver.pushNotificationHandler = provider.get();
  }
}
