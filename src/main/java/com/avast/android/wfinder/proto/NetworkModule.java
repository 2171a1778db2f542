package com.avast.android.wfinder.proto;

import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.internal.server.FeedApi;

import retrofit.RestAdapter;
import retrofit.client.Client;

public class NetworkModule
{
  /**
   * Address of the test feed server that the sandbox flag selects; a test or the start can point
   * it at a server on this machine.
   */
  public static String sandboxUrl = "https://feed-test.service.example";

  /** Address of the feed server that builds without the sandbox flag use; settable likewise. */
  public static String serverUrl = "https://feed.service.example";

  public Client provideClient(FeedConfig config)
  {
    return config.getRetrofitClient();
  }
  
  public FeedApi provideFeedApi(Client client, FeedConfig config)
  {
    // The sandbox flag picks the test endpoint. Each call builds a new adapter and API around the
    // given client.
    return new RestAdapter.Builder().setEndpoint(config.isUseSandbox() ? sandboxUrl : serverUrl).setLogLevel(LogLevelMapper.toRetrofitLogLevel(config.getLogLevel())).setLog(new RetrofitLogger()).setClient(client).setConverter(new ProtoConverter3()).build().create(FeedApi.class);
  }
}
