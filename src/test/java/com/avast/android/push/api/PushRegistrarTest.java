/*
 * Tests push registration and heartbeats against an in-process push server mounted on an auth
 * server. The class starts both once and points FFL2 and PushApiFactory at them. setUp gives the
 * package a version name and resets server failures. Each test compares sizes before and after
 * because the servers keep their records across tests.
 */
package com.avast.android.push.api;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.avast.android.ffl.AbstractFFLClient;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.core.ServerUrls;
import com.avast.android.wfinder.core.SuiteProduct;
import com.avast.android.wfinder.proto.PushMessages;
import com.avast.android.wfinder.proto.RetryManager;
import com.avast.backend.AuthServer;
import com.avast.backend.PushServer;
import com.evernote.android.job.util.JobApi;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import eu.inloop.easygcm.EasyGcm;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push as ProjectApp sets it up (its PushConfig on the auth session's FFL2 client): the GCM token
 * reaches the push stand-in behind the auth stand-in once an activity has started push
 * (registration, retried after a failure), and heartbeats are confirmed to the server the message
 * names.
 */
@RunWith(RobolectricTestRunner.class)
public class PushRegistrarTest {

    private static AuthServer auth;
    private static PushServer server;
    private Application app;

    @BeforeClass
    public static void startServers() throws Exception {
        auth = new AuthServer();
        server = new PushServer();
        server.addTo(auth);
        auth.start();
        AbstractFFLClient.authScheme = "http://";
        ServerUrls.set(R.string.config_ffl2_namespace, auth.getHost());
        // Static like the scheme and URL settings; stopServers resets all three so other classes
        // stop reaching the stopped server.
        PushApiFactory.localServerUrl = auth.getUrl();
    }

    @AfterClass
    public static void stopServers() {
        auth.stop();
        PushApiFactory.localServerUrl = null;
        ServerUrls.set(R.string.config_ffl2_namespace, null);
        AbstractFFLClient.authScheme = "https://";
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The registration carries the app's version, which the test manifest does not give.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        // android-job (the retries) finds no job service in the test manifest: alarms it is.
        JobApi.setForceAllowApi14(true);
        // Sets the failure count to zero, so a count left by failedRegistrationIsRetried cannot
        // break the next test's first attempt.
        server.failNext(0);
    }

    /** What an activity of the app does once the EULA is accepted. */
    private void startPushFromActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // Named in full because it lives in the app's core package, not this one.
        new com.avast.android.wfinder.core.PushRegistrar(app).initPushFromActivity(activity);
    }

    @Test
    public void gcmTokenIsRegisteredAtPushServer() {
        int before = server.getRegistrations().size();
        startPushFromActivity();

        // Checked right after the call without waiting, so registration completes inside
        // initPushFromActivity.
        assertEquals(before + 1, server.getRegistrations().size());
        PushMessages.Registration registration = server.getRegistrations().get(before);
        assertEquals(EasyGcm.getRegistrationId(app), registration.getRegistrationId());
        assertEquals(SuiteProduct.WIFIFINDER.getShortCode(), registration.getProductId());
        // newInstall comes from the app's own PushConfig, unlike the false used in the
        // notification tests.
        assertTrue(registration.getNewInstall());
    }

    @Test
    public void failedRegistrationIsRetried() {
        int before = server.getRegistrations().size();
        // One failure means the first attempt records nothing. The callback stored under
        // PUSH_REGISTRATION is then run by hand instead of waiting for android-job's alarm.
        server.failNext(1);
        startPushFromActivity();
        assertEquals(before, server.getRegistrations().size());

        assertTrue(RetryManager.getInstance().getCallback("PUSH_REGISTRATION").retry());

        // get(before) is the first registration recorded after the failed attempt.
        assertEquals(EasyGcm.getRegistrationId(app), server.getRegistrations().get(before).getRegistrationId());
    }

    @Test
    public void heartbeatIsConfirmedToNamedServer() {
        int before = server.getHeartbeats().size();
        Bundle heartbeat = new Bundle();
        heartbeat.putString("heartbeatId", "hb-7");
        // heartbeatServer names the auth server's URL, so the confirmation must arrive back at
        // these servers.
        heartbeat.putString("heartbeatServer", auth.getUrl());

        EasyGcm.deliverMessage("gcm", heartbeat);

        assertEquals(before + 1, server.getHeartbeats().size());
        boolean confirmed = false;
        PushMessages.PushBatch batch = server.getHeartbeats().get(before);
        // Scans every tag because their order is not checked. The |= keeps a match once one is
        // found.
        for (int i = 0; i < batch.getTagsCount(); i++) {
            PushMessages.PushTag tag = batch.getTags(i);
            confirmed |= "heartbeatId".equals(tag.getKeyBytes().toStringUtf8()) && "hb-7".equals(tag.getValueBytes().toStringUtf8());
        }
        assertTrue(confirmed);
    }
}
