/*
 * Supplies FeedEventBus instances for binding, each wrapping an EventBus taken from the given
 * provider.
 */
package com.avast.android.feed;

import com.avast.android.wfinder.proto.BindingProvider;
import com.avast.android.wfinder.proto.Provider2;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("PMD.LongVariable")
public final class EventBusFactory implements BindingProvider<FeedEventBus> {
    private final Provider2<EventBus> eventBusProvider;

    @Override
    public FeedEventBus get() {
        // Each call builds a new wrapper, so callers never share a FeedEventBus object; whether
        // they share the underlying EventBus depends on the provider.
        return newInstance();
    }

    public FeedEventBus newInstance() {
        return new FeedEventBus(eventBusProvider.get());
    }

    public EventBusFactory(Provider2<EventBus> eventBusProvider) {
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    public static BindingProvider<FeedEventBus> create(Provider2<EventBus> eventBusProvider) {
        return new EventBusFactory(eventBusProvider);
    }
}
