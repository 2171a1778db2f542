/*
 * Started service that scans the current Wi-Fi subnet for devices and broadcasts results through
 * MessageDispatcher. onStartCommand resets shared state and asks InternetVerifier to check the
 * network. Internet or no-internet results run PingDevicesRunnable on a single worker thread,
 * while a captive portal or a verify error sends an error and stops. The runnable pings every host
 * address on a pool of ten threads. Each reply with an ARP MAC arrives in onDeviceFound; then
 * devices left only in the ARP cache are added and completion is reported. The device map, SSID
 * and running flag are static, so callers read results without binding.
 */
package com.avast.android.wfinder.service.discovery;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.wifi.ScanResult;
import android.os.Binder;
import android.os.IBinder;

import com.avast.android.networksecurity.IpUtils;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.InternetCheckListener;
import com.avast.android.wfinder.proto.InternetVerifier;
import com.avast.android.wfinder.proto.Logger;
import com.avast.android.wfinder.proto.MessageDispatcher;
import com.avast.android.wfinder.proto.NetBiosResolver;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.VendorMacHelper;
import com.avast.android.wfinder.proto.WifiUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class DiscoveryService extends Service implements InternetCheckListener, DiscoveryListener {

    /**
     * Static so other components can read scan state and results through isRunning, getDevices and
     * getSsid; volatile for cross-thread visibility.
     */
    private static volatile boolean running = false;
    private static volatile ConcurrentHashMap<String, DiscoveryDevice> devices = new ConcurrentHashMap<>();
    private static volatile String ssid;
    private final VendorMacHelper deviceStore = new VendorMacHelper();
    private final InternetVerifier scanController = new InternetVerifier(this);
    private final ExecutorService workerExecutor = Executors.newSingleThreadExecutor();
    private ExecutorService pingExecutor;
    private String gatewayAddress;

    public static void start(Context context) {
        Intent intent = new Intent(context, DiscoveryService.class);
        context.startService(intent);
    }

    /**
     * With flags 0 the bind does not create the service, so the connection fires only when an
     * instance exists. On connect it requests shutdown and unbinds. The return value is what
     * bindService reports.
     */
    public static boolean bindToService(final Context context) {
        Intent intent = new Intent(context, DiscoveryService.class);
        //We need to listen for service connection to get callback and stop service
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceDisconnected(ComponentName name) {
            }

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                ((LocalBinder)service).requestShutdown();
                context.unbindService(this);
            }
        };
        return context.bindService(intent, connection, 0);
    }

    public static boolean isRunning() {
        return running;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    @Override
    public void onDestroy() {
        shutdown();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent means a system restart after a kill; no scan is started, and the service
        // is not asked to be restarted again.
        if (intent == null) {
            return START_NOT_STICKY;
        }

        // Without a current scan result there is nothing to verify, so no scan starts.
        ScanResult scanResult = WifiUtils.getCurrentScanResult();
        if (scanResult == null) {
            return START_NOT_STICKY;
        }

        running = true;
        ssid = WifiUtils.getCurrentSsid();
        gatewayAddress = IpUtils.getIpv4AddressString(ServiceLocator2.getService(DiscoveryHelper.class).getGatewayAddress());
        // Both caches are cleared so results from an earlier scan do not mix into this one.
        ArpTable.clearCache();
        devices.clear();
        scanController.setListener(this);
        scanController.verifyInternet(scanResult);

        return START_STICKY;
    }

    /**
     * Requests a service shutdown.
     */
    private void shutdown() {
        // Clearing the listener and shutting the ping pool down stops further verifier callbacks
        // and queued pings. onDestroy also runs this, so stopSelf may be reached twice.
        running = false;
        scanController.clearListener();
        if (pingExecutor != null) {
            pingExecutor.shutdownNow();
        }
        stopSelf();
    }

    @Override
    public void onInternetVerified() {
        workerExecutor.submit(new PingDevicesRunnable(this));
    }

    @Override
    public void onNoInternet() {
        workerExecutor.submit(new PingDevicesRunnable(this));
    }

    @Override
    public void onCaptivePortal() {
        notifyError();
        shutdown();
    }

    @Override
    public void onVerifyError() {
        notifyError();
        shutdown();
    }

    /**
     * Picks up hosts whose ARP rows were cached during other lookups but which were never
     * reported, for example because their own ping timed out.
     */
    private void addMissingDevices() {
        HashMap<String, String> arpTable = ArpTable.getCache();
        for (String deviceIp : arpTable.keySet()) {
            //If device is not in list, add it
            if (!devices.containsKey(deviceIp)) {
                addDeviceIfNew(deviceIp, arpTable.get(deviceIp));
            }
        }
    }

    /**
     * Matches by MAC, not IP, so a device already listed under another IP is not added a second
     * time.
     */
    private void addDeviceIfNew(String ipAddress, String macAddress) {
        boolean deviceFound = false;

        for (DiscoveryDevice device : devices.values()) {
            if (device.getMacAddress().equals(macAddress)) {
                deviceFound = true;
                break;
            }
        }

        if (!deviceFound) {
            addDevice(ipAddress, macAddress);
        }
    }

    private void addDevice(String ipAddress, String macAddress) {
        onDeviceFound(ipAddress, macAddress, ServiceLocator2.getService(NetBiosResolver.class).resolveNetBios(ipAddress));
    }

    /**
     * Sends state 1 first, then fills vendor names, then publishes the map itself, then clears the
     * running flag.
     */
    private void reportScanComplete() {
        notifyDeviceState(1);
        deviceStore.fillVendors(devices);
        notifyAllDevicesFound();
        running = false;
    }

    @Override
    public void onScanComplete() {
        //Not needed
    }

    /**
     * Synchronized because up to ten ping threads report at once. The check allows puts while the
     * map holds 1000 or fewer entries, so it can reach 1001. The next call then stops the scan and
     * reports completion.
     */
    @Override
    public synchronized void onDeviceFound(String ip, String mac, String netbios) {
        //First check if size is limited if so break
        if (devices.size() <= 1000) {
            DiscoveryDevice device = new DiscoveryDevice(ip, mac, netbios);
            device.setGateway(ip.equals(gatewayAddress));

            // Keyed by IP, so a second report for the same IP replaces the earlier device.
            devices.put(ip, device);
            notifyDeviceFound();
        } else {
            shutdown();
            reportScanComplete();
        }
    }

    public static ConcurrentHashMap<String, DiscoveryDevice> getDevices() {
        return devices;
    }

    public static String getSsid() {
        return ssid;
    }

    private void notifyDeviceState(int state) {
        ServiceLocator2.getService(MessageDispatcher.class).sendMessage(ServiceLocator2.getService(MessageDispatcher.class).obtainMessageWithObject(R.id.msg_discovery_device_state, state));
    }

    private void notifyDeviceFound() {
        ServiceLocator2.getService(MessageDispatcher.class).sendEmptyMessage(R.id.msg_discovery_device_found);
    }

    private void notifyAllDevicesFound() {
        ServiceLocator2.getService(MessageDispatcher.class).sendMessage(ServiceLocator2.getService(MessageDispatcher.class).obtainMessageWithObject(R.id.msg_discovery_device_all_found, devices));
    }

    private void notifyError() {
        ServiceLocator2.getService(MessageDispatcher.class).sendEmptyMessage(R.id.msg_discovery_device_error);
    }

    /**
     * Local binder provides accesses to local service methods.
     */
    class LocalBinder extends Binder {
        void requestShutdown() {
            DiscoveryService.this.shutdown();
        }
    }

    /**
     * Does the scan on the worker thread: derives the host range from the address and netmask,
     * adds this phone, pings the rest, waits, then finishes.
     */
    class PingDevicesRunnable implements Runnable {

        private DiscoveryListener listener;

        public PingDevicesRunnable(DiscoveryListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            notifyDeviceState(0);
            DiscoveryHelper wh = ServiceLocator2.getService(DiscoveryHelper.class);
            int hostAddress = wh.getWifiIpAddress();
            int netmask = wh.getNetmask();
            int subnet = wh.bitwiseAnd(hostAddress, netmask);
            int broadcast = wh.combineWithMask(hostAddress, netmask);
            int minSubnet = Integer.reverseBytes(subnet) + 1;
            int maxSubnet = Integer.reverseBytes(broadcast);

            // Keep the range ascending
            if (minSubnet > maxSubnet)  {
                int tmp = maxSubnet;
                maxSubnet = minSubnet;
                minSubnet = tmp;
            }

            pingExecutor = Executors.newFixedThreadPool(10);

            //The device itself will not be found so we have to add it manually
            //Don't ping ourselfs
            for (int i = minSubnet; i < maxSubnet; i++) {
                int host = Integer.reverseBytes(i);

                //We will not ping ourselfs
                if (host == hostAddress) {
                    try {
                        //Convert hosts address to normal IP
                        //This will add device to the list
                        InetAddress myHost = InetAddress.getByName(IpUtils.getIpv4AddressString(hostAddress));

                        DiscoveryDevice discoveryDevice = new DiscoveryDevice(
                                myHost.getHostAddress(),
                                wh.getMacAddress("wlan0"),
                                wh.getDeviceName(),
                                true);

                        devices.put(myHost.getHostAddress(), discoveryDevice);
                        notifyDeviceFound();
                    } catch (UnknownHostException e) {
                        Logger.logException("DiscoveryService.pingDevices()", e);
                    }
                } else {
                    //Just ping, this will fill ARP table
                    if (!pingExecutor.isShutdown()) {
                        pingExecutor.execute(new PingDeviceTask(host, 200, listener));
                    }
                }
            }

            // Accepts no new tasks and waits up to 120 s for queued pings, then interrupts any
            // still running.
            pingExecutor.shutdown();
            try {
                if (!pingExecutor.awaitTermination(120, TimeUnit.SECONDS)) {
                    pingExecutor.shutdownNow();
                }
            } catch (InterruptedException e) {
                pingExecutor.shutdownNow();
                Thread.currentThread().interrupt();
            }

            // SCAN can be INTERRUPTED
            if (!WifiUtils.isNetworkConnected()) {
                notifyError();
                shutdown();
                return;
            }

            addMissingDevices();
            reportScanComplete();
        }
    }
}
