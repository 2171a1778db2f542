package com.avast.android.wfinder.proto;

public final class FeedModelProvider implements BindingProvider {
    private final FeedConfigModule module;

    @Override
    public Object get() {
        return getFeedModel();
    }

    public FeedModelProvider(FeedConfigModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * Calls the module each time and rejects a null FeedStore, so dependants never receive null
     * from this binding.
     */
    public FeedStore getFeedModel() {
        return Preconditions.checkNotNull(module.provideFeedModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BindingProvider<FeedStore> create(FeedConfigModule module) {
        return new FeedModelProvider(module);
    }
}
