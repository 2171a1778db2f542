/*
 * Provides a ProductNameSource on demand: each get() takes a ProductNameProvider from
 * configProvider and passes it to ProductNameModule.provideProductName, and the factory itself
 * stores no result between calls.
 */
package com.avast.android.wfinder.proto;


public final class AdConfigFactory implements BindingProvider<ProductNameSource> {
  private final ProductNameModule configModule;
  private final Provider2<ProductNameProvider> configProvider;

  @Override public ProductNameSource get() {
    return provideAdConfig();
  }

  public AdConfigFactory(ProductNameModule configModule, Provider2<ProductNameProvider> configProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // as is.
    assert configModule != null;
    this.configModule = configModule;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  public ProductNameSource provideAdConfig() {
    return Preconditions.checkNotNull(configModule.provideProductName(configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<ProductNameSource> create(ProductNameModule configModule, Provider2<ProductNameProvider> configProvider) {
    return new AdConfigFactory(configModule, configProvider);
  }
}
