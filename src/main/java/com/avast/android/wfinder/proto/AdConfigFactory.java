package com.avast.android.wfinder.proto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() asks configProvider for a fresh value and passes it through
 * configModule.provideProductName. The result then goes through byl.a, which carries a message
 * about non-null results.
 */
public final class AdConfigFactory implements Factory<ProductNameSource> {
  private final ProductNameModule configModule;
  private final Provider<ProductNameProvider> configProvider;

  /**
   * Delegates to provideAdConfig, so repeated calls repeat the whole lookup.
   */
  @Override public ProductNameSource get() {
    return provideAdConfig();
  }

  public AdConfigFactory(ProductNameModule configModule, Provider<ProductNameProvider> configProvider) {
    // These asserts run only when assertions are enabled.
    assert configModule != null;
    this.configModule = configModule;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  public ProductNameSource provideAdConfig() {
    return Preconditions.checkNotNull(configModule.provideProductName(configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductNameSource> create(ProductNameModule configModule, Provider<ProductNameProvider> configProvider) {
    return new AdConfigFactory(configModule, configProvider);
  }
}
