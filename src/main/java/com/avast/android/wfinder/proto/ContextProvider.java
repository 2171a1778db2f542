package com.avast.android.wfinder.proto;

import android.content.Context;

public final class ContextProvider implements BindingProvider {
    private final AppModule module;

    @Override
    public Object get() {
        return provideContext();
    }

    public ContextProvider(AppModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * Returns the context AppModule was built with, the same object on every call.
     */
    public Context provideContext() {
        return Preconditions.checkNotNull(this.module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BindingProvider<Context> create(AppModule module) {
        return new ContextProvider(module);
    }
}
