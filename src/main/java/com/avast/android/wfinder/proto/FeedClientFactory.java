/*
 * Builds the Retrofit Client binding: each provide() call takes a FeedConfig from the config
 * provider and hands it to NetworkModule.provideClient. The result then goes through
 * Preconditions.checkNotNull, whose message forbids a null result, and get() returns the same
 * value typed as Object.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.feed.FeedConfig;

import retrofit.client.Client;

public final class FeedClientFactory
  implements BindingProvider
{
  private final Provider2<FeedConfig> configProvider;
  private final NetworkModule module;
  
  public FeedClientFactory(NetworkModule module, Provider2<FeedConfig> configProvider)
  {
    assert (module != null);
    this.module = module;
    assert (configProvider != null);
    this.configProvider = configProvider;
  }
  
  public static BindingProvider<Client> create(NetworkModule module, Provider2<FeedConfig> configProvider)
  {
    return new FeedClientFactory(module, configProvider);
  }
  
  @Override
  public Object get()
  {
    return provide();
  }
  
  public Client provide()
  {
    return Preconditions.checkNotNull(this.module.provideClient(this.configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
