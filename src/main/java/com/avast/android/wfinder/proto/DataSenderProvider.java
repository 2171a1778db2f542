/*
 * Supplies the DataSender by pulling Context, auth key storage, the record store and the
 * ServerInterface from their providers and passing them to ServerModule.provideDataSender. All
 * four providers are read again on every call, and BurgerComponent wraps this provider with
 * ScopedProvider.scope. A null result is passed to Preconditions.checkNotNull.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

import com.avast.android.burger.internal.server.DataSender;
import com.avast.android.burger.internal.server.ServerInterface;

public final class DataSenderProvider implements BindingProvider {

    private final ServerModule module;
    private final Provider2<Context> contextProvider;
    private final Provider2<AuthKeyStorage> storageProvider;
    private final Provider2<RecordStore> recordStoreProvider;
    private final Provider2<ServerInterface> serverInterfaceProvider;

    @Override
    public Object get() {
        return provideDataSender();
    }

    /**
     * The authKeyStorageProvider argument is kept in the storageProvider field; the other fields
     * keep their argument names.
     */
    public DataSenderProvider(ServerModule module, Provider2<Context> contextProvider, Provider2<AuthKeyStorage> authKeyStorageProvider,
                              Provider2<RecordStore> recordStoreProvider, Provider2<ServerInterface> serverInterfaceProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert authKeyStorageProvider != null;
        this.storageProvider = authKeyStorageProvider;
        assert recordStoreProvider != null;
        this.recordStoreProvider = recordStoreProvider;
        assert serverInterfaceProvider != null;
        this.serverInterfaceProvider = serverInterfaceProvider;
    }

    public DataSender provideDataSender() {
        // Reading serverInterfaceProvider here also pulls the client and server settings providers
        // that the REST interface is built from.
        return Preconditions.checkNotNull(this.module.provideDataSender(this.contextProvider.get(), this.storageProvider.get(), this.recordStoreProvider.get(), this.serverInterfaceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BindingProvider<DataSender> create(ServerModule module, Provider2<Context> contextProvider, Provider2<AuthKeyStorage> authKeyStorageProvider,
                                                     Provider2<RecordStore> recordStoreProvider, Provider2<ServerInterface> serverInterfaceProvider) {
        return new DataSenderProvider(module, contextProvider, authKeyStorageProvider, recordStoreProvider, serverInterfaceProvider);
    }
}
