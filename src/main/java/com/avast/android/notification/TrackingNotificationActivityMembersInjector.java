/*
 * Fills the mHandler field of a TrackingNotificationActivity with a handler taken from the
 * provider on each injection. injectMembers casts its argument, so any other type throws
 * ClassCastException, and a null activity throws NullPointerException.
 */
package com.avast.android.notification;

import com.avast.android.wfinder.proto.MembersInjector;
import com.avast.android.wfinder.proto.Provider2;

public final class TrackingNotificationActivityMembersInjector implements MembersInjector {
  private final Provider2<TrackingNotificationHandler> provider;

  public TrackingNotificationActivityMembersInjector(Provider2<TrackingNotificationHandler> provider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, in
    // injectActivity.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<TrackingNotificationActivity> create(Provider2<TrackingNotificationHandler> provider) {
    return new TrackingNotificationActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectActivity((TrackingNotificationActivity) instance);
  }

  public void injectActivity(TrackingNotificationActivity activity) {
    if (activity == null) {
      throw new java.lang.NullPointerException("Cannot inject members into a null reference");
    }
    
    activity.mHandler = provider.get();
  }
}
