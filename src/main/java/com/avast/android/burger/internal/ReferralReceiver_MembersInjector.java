/*
 * Injects a ReferralReceiver: it runs the BroadcastReceiver supertype injector, then sets the
 * receiver's config field from a single provider. The BurgerConfig here comes from the
 * com.avast.android.wfinder.proto package, not the com.avast.android.burger.BurgerConfig used by
 * the other injectors, so the two types are not interchangeable.
 */
package com.avast.android.burger.internal;

import android.content.BroadcastReceiver;

import com.avast.android.wfinder.proto.BurgerConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferralReceiver_MembersInjector implements MembersInjector<ReferralReceiver> {
  private final MembersInjector<BroadcastReceiver> supertypeInjector;
  private final Provider<BurgerConfig> mBurgerConfigProvider;

  public ReferralReceiver_MembersInjector(MembersInjector<BroadcastReceiver> supertypeInjector, Provider<BurgerConfig> mBurgerConfigProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mBurgerConfigProvider != null;
    this.mBurgerConfigProvider = mBurgerConfigProvider;
  }

  @Override
  public void injectMembers(ReferralReceiver instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The value lands in the field named config, so renaming that field requires changing this
    // assignment.
    instance.config = mBurgerConfigProvider.get();
  }

  public static MembersInjector<ReferralReceiver> create(MembersInjector<BroadcastReceiver> supertypeInjector, Provider<BurgerConfig> mBurgerConfigProvider) {  
      return new ReferralReceiver_MembersInjector(supertypeInjector, mBurgerConfigProvider);
  }
}
