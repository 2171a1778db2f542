package com.avast.android.wfinder;

import com.avast.android.wfinder.core.ServerUrls;
import com.avast.android.wfinder.proto.AppContext;
import com.avast.android.wfinder.proto.Ffl2Config;
import com.avast.android.wfinder.proto.Ffl2Facade;
import com.avast.backend.AuthServer;
import com.avast.backend.HotspotApiServer;

import retrofit.client.UrlConnectionClient;

/**
 * The hotspot API stand-in behind the FFL2 auth stand-in, for the job tests.
 */
public final class ApiTestSupport {

    private ApiTestSupport() {
    }

    private static AuthServer auth;

    /**
     * Starts the hotspot API stand-in behind the FFL2 auth stand-in, points config_api_url at it
     * and starts the app's FFL2 session with it.
     */
    public static HotspotApiServer startHotspotApi() throws Exception {
        stopHotspotApi();
        AppContext app = AppContext.getInstance();
        auth = new AuthServer();
        auth.start();
        HotspotApiServer api = new HotspotApiServer(app.getCacheDir());
        api.registerWith(auth);
        api.start();
        ServerUrls.set(R.string.config_api_url, auth.getUrl());
        com.avast.android.ffl.AbstractFFLClient.authScheme = "http://";
        // a new test Application: the auth storage made for an earlier one is dropped
        java.lang.reflect.Field storage = com.avast.android.wfinder.proto.AccountStorage.class.getDeclaredField("instance");
        storage.setAccessible(true);
        storage.set(null, null);
        Ffl2Facade.getInstance().init(Ffl2Config.newBuilder().setContext(app).setSyncEnabled(true)
                .setClient(new UrlConnectionClient()).setNamespace(auth.getHost()).build());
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
        com.avast.android.ffl.AbstractFFLClient.authScheme = "https://";
    }

}
