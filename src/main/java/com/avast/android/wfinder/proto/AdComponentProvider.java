/*
 * Static holder that has no instances, because the constructor is private.
 */
package com.avast.android.wfinder.proto;

/**
 * Holds the process-wide feed graph. Feed.init sets it once; getComponent, getInstance and get
 * all return it, or null before that.
 */
public final class AdComponentProvider {

    /**
     * volatile, so a value stored by setComponent on one thread is seen by readers on other
     * threads without locking. A later set replaces the earlier value.
     */
    private static volatile FeedComponent2 component;

    private AdComponentProvider() {
    }

    public static FeedComponent2 getComponent() {
        return component;
    }

    public static FeedComponent2 getInstance() {
        return component;
    }

    public static FeedComponent2 get() {
        return component;
    }

    public static void setComponent(FeedComponent2 feedComponent) {
        component = feedComponent;
    }
}
