/*
 * Lazily created singleton that owns the library's configuration and hand-wires its generated
 * Dagger factories using anonymous Provider classes. getInstance(Context) must run before the
 * no-argument getInstance, and initialize supplies the config that the rest of the library reads.
 * NetworkHelpers and ConfigProvider are created once and cached under the instance lock. Scanners
 * and internal components are new on every call. Each provider resolves the application context
 * through the module every time it is called.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import com.avast.android.networksecurity.NetworkHelpers;
import com.avast.android.networksecurity.NetworkHelpers_Factory;
import com.avast.android.networksecurity.NetworkHelpers_MembersInjector;
import com.avast.android.networksecurity.NetworkScanner;
import com.avast.android.networksecurity.NetworkScanner_Factory;
import com.avast.android.networksecurity.NetworkSecurityConfig;
import com.avast.android.networksecurity.internal.ConfigProvider;
import com.avast.android.networksecurity.internal.lansec.LanSecHelper_Factory;
import com.avast.android.networksecurity.internal.module.NetworkSecurityModule;
import com.avast.android.networksecurity.internal.module.NetworkServicesModule;
import com.avast.android.networksecurity.internal.module.ServiceDiscoveryModule;
import com.avast.android.networksecurity.logging.DefaultNetworkSecurityLogger;

import javax.inject.Provider;

/**
 * Process-wide core of the network security library: holds the configuration and the logger and
 * wires the library's objects from its modules and generated factories.
 */
public class NetworkSecurityCore {

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile NetworkSecurityCore sInstance;
    /**
     * Custom logger, or null for the default; read through getLogger.
     */
    private static volatile Logger4 sLogger;
    private static final Logger4 sDefaultLogger = new DefaultNetworkSecurityLogger();

    private final NetworkSecurityModule mModule;
    private final NetworkServicesModule mServicesModule = new NetworkServicesModule();
    private final Provider<Context> mContextProvider;
    /**
     * volatile, since getConfig and isInitialized read it without the lock that initialize takes.
     */
    private volatile NetworkSecurityConfig mConfig;
    private NetworkHelpers mNetworkHelpers;
    /**
     * mNetworkHelpers and mConfigProvider are guarded by this instance's monitor.
     */
    private ConfigProvider mConfigProvider;

    private NetworkSecurityCore(Context context) {
        // The application context is kept so that a passed Activity is not held for the life of
        // the process.
        mModule = new NetworkSecurityModule(context.getApplicationContext(), this);
        // Defers to the module on every get instead of capturing a context here.
        mContextProvider = new Provider<Context>() {
            @Override
            public Context get() {
                return mModule.provideContext();
            }
        };
    }

    /**
     * The context is used only for the first creation; later calls return the existing instance
     * and ignore their argument.
     */
    public static NetworkSecurityCore getInstance(Context context) {
        if (sInstance == null) {
            synchronized (NetworkSecurityCore.class) {
                if (sInstance == null) {
                    sInstance = new NetworkSecurityCore(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * @throws IllegalStateException before the first {@link #getInstance(Context)}
     */
    public static NetworkSecurityCore getInstance() {
        // Reads the volatile field once so that the check and the return see the same value.
        NetworkSecurityCore instance = sInstance;
        if (instance == null) {
            throw new IllegalStateException("NetworkSecurity is not initialized.");
        }
        return instance;
    }

    /**
     * A null logger restores the default one, which writes to the Android log.
     */
    public static void setLogger(Logger4 logger) {
        sLogger = logger;
    }

    /**
     * Never returns null: it falls back to the shared default logger.
     */
    public static Logger4 getLogger() {
        Logger4 logger = sLogger;
        return logger != null ? logger : sDefaultLogger;
    }

    /**
     * Can be called again to replace the config; passing null makes isInitialized false again.
     */
    public synchronized void initialize(NetworkSecurityConfig config) {
        mConfig = config;
    }

    public boolean isInitialized() {
        return mConfig != null;
    }

    public NetworkSecurityConfig getConfig() {
        return mConfig;
    }

    /**
     * Synchronized so that concurrent first calls still build exactly one NetworkHelpers.
     */
    public synchronized NetworkHelpers getNetworkHelpers() {
        if (mNetworkHelpers == null) {
            // The members injector receives the WifiManager and ConnectivityManager providers,
            // which create the services from the context when it injects. The core provider
            // returns this instance itself.
            mNetworkHelpers = NetworkHelpers_Factory.create(
                    NetworkHelpers_MembersInjector.create(
                            new Provider<WifiManager>() {
                                @Override
                                public WifiManager get() {
                                    return mServicesModule.provideWifiManager(mContextProvider.get());
                                }
                            },
                            new Provider<ConnectivityManager>() {
                                @Override
                                public ConnectivityManager get() {
                                    return mServicesModule.provideConnectivityManager(mContextProvider.get());
                                }
                            }),
                    mContextProvider,
                    new Provider<NetworkSecurityCore>() {
                        @Override
                        public NetworkSecurityCore get() {
                            return NetworkSecurityCore.this;
                        }
                    }).get();
        }
        return mNetworkHelpers;
    }

    /**
     * A new scanner on every call: a scanner is an AsyncTask and runs only once.
     */
    public NetworkScanner getNetworkScanner() {
        // The provider defers getConfigProvider until the LAN helper first asks, so a scanner can
        // be built before any config provider exists.
        final Provider<ConfigProvider> configProvider = new Provider<ConfigProvider>() {
            @Override
            public ConfigProvider get() {
                return getConfigProvider();
            }
        };
        // MembersInjectors.noOp means the scanner gets no field injection, only constructor
        // arguments. The NetworkHelpers provider shares the cached instance.
        return NetworkScanner_Factory.create(
                dagger.internal.MembersInjectors.<NetworkScanner>noOp(),
                LanSecHelper_Factory.create(mContextProvider, configProvider),
                new Provider<NetworkHelpers>() {
                    @Override
                    public NetworkHelpers get() {
                        return getNetworkHelpers();
                    }
                },
                mContextProvider).get();
    }

    /**
     * Synchronized lazy creation; every scanner shares the one ConfigProvider.
     */
    private synchronized ConfigProvider getConfigProvider() {
        if (mConfigProvider == null) {
            mConfigProvider = mModule.provideConfigProvider();
        }
        return mConfigProvider;
    }

    /**
     * A new, stateless component per call; as an inner class it uses this core's context provider.
     */
    public InternalComponent getInternalComponent() {
        return new InternalComponent();
    }

    /**
     * Member injection for the library's own classes that are created with {@code new}.
     */
    public class InternalComponent {
        public void inject(NsdScanner nsdScanner) {
            // Writes the field directly with a new NsdManager from a fresh ServiceDiscoveryModule;
            // any earlier value is replaced.
            nsdScanner.nsdManager = new ServiceDiscoveryModule().provideNsdManager(mContextProvider.get());
        }
    }
}
