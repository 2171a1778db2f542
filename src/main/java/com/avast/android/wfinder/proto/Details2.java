/*
 * Message holder exposing a single analytics ProductAction as its details.
 */
package com.avast.android.wfinder.proto;

import com.google.android.gms.analytics.ecommerce.ProductAction;

public interface Details2 extends Message2 {
    ProductAction getDetails();
}
