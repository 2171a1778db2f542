/*
 * Message holder exposing an analytics Product, its ProductAction details and a name together.
 */
package com.avast.android.wfinder.proto;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

public interface NamedInfoDetails extends Message2 {
    Product getInfo();
    ProductAction getDetails();
    String getName();
}
