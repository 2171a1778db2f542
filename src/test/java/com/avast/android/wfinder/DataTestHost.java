/*
 * Puts the Robolectric device into the state a test needs: connected to a Wi-Fi network with a
 * matching scan result, with a recent last-known location, plus a polling wait for work finished
 * on other threads. Tests call connectWifi and locate before building an activity. They then use
 * await until background work has written to the DB or reached a server.
 */
package com.avast.android.wfinder;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;

import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.statistics.scanner.WifiScanHelper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the data and background-job tests.
 */
public final class DataTestHost {

    private DataTestHost() {
    }

    /** Runs the main looper until the condition holds (background tasks run on other threads). */
    public static void await(Callable<Boolean> condition) throws Exception {
        // Allows 15 seconds of real time. Each pass advances the main looper by 50 ms of looper
        // time, checks the condition, then sleeps 20 ms so worker threads can progress. That makes
        // at most about 750 passes.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // Runs main-looper tasks due within the next 50 ms, so callbacks posted to the main
            // thread are delivered between checks.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            // An exception from the condition propagates out of await, and the wait ends there.
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        // Failing with AssertionError makes a timeout read like a failed assert in the test
        // report.
        throw new AssertionError("Condition not met in time");
    }

    /** What the system reports while the device is connected to the network: its info and a scan result. */
    public static void connectWifi(String ssid, String bssid, String capabilities) {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // One connected Wi-Fi NetworkInfo is registered three ways: as the type-Wi-Fi info, as the
        // active network and under network id 100. Code that looks up by type, by active network
        // or by network list therefore sees the same connection.
        NetworkInfo wifiNetwork = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifiNetwork);
        shadowOf(cm).setActiveNetworkInfo(wifiNetwork);
        shadowOf(cm).addNetwork(ShadowNetwork.newInstance(100), wifiNetwork);
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // The connection info carries the same SSID and BSSID as the scan result below, so the
        // connected network and the scanned one agree.
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setBSSID(bssid);
        shadowOf(wifi).setConnectionInfo(info);
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = bssid;
        result.capabilities = capabilities;
        // A fixed -50 dBm signal on 2412 MHz.
        result.level = -50;
        result.frequency = 2412;
        List<ScanResult> results = new ArrayList<>();
        results.add(result);
        // Delivers the list straight to the app's WifiScanHelper, as a finished system scan would.
        ServiceLocator2.getService(WifiScanHelper.class).onScanResults(results);
    }

    /** A fresh network-provider fix as the last known location. */
    public static Location locate(double latitude, double longitude) {
        // Enables the network provider, then stores a location with 25 m accuracy as its last
        // known location.
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setAccuracy(25);
        // Both the wall-clock time and the elapsed-realtime stamp are set to now, so an age check
        // on either clock treats the location as fresh.
        here.setTime(System.currentTimeMillis());
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        // Returned so a caller can also pass it to a listener directly, as MapActivityTest does.
        return here;
    }
}
