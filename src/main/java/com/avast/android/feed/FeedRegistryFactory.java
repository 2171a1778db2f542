/*
 * Supplies FeedRegistry through its single enum constant; every get() call builds a new, empty
 * registry.
 */
package com.avast.android.feed;

import com.avast.android.wfinder.proto.BindingProvider;

public enum FeedRegistryFactory implements BindingProvider<FeedRegistry> {
    INSTANCE;

    @Override
    public FeedRegistry get() {
        return new FeedRegistry();
    }

    public static BindingProvider<FeedRegistry> create(){
        return INSTANCE;
    }
}
