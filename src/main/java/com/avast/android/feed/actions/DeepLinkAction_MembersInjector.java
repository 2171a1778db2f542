/*
 * Fills the two injected fields of a DeepLinkAction from a FeedConfig provider and a
 * PackageManager provider. injectMembers sets both fields in one call, while each static helper
 * sets one field. The fields are written directly, which works because they are protected members
 * of a class in the same package.
 */
package com.avast.android.feed.actions;

import android.content.pm.PackageManager;

import com.avast.android.feed.FeedConfig;
import com.avast.android.wfinder.proto.MembersInjector;
import com.avast.android.wfinder.proto.Provider2;

public final class DeepLinkAction_MembersInjector implements MembersInjector<DeepLinkAction> {
  private final Provider2<FeedConfig> feedConfigProvider;
  private final Provider2<PackageManager> packageManagerProvider;

  public DeepLinkAction_MembersInjector(Provider2<FeedConfig> feedConfigProvider, Provider2<PackageManager> packageManagerProvider) {  
    // These checks run only when assertions are enabled; otherwise a null provider is stored and
    // fails later, when get() is called on it.
    assert feedConfigProvider != null;
    this.feedConfigProvider = feedConfigProvider;
    assert packageManagerProvider != null;
    this.packageManagerProvider = packageManagerProvider;
  }

  public static MembersInjector<DeepLinkAction> create(Provider2<FeedConfig> feedConfigProvider, Provider2<PackageManager> packageManagerProvider) {  
      return new DeepLinkAction_MembersInjector(feedConfigProvider, packageManagerProvider);
  }

  @Override
  public void injectMembers(DeepLinkAction instance) {  
    // A null target is rejected before any provider is queried, so no get() call happens for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Each injection asks the providers afresh; whether the same object is returned each time
    // depends on the provider.
    instance.mFeedConfig = feedConfigProvider.get();
    instance.mPackageManager = packageManagerProvider.get();
  }

  public static void injectMFeedConfig(DeepLinkAction instance, Provider2<FeedConfig> feedConfigProvider) {  
    instance.mFeedConfig = feedConfigProvider.get();
  }

  public static void injectMPackageManager(DeepLinkAction instance, Provider2<PackageManager> packageManagerProvider) {  
    instance.mPackageManager = packageManagerProvider.get();
  }
}
