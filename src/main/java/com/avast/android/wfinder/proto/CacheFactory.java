/*
 * Builds the Cache binding: each provide() call takes a Context from the context provider and
 * hands it to FeedModule.createStorage. The result then goes through Preconditions.checkNotNull,
 * whose message forbids a null result, and get() forwards to provide().
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

public final class CacheFactory
  implements BindingProvider
{
  private final FeedModule module;
  private final Provider2<Context> provider0;
  
  public CacheFactory(FeedModule module, Provider2<Context> contextProvider)
  {
    // Java asserts run only when assertions are enabled.
    assert (module != null);
    this.module = module;
    assert (contextProvider != null);
    this.provider0 = contextProvider;
  }
  
  public static BindingProvider<Cache> create(FeedModule module, Provider2<Context> contextProvider)
  {
    return new CacheFactory(module, contextProvider);
  }
  
  @Override
  public Object get()
  {
    return provide();
  }
  
  public Cache provide()
  {
    return Preconditions.checkNotNull(this.module.createStorage(this.provider0.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
