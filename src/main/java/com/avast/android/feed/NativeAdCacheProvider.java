/*
 * Creates a NativeAdCache from seven providers, reading each provider again and building a new
 * cache on every get or newInstance call. Because the cache constructor registers on the event
 * bus, each call yields another subscribed instance; create is a static shortcut for the
 * constructor.
 */
package com.avast.android.feed;

import android.content.Context;

import com.avast.android.feed.nativead.MediationAdLoader;
import com.avast.android.wfinder.proto.BindingProvider;
import com.avast.android.wfinder.proto.FeedStore;
import com.avast.android.wfinder.proto.Provider2;
import com.google.android.gms.ads.Correlator;

import org.greenrobot.eventbus.EventBus;

public final class NativeAdCacheProvider implements BindingProvider {
  private final Provider2<Context> context;

  private final Provider2<EventBus> eventBus;

  private final Provider2<Long> validityMillis;

  private final Provider2<FeedStore> settings;

  private final Provider2<FeedRegistry> feedModels;

  private final Provider2<MediationAdLoader> adLoader;

  private final Provider2<Correlator> correlator;

  public NativeAdCacheProvider(
      Provider2<Context> context,
      Provider2<EventBus> eventBus,
      Provider2<Long> validityMillis,
      Provider2<FeedStore> settings,
      Provider2<FeedRegistry> feedModels,
      Provider2<MediationAdLoader> adLoader,
      Provider2<Correlator> correlator) {
    // These checks hold only with assertions enabled; otherwise a null provider fails at the first
    // newInstance call.
    assert context != null;
    this.context = context;
    assert eventBus != null;
    this.eventBus = eventBus;
    assert validityMillis != null;
    this.validityMillis = validityMillis;
    assert settings != null;
    this.settings = settings;
    assert feedModels != null;
    this.feedModels = feedModels;
    assert adLoader != null;
    this.adLoader = adLoader;
    assert correlator != null;
    this.correlator = correlator;
  }

  @Override
  public Object get() {
    // Returns Object because the raw BindingProvider is implemented; the value is always a
    // NativeAdCache.
    return newInstance();
  }

  /**
   * Each call builds a separate cache with its own short-term list and ring buffer.
   */
  public NativeAdCache newInstance() {
    return new NativeAdCache(
        context.get(),
        eventBus.get(),
        validityMillis.get().longValue(),
        settings.get(),
        feedModels.get(),
        adLoader.get(),
        correlator.get());
  }

  public static BindingProvider<NativeAdCache> create(
      Provider2<Context> context,
      Provider2<EventBus> eventBus,
      Provider2<Long> validityMillis,
      Provider2<FeedStore> settings,
      Provider2<FeedRegistry> feedModels,
      Provider2<MediationAdLoader> adLoader,
      Provider2<Correlator> correlator) {
    return new NativeAdCacheProvider(
        context, eventBus, validityMillis, settings, feedModels, adLoader, correlator);
  }
}
