/*
 * Fills the mHandler field of a TrackingNotificationBroadcastReceiver with a handler taken from
 * the provider on each injection. injectMembers casts its argument, so any other type throws
 * ClassCastException, and a null receiver throws NullPointerException.
 */
package com.avast.android.notification;

import com.avast.android.wfinder.proto.MembersInjector;
import com.avast.android.wfinder.proto.Provider2;

public final class TrackingNotificationReceiverMembersInjector implements MembersInjector {
  private final Provider2<TrackingNotificationHandler> provider;

  public TrackingNotificationReceiverMembersInjector(Provider2<TrackingNotificationHandler> provider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, in
    // injectReceiver.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<TrackingNotificationBroadcastReceiver> create(Provider2<TrackingNotificationHandler> provider) {
    return new TrackingNotificationReceiverMembersInjector(provider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectReceiver((TrackingNotificationBroadcastReceiver) instance);
  }

  public void injectReceiver(TrackingNotificationBroadcastReceiver receiver) {
    if (receiver == null) {
      throw new java.lang.NullPointerException("Cannot inject members into a null reference");
    }
    
    receiver.mHandler = provider.get();
  }
}
