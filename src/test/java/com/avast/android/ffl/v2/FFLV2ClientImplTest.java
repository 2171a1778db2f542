/*
 * Exercises the FFL2 client that Ffl2Facade hands out, sending raw Retrofit requests to a local
 * AuthServer that hosts PartnerIdentityServer and reading the resulting account state from
 * AccountStorage. Class setup switches AbstractFFLClient.authScheme to http and points the FFL2
 * namespace config at the server's host; teardown restores both. The server and the storage
 * singleton live across tests, so signed-request checks take a count first and index from it.
 */
package com.avast.android.ffl.v2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.avast.android.ffl.AbstractFFLClient;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.core.ServerUrls;
import com.avast.android.wfinder.proto.AccountStorage;
import com.avast.android.wfinder.proto.ClientId;
import com.avast.android.wfinder.proto.ClientKey;
import com.avast.android.wfinder.proto.Ffl2Facade;
import com.avast.android.wfinder.proto.Messages;
import com.avast.backend.AuthServer;
import com.avast.backend.PartnerIdentityServer;
import com.google.protobuf.ByteString;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import retrofit.client.Header;
import retrofit.client.Request;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

/**
 * The FFL2 session that ProjectApp starts (Ffl2Facade, its FFLV2ClientImpl and AccountStorage),
 * against the auth stand-in as its namespace.
 */
@RunWith(RobolectricTestRunner.class)
public class FFLV2ClientImplTest {

    private static AuthServer server;
    private AccountStorage storage;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AuthServer();
        // The service is added before start, so its path answers from the first request.
        server.addService(PartnerIdentityServer.PATH, new PartnerIdentityServer());
        server.start();
        AbstractFFLClient.authScheme = "http://";
        // The namespace takes the host only; the scheme comes from authScheme, so both must be
        // set.
        ServerUrls.set(R.string.config_ffl2_namespace, server.getHost());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        ServerUrls.set(R.string.config_ffl2_namespace, null);
        AbstractFFLClient.authScheme = "https://";
    }

    @Before
    public void setUp() {
        // Returns the singleton the app's FFL2 client writes to, so key and clock changes the
        // client makes are visible here.
        storage = AccountStorage.getInstance(RuntimeEnvironment.getApplication(), null); // the app's
    }

    private Response post(byte[] body) throws Exception {
        List<Header> headers = Collections.emptyList();
        // Goes straight through the client with no headers, so any signing in the request comes
        // from the client alone.
        return Ffl2Facade.getInstance().getClient().execute(new Request("POST", server.getUrl() + PartnerIdentityServer.PATH,
                headers, new TypedByteArray("application/octet-stream", body)));
    }

    /**
     * Serialises a RecordMessage. The server echoes its tag back as a TextMessage, which lets each
     * test tell its responses apart.
     */
    private static byte[] record(String tag) {
        return Messages.RecordMessage.newBuilder().setName("device").setAddress("package").setTag(tag)
                .build().toByteArray();
    }

    @Test
    public void registeredClientSignsRequestsTheServerVerifies() throws Exception {
        int before = server.getSignedRequests().size();
        byte[] body = record("acme");
        Response response = post(body);

        assertEquals(200, response.getStatus());
        assertEquals("acme", Messages.TextMessage.parseFrom(response.getBody().in()).getValue());
        ClientId app = storage.getAppClientId();
        // The app client id must be derived from the root id held in storage and registered with
        // the server.
        assertTrue(app.isDerivedFrom(storage.getRootClientId()));
        assertTrue(server.isRegistered(app.getClientId()));
        List<AuthServer.SignedRequest> signed = server.getSignedRequests();
        assertEquals(before + 1, signed.size());
        assertEquals(app.getClientId(), signed.get(before).clientId);
        // The newest signed request must carry exactly the body that was sent.
        assertArrayEquals(body, signed.get(before).body);
    }

    @Test
    public void wrongClockIsCorrectedFromTheServerAndTheRequestRetried() throws Exception {
        // Puts the server an hour ahead. The client must learn the offset within a minute, that
        // is, the absolute value of offset minus 3,600,000 ms must be under 60,000, and then
        // succeed.
        server.setClockOffset(60 * 60 * 1000L);
        try {
            assertEquals(200, post(record("a")).getStatus());
            assertTrue(Math.abs(storage.getTimeOffset() - 60 * 60 * 1000L) < 60 * 1000L);
        } finally {
            // Restored in finally, so a failure does not leave the skewed clock for later tests.
            server.setClockOffset(0);
        }
    }

    @Test
    public void outdatedKeyIsRenewedAndAStaleRenewalRegistersAnew() throws Exception {
        assertEquals(200, post(record("a")).getStatus());
        ClientKey first = storage.getAppClientKey();
        ClientId firstApp = storage.getAppClientId();

        // a key the server no longer knows (442): the client renews it and retries
        storage.saveAppClientKey(new ClientKey(ByteString.copyFromUtf8("old"), first.getKey(), first.getVersion(),
                first.getExpiration()));
        assertEquals(200, post(record("b")).getStatus());
        // A successful renewal raises the key version by exactly one.
        assertEquals(first.getVersion() + 1, storage.getAppClientKey().getVersion());

        // a copy that still holds an older key version: the renewal conflicts (409), so the
        // client registers anew and the request still goes through
        storage.saveAppClientKey(first);
        assertEquals(200, post(record("c")).getStatus());
        // A new client id proves the client registered again instead of keeping its old identity.
        assertNotEquals(firstApp.getClientId(), storage.getAppClientId().getClientId());
    }
}
