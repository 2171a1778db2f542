/*
 * Fills an AbstractCard's transient event bus and context fields from two providers. injectMembers
 * sets both fields at once, while the static helpers each set a single field on a given card.
 */
package com.avast.android.feed.cards;

import android.content.Context;

import com.avast.android.wfinder.proto.MembersInjector;
import com.avast.android.wfinder.proto.Provider2;

import org.greenrobot.eventbus.EventBus;

public final class AbstractCard_MembersInjector implements MembersInjector<AbstractCard> {
  private final Provider2<EventBus> busProvider;

  private final Provider2<Context> contextProvider;

  public AbstractCard_MembersInjector(Provider2<EventBus> busProvider,
      Provider2<Context> contextProvider) {
    // These asserts only run when Java assertions are enabled. Otherwise a null provider fails
    // later, when injection calls get.
    assert busProvider != null;
    this.busProvider = busProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(AbstractCard instance) {
    // A null card is rejected explicitly rather than failing on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether cards share one instance depends on the
    // provider.
    instance.mBus = busProvider.get();
    instance.mContext = contextProvider.get();
  }

  public static MembersInjector<AbstractCard> create(Provider2<EventBus> busProvider,
      Provider2<Context> contextProvider) {
    return new AbstractCard_MembersInjector(busProvider, contextProvider);
  }

  public static void injectMBus(AbstractCard instance, Provider2<EventBus> busProvider) {
    instance.mBus = busProvider.get();
  }

  public static void injectMContext(AbstractCard instance, Provider2<Context> contextProvider) {
    instance.mContext = contextProvider.get();
  }
}
