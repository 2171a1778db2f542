/*
 * Sets the CompanionPackageProvider field that HasAvastAppCondition.evaluate uses to list
 * packages, taking a value from the Provider2 on each injection. Being typed on the abstract
 * class, one injector serves every subclass.
 */
package com.avast.android.feed.conditions;

import com.avast.android.wfinder.proto.CompanionPackageProvider;
import com.avast.android.wfinder.proto.MembersInjector;
import com.avast.android.wfinder.proto.Provider2;

public final class HasAvastAppCondition_MembersInjector implements MembersInjector<HasAvastAppCondition> {
  private final Provider2<CompanionPackageProvider> avastAppsProviderFactory;

  public HasAvastAppCondition_MembersInjector(Provider2<CompanionPackageProvider> avastAppsProviderFactory) {
    assert avastAppsProviderFactory != null;
    this.avastAppsProviderFactory = avastAppsProviderFactory;
  }

  @Override
  public void injectMembers(HasAvastAppCondition instance) {
    // A null target throws before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAvastAppsProvider = avastAppsProviderFactory.get();
  }

  public static MembersInjector<HasAvastAppCondition> create(Provider2<CompanionPackageProvider> avastAppsProviderFactory) {
    return new HasAvastAppCondition_MembersInjector(avastAppsProviderFactory);
  }

  /**
   * Static helper doing the same assignment without the null check.
   */
  public static void injectMAvastAppsProvider(HasAvastAppCondition instance, Provider2<CompanionPackageProvider> avastAppsProviderFactory) {
    instance.mAvastAppsProvider = avastAppsProviderFactory.get();
  }
}
