/*
 * Holds a single EventBus in its own type, and getEventBus returns that same instance every time.
 */
package com.avast.android.feed;

import org.greenrobot.eventbus.EventBus;

/**
 * The feed's event bus, as handed out by EventBusFactory.
 */
public class FeedEventBus {

    private final EventBus eventBus;

    public FeedEventBus(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    public EventBus getEventBus() {
        return eventBus;
    }
}
