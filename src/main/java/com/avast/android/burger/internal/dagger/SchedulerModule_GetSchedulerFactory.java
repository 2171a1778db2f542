/*
 * Adapts SchedulerModule.getScheduler to Dagger's Provider interface: each get() reads a Context
 * and BurgerConfig and calls the module, and a null result becomes a NullPointerException. The
 * factory keeps no instance of its own; single-instance behaviour comes from the ScopedProvider
 * the component wraps around it.
 */
package com.avast.android.burger.internal.dagger;

import android.content.Context;

import com.avast.android.burger.BurgerConfig;
import com.avast.android.burger.internal.scheduling.Scheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchedulerModule_GetSchedulerFactory implements Factory<Scheduler> {
  private final SchedulerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BurgerConfig> burgerConfigProvider;

  public SchedulerModule_GetSchedulerFactory(
      SchedulerModule module,
      Provider<Context> contextProvider,
      Provider<BurgerConfig> burgerConfigProvider) {
    // These checks run only when the JVM enables assertions; otherwise a null argument surfaces
    // later as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert burgerConfigProvider != null;
    this.burgerConfigProvider = burgerConfigProvider;
  }

  @Override
  public Scheduler get() {
    Scheduler provided = module.getScheduler(contextProvider.get(), burgerConfigProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Scheduler> create(
      SchedulerModule module,
      Provider<Context> contextProvider,
      Provider<BurgerConfig> burgerConfigProvider) {
    return new SchedulerModule_GetSchedulerFactory(module, contextProvider, burgerConfigProvider);
  }
}
