/*
 * Fills ReferralReceiver's config field from a single provider each time injectMembers runs.
 */
package com.avast.android.burger.internal;

import com.avast.android.wfinder.proto.BurgerConfig;
import com.avast.android.wfinder.proto.MembersInjector;
import com.avast.android.wfinder.proto.Provider2;

public final class ReferralReceiverMembersInjector implements MembersInjector<ReferralReceiver> {

    private final Provider2<BurgerConfig> configProvider;

    public ReferralReceiverMembersInjector(Provider2<BurgerConfig> configProvider) {
        // This check runs only when assertions are enabled; otherwise a null provider fails at
        // get.
        assert configProvider != null;
        this.configProvider = configProvider;
    }

    @Override
    public void injectMembers(ReferralReceiver instance) {
        // A null receiver is rejected before the provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.config = configProvider.get();
    }

    public static MembersInjector<ReferralReceiver> create(Provider2<BurgerConfig> configProvider) {
        return new ReferralReceiverMembersInjector(configProvider);
    }
}
