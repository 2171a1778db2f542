/*
 * Holds one native ad component, built at construction from AdComponentProvider's component, and
 * hands it out typed as a NativeAdProvider.
 */
package com.avast.android.wfinder.proto;

public class AdComponentHolder {

    private NativeAdComponent component;

    public AdComponentHolder() {
        initComponent();
    }

    public NativeAdProvider getNativeAdProvider() {
        return component;
    }

    private void initComponent() {

        component = NativeAdComponent.NativeAdComponentFactory
                .create(AdComponentProvider.getComponent());

    }
}
