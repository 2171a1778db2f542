/*
 * Message holder exposing a single analytics Promotion as its summary.
 */
package com.avast.android.wfinder.proto;

import com.google.android.gms.analytics.ecommerce.Promotion;

public interface Summary2 extends Message2 {
    Promotion getSummary();
}
