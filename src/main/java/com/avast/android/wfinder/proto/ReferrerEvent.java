/*
 * Builds an event typed version.0.4 that carries the referrer string as metadata under the key
 * "referrer".
 */
package com.avast.android.wfinder.proto;

public class ReferrerEvent extends BurgerEvent {
    private final static int[] TEMPLATE = new int[] {0, 0, 4};

    public ReferrerEvent(int version, String referrer) {
        super(newBuilder().eventType(EventUtils.withValueAt(version, TEMPLATE, 0)).metadata("referrer", referrer));
    }
}
