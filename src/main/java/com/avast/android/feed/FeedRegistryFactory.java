package com.avast.android.feed;

import com.avast.android.wfinder.proto.Factory;

public enum FeedRegistryFactory implements Factory<FeedRegistry> {
    INSTANCE;

    @Override
    public FeedRegistry get() {
        // Each call builds a new, empty registry.
        return new FeedRegistry();
    }

    public static Factory<FeedRegistry> create(){
        return INSTANCE;
    }
}
