package com.avast.android.networksecurity.lansec;

public enum BackendType {

    PRODUCTION("http://scan.backend.example", "auth.backend.example"),
    TEST("http://scan-test.backend.example", "auth-test.backend.example");

    /**
     * The first argument is a full URL including its http scheme; the second is a bare host
     * without any scheme.
     */
    BackendType(String lansecAdress, String authServerAddress) {
        mLanSecAddress = lansecAdress;
        mAuthServerAddress = authServerAddress;
    }

    /**
     * When set, replace the addresses of every backend type, so a test or a local start can use
     * servers on this machine: the LanSec URL (e.g. "http://127.0.0.1:8080") and the auth host
     * (e.g. "127.0.0.1:8081").
     */
    public static volatile String localLanSecAddress;
    public static volatile String localAuthServerAddress;

    private String mLanSecAddress;
    private String mAuthServerAddress;

    public String getLanSecAddress() {
        return localLanSecAddress != null ? localLanSecAddress : mLanSecAddress;
    }

    public String getAuthServerAddress() {
        return localAuthServerAddress != null ? localAuthServerAddress : mAuthServerAddress;
    }
}
