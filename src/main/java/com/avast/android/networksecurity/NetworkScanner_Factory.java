/*
 * Supplies NetworkScanner instances for dependency injection. It pulls a LanSec helper, a
 * NetworkHelpers and a context from their providers, passes them to the constructor in that order,
 * and then runs the members injector on the result. Every get call builds a new scanner.
 */
package com.avast.android.networksecurity;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import com.avast.android.networksecurity.internal.lansec.LanSecHelper;

public final class NetworkScanner_Factory implements Factory<NetworkScanner> {
    private final MembersInjector<NetworkScanner> membersInjector;
    private final Provider<LanSecHelper> lanSecClientProvider;
    private final Provider<NetworkHelpers> networkHelpersProvider;
    private final Provider<Context> contextProvider;

    public NetworkScanner_Factory(MembersInjector<NetworkScanner> membersInjector, Provider<LanSecHelper> lanSecClientProvider, Provider<NetworkHelpers> networkHelpersProvider, Provider<Context> contextProvider) {  
      // Null providers are caught here only when assertions are enabled.
      assert membersInjector != null;
      this.membersInjector = membersInjector;
      assert lanSecClientProvider != null;
      this.lanSecClientProvider = lanSecClientProvider;
      assert networkHelpersProvider != null;
      this.networkHelpersProvider = networkHelpersProvider;
      assert contextProvider != null;
      this.contextProvider = contextProvider;
    }

    /**
     * All constructor arguments are resolved before injection, so a provider that throws stops
     * creation before any members are set.
     */
    @Override public NetworkScanner get() {  
      return MembersInjectors.injectMembers(
          membersInjector,
          new NetworkScanner(
              lanSecClientProvider.get(),
              networkHelpersProvider.get(),
              contextProvider.get()));
    }

    public static Factory<NetworkScanner> create(MembersInjector<NetworkScanner> membersInjector, Provider<LanSecHelper> lanSecClientProvider, Provider<NetworkHelpers> networkHelpersProvider, Provider<Context> contextProvider) {  
      return new NetworkScanner_Factory(
          membersInjector, lanSecClientProvider, networkHelpersProvider, contextProvider);
    }
  }
