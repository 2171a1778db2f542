/*
 * BurgerComponent reaches these methods through providers: the settings feed both the client and
 * the REST interface, and the client feeds the interface, so each object is built from the earlier
 * ones. Every method returns a new object per call.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

import com.avast.android.burger.internal.server.BackendSettings;
import com.avast.android.burger.internal.server.DataSender;
import com.avast.android.burger.internal.server.ServerInterface;
import com.avast.android.burger.internal.server.ServerSettings;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

import retrofit.RestAdapter;
import retrofit.client.Client;
import retrofit.client.UrlConnectionClient;

/**
 * Module providing the server objects. Provided services:
 * <ul>
 * <li>ServerSettings</li>
 * <li>Client - authenticating client wrapping a UrlConnectionClient</li>
 * <li>ServerInterface - REST interface of the server.</li>
 * <li>DataSender - Module for sending the records to server.</li>
 * </ul>
 */
public class ServerModule {

    public ServerSettings provideBackendSettings(BurgerConfig config) {
        return new BackendSettings(config);
    }

    public Client provideClient(AuthKeyStorage keyStorage,
                                ServerSettings backendSettings,
                                Context context,
                                BurgerConfig config) {

        // Starts from the default ClientInfo and adds the app's package name and the product
        // version as UTF-8 bytes.
        final AuthProtos.ClientInfo.Builder authBuilder = AuthProtos.ClientInfo.newBuilder(AuthProtos.ClientInfo.getDefaultInstance())
                .setPackageName(com.google.protobuf.ByteString.copyFromUtf8(context.getPackageName()))
                .setProductVersion(com.google.protobuf.ByteString.copyFromUtf8(config.getProductVersion()));

        //client id is the guid as 16 big-endian bytes
        final UUID uuid = UUID.fromString(config.getGuid());
        // UUID.fromString throws IllegalArgumentException for a malformed GUID. Example:
        // 00000000-0000-0001-0000-000000000002 gives the bytes 00 00 00 00 00 00 00 01 followed by
        // 00 00 00 00 00 00 00 02.
        final ByteBuffer buffer = ByteBuffer.wrap(new byte[16]);
        // Big-endian is also ByteBuffer's default; setting it makes the byte layout explicit.
        buffer.order(ByteOrder.BIG_ENDIAN);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        authBuilder.setClientId(com.google.protobuf.ByteString.copyFrom(buffer.array()));

        // Wraps a plain UrlConnectionClient in AuthV1Client, which receives the key storage, the
        // finished client info and the settings' auth server.
        return new AuthV1Client(new UrlConnectionClient(), keyStorage, authBuilder.build(),
                backendSettings.getAuthServer(), new AppLoggerAdapter());
    }

    public ServerInterface provideServerInterface(Client client,
                                                  ServerSettings backendSettings) {
        // Requests go to the analytics server through the given client, with bodies converted by
        // ProtoConverter2 and Retrofit logging off; create() returns a proxy implementing
        // ServerInterface.
        return new RestAdapter.Builder()
                .setEndpoint(backendSettings.getAnalyticsServer())
                .setClient(client)
                .setConverter(new ProtoConverter2())
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .build()
                .create(ServerInterface.class);
    }

    public DataSender provideDataSender(Context context,
                                        AuthKeyStorage keyStorage,
                                        RecordStore recordStore,
                                        ServerInterface serverInterface) {
        return new DataSender(context, keyStorage, recordStore, serverInterface);
    }
}
