package com.avast.android.wfinder.proto;

import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.android.gms.analytics.ecommerce.Promotion;

/**
 * Holds both a Summary and a Details object.
 */
public interface SummaryAndDetails extends Message2 {
    /**
     * Implementers expose a Summary and its Details together.
     */
    Promotion getSummary();

    ProductAction getDetails();
}
