/*
 * Starts an auth server with a hotspot API server registered on it and points the app's API URL,
 * FFL2 namespace and FFL auth scheme at them. The static auth field links start and stop, and stop
 * undoes all three settings.
 */
package com.avast.android.wfinder;

import com.avast.android.ffl.AbstractFFLClient;
import com.avast.android.wfinder.core.ServerUrls;
import com.avast.backend.AuthServer;
import com.avast.backend.HotspotApiServer;

import java.nio.file.Files;

/**
 * The hotspot API stand-in behind the FFL2 auth stand-in, for the job tests. Started from a
 * test class's @BeforeClass, before ProjectApp starts, so that the app's FFL2 session and API
 * client are set up against them.
 */
public final class ApiTestSupport {

    private static AuthServer auth;

    private ApiTestSupport() {
    }

    public static HotspotApiServer startHotspotApi() throws Exception {
        // Shuts down a server left from an earlier start, so a repeated start does not leave an
        // auth server running behind the new one.
        stopHotspotApi();
        auth = new AuthServer();
        auth.start();
        HotspotApiServer api = new HotspotApiServer(Files.createTempDirectory("hotspot-api").toFile());
        api.registerWith(auth);
        api.start();
        ServerUrls.set(R.string.config_api_url, auth.getUrl());
        ServerUrls.set(R.string.config_ffl2_namespace, auth.getHost());
        // The local servers are reached over plain http. stopHotspotApi puts the scheme back to
        // https.
        AbstractFFLClient.authScheme = "http://";
        return api;
    }

    public static AuthServer getAuthServer() {
        return auth;
    }

    public static void stopHotspotApi() {
        if (auth != null) {
            auth.stop();
            auth = null;
        }
        // The settings are reset even when auth is null, so stop can be called without a prior
        // start.
        ServerUrls.set(R.string.config_api_url, null);
        ServerUrls.set(R.string.config_ffl2_namespace, null);
        AbstractFFLClient.authScheme = "https://";
    }
}
