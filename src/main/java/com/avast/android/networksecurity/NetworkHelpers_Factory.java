/*
 * Supplies NetworkHelpers instances for dependency injection. get builds one from the context and
 * core providers, then hands it to the members injector, so its field-injected managers are set
 * before it is returned. A new instance is built on every call, and the static create method is an
 * alternative to the constructor.
 */
package com.avast.android.networksecurity;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import com.avast.android.wfinder.proto.NetworkSecurityCore;

public final class NetworkHelpers_Factory implements Factory<NetworkHelpers> {
    private final MembersInjector<NetworkHelpers> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<NetworkSecurityCore> securityManagerProvider;

    public NetworkHelpers_Factory(MembersInjector<NetworkHelpers> membersInjector, Provider<Context> contextProvider, Provider<NetworkSecurityCore> securityManagerProvider) {  
      // These asserts run only when assertions are enabled; otherwise a null provider is stored
      // and fails later, in get.
      assert membersInjector != null;
      this.membersInjector = membersInjector;
      assert contextProvider != null;
      this.contextProvider = contextProvider;
      assert securityManagerProvider != null;
      this.securityManagerProvider = securityManagerProvider;
    }

    @Override public NetworkHelpers get() {  
      return MembersInjectors.injectMembers(
          membersInjector, new NetworkHelpers(contextProvider.get(), securityManagerProvider.get()));
    }

    /**
     * Same as the constructor, but typed as Factory.
     */
    public static Factory<NetworkHelpers> create(MembersInjector<NetworkHelpers> membersInjector, Provider<Context> contextProvider, Provider<NetworkSecurityCore> securityManagerProvider) {  
      return new NetworkHelpers_Factory(membersInjector, contextProvider, securityManagerProvider);
    }
  }
