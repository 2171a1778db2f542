/*
 * Message holder exposing an analytics Product together with a name.
 */
package com.avast.android.wfinder.proto;

import com.google.android.gms.analytics.ecommerce.Product;

public interface NamedInfo extends Message2 {
    Product getInfo();
    String getName();
}
