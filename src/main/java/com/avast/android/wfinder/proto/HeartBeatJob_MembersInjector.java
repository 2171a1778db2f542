/*
 * Fills the config and storage fields of a HeartBeatJob from two providers, calling get on each
 * provider once per injection. A null instance is rejected with NullPointerException, and the
 * constructor checks both providers only when assertions are enabled.
 */
package com.avast.android.wfinder.proto;

public final class HeartBeatJob_MembersInjector implements MembersInjector<HeartBeatJob> {
  private final Provider2<BurgerConfig> configProvider;

  private final Provider2<BurgerStorage> preferencesProvider;

  public HeartBeatJob_MembersInjector(Provider2<BurgerConfig> configProvider, Provider2<BurgerStorage> preferencesProvider) {  
    assert configProvider != null;
    this.configProvider = configProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(HeartBeatJob instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Config is assigned before storage. Both are plain field writes, so a provider that throws on
    // the second get leaves config set.
    instance.config = configProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  public static MembersInjector<HeartBeatJob> create(Provider2<BurgerConfig> configProvider, Provider2<BurgerStorage> preferencesProvider) {  
    return new HeartBeatJob_MembersInjector(configProvider, preferencesProvider);
  }

}
