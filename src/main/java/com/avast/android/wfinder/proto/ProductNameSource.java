/*
 * Supplies a product name; DaggerProductComponent returns one as its ad config.
 */
package com.avast.android.wfinder.proto;

public interface ProductNameSource {
    public String getProductName();
}
