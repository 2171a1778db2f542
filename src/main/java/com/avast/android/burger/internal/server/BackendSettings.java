package com.avast.android.burger.internal.server;

import com.avast.android.wfinder.proto.BurgerConfig;
import com.avast.android.wfinder.proto.DevBackend;

public final class BackendSettings implements ServerSettings {

    private final String authServer;
    private final String analyticsServer;

    @Override
    public String getAuthServer() {
        return authServer;
    }

    @Override
    public String getAnalyticsServer() {
        return analyticsServer;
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
