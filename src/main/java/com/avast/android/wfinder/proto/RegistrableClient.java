/*
 * Retrofit client with a registration lifecycle. In AuthV2Client, root registration must come
 * before app registration, and renewAppKey needs a registered app.
 */
package com.avast.android.wfinder.proto;

import java.io.IOException;

import retrofit.client.Client;

public interface RegistrableClient extends Client {
    boolean isRootRegistered() throws IOException;

    void registerRoot() throws IOException;

    boolean isAppRegistered() throws IOException;

    void registerApp() throws IOException;

    void renewAppKey() throws IOException;
}
