/*
 * Builds the FeedApi binding: each provide() call takes a Retrofit Client and a FeedConfig from
 * their providers and hands both to NetworkModule.provideFeedApi. The result then goes through
 * Preconditions.checkNotNull, whose message forbids a null result. get() forwards to provide(), so
 * a caller holding only the raw BindingProvider reaches the same path.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.internal.server.FeedApi;

import retrofit.client.Client;

public final class FeedApiFactory
  implements BindingProvider
{
  private final Provider2<Client> clientProvider;
  private final Provider2<FeedConfig> configProvider;
  private final NetworkModule module;
  
  /**
   * The asserts check the arguments only when assertions are enabled.
   */
  public FeedApiFactory(NetworkModule module, Provider2<Client> clientProvider, Provider2<FeedConfig> configProvider)
  {
    assert (module != null);
    this.module = module;
    assert (clientProvider != null);
    this.clientProvider = clientProvider;
    assert (configProvider != null);
    this.configProvider = configProvider;
  }
  
  public static BindingProvider<FeedApi> create(NetworkModule module, Provider2<Client> clientProvider, Provider2<FeedConfig> configProvider)
  {
    return new FeedApiFactory(module, clientProvider, configProvider);
  }
  
  @Override
  public Object get()
  {
    return provide();
  }
  
  public FeedApi provide()
  {
    return Preconditions.checkNotNull(this.module.provideFeedApi(this.clientProvider.get(), this.configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
