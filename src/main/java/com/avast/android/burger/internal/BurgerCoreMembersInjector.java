/*
 * Assigns BurgerCore's six package-private dependency fields from one provider each. The providers
 * are fixed at construction, through either the constructor or the static create. Each
 * injectMembers call invokes every provider's get once and stores the result in the matching
 * field, so the instance receives whatever each provider returns at that moment.
 */
package com.avast.android.burger.internal;

import android.content.Context;

import com.avast.android.wfinder.proto.BurgerStorage;
import com.avast.android.wfinder.proto.BundleProvider;
import com.avast.android.wfinder.proto.CounterStore;
import com.avast.android.wfinder.proto.FilterRules;
import com.avast.android.wfinder.proto.MembersInjector;
import com.avast.android.wfinder.proto.Provider2;
import com.avast.android.burger.internal.config.ConfigHolder;

public final class BurgerCoreMembersInjector implements MembersInjector<BurgerCore> {
    private final Provider2<Context> contextProvider;
    private final Provider2<ConfigHolder> configProvider;
    private final Provider2<FilterRules> filterRulesProvider;
    private final Provider2<BundleProvider> bundleSourceProvider;
    private final Provider2<CounterStore> jobSchedulerProvider;
    private final Provider2<BurgerStorage> preferencesProvider;

    public BurgerCoreMembersInjector(
            Provider2<Context> contextProvider, Provider2<ConfigHolder> configProvider, Provider2<FilterRules> filterRulesProvider, Provider2<BundleProvider> bundleSourceProvider, Provider2<CounterStore> jobSchedulerProvider, Provider2<BurgerStorage> preferencesProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null provider is
        // accepted here and fails with a NullPointerException at its first get in injectMembers.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
        assert filterRulesProvider != null;
        this.filterRulesProvider = filterRulesProvider;
        assert bundleSourceProvider != null;
        this.bundleSourceProvider = bundleSourceProvider;
        assert jobSchedulerProvider != null;
        this.jobSchedulerProvider = jobSchedulerProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public void injectMembers(BurgerCore instance) {
        // A null target is rejected before any provider is called, so no provider work is wasted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set in this order; if a provider throws, the fields after it keep their
        // previous values.
        instance.context = contextProvider.get();
        instance.config = configProvider.get();
        instance.filterRules = filterRulesProvider.get();
        instance.bundleSource = bundleSourceProvider.get();
        instance.jobScheduler = jobSchedulerProvider.get();
        instance.preferences = preferencesProvider.get();
    }

    /**
     * This is equivalent to calling the constructor; it returns the interface type so callers
     * depend only on MembersInjector.
     */
    public static MembersInjector<BurgerCore> create(
            Provider2<Context> contextProvider, Provider2<ConfigHolder> configProvider, Provider2<FilterRules> filterRulesProvider, Provider2<BundleProvider> bundleSourceProvider, Provider2<CounterStore> jobSchedulerProvider, Provider2<BurgerStorage> preferencesProvider) {
        return
                new BurgerCoreMembersInjector(
                        contextProvider, configProvider, filterRulesProvider, bundleSourceProvider, jobSchedulerProvider, preferencesProvider);
    }

}
