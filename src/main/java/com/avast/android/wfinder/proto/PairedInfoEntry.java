/*
 * Message holder pairing an analytics Product with its ProductAction details.
 */
package com.avast.android.wfinder.proto;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

public interface PairedInfoEntry extends Message2 {
    Product getInfo();
    ProductAction getDetails();
}
