/*
 * Builds FeedLoader bindings. provide takes the current values from both providers, passes them to
 * CacheModule.createFeedLoader and then passes the result through Preconditions.checkNotNull.
 * Every get call goes through this again, so createFeedLoader is called once per get.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.feed.internal.server.FeedApi;

public final class FeedLoaderFactory implements BindingProvider<FeedLoader> {
  private final CacheModule module;

  private final Provider2<FeedApi> feedApiProvider;

  private final Provider2<ComponentProvider> componentProvider;

  public FeedLoaderFactory(CacheModule module, Provider2<FeedApi> feedApiProvider,
      Provider2<ComponentProvider> componentProvider) {
    assert module != null;
    this.module = module;
    assert feedApiProvider != null;
    this.feedApiProvider = feedApiProvider;
    assert componentProvider != null;
    this.componentProvider = componentProvider;
  }

  @Override
  public FeedLoader get() {
    return provide();
  }

  public FeedLoader provide() {
    // The FeedApi is fetched before the ComponentProvider, in the order of createFeedLoader's
    // parameters.
    return Preconditions.checkNotNull(module.createFeedLoader(feedApiProvider.get(), componentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<FeedLoader> create(CacheModule module,
      Provider2<FeedApi> feedApiProvider, Provider2<ComponentProvider> componentProvider) {
    return new FeedLoaderFactory(module, feedApiProvider, componentProvider);
  }
}
