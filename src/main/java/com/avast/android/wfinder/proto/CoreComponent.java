/*
 * Declares the shared objects a component exposes through getters: the event bus, Context,
 * tracker, a long value, the native ad cache and the feed registry.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

import com.avast.android.feed.FeedRegistry;
import com.avast.android.feed.NativeAdCache;

import org.greenrobot.eventbus.EventBus;

public abstract interface CoreComponent
{
  public abstract EventBus getEventBus();
  
  public abstract Context getContext();
  
  public abstract Tracker getTracker();
  
  public abstract long getLongValue();
  
  public abstract NativeAdCache getNativeAdCache();
  
  public abstract FeedRegistry getFeedRegistry();
}
