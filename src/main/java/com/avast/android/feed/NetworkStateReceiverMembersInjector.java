/*
 * Sets the eventBus field of a NetworkStateReceiver, calling the provider's get on each injection;
 * injectMembers casts its argument and delegates to injectReceiver.
 */
package com.avast.android.feed;

import com.avast.android.wfinder.proto.MembersInjector;
import com.avast.android.wfinder.proto.Provider2;

import org.greenrobot.eventbus.EventBus;

public final class NetworkStateReceiverMembersInjector implements MembersInjector {
  private final Provider2<EventBus> eventBus;

  public NetworkStateReceiverMembersInjector(Provider2<EventBus> eventBus) {
    assert eventBus != null;
    this.eventBus = eventBus;
  }

  @Override
  public void injectMembers(Object instance) {
    // An argument of another type throws ClassCastException, while null reaches injectReceiver and
    // is rejected there.
    injectReceiver((NetworkStateReceiver) instance);
  }

  public static MembersInjector<NetworkStateReceiver> create(Provider2<EventBus> eventBus) {
    return new NetworkStateReceiverMembersInjector(eventBus);
  }

  public void injectReceiver(NetworkStateReceiver instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBus.get();
  }
}
