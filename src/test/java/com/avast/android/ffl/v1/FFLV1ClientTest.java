package com.avast.android.ffl.v1;

import android.app.Application;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.avast.android.ffl.AbstractFFLClient;
import com.avast.android.ffl.LoggingProvider;
import com.avast.android.wfinder.proto.AuthKey;
import com.avast.android.wfinder.proto.AuthKeyStorage;
import com.avast.backend.AuthServer;
import com.avast.backend.SignedService;
import com.avast.ffl.v1.proto.FFLV1Proto;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

import retrofit.client.Header;
import retrofit.client.Request;
import retrofit.client.Response;
import retrofit.client.UrlConnectionClient;
import retrofit.mime.TypedByteArray;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FFLV1ClientTest {

    private AuthServer server;
    private AuthKey storedKey;

    @Before
    public void setUp() throws Exception {
        server = new AuthServer();
        server.addService("/echo", new SignedService() {
            @Override
            public byte[] handle(byte[] request) {
                return new StringBuilder(new String(request)).reverse().toString().getBytes();
            }
        });
        server.start();
        AbstractFFLClient.authScheme = "http://";
    }

    @After
    public void tearDown() {
        server.stop();
        AbstractFFLClient.authScheme = "https://";
    }

    @Test
    public void clientRegistersAndItsEncryptedRequestIsVerified() throws Exception {
        AuthKeyStorage storage = new AuthKeyStorage() {
            @Override
            public AuthKey getAuthKey() {
                return storedKey;
            }

            @Override
            public void saveAuthKey(AuthKey key) {
                storedKey = key;
            }

            @Override
            public long getAuthKeyTtl() {
                return storedKey == null ? 0 : storedKey.getExpiration() - System.currentTimeMillis();
            }
        };
        FFLV1Client client = new FFLV1Client(new UrlConnectionClient(), storage,
                FFLV1Proto.Identity.getDefaultInstance(), server.getHost(), LoggingProvider.Empty.create());
        List<Header> headers = Collections.emptyList();

        Response response = client.execute(new Request("POST", server.getUrl() + "/echo", headers,
                new TypedByteArray("application/octet-stream", "hello".getBytes())));

        assertEquals(200, response.getStatus());
        assertEquals("olleh", new String(readAll(response)));
        assertNotNull(storedKey);
        List<AuthServer.SignedRequest> signed = server.getSignedRequests();
        assertEquals(1, signed.size());
        assertEquals(1, signed.get(0).fflVersion);
        assertArrayEquals("hello".getBytes(), signed.get(0).body);
    }

    private static byte[] readAll(Response response) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        java.io.InputStream in = response.getBody().in();
        int b;
        while ((b = in.read()) != -1) {
            out.write(b);
        }
        return out.toByteArray();
    }
}
