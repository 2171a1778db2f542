/*
 * Adapts FeedConfigModule to BindingProvider: get() and getFeedConfig() both call
 * provideFeedConfig() on each call and pass the result through Preconditions.checkNotNull, so a
 * null config is reported, not returned.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.feed.FeedConfig;

public final class FeedConfigProvider implements BindingProvider {
    private final FeedConfigModule module;

    @Override
    public Object get() {
        return getFeedConfig();
    }

    public FeedConfigProvider(FeedConfigModule module) {
        assert module != null;
        this.module = module;
    }

    public FeedConfig getFeedConfig() {
        return Preconditions.checkNotNull(module.provideFeedConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BindingProvider<FeedConfig> create(FeedConfigModule module) {
        return new FeedConfigProvider(module);
    }
}
