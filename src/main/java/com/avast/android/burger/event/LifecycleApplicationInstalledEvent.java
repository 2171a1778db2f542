package com.avast.android.burger.event;

public class LifecycleApplicationInstalledEvent extends TemplateBurgerEvent {

    private static final int[] EVENT_TYPE = {0, 0, 4};

    /**
     * Event - application installed.
     *
     * @param product product type
     * @param referrer referral string
     */
    public LifecycleApplicationInstalledEvent(int product, String referrer) {
        // The product fills slot 0 of {0, 0, 4}. A product of 0 is later replaced by the
        // configured prefix in build().
        super(newBuilder().setEventType(EventUtils.prepareEventType(product, EVENT_TYPE, 0)).addCustomParam("referrer", referrer));
    }
}
