/*
 * Declares the states a Wi-Fi connection test and switch can report, from testing and checking
 * internet access through captive-portal results to moving between the best and the previous
 * network.
 */
package com.avast.android.wfinder.proto;

/**
 * States reported while testing and switching Wi-Fi connections.
 *
 */
public class ConnectionStates {

    public enum ConnectionState {
        TESTING_CONNECTION,
        CONNECTED,
        CONNECTION_FAILED,
        VERIFYING_INTERNET,
        INTERNET_VERIFIED,
        NO_INTERNET_AVAILABLE,
        NO_INTERNET_CAPTIVE_PORTAL,
        INTERNET_CAPTIVE_PORTAL,
        CONNECTING_TO_BEST_WIFI,
        CONNECTED_TO_BEST_WIFI,
        CONNECTING_TO_BEFORE_WIFI,
        CONNECTED_TO_BEFORE_WIFI,
        NO_WIFI_WITH_INTERNET_IN_RANGE,
        SKIPPED
    }
}
