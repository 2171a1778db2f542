package com.avast.android.networksecurity;

import android.content.Context;

import com.avast.android.wfinder.proto.byh;
import com.avast.android.wfinder.proto.byj;
import com.avast.android.wfinder.proto.byk;
import com.avast.android.wfinder.proto.bzz;
import com.avast.android.wfinder.proto.NetworkSecurityCore;

public final class NetworkHelpers_Factory implements byj<NetworkHelpers> {
    private final byh<NetworkHelpers> membersInjector;
    private final bzz<Context> contextProvider;
    private final bzz<NetworkSecurityCore> securityManagerProvider;

    /**
     * The asserts only run with assertions enabled; otherwise a null provider fails later in
     * get().
     */
    public NetworkHelpers_Factory(byh<NetworkHelpers> membersInjector, bzz<Context> contextProvider, bzz<NetworkSecurityCore> securityManagerProvider) {  
      assert membersInjector != null;
      this.membersInjector = membersInjector;
      assert contextProvider != null;
      this.contextProvider = contextProvider;
      assert securityManagerProvider != null;
      this.securityManagerProvider = securityManagerProvider;
    }

    /**
     * Builds a new NetworkHelpers on every call from fresh provider values; nothing is cached
     * here.
     */
    @Override public NetworkHelpers get() {  
      return byk.a(
          membersInjector, new NetworkHelpers(contextProvider.get(), securityManagerProvider.get()));
    }

    /**
     * Same as the constructor, but typed as byj.
     */
    public static byj<NetworkHelpers> create(byh<NetworkHelpers> membersInjector, bzz<Context> contextProvider, bzz<NetworkSecurityCore> securityManagerProvider) {  
      return new NetworkHelpers_Factory(membersInjector, contextProvider, securityManagerProvider);
    }
  }
