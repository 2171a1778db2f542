package com.avast.android.feed;

import com.avast.android.wfinder.proto.BindingProvider;
import com.avast.android.wfinder.proto.InstanceProvider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("PMD.LongVariable")
public final class EventBusFactory implements BindingProvider<FeedEventBus> {
    private final InstanceProvider<EventBus> eventBusProvider;

    @Override
    public FeedEventBus get() {
        return newInstance();
    }

    /**
     * Every call creates a new FeedEventBus around what the provider returns; nothing is cached
     * here.
     */
    public FeedEventBus newInstance() {
        return new FeedEventBus(eventBusProvider.get());
    }

    public EventBusFactory(InstanceProvider<EventBus> eventBusProvider) {
        // Checked only when assertions are enabled; otherwise a null provider fails at the first
        // get().
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    public static BindingProvider<FeedEventBus> create(InstanceProvider<EventBus> eventBusProvider) {
        return new EventBusFactory(eventBusProvider);
    }
}
