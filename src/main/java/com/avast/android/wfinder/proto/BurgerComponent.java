package com.avast.android.wfinder.proto;

import com.avast.android.burger.internal.BurgerCore;
import com.avast.android.burger.internal.BurgerMessageService;
import com.avast.android.burger.internal.ReferralReceiver;

/**
 * Injection entry point. BurgerEvent.Builder calls inject(this) whenever JobCallbacks supplies a
 * component.
 */
public interface BurgerComponent {

    void inject(BurgerCore burgerCore);

    void inject(BurgerTracker burgerTracker);

    void inject(ReferralReceiver referralReceiver);

    void inject(BurgerMessageService burgerMessageService);

    void inject(BurgerEvent.Builder builder);

    void inject(HeartBeatJob heartBeatJob);

    void inject(DeviceInfoJob deviceInfoJob);

    void inject(BurgerJob burgerSendDataJob);

    CounterStore counterStore();

    BurgerStorage storage();

    WFinderProtos2.DeviceInfo deviceInfo();
}
