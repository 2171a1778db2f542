/*
 * Wraps one of the three error codes below. Only code in this package can construct it, and the
 * code is stored as given without any range check.
 */
package com.avast.android.networksecurity;

/**
 * Why a scan failed.
 */
public class NetworkScannerError {

    public static final int ERROR_WIFI_NOT_CONNECTED = 1;
    public static final int ERROR_SERVER = 2;
    public static final int ERROR_GATEWAY_UNKNOWN = 3;

    private final int mErrorCode;

    NetworkScannerError(int errorCode) {
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
