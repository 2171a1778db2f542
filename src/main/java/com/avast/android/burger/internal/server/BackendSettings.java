package com.avast.android.burger.internal.server;

import com.avast.android.wfinder.proto.BurgerConfig;
import com.avast.android.wfinder.proto.DevBackend;

public final class BackendSettings implements ServerSettings {

    /**
     * When set (e.g. "127.0.0.1:8080"), replaces the auth host and, as "http://" + it, the analytics
     * URL of every backend type, so a test or a local start can use a collector on this machine.
     */
    public static volatile String localServer;

    private final String authServer;
    private final String analyticsServer;

    @Override
    public String getAuthServer() {
        return localServer != null ? localServer : authServer;
    }

    @Override
    public String getAnalyticsServer() {
        return localServer != null ? "http://" + localServer : analyticsServer;
    }

    /**
     * Production and Test share one auth host and differ only in the analytics URL.
     */
    public BackendSettings(final BurgerConfig config) {
        switch (config.getBackendType()) {
            case Production:
                authServer = "auth2.ff.company.example";
                analyticsServer = "https://analytics.ff.company.example";
                break;
            case Test:
                authServer = "auth2.ff.company.example";
                analyticsServer = "https://analytics-stage.ff.company.example";
                break;
            case Dev:
                authServer = "auth-test.ff.company.example";
                analyticsServer = "https://analytics-dev.ff.company.example";
                // Runs on every construction with the Dev type, as a side effect of building the
                // settings.
                DevBackend.enable();
                break;
            default:
                // An unknown type fails construction, so no instance ever exists with unset hosts.
                throw new IllegalArgumentException("Illegal backend type " + config.getBackendType());
        }
    }
}
