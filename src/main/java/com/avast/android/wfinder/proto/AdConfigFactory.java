package com.avast.android.wfinder.proto;

import com.avast.android.wfinder.proto.byj;
import com.avast.android.wfinder.proto.byl;
import com.avast.android.wfinder.proto.bzz;

/**
 * Each get() asks configProvider for a fresh value and passes it through
 * configModule.provideProductName. The result then goes through byl.a, which carries a message
 * about non-null results.
 */
public final class AdConfigFactory implements byj<ProductNameSource> {
  private final ProductNameModule configModule;
  private final bzz<ProductNameProvider> configProvider;

  /**
   * Delegates to provideAdConfig, so repeated calls repeat the whole lookup.
   */
  @Override public ProductNameSource get() {
    return provideAdConfig();
  }

  public AdConfigFactory(ProductNameModule configModule, bzz<ProductNameProvider> configProvider) {
    // These asserts run only when assertions are enabled.
    assert configModule != null;
    this.configModule = configModule;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  public ProductNameSource provideAdConfig() {
    return byl.a(configModule.provideProductName(configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static byj<ProductNameSource> create(ProductNameModule configModule, bzz<ProductNameProvider> configProvider) {
    return new AdConfigFactory(configModule, configProvider);
  }
}
