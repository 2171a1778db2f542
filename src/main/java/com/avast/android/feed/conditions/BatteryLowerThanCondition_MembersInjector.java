package com.avast.android.feed.conditions;

import com.avast.android.wfinder.proto.Cache;
import com.avast.android.wfinder.proto.MembersInjector;
import com.avast.android.wfinder.proto.Provider;

/**
 * Sets the battery state field on a condition that already exists; each call takes a fresh value
 * from the provider.
 */
public final class BatteryLowerThanCondition_MembersInjector
    implements MembersInjector<BatteryLowerThanCondition> {
  private final Provider<Cache> batteryStateProvider;

  public BatteryLowerThanCondition_MembersInjector(Provider<Cache> batteryStateProvider) {
    assert batteryStateProvider != null;
    this.batteryStateProvider = batteryStateProvider;
  }

  @Override
  public void injectMembers(BatteryLowerThanCondition instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.batteryStateProvider = batteryStateProvider.get();
  }

  public static MembersInjector<BatteryLowerThanCondition> create(Provider<Cache> batteryStateProvider) {
    return new BatteryLowerThanCondition_MembersInjector(batteryStateProvider);
  }

  /**
   * Static variant for this one field; unlike injectMembers, it does not check the instance for
   * null.
   */
  public static void injectMBatteryStateProvider(BatteryLowerThanCondition instance, Provider<Cache> batteryStateProvider) {
    instance.batteryStateProvider = batteryStateProvider.get();
  }
}
