/*
 * Single entry point that runs AccountChecker's signature and account-conflict checks, builds the
 * credential storage and wraps the FFL v2 core client in a SyncingClient. init must run first:
 * getSetting, setSharedData and enableSync throw a RuntimeException while storage is null, and
 * getClient returns null.
 */
package com.avast.android.wfinder.proto;


import com.avast.android.ffl.LoggingProvider;
import com.avast.android.ffl.v2.FFLV2ClientImpl;
import com.avast.android.ffl2.account.AccountChecker;
import com.avast.android.ffl2.account.AccountException;

import com.avast.ffl.auth.proto.AuthProto;

import retrofit.client.Client;
import retrofit.client.OkClient;

public class Ffl2Facade {

    private volatile static Ffl2Facade instance;

    private boolean syncEnabled;

    private ClientStorage2 storage;

    private String namespace;

    private SyncingClient client;

    private RegistrableClient core;


    public static Ffl2Facade getInstance() {
        if (instance == null) {
            synchronized (Ffl2Facade.class) {
                if (instance == null) {
                    instance = new Ffl2Facade();
                }
            }
        }
        return instance;
    }

    /**
     * The checks run before any field is set, so an AccountException leaves the facade
     * uninitialized. AccountStorage is a singleton, so a later init with another config reuses the
     * first storage.
     */
    public void init(Ffl2Config config) throws AccountException {
        AccountChecker.checkSignature(config.getContext());
        AccountChecker.checkAccountConflict(config.getContext());

        syncEnabled = config.isSyncEnabled();
        namespace = config.getNamespace();
        storage = AccountStorage.getInstance(config.getContext(), config);

        // createCore passes storage to the core, so storage must be assigned first; the
        // SyncingClient then takes the core as its delegate.
        core = createCore(config);
        client = new SyncingClient(core, storage);
    }

    public SyncingClient getClient() {
        return client;
    }

    /**
     * Turns account storage on; a repeated call does nothing more inside AccountStorage.
     */
    public void enableSync() {
        checkInitialized();
        syncEnabled = true;
        storage.enableStorage();
    }

    private RegistrableClient createCore(Ffl2Config config) {
        // With no client in the config, an OkHttp client is used.
        Client client = config.getClient() == null ? new OkClient() : config.getClient();

        return new FFLV2ClientImpl(client, LoggingProvider.Empty.create(), storage,
                AuthProto.Identity.getDefaultInstance(), config.getNamespace());
    }

    /**
     * Reads the raw key from account user data, without the namespace prefix.
     */
    public String getSetting(String key) {
        checkInitialized();
        return storage.readValue(key);
    }

    /**
     * Stores a value in the account's user data, where getSetting reads it.
     */
    public void setSharedData(String key, String value) {
        checkInitialized();
        ((AccountStorage) storage).setAccountData(key, value);
    }

    private void checkInitialized() {
        if (storage == null) {
            throw new RuntimeException("You forgot to call applicationInit()"); //NON-NLS
        }
    }

}
