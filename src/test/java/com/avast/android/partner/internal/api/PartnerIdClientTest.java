/*
 * Tests partner id backup and restore against an in-process auth server that forwards to a partner
 * identity service. The servers start once per class, with the FFL client switched to plain http
 * and the URL config pointed at them. Each test first waits until the app's own start has marked
 * the backup complete. A reinstall wipes the partner_id_provider preferences and adds a listener.
 * The polls then register listeners again until the preferences or the request count show the
 * expected result.
 */
package com.avast.android.partner.internal.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.avast.android.ffl.AbstractFFLClient;
import com.avast.android.wfinder.DataTestHost;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.core.ServerUrls;
import com.avast.android.wfinder.proto.DeviceIdentifier;
import com.avast.android.wfinder.proto.PartnerIdListener;
import com.avast.android.wfinder.proto.PartnerIdManager;
import com.avast.backend.AuthServer;
import com.avast.backend.PartnerIdentityServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The partner id backup and restore that ProjectApp starts (PartnerIdManager and its
 * PartnerIdClient on the app's enveloping client inside FFL2), against the stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class PartnerIdClientTest {

    private static AuthServer auth;
    private static PartnerIdentityServer partner;
    private Context context;
    private SharedPreferences stored;

    @BeforeClass
    public static void startServers() throws Exception {
        partner = new PartnerIdentityServer().setEnveloped(true);
        auth = new AuthServer();
        // Mounted under its PATH, so partner requests reach it only through the auth server, which
        // records the signed requests.
        auth.addService(PartnerIdentityServer.PATH, partner);
        auth.start();
        // These static settings are restored in stopServers; otherwise later classes in the same
        // process would keep plain http and these addresses.
        AbstractFFLClient.authScheme = "http://";
        ServerUrls.set(R.string.config_ffl2_namespace, auth.getHost());
        ServerUrls.set(R.string.config_device_control_url, auth.getUrl());
    }

    @AfterClass
    public static void stopServers() {
        auth.stop();
        ServerUrls.set(R.string.config_ffl2_namespace, null);
        ServerUrls.set(R.string.config_device_control_url, null);
        AbstractFFLClient.authScheme = "https://";
    }

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        stored = context.getSharedPreferences("partner_id_provider", Context.MODE_PRIVATE);
        // Turned back on in every test, because failedRestoreStoresNothingAndIsRetried switches it
        // off.
        partner.setAvailable(true);
        // the start's restore and backup are done
        DataTestHost.await(() -> stored.getBoolean("PARTNER_ID_BACKUP_COMPLETE", false));
    }

    /** As after a reinstall: the app's data is gone and a listener asks for the partner id again. */
    private void reinstall() {
        // commit writes synchronously, so the wipe is complete before the listener can trigger a
        // restore.
        stored.edit().clear().commit();
        askForPartnerId();
    }

    private static void askForPartnerId() {
        PartnerIdManager.getInstance().addListener(new PartnerIdListener() {
            @Override
            public int getPriority() {
                return 0;
            }

            @Override
            public void onPartnerIdChanged(String partnerId) {
            }
        });
    }

    @Test
    public void backedUpPartnerIdIsRestoredThroughTheSignedEnvelopedClient() throws Exception {
        String device = DeviceIdentifier.getDeviceId(context);
        // the start backed up the default id (or restored it, backed up by an earlier test)
        assertEquals("avast", partner.getPartnerId(device, context.getPackageName()));

        // Changing the id on the server makes a restore tell apart from the default asserted
        // above.
        partner.setPartnerId(device, context.getPackageName(), "acme");
        reinstall();
        // the restore stores the id, then marks the backup complete; the listener asks again
        // while the start's restore, which turns a second one away, has not let go yet
        DataTestHost.await(() -> {
            askForPartnerId();
            return "acme".equals(stored.getString("partner_id", ""))
                    && stored.getBoolean("PARTNER_ID_BACKUP_COMPLETE", false);
        });
        // Signed requests are counted over the whole class, since the auth server lives across
        // tests, so only a lower bound is checked.
        assertTrue(auth.getSignedRequests().size() >= 3);
    }

    @Test
    public void failedRestoreStoresNothingAndIsRetried() throws Exception {
        partner.setAvailable(false);
        // Taken after disabling the service, so the await ends at the first request made while it
        // is unavailable.
        int before = auth.getSignedRequests().size();
        reinstall();
        DataTestHost.await(() -> {
            askForPartnerId(); // as above
            return auth.getSignedRequests().size() > before;
        });
        partner.setAvailable(true);

        // the failure left no id nor restored mark behind, so a later try restores the server's id
        String held = partner.getPartnerId(DeviceIdentifier.getDeviceId(context), context.getPackageName());
        DataTestHost.await(() -> {
            askForPartnerId();
            return held.equals(stored.getString("partner_id", ""));
        });
    }
}
