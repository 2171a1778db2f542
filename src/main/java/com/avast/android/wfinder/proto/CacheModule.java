/*
 * Factory methods that each create a new object on every call, with no caching: model stores, the
 * feed loader, a feed parser, a card variable loader and a correlator. Anything an object needs,
 * such as a Context, comes in as an argument.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

import com.avast.android.feed.internal.Converter2;
import com.avast.android.feed.internal.CardVariableLoader;
import com.avast.android.feed.internal.server.FeedApi;
import com.google.android.gms.ads.Correlator;

public class CacheModule
{
  public ModelStore createModelStore(FileModelStore fileModelStore)
  {
    return new ModelStore(fileModelStore);
  }
  
  public FeedLoader createFeedLoader(FeedApi feedApi, ComponentProvider componentProvider)
  {
    return new FeedLoader(feedApi, componentProvider);
  }
  
  /**
   * Callers see the parser only through the Converter2<String> type.
   */
  public Converter2<String> createFeedParser()
  {
    return new FeedParser();
  }
  
  public CardVariableLoader createCardVariableLoader(Context context)
  {
    return new CardResourceLoader(context);
  }
  
  public FileModelStore createFileModelStore(Context context)
  {
    return new FileModelStore(context);
  }
  
  public Correlator createCorrelator() {
    return  new Correlator();
  }
}
