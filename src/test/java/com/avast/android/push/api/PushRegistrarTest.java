package com.avast.android.push.api;

import android.app.Application;
import android.os.Bundle;

import com.avast.android.wfinder.proto.ModuleListener;
import com.avast.android.wfinder.proto.PushConfig;
import com.avast.android.wfinder.proto.PushManager;
import com.avast.android.wfinder.proto.PushMessages;
import com.avast.android.wfinder.proto.RetryManager;
import com.avast.backend.PushServer;
import com.evernote.android.job.util.JobApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import eu.inloop.easygcm.EasyGcm;
import retrofit.client.UrlConnectionClient;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The GCM token reaches the push stand-in (registration, retried after a failure) and heartbeats
 * are confirmed to the server the message names.
 */
@RunWith(RobolectricTestRunner.class)
public class PushRegistrarTest {

    private PushServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The registration carries the app's version, which the test manifest does not give.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        // android-job (the retries) finds no job service in the test manifest: alarms it is.
        JobApi.setForceAllowApi14(true);
        server = new PushServer();
        server.start();
        PushApiFactory.localServerUrl = server.getUrl();
        PushManager.getInstance().init(PushConfig.builder()
                .setContext(app)
                .setClient(new UrlConnectionClient())
                .setProductId("AWF")
                .setPushServerUrl("https://push.backend.example")
                .addAvastId(3, "guid-1")
                .setNewInstall(true)
                .addModuleListener(new ModuleListener() {
                    @Override
                    public String getModuleId() {
                        return "NOTIFICATION";
                    }

                    @Override
                    public void handleCommand(String cmd, Bundle params) {
                    }
                })
                .build());
    }

    @After
    public void tearDown() {
        server.stop();
        PushApiFactory.localServerUrl = null;
    }

    @Test
    public void gcmTokenIsRegisteredAtPushServer() {
        EasyGcm.init(app);

        assertEquals(1, server.getRegistrations().size());
        PushMessages.Registration registration = server.getRegistrations().get(0);
        assertEquals(EasyGcm.getRegistrationId(app), registration.getRegistrationId());
        assertEquals("AWF", registration.getProductId());
        assertTrue(registration.getNewInstall());
    }

    @Test
    public void failedRegistrationIsRetried() {
        server.failNext(1);
        EasyGcm.init(app);
        assertTrue(server.getRegistrations().isEmpty());

        assertTrue(RetryManager.getInstance().getCallback("PUSH_REGISTRATION").retry());

        assertEquals(EasyGcm.getRegistrationId(app), server.getRegistrations().get(0).getRegistrationId());
    }

    @Test
    public void heartbeatIsConfirmedToNamedServer() {
        Bundle heartbeat = new Bundle();
        heartbeat.putString("heartbeatId", "hb-7");
        heartbeat.putString("heartbeatServer", server.getUrl());

        EasyGcm.deliverMessage("gcm", heartbeat);

        assertEquals(1, server.getHeartbeats().size());
        boolean confirmed = false;
        PushMessages.PushBatch batch = server.getHeartbeats().get(0);
        for (int i = 0; i < batch.getTagsCount(); i++) {
            PushMessages.PushTag tag = batch.getTags(i);
            confirmed |= "heartbeatId".equals(tag.getKeyBytes().toStringUtf8()) && "hb-7".equals(tag.getValueBytes().toStringUtf8());
        }
        assertTrue(confirmed);
    }
}
