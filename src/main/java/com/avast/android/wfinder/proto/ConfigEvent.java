/*
 * Creates an event whose type is the template with the version in its first slot; for example,
 * version 3 gives 3.0.12.
 */
package com.avast.android.wfinder.proto;

public class ConfigEvent extends BurgerEvent {
    private static final int[] TEMPLATE = {0, 0, 12};

    public ConfigEvent(final int version) {
        super(newBuilder().eventType(EventUtils.withValueAt(version, TEMPLATE, 0)));
    }
}
