/*
 * Copies four dependencies into a FeedCardRecyclerAdapter. The constructor keeps one provider per
 * dependency. Each injection call asks every provider for a value and assigns it to the matching
 * package-visible field of the adapter: eventBus, config, feedRegistry and nativeAdPreloader.
 */
package com.avast.android.feed;

import com.avast.android.wfinder.proto.MembersInjector;
import com.avast.android.wfinder.proto.Provider2;

import org.greenrobot.eventbus.EventBus;

public final class FeedCardRecyclerAdapter_MembersInjector implements MembersInjector<FeedCardRecyclerAdapter> {
  private final Provider2<EventBus> eventBus;
  private final Provider2<FeedConfig> feedConfig;
  private final Provider2<FeedRegistry> feedRegistry;
  private final Provider2<NativeAdCache> feedLoader;

  public FeedCardRecyclerAdapter_MembersInjector(Provider2<EventBus> eventBus, Provider2<FeedConfig> feedConfig, Provider2<FeedRegistry> feedRegistry, Provider2<NativeAdCache> feedLoader) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
    // stored here and only fails when injectAdapter calls get() on it.
    assert eventBus != null;
    this.eventBus = eventBus;
    assert feedConfig != null;
    this.feedConfig = feedConfig;
    assert feedRegistry != null;
    this.feedRegistry = feedRegistry;
    assert feedLoader != null;
    this.feedLoader = feedLoader;
  }


  public static MembersInjector<FeedCardRecyclerAdapter> create(Provider2<EventBus> eventBus, Provider2<FeedConfig> feedConfig, Provider2<FeedRegistry> feedRegistry, Provider2<NativeAdCache> feedLoader) {
      return new FeedCardRecyclerAdapter_MembersInjector(eventBus, feedConfig, feedRegistry, feedLoader);
  }


  @Override
  public void injectMembers(FeedCardRecyclerAdapter instance) {
    injectAdapter(instance);
  }


  public void injectAdapter(FeedCardRecyclerAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBus.get();
    instance.config = feedConfig.get();
    instance.feedRegistry = feedRegistry.get();
    // The NativeAdCache from the provider named feedLoader ends up in the adapter's
    // nativeAdPreloader field.
    instance.nativeAdPreloader = feedLoader.get();
  }


}
