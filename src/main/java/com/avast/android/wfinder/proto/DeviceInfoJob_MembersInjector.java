/*
 * Sets the storage field of a DeviceInfoJob from a provider, calling get once per injection.
 */
package com.avast.android.wfinder.proto;

public final class DeviceInfoJob_MembersInjector implements MembersInjector<DeviceInfoJob> {
  private final Provider2<BurgerStorage> p;

  public DeviceInfoJob_MembersInjector(Provider2<BurgerStorage> p) {  
    // The constructor checks this only when assertions are enabled.
    assert p != null;
    this.p = p;
  }

  @Override
  public void injectMembers(DeviceInfoJob instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A null instance was rejected above with NullPointerException.
    instance.preferences = p.get();
  }

  public static MembersInjector<DeviceInfoJob> create(Provider2<BurgerStorage> p) {  
    return new DeviceInfoJob_MembersInjector(p);
  }

}
