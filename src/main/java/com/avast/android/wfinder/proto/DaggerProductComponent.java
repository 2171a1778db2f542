/*
 * Assembles the product name source from ProductNameModule and ProductNameProvider_Factory and
 * exposes it through getAdConfig. The Builder supplies a default module and refuses to build
 * without a FeedComponent2.
 */
package com.avast.android.wfinder.proto;

public final class DaggerProductComponent implements ProductComponent {
  private Provider2<ProductNameSource> productNameProvider;

  private DaggerProductComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  

    // The provider chain is created once here and stored; getAdConfig only asks it for a value.
    this.productNameProvider =
      ScopedProvider.scope(
        AdConfigFactory.create(
            builder.module, ProductNameProvider_Factory.create()));
  }

  @Override
  public ProductNameSource getAdConfig() {  
    return productNameProvider.get();
  }

  public static final class Builder {
    private ProductNameModule module;

    private FeedComponent2 appModule;

    private Builder() {  
    }

    /**
     * A missing module is replaced by a default one, but a missing app module throws
     * IllegalStateException.
     */
    public ProductComponent build() {  
      if (module == null) {
        this.module = new ProductNameModule();
      }
      if (appModule == null) {
        throw new IllegalStateException(FeedComponent2.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductComponent(this);
    }

    public Builder setAppModule(FeedComponent2 appModule) {  
      // A null app module is rejected here, before build is ever called.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }    
  }
}
