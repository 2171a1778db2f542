/*
 * Gives access to the product component's ad configuration source.
 */
package com.avast.android.wfinder.proto;

public interface ProductComponentProvider {
    AdConfigSource getComponent();
}
