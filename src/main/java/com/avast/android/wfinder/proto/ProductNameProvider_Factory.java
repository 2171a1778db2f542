/*
 * Enum singleton that creates a new ProductNameProvider, and therefore a new listener
 * registration, on every get.
 */
package com.avast.android.wfinder.proto;

public enum ProductNameProvider_Factory implements BindingProvider<ProductNameProvider> {
  INSTANCE;

  @Override
  public ProductNameProvider get() {
    return new ProductNameProvider();
  }

  public static BindingProvider<ProductNameProvider> create() {
    return INSTANCE;
  }
}
