package com.avast.android.partner.internal.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.avast.android.wfinder.proto.DeviceIdentifier;
import com.avast.android.wfinder.proto.PartnerSdkConfig;
import com.avast.backend.PartnerIdentityServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit.client.UrlConnectionClient;

@RunWith(RobolectricTestRunner.class)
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
        PartnerSdkConfig config = PartnerSdkConfig.builder()
                .setProduct(PartnerSdkConfig.Product2.AWF)
                .setContext(context)
                .setClient(new UrlConnectionClient())
                .setServerUrl(serverUrl)
                .build();
        PartnerIdApi api = new PartnerIdRestClient(config).getService(config.getSdkKey());
        return new PartnerIdClient(context, api);
    }

    @Test
    public void backedUpPartnerIdIsRestored() {
        assertTrue(client(server.getUrl()).requestPartnerId("acme"));
        assertEquals("acme", server.getPartnerId(DeviceIdentifier.getDeviceId(context), context.getPackageName()));

        // a new client (as after a reinstall) restores what the server holds for this device
        assertEquals("acme", client(server.getUrl()).fetchPartnerId());
    }

    @Test
    public void failedRestoreIsReportedAndFailedBackupIsNotSuccess() {
        String url = server.getUrl();
        server.stop();
        assertEquals("!restore_err!", client(url).fetchPartnerId());
        assertFalse(client(url).requestPartnerId("acme"));
    }
}
