package com.avast.android.burger.internal.server;

/**
 * The auth server is given as a bare host, the analytics server as a full URL with scheme.
 */
public interface ServerSettings {

    public enum BackendType {
        Production,
        Test,
        Dev
    }

    /**
     * FFL Auth server host.
     *
     * @return FFL Auth server host.
     */
    String getAuthServer();

    /**
     * FFL Analytics Collection server url.
     *
     * @return FFL Collection server url.
     */
    String getAnalyticsServer();
}
