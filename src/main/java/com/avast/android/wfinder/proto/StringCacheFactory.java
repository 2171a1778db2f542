/*
 * Supplies the Converter2<String> binding, the interface that FeedParser implements. Each get
 * delegates to provide, which calls CacheModule.createFeedParser again and passes the result
 * through Preconditions.checkNotNull.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.feed.internal.Converter2;

public final class StringCacheFactory implements BindingProvider<Converter2<String>> {
  private final CacheModule module;

  public StringCacheFactory(CacheModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Converter2<String> get() {
    return provide();
  }

  public Converter2<String> provide() {
    return Preconditions.checkNotNull(module.createFeedParser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<Converter2<String>> create(CacheModule module) {
    return new StringCacheFactory(module);
  }
}
