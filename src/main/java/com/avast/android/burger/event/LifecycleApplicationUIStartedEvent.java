package com.avast.android.burger.event;

public class LifecycleApplicationUIStartedEvent extends TemplateBurgerEvent {

    private static final int[] EVENT_TYPE = {0, 0, 11};

    /**
     * Event - application's UI has launched.
     *
     * @param product product type
     */
    public LifecycleApplicationUIStartedEvent(int product) {
        // The product fills slot 0. A zero product is swapped for the configured prefix in
        // build().
        super(newBuilder().setEventType(EventUtils.prepareEventType(product, EVENT_TYPE, 0)));
    }
}
