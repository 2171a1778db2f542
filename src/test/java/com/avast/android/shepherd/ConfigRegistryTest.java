/*
 * Serves a config with a burger min count of 42 from an in-process config server. The test runs
 * the download service's intent handler with a forced update, then waits on a latch until the
 * burger config provider's listener sees 42 as burgerEnvelopeCapacity. The request the server
 * logged last is then checked for the product, the hardware id and the ABUID.
 */
package com.avast.android.shepherd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.avast.android.shepherd.configproviders.ShepherdBurgerConfigProvider;
import com.avast.android.wfinder.proto.BundleListener;
import com.avast.android.wfinder.proto.LegacyDeviceId;
import com.avast.android.wfinder.proto.ShepherdProto;
import com.avast.backend.ConfigServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The remote config download of the ConfigRegistry that ProjectApp's Shepherd init set up. */
@RunWith(RobolectricTestRunner.class)
public class ConfigRegistryTest {

    private static ConfigServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ConfigServer();
        server.start();
        // A static field; stopServer resets it so other classes do not reach the stopped server.
        ConfigRegistry.serverUrl = server.getConfigUrl();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        ConfigRegistry.serverUrl = null;
    }

    @Test
    public void configDownloadedByTheServiceReachesTheTelemetryListener() throws Exception {
        byte[] config = ShepherdProto.ShepherdConfig.newBuilder()
                .setCommonConfig(ShepherdProto.CommonConfig.newBuilder()
                        .setBurgerConfig(ShepherdProto.BurgerConfig.newBuilder().setMinCount(42).build())
                        .build())
                .build().toByteArray();
        // Keyed by WIFI_FINDER, the product the request must name, as checked below.
        server.setConfig("WIFI_FINDER", config);

        Context context = RuntimeEnvironment.getApplication();
        final CountDownLatch received = new CountDownLatch(1);
        ShepherdBurgerConfigProvider provider = new ShepherdBurgerConfigProvider();
        provider.setListener(new BundleListener() {
            @Override
            public void onBundle(Bundle bundle) {
                // Only a bundle carrying 42 counts. Any other bundle leaves the latch at 1.
                if (bundle.getInt("burgerEnvelopeCapacity") == 42) {
                    received.countDown();
                }
            }
        });
        // as the download service does when it is started with a forced update
        Intent forced = new Intent().putExtra("intent.extra.FORCE_UPDATE", true);
        // Calling onHandleIntent directly runs the download on the test thread rather than on an
        // IntentService worker.
        Robolectric.setupService(ShepherdDownloadService.class).onHandleIntent(forced);

        // Still waits in case the listener fires on another thread; after 10 seconds the test
        // fails.
        assertTrue(received.await(10, TimeUnit.SECONDS));
        assertEquals(42, provider.getBundle().getInt("burgerEnvelopeCapacity"));
        List<Map<String, String>> requests = server.getRequests();
        // The last request, because the server keeps every request it has seen.
        Map<String, String> request = requests.get(requests.size() - 1);
        assertTrue(request.get("product").contains("WIFI_FINDER"));
        // The hardware id sent must be the legacy device id for this context.
        assertEquals(LegacyDeviceId.getDeviceId(context), request.get("HARDWARE_ID"));
        assertNotNull(request.get("ABUID"));
    }
}
