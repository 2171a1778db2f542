/*
 * Returns the Context held by an AppModule and passes a null one to Preconditions.checkNotNull.
 * Unlike the other providers in this package it is typed, so get() returns Context directly.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

@SuppressWarnings("all")
public final class ContextProvider implements BindingProvider<Context> {
    private final AppModule module;

    @Override
    public Context get() {
        return provideContext();
    }

    public ContextProvider(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public Context provideContext() {
        return Preconditions.checkNotNull(this.module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BindingProvider<Context> create(AppModule module) {
        return new ContextProvider(module);
    }
}
