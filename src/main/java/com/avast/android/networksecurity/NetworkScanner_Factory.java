package com.avast.android.networksecurity;

import android.content.Context;

import com.avast.android.wfinder.proto.byh;
import com.avast.android.wfinder.proto.byj;
import com.avast.android.wfinder.proto.byk;
import com.avast.android.wfinder.proto.bzz;
import com.avast.android.wfinder.proto.LanSecClient;
import com.avast.android.wfinder.proto.ShepherdInitializer;

/**
 * Builds a new NetworkScanner on every call. Constructor arguments are taken from the providers in
 * declaration order.
 */
public final class NetworkScanner_Factory implements byj<NetworkScanner> {
    private final byh<NetworkScanner> membersInjector;
    private final bzz<LanSecClient> lanSecClientProvider;
    private final bzz<NetworkHelpers> networkHelpersProvider;
    private final bzz<ShepherdInitializer> shepherdInitializerProvider;
    private final bzz<Context> contextProvider;

    /**
     * The asserts only run with assertions enabled; otherwise a null provider fails later in
     * get().
     */
    public NetworkScanner_Factory(byh<NetworkScanner> membersInjector, bzz<LanSecClient> lanSecClientProvider, bzz<NetworkHelpers> networkHelpersProvider, bzz<ShepherdInitializer> shepherdInitializerProvider, bzz<Context> contextProvider) {  
      assert membersInjector != null;
      this.membersInjector = membersInjector;
      assert lanSecClientProvider != null;
      this.lanSecClientProvider = lanSecClientProvider;
      assert networkHelpersProvider != null;
      this.networkHelpersProvider = networkHelpersProvider;
      assert shepherdInitializerProvider != null;
      this.shepherdInitializerProvider = shepherdInitializerProvider;
      assert contextProvider != null;
      this.contextProvider = contextProvider;
    }

    /**
     * Each call pulls a fresh value from every provider, so scoping depends on the providers
     * themselves.
     */
    @Override public NetworkScanner get() {  
      return byk.a(
          membersInjector,
          new NetworkScanner(
              lanSecClientProvider.get(),
              networkHelpersProvider.get(),
              shepherdInitializerProvider.get(),
              contextProvider.get()));
    }

    public static byj<NetworkScanner> create(byh<NetworkScanner> membersInjector, bzz<LanSecClient> lanSecClientProvider, bzz<NetworkHelpers> networkHelpersProvider, bzz<ShepherdInitializer> shepherdInitializerProvider, bzz<Context> contextProvider) {  
      return new NetworkScanner_Factory(
          membersInjector, lanSecClientProvider, networkHelpersProvider, shepherdInitializerProvider, contextProvider);
    }
  }
