/*
 * Supplies an AutoSenderBroadcastReceiver with its Settings, BurgerConfig and Scheduler through
 * Dagger's MembersInjector contract. The factory method and constructor store one provider per
 * field plus an injector for the BroadcastReceiver supertype. injectMembers runs the supertype
 * injector first, then assigns the receiver's own three fields, each taken from its provider at
 * injection time.
 */
package com.avast.android.burger.internal;

import android.content.BroadcastReceiver;

import com.avast.android.burger.BurgerConfig;
import com.avast.android.burger.internal.scheduling.Scheduler;
import com.avast.android.burger.settings.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoSenderBroadcastReceiver_MembersInjector implements MembersInjector<AutoSenderBroadcastReceiver> {
  private final MembersInjector<BroadcastReceiver> supertypeInjector;
  private final Provider<Settings> mSettingsProvider;
  private final Provider<BurgerConfig> mConfigProvider;
  private final Provider<Scheduler> mSchedulerProvider;

  public AutoSenderBroadcastReceiver_MembersInjector(MembersInjector<BroadcastReceiver> supertypeInjector, Provider<Settings> mSettingsProvider, Provider<BurgerConfig> mConfigProvider, Provider<Scheduler> mSchedulerProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise the constructor stores
    // whatever it is given without checking.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSettingsProvider != null;
    this.mSettingsProvider = mSettingsProvider;
    assert mConfigProvider != null;
    this.mConfigProvider = mConfigProvider;
    assert mSchedulerProvider != null;
    this.mSchedulerProvider = mSchedulerProvider;
  }

  @Override
  public void injectMembers(AutoSenderBroadcastReceiver instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members go first, so inherited state is set before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.mSettings = mSettingsProvider.get();
    instance.mConfig = mConfigProvider.get();
    instance.mScheduler = mSchedulerProvider.get();
  }

  public static MembersInjector<AutoSenderBroadcastReceiver> create(MembersInjector<BroadcastReceiver> supertypeInjector, Provider<Settings> mSettingsProvider, Provider<BurgerConfig> mConfigProvider, Provider<Scheduler> mSchedulerProvider) {  
      return new AutoSenderBroadcastReceiver_MembersInjector(supertypeInjector, mSettingsProvider, mConfigProvider, mSchedulerProvider);
  }
}
