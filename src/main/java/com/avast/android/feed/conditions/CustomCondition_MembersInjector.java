/*
 * Sets the FeedParamCache field that CustomCondition.evaluate reads, taking a fresh value from the
 * Provider2 on each injection. It works either through an injector built by create or through the
 * static helper.
 */
package com.avast.android.feed.conditions;

import com.avast.android.wfinder.proto.FeedParamCache;
import com.avast.android.wfinder.proto.MembersInjector;
import com.avast.android.wfinder.proto.Provider2;

public final class CustomCondition_MembersInjector implements MembersInjector<CustomCondition> {
  private final Provider2<FeedParamCache> customParametersHolderProvider;

  public CustomCondition_MembersInjector(Provider2<FeedParamCache> customParametersHolderProvider) {
    assert customParametersHolderProvider != null;
    this.customParametersHolderProvider = customParametersHolderProvider;
  }

  @Override
  public void injectMembers(CustomCondition instance) {
    // A null target throws before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mCustomParametersHolder = customParametersHolderProvider.get();
  }

  public static MembersInjector<CustomCondition> create(Provider2<FeedParamCache> customParametersHolderProvider) {
    return new CustomCondition_MembersInjector(customParametersHolderProvider);
  }

  /**
   * Same assignment as injectMembers, but static and without the null check.
   */
  public static void injectMCustomParametersHolder(CustomCondition instance, Provider2<FeedParamCache> customParametersHolderProvider) {
    instance.mCustomParametersHolder = customParametersHolderProvider.get();
  }
}
