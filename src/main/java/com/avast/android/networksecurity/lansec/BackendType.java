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

    private String mLanSecAddress;
    private String mAuthServerAddress;

    public String getLanSecAddress() {
        return mLanSecAddress;
    }

    public String getAuthServerAddress() {
        return mAuthServerAddress;
    }
}
