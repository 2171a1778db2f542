/*
 * Builds one WfinderComponent at construction from AdComponentProvider's component and returns
 * that same instance both as AppComponent and as WfinderComponent.
 */
package com.avast.android.wfinder.proto;

public class ComponentHolder implements ComponentProvider {

    private WfinderComponent component;

    public ComponentHolder() {
        initComponent();
    }

    @Override
    public AppComponent getComponent() {
        return getWfinderComponent();
    }

    public WfinderComponent getWfinderComponent() {
        return component;
    }

    private void initComponent() {
        component = WfinderComponent.ComponentFactory.createComponent(AdComponentProvider.getComponent());
    }

}
