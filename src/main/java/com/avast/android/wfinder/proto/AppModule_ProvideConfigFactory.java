package com.avast.android.wfinder.proto;

import com.avast.android.wfinder.proto.byj;
import com.avast.android.wfinder.proto.byl;

/**
 * Each get() returns a new ConfigHolder, so two consumers of this factory receive separate
 * holders.
 */
public final class AppModule_ProvideConfigFactory
    implements byj {
    private final AppModule module;

    @Override
    public Object get() {
        return provideConfig();
    }

    public AppModule_ProvideConfigFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public ConfigHolder provideConfig() {
        // provideConfig always uses "new", so the value passed here is never null.
        return byl.a(
            module.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static byj<ConfigHolder> create(AppModule module) {
        return new AppModule_ProvideConfigFactory(module);
    }
}
