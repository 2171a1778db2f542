/*
 * Wraps EnvironmentModule.provideEnvironment as a BindingProvider; get and provideEnvironment both
 * call the module on every request and fail on a null result instead of returning it.
 */
package com.avast.android.wfinder.proto;


public final class EnvironmentModule_ProvideEnvironmentFactory
    implements BindingProvider {
    private final EnvironmentModule module;

    @Override
    public Object get() {
        return provideEnvironment();
    }

    public EnvironmentModule_ProvideEnvironmentFactory(EnvironmentModule module) {
        // The assert only runs when assertions are enabled, so otherwise a null module surfaces at
        // the first get.
        assert module != null;
        this.module = module;
    }

    public EnvironmentProvider provideEnvironment() {
        return Preconditions.checkNotNull(
            module.provideEnvironment(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BindingProvider<EnvironmentProvider> create(EnvironmentModule module) {
        return new EnvironmentModule_ProvideEnvironmentFactory(module);
    }
}
