/*
 * Creates a new ViewDecorator on each get call, taking a Context and a FeedConfig from the two
 * Provider2 instances at that moment. The asserts reject null providers only when assertions are
 * enabled, and create just wraps the constructor.
 */
package com.avast.android.feed.cards.view;

import android.content.Context;

import com.avast.android.feed.FeedConfig;
import com.avast.android.wfinder.proto.BindingProvider;
import com.avast.android.wfinder.proto.Provider2;

public final class ViewDecorator_Factory implements BindingProvider<ViewDecorator> {
  private final Provider2<Context> contextProvider;

  private final Provider2<FeedConfig> feedConfigProvider;

  public ViewDecorator_Factory(Provider2<Context> contextProvider, Provider2<FeedConfig> feedConfigProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert feedConfigProvider != null;
    this.feedConfigProvider = feedConfigProvider;
  }

  @Override
  public ViewDecorator get() {  
    return new ViewDecorator(contextProvider.get(), feedConfigProvider.get());
  }

  public static BindingProvider<ViewDecorator> create(Provider2<Context> contextProvider, Provider2<FeedConfig> feedConfigProvider) {  
    return new ViewDecorator_Factory(contextProvider, feedConfigProvider);
  }
}
