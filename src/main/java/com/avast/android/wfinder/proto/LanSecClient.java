/*
 * Talks to the LanSec server over Retrofit with protobuf bodies. requestScan2 and storeScan2 each
 * build a new ServerInterface, derive the user Device from the config and the legacy device ID,
 * and send a request built by ScanRequests; transport and HTTP failures surface as RetrofitError.
 * buildServerInterface wraps an HTTP client chosen by environment in an AuthV1Client that is given
 * server credentials and the auth server address, and points the adapter at the environment's
 * LanSec address.
 */
package com.avast.android.wfinder.proto;

import android.annotation.SuppressLint;
import android.content.Context;

import com.avast.android.networksecurity.internal.lansec.server.ProtobufConverter;
import com.avast.android.networksecurity.internal.lansec.server.ServerCredentials;
import com.avast.android.networksecurity.internal.lansec.server.ServerInterface;
import com.avast.android.networksecurity.lansec.Payload;
import com.avast.android.wfinder.proto.ProtoWire.Device;
import com.avast.android.wfinder.proto.ProtoWire.EmptyRequest;
import com.avast.android.wfinder.proto.ProtoWire.Header2;
import com.avast.android.wfinder.proto.ProtoWire.Identifier;
import com.avast.android.wfinder.proto.ProtoWire.Report;
import com.avast.android.wfinder.proto.ProtoWire.Session;
import com.squareup.okhttp.OkHttpClient;

import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.OkClient;

public class LanSecClient {

    private Context context;
    private ConfigHolder networkConfig;
    private EnvironmentProvider environment;

    public LanSecClient(Context context,
                        ConfigHolder networkConfig, EnvironmentProvider environment) {
        this.context = context;
        this.networkConfig = networkConfig;
        this.environment = environment;
    }

    /**
     * Sends a Session request for deviceId and returns the server's Header2 reply; nothing is
     * cached, so each call builds a new adapter and HTTP client.
     */
    public Header2 requestScan2(Identifier deviceId) throws RetrofitError {
        ServerInterface serverInterface = buildServerInterface();

        Device user = ScanRequests.buildUserInfoFromConfig(networkConfig, LegacyDeviceId.getDeviceId(context));
        Session scanRequest = ScanRequests.buildRequest(deviceId, user);

        return serverInterface.requestScan(scanRequest);
    }

    /**
     * Serializes scanResults into a Report via ScanRequests.buildStoreRequest, which adds JSON
     * details and a seconds timestamp, and returns the server's EmptyRequest reply.
     */
    public EmptyRequest storeScan2(Identifier deviceId, Payload scanResults) throws RetrofitError {
        ServerInterface serverInterface = buildServerInterface();

        Device user = ScanRequests.buildUserInfoFromConfig(networkConfig, LegacyDeviceId.getDeviceId(context));
        Report storeRequest = ScanRequests.buildStoreRequest(deviceId, scanResults, user);

        return serverInterface.storeScan(storeRequest);
    }

    /**
     * environment.getEnvironment() is read separately for the auth address, the LanSec endpoint
     * and inside createHttpClient, so the three agree only if the environment does not change
     * between reads. LogLevel.FULL makes Retrofit log headers and bodies of every call.
     */
    protected ServerInterface buildServerInterface() {
        // The Credentials message starts from the default instance; the server credentials are
        // read from the context.
        AuthV1Client interceptor = new AuthV1Client(
            createHttpClient(),
            ServerCredentials.fromContext(context),
            AuthProto.Credentials.newBuilder(AuthProto.Credentials.getDefaultInstance()).build(),
            environment.getEnvironment().getAuthServerAddress(),
            AuthOptions.Defaults.get()
        );
        RestAdapter adapter = new RestAdapter.Builder()
            .setEndpoint(environment.getEnvironment().getLanSecAddress())
            .setClient(interceptor)
            .setConverter(new ProtobufConverter())
            .setLogLevel(RestAdapter.LogLevel.FULL)
            .build();

        return adapter.create(ServerInterface.class);
    }

    /**
     * Chooses the OkHttpClient by environment: PRODUCTION builds one inline and TEST goes through
     * createTrustAllClient; both add a NetworkInterceptor to the network interceptor chain.
     */
    protected OkClient createHttpClient() {
        OkHttpClient client = null;

        switch (environment.getEnvironment()) {
            case PRODUCTION:
                client = new OkHttpClient();
                client.networkInterceptors().add(new NetworkInterceptor());
                break;

            case TEST:
                client = createTrustAllClient();
                break;
        }

        return new OkClient(client);
    }

    /**
     * Returns a new OkHttpClient with a NetworkInterceptor added as a network interceptor; the
     * SuppressLint annotation only silences the TrulyRandom lint check.
     */
    @SuppressLint("TrulyRandom")
    protected static OkHttpClient createTrustAllClient() {
        OkHttpClient client = new OkHttpClient();
        client.networkInterceptors().add(new NetworkInterceptor());
        return client;
    }
}
