/*
 * Members injector that fills a FeedLoadingStartedEvent's context field from a Context provider.
 */
package com.avast.android.feed.events;

import android.content.Context;

import com.avast.android.wfinder.proto.MembersInjector;
import com.avast.android.wfinder.proto.Provider2;

public final class FeedLoadingStartedEvent_MembersInjector implements MembersInjector<FeedLoadingStartedEvent> {
  private final Provider2<Context> contextProvider;

  public FeedLoadingStartedEvent_MembersInjector(Provider2<Context> contextProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is stored and
    // surfaces at the first get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<FeedLoadingStartedEvent> create(Provider2<Context> contextProvider) {  
      return new FeedLoadingStartedEvent_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(FeedLoadingStartedEvent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() call is made for each injected instance.
    instance.context = contextProvider.get();
  }

  /**
   * Static variant without the null check on the instance, so a null instance throws from the
   * field access.
   */
  public static void injectMContext(FeedLoadingStartedEvent instance, Provider2<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
