package com.avast.android.ffl.v2;

import android.app.Application;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.avast.android.ffl.AbstractFFLClient;
import com.avast.android.ffl.LoggingProvider;
import com.avast.android.wfinder.proto.ClientId;
import com.avast.android.wfinder.proto.ClientKey;
import com.avast.android.wfinder.proto.AccountStorage;
import com.avast.android.wfinder.proto.ClientStorage;
import com.avast.android.wfinder.proto.Ffl2Config;
import com.avast.android.wfinder.proto.Messages;
import com.avast.backend.AuthServer;
import com.avast.backend.PartnerIdentityServer;
import com.avast.ffl.auth.proto.AuthProto;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import retrofit.client.Header;
import retrofit.client.Request;
import retrofit.client.Response;
import retrofit.client.UrlConnectionClient;
import retrofit.mime.TypedByteArray;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FFLV2ClientImplTest {

    /** Keeps the client's ids and keys in memory. */
    public static class MemoryStorage implements ClientStorage {
        ClientId root;
        ClientId app;
        ClientKey rootKey;
        ClientKey appKey;
        long timeOffset;

        @Override public ClientId getRootClientId() { return root; }
        @Override public void saveTimeOffset(long timeOffset) { this.timeOffset = timeOffset; }
        @Override public void saveRootClient(ClientId clientId, ClientKey key) { root = clientId; rootKey = key; }
        @Override public void saveAppClientKey(ClientKey key) { appKey = key; }
        @Override public ClientId getAppClientId() { return app; }
        @Override public void saveAppClient(ClientId clientId, ClientKey key) { app = clientId; appKey = key; }
        @Override public void saveRootClientKey(ClientKey key) { rootKey = key; }
        @Override public ClientKey getAppClientKey() { return appKey; }
        @Override public ClientKey getRootClientKey() { return rootKey; }
        @Override public long getTimeOffset() { return timeOffset; }
    }

    private AuthServer server;
    private MemoryStorage storage;
    private FFLV2ClientImpl client;

    @Before
    public void setUp() throws Exception {
        server = new AuthServer();
        server.addService(PartnerIdentityServer.PATH, new PartnerIdentityServer());
        server.start();
        AbstractFFLClient.authScheme = "http://";
        storage = new MemoryStorage();
        client = new FFLV2ClientImpl(new UrlConnectionClient(), LoggingProvider.Empty.create(), storage,
                AuthProto.Identity.getDefaultInstance(), server.getHost());
    }

    @After
    public void tearDown() {
        server.stop();
        AbstractFFLClient.authScheme = "https://";
    }

    private Response post(byte[] body) throws Exception {
        List<Header> headers = Collections.emptyList();
        return client.execute(new Request("POST", server.getUrl() + PartnerIdentityServer.PATH, headers,
                new TypedByteArray("application/octet-stream", body)));
    }

    @Test
    public void registeredClientSignsRequestsTheServerVerifies() throws Exception {
        Ffl2Config config = Ffl2Config.newBuilder()
                .setContext(RuntimeEnvironment.getApplication())
                .setNamespace(server.getHost())
                .setClient(new UrlConnectionClient())
                .setSyncEnabled(true)
                .build();
        AccountStorage accountStorage = AccountStorage.getInstance(RuntimeEnvironment.getApplication(), config);
        client = new FFLV2ClientImpl(new UrlConnectionClient(), LoggingProvider.Empty.create(), accountStorage,
                AuthProto.Identity.getDefaultInstance(), server.getHost());
        client.registerRoot();
        client.registerApp();
        assertTrue(client.isAppRegistered());
        ClientId app = accountStorage.getAppClientId();
        assertTrue(app.isDerivedFrom(accountStorage.getRootClientId()));
        assertTrue(server.isRegistered(app.getClientId()));

        byte[] body = Messages.RecordMessage.newBuilder().setName("device").setAddress("package")
                .setTag("acme").build().toByteArray();
        Response response = post(body);

        assertEquals(200, response.getStatus());
        assertEquals("acme", Messages.TextMessage.parseFrom(response.getBody().in()).getValue());
        List<AuthServer.SignedRequest> signed = server.getSignedRequests();
        assertEquals(1, signed.size());
        assertEquals(app.getClientId(), signed.get(0).clientId);
        assertArrayEquals(body, signed.get(0).body);
    }

    @Test
    public void wrongClockIsCorrectedFromTheServerAndTheRequestRetried() throws Exception {
        client.registerRoot();
        client.registerApp();
        storage.timeOffset = -60 * 60 * 1000L;

        byte[] body = Messages.RecordMessage.newBuilder().setName("device").setAddress("package").build().toByteArray();
        assertEquals(200, post(body).getStatus());
        assertTrue(Math.abs(storage.timeOffset) < 60 * 1000L);
        assertEquals(1, server.getSignedRequests().size());
    }

    @Test
    public void renewedKeyIsUsedAndAStaleRenewalConflicts() throws Exception {
        client.registerRoot();
        client.registerApp();
        ClientKey first = storage.appKey;

        client.renewAppKey();
        assertEquals(first.getVersion() + 1, storage.appKey.getVersion());
        byte[] body = Messages.RecordMessage.newBuilder().setName("device").setAddress("package").build().toByteArray();
        assertEquals(200, post(body).getStatus());

        // a renewal from a copy that still holds the old key version
        storage.appKey = first;
        try {
            client.renewAppKey();
            fail();
        } catch (KeyVersionConflictException expected) {
        }
    }
}
