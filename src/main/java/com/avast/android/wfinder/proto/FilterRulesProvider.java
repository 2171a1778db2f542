/*
 * Supplies FilterRules from AppModule.provideFilterRules, which builds a new FilterRulesImpl on
 * each call, and passes a null result to Preconditions.checkNotNull; BurgerComponent wraps this
 * provider with ScopedProvider.scope.
 */
package com.avast.android.wfinder.proto;

public final class FilterRulesProvider implements BindingProvider {
    private final AppModule module;

    @Override
    public Object get() {
        return provideFilterRules();
    }

    public FilterRulesProvider(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public FilterRules provideFilterRules() {
        return Preconditions.checkNotNull(this.module.provideFilterRules(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BindingProvider<FilterRules> create(AppModule module) {
        return new FilterRulesProvider(module);
    }
}
