/*
 * Supplies BurgerStorage by passing the Context from its context provider to
 * AppModule.provideBurgerStorage, which builds a BurgerPreferences, and passes a null result to
 * Preconditions.checkNotNull. get() is the untyped form used through the raw BindingProvider
 * interface, and BurgerComponent wraps this provider with ScopedProvider.scope.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

public final class BurgerStorageProvider implements BindingProvider {
    private final AppModule module;
    private final Provider2<Context> contextProvider;

    @Override
    public Object get() {
        return provideBurgerStorage();
    }

    public BurgerStorageProvider(AppModule module, Provider2<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public BurgerStorage provideBurgerStorage() {
        return Preconditions.checkNotNull(this.module.provideBurgerStorage(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BindingProvider<BurgerStorage> create(AppModule module, Provider2<Context> contextProvider) {
        return new BurgerStorageProvider(module, contextProvider);
    }
}
