/*
 * Builds one ProductComponent at construction from AdComponentProvider's component and hands that
 * same instance out afterwards.
 */
package com.avast.android.wfinder.proto;

public class ProductComponentHolder implements ProductComponentProvider {

    private ProductComponent component;

    public ProductComponentHolder() {
        initComponent();
    }

    @Override
    public AdConfigSource getComponent() {
        return component;
    }

    private void initComponent() {
        component = ProductComponent.ProductComponentFactory.createComponent(AdComponentProvider.getComponent());
    }

}
