/*
 * Supplies the Scheduler binding as an AlarmScheduler built from the Context; because it is marked
 * Singleton, the component wraps this factory in ScopedProvider.
 */
package com.avast.android.burger.internal.dagger;

import android.content.Context;

import com.avast.android.burger.BurgerConfig;
import com.avast.android.burger.internal.scheduling.AlarmScheduler;
import com.avast.android.burger.internal.scheduling.Scheduler;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(includes = {ConfigModule.class})
public class SchedulerModule {

    @Provides
    @Singleton
    Scheduler getScheduler(Context context, BurgerConfig burgerConfig) {
        return new AlarmScheduler(context);
    }
}
