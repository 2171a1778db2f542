/*
 * Each inject overload fills the fields of an object that was created outside the graph. The
 * getters hand out single shared objects, so every caller works on the same counter store, storage
 * and device info. Nothing here creates the implementation; callers reach it through JobCallbacks.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.burger.internal.BurgerCore;
import com.avast.android.burger.internal.BurgerMessageService;
import com.avast.android.burger.internal.ReferralReceiver;

/**
 * The Burger object graph as seen by its users (jobs, tracker, core, receivers and the message
 * service): fills their fields and hands out the shared stores. {@link JobCallbacks} holds the one
 * installed instance; BurgerComponent implements it.
 */
public interface JobCallback {

    void inject(BurgerCore burgerCore);

    void inject(BurgerTracker burgerTracker);

    void inject(ReferralReceiver referralReceiver);

    void inject(BurgerMessageService burgerMessageService);

    void inject(BurgerEvent.Builder builder);

    void inject(HeartBeatJob heartBeatJob);

    void inject(DeviceInfoJob deviceInfoJob);

    /**
     * The parameter name says send-data job, but the type is BurgerJob, so any BurgerJob is
     * accepted.
     */
    void inject(BurgerJob burgerSendDataJob);

    /**
     * Despite its name, this returns the shared CounterStore, not a job scheduler.
     */
    CounterStore getJobScheduler();

    BurgerStorage getPreferences();

    WFinderProtos2.DeviceInfo getProductInfo();
}
