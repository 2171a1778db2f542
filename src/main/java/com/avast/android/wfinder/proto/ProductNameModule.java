/*
 * Binds ProductNameProvider as the ProductNameSource by returning it unchanged.
 */
package com.avast.android.wfinder.proto;

public class ProductNameModule {

    ProductNameSource provideProductName(ProductNameProvider productNameProvider) {
        return productNameProvider;
    }

}
