package com.avast.android.wfinder.proto;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

/**
 * Holds both an Info and a Details object.
 */
public interface InfoBundle extends Message2 {
    /**
     * Implementers expose an Info and its Details together.
     */
    Product getInfo();

    ProductAction getDetails();
}
