package com.avast.android.wfinder.proto;

import android.content.Context;

public final class DataStoreFactory
  implements BindingProvider
{
  private final FeedModule module;
  private final Provider2<Context> provider0;
  
  public DataStoreFactory(FeedModule module, Provider2<Context> contextProvider)
  {
    // Asserts run only when assertions are enabled; otherwise null arguments are stored as given.
    assert (module != null);
    this.module = module;
    assert (contextProvider != null);
    this.provider0 = contextProvider;
  }
  
  public static BindingProvider<NetworkStatus> create(FeedModule module, Provider2<Context> contextProvider)
  {
    return new DataStoreFactory(module, contextProvider);
  }
  
  @Override
  public Object get()
  {
    return provide();
  }
  
  /**
   * A new data store (the network status) is requested on every call, using the context supplied at that moment.
   */
  public NetworkStatus provide()
  {
    return Preconditions.checkNotNull(this.module.createDataStore(this.provider0.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
