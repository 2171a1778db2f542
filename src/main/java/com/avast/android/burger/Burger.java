/*
 * Creates the library's single entry object and forwards events to its core. The static init
 * method wires every module into a generated dependency component from the static config and the
 * dynamic config provider, creates the core from it, and starts the core. Only one successful init
 * is allowed per process, so the returned instance has to be kept and reused. Events added through
 * addEvent are checked before they reach the core.
 */
package com.avast.android.burger;

import android.content.Context;

import com.avast.analytics.sender.proto.AnalyticsProto;
import com.avast.android.burger.event.EventUtils;
import com.avast.android.burger.event.TemplateBurgerEvent;
import com.avast.android.burger.internal.BurgerCore;
import com.avast.android.burger.internal.dagger.AnalyticsModule;
import com.avast.android.burger.internal.dagger.BackendModule;
import com.avast.android.burger.internal.dagger.BurgerComponent;
import com.avast.android.burger.internal.dagger.BurgerModule;
import com.avast.android.burger.internal.dagger.ConfigModule;
import com.avast.android.burger.internal.dagger.DaggerBurgerComponent;
import com.avast.android.burger.internal.dagger.SchedulerModule;
import com.avast.android.burger.internal.dagger.StorageModule;
import com.avast.android.config.ConfigProvider;
import com.avast.android.logging.Alf;

public class Burger {

    /**
     * Shared logger; BurgerConfig's builder also uses it to log each config it builds.
     */
    public final static Alf ALF = new Alf("avast! Burger");

    /**
     * Guarded by the class lock that init holds, so two threads calling init at the same time
     * cannot both pass the check.
     */
    private static boolean sInitialized = false;

    private final BurgerCore mBurgerCore;

    /**
     * Builds the component, then creates and starts the core. Only after start returns is the
     * instance marked initialized, so if component building or core startup throws, the flag stays
     * false and init can be called again.
     */
    public static synchronized Burger init(Context context, BurgerConfig config, ConfigProvider dynamicConfig) throws IllegalStateException, IllegalArgumentException {
        if (sInitialized) {
            throw new IllegalStateException("Burger is already initialized!");
        }

        BurgerComponent component = DaggerBurgerComponent
                .builder()
                .configModule(new ConfigModule(config, dynamicConfig))
                .backendModule(new BackendModule())
                .analyticsModule(new AnalyticsModule())
                .burgerModule(new BurgerModule(context))
                .schedulerModule(new SchedulerModule())
                .storageModule(new StorageModule())
                .build();

        BurgerCore burgerCore = BurgerCore.create(component);
        Burger burger = new Burger(burgerCore);
        burgerCore.start();
        sInitialized = true;
        return burger;
    }

    private Burger(BurgerCore burgerCore) {
        mBurgerCore = burgerCore;
    }

    /**
     * Entry point for collecting events. Valid events are handed over to the Burger core.
     *
     * @param event TemplatedBurger object
     * @throws IllegalArgumentException when event is not valid
     */
    public void addEvent(TemplateBurgerEvent event) throws IllegalArgumentException {
        AnalyticsProto.Event e = event.getEvent();
        // Invalid events are rejected here with an exception and never reach the core's queue.
        if (EventUtils.isEventValid(e)) {
            mBurgerCore.addEvent(e);
        } else {
            throw new IllegalArgumentException("Event is not valid. Check that your event type is set.");
        }
    }
}
