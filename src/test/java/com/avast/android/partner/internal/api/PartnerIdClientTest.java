package com.avast.android.partner.internal.api;

import android.app.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.avast.android.ffl.AbstractFFLClient;
import com.avast.android.ffl.LoggingProvider;
import com.avast.android.ffl.v2.FFLV2ClientImpl;
import com.avast.android.ffl.v2.FFLV2ClientImplTest;
import com.avast.android.wfinder.proto.DeviceIdentifier;
import com.avast.android.wfinder.proto.EnvelopingClient;
import com.avast.android.wfinder.proto.PartnerSdkConfig;
import com.avast.android.wfinder.proto.ProtoEnvelopeConverter;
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

import retrofit.client.Client;
import retrofit.client.UrlConnectionClient;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PartnerIdClientTest {

    private PartnerIdentityServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = new PartnerIdentityServer();
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private PartnerIdClient client(String serverUrl) {
        return client(serverUrl, new UrlConnectionClient());
    }

    private PartnerIdClient client(String serverUrl, Client httpClient) {
        PartnerSdkConfig config = PartnerSdkConfig.builder()
                .setProduct(PartnerSdkConfig.Product2.AWF)
                .setContext(context)
                .setClient(httpClient)
                .setServerUrl(serverUrl)
                .build();
        PartnerIdApi api = new PartnerIdRestClient(config).getService(config.getSdkKey());
        return new PartnerIdClient(context, api);
    }

    @Test
    public void backedUpPartnerIdIsRestoredThroughTheSignedEnvelopedClient() throws Exception {
        // the app's stack: envelope inside FFL2, served behind the auth server
        PartnerIdentityServer partner = new PartnerIdentityServer().setEnveloped(true);
        AuthServer auth = new AuthServer();
        auth.addService(PartnerIdentityServer.PATH, partner);
        auth.start();
        AbstractFFLClient.authScheme = "http://";
        try {
            FFLV2ClientImpl ffl = new FFLV2ClientImpl(new UrlConnectionClient(), LoggingProvider.Empty.create(),
                    new FFLV2ClientImplTest.MemoryStorage(), AuthProto.Identity.getDefaultInstance(), auth.getHost());
            ffl.registerRoot();
            ffl.registerApp();
            Client appClient = new EnvelopingClient(new ProtoEnvelopeConverter(1), ffl);

            assertTrue(client(auth.getUrl(), appClient).requestPartnerId("acme"));
            assertEquals("acme", partner.getPartnerId(DeviceIdentifier.getDeviceId(context), context.getPackageName()));

            // a new client (as after a reinstall) restores what the server holds for this device
            assertEquals("acme", client(auth.getUrl(), appClient).fetchPartnerId());
            assertEquals(2, auth.getSignedRequests().size());
        } finally {
            auth.stop();
            AbstractFFLClient.authScheme = "https://";
        }
    }

    @Test
    public void failedRestoreIsReportedAndFailedBackupIsNotSuccess() {
        String url = server.getUrl();
        server.stop();
        assertEquals("!restore_err!", client(url).fetchPartnerId());
        assertFalse(client(url).requestPartnerId("acme"));
    }
}
