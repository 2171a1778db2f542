package com.avast.android.wfinder.proto;

import com.google.android.gms.analytics.ecommerce.ProductAction;

/**
 * Interface for wrapper objects that provide a Details object
 */
public interface DetailsHolder extends Message2 {
    /**
     * Single accessor; holders expose nothing but the Details object.
     */
    ProductAction getDetails();
}
