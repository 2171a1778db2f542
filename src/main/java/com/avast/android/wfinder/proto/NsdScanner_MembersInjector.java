/*
 * Fills NsdScanner's nsdManager field from a provider: injectMembers casts its argument and
 * delegates to injectNsdManager, which rejects a null instance and asks the provider on each
 * injection. NsdScanner's constructor relies on this having run to decide whether service
 * discovery is available.
 */
package com.avast.android.wfinder.proto;

import android.net.nsd.NsdManager;


public final class NsdScanner_MembersInjector
    implements MembersInjector {
    private final Provider2<NsdManager> nsdManagerProvider;

    @Override
    public void injectMembers(Object arg0) {
        injectNsdManager((NsdScanner) arg0);
    }

    public NsdScanner_MembersInjector(Provider2<NsdManager> nsdManagerProvider) {
        assert nsdManagerProvider != null;
        this.nsdManagerProvider = nsdManagerProvider;
    }

    public static MembersInjector<NsdScanner> create(Provider2<NsdManager> nsdManagerProvider) {
        return new NsdScanner_MembersInjector(nsdManagerProvider);
    }

    public void injectNsdManager(NsdScanner instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.nsdManager = nsdManagerProvider.get();
    }
}
