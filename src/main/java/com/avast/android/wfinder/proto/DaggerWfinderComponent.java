/*
 * Wires the app's AppInfo and ExperimentBucketer from a FeedComponent2 app module. initialize
 * builds a chain of providers in dependency order. First comes a Context provider over the app
 * module, then a PackageAppInfo factory on top of it. Last come the scoped module bindings that
 * getAppInfo and getBucketer read.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

public final class DaggerWfinderComponent implements WfinderComponent {
  private Provider2<Context> contextProvider;

  private Provider2<PackageAppInfo> packageAppInfoProvider;

  private Provider2<AppInfo> appInfoProvider;

  private Provider2<CachedBucketer> cachedBucketerProvider;

  private Provider2<ExperimentBucketer> bucketerProvider;

  private DaggerWfinderComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Asks the app module for its Context on every get and passes the result through checkNotNull
    // with the given message, so a null Context is not handed on.
    this.contextProvider =
      new BindingProvider<Context>() {
        private final FeedComponent2 appModule = builder.appModule;

        @Override
        public Context get() {
          return provideContext();
        }
        private Context provideContext() {  
          return Preconditions.checkNotNull(
              appModule.getContext(), "Cannot return null from a non-@Nullable component method");
        }
      };

    // Must come after contextProvider, which it captures at this point; reordering the steps would
    // pass null.
    this.packageAppInfoProvider = PackageAppInfo_Factory.create(contextProvider);

    this.appInfoProvider =
      ScopedProvider.scope(
        WfinderModule_ProvideAppInfoFactory.create(
            builder.module, packageAppInfoProvider));

    // The CachedBucketer factory is scoped on its own here and then wrapped again through the
    // module binding below.
    this.cachedBucketerProvider =
      ScopedProvider.scope(CachedBucketer_Factory.create());

    this.bucketerProvider =
      ScopedProvider.scope(
        WfinderModule_ProvideBucketerFactory.create(
            builder.module, cachedBucketerProvider));
  }

  @Override
  public AppInfo getAppInfo() {  
    return appInfoProvider.get();
  }

  @Override
  public ExperimentBucketer getBucketer() {  
    return bucketerProvider.get();
  }

  public static final class Builder {
    private WfinderModule module;

    private FeedComponent2 appModule;

    private Builder() {  
    }

    /**
     * The module falls back to a default WfinderModule; appModule has no default, and without it
     * build throws IllegalStateException.
     */
    public WfinderComponent build() {  
      if (module == null) {
        this.module = new WfinderModule();
      }
      if (appModule == null) {
        throw new IllegalStateException(FeedComponent2.class.getCanonicalName() + " must be set");
      }
      return new DaggerWfinderComponent(this);
    }

    public Builder setAppModule(FeedComponent2 appModule) {  
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }    
  }
}
