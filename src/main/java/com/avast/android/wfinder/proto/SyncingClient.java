/*
 * Retrofit client that ensures the core client is registered before each request, then executes
 * the request with one retry on credential errors. Registration and renewal happen while holding
 * the delegate's monitor, so concurrent requests don't register twice, and the request itself runs
 * outside the lock. App registration needs a successful storage write check first.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.ffl.KeyExpiredException;
import com.avast.android.ffl.v2.KeyVersionConflictException;

import com.google.protobuf.ByteString;

import java.io.IOException;

import retrofit.client.Client;
import retrofit.client.Request;
import retrofit.client.Response;

public class SyncingClient implements Client {

    private ClientStorage2 storage;

    private final RegistrableClient delegate;


    public SyncingClient(RegistrableClient core, ClientStorage2 storage) {
        this.storage = storage;
        this.delegate = core;
    }

    @Override public Response execute(Request request) throws IOException {

        synchronized (delegate) {
            if (!delegate.isRootRegistered()) {
                delegate.registerRoot();
            }

            if (!delegate.isAppRegistered()) {
                // If storage can't commit, the request fails with KeyUnavailableException instead
                // of registering.
                if (storage.checkStorage()) {
                    delegate.registerApp();
                } else {
                    throw new KeyUnavailableException();
                }
            }
        }

        try {
            return delegate.execute(request);
        } catch (KeyExpiredException ex) {
            return retryAfterSync(request);
        } catch (InvalidClientIdException ex) {
            return retryAfterRefresh(request);
        }
    }

    private Response retryAfterSync(Request request) throws IOException {
        synchronized (delegate) {

            // The expired key is captured before renewal, so that after a conflict the code can
            // tell whether the stored key was already replaced.
            ByteString expiredKey = storage.getAppClientKey().getKey();

            try {
                delegate.renewAppKey();
            } catch (KeyConflictException | KeyVersionConflictException ex) {
                final ClientKey clientKey = storage.getAppClientKey();

                // An unchanged stored key means no renewal took effect, so credentials are wiped
                // and root and app are registered again. A changed key is only logged, and the
                // request is retried with it.
                if (expiredKey.equals(clientKey.getKey())) {
                    storage.clearCredentials();
                    delegate.registerRoot();
                    delegate.registerApp();

                } else {
                    Ffl2Log.LOG.wtf("Expired keys doesn't match, synchronization doesn't work"); //NON-NLS
                }
            }
        }
        return delegate.execute(request);
    }

    private Response retryAfterRefresh(Request request) throws IOException {
        synchronized (delegate) {
            delegate.registerApp();
        }
        return delegate.execute(request);
    }

}
