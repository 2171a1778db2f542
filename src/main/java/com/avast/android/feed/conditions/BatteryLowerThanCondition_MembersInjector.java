/*
 * Sets the Cache field of a BatteryLowerThanCondition from a Provider2, calling get on each
 * injection. This happens either through an injector built by create or through the static helper.
 */
package com.avast.android.feed.conditions;

import com.avast.android.wfinder.proto.Cache;
import com.avast.android.wfinder.proto.MembersInjector;
import com.avast.android.wfinder.proto.Provider2;

public final class BatteryLowerThanCondition_MembersInjector
    implements MembersInjector<BatteryLowerThanCondition> {
  private final Provider2<Cache> batteryStateProvider;

  public BatteryLowerThanCondition_MembersInjector(Provider2<Cache> batteryStateProvider) {
    assert batteryStateProvider != null;
    this.batteryStateProvider = batteryStateProvider;
  }

  @Override
  public void injectMembers(BatteryLowerThanCondition instance) {
    // A null target is rejected with a NullPointerException before the provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.batteryStateProvider = batteryStateProvider.get();
  }

  public static MembersInjector<BatteryLowerThanCondition> create(Provider2<Cache> batteryStateProvider) {
    return new BatteryLowerThanCondition_MembersInjector(batteryStateProvider);
  }

  /**
   * Unlike injectMembers, this static helper has no null check, so a null instance fails on the
   * field write itself.
   */
  public static void injectMBatteryStateProvider(BatteryLowerThanCondition instance, Provider2<Cache> batteryStateProvider) {
    instance.batteryStateProvider = batteryStateProvider.get();
  }
}
