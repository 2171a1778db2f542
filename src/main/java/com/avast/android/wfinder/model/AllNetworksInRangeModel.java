/*
 * Builds the sections of the network list from the latest Wi-Fi scan and the hotspots loaded
 * around the last known location. onStart registers the model with the scan helper and the hotspot
 * loader, draws what is already known, starts a hotspot load if a location exists and starts a
 * scan. onScanFinished and hotspotsUpdated both rebuild the whole list through showNetworks.
 * mHotspotsAround is the state shared between the loader callbacks and each rebuild.
 */
package com.avast.android.wfinder.model;

import android.location.Location;
import android.net.wifi.ScanResult;
import android.text.TextUtils;

import com.avast.android.wfinder.adapters.NetworksAdapter;
import com.avast.android.wfinder.model.view.IAllNetworksInRange;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.WifiUtils;
import com.avast.android.wfinder.service.CompassService;
import com.avast.android.wfinder.service.IHotspotsLoad;
import com.avast.android.wfinder.service.LoadHotspotsService;
import com.avast.android.wfinder.statistics.scanner.ScanListener;
import com.avast.android.wfinder.statistics.scanner.WifiScanHelper;
import com.avast.android.wfinder.wifi.model.ClusterAreaItem;
import com.avast.android.wfinder.wifi.model.WifiAccessPointItem;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import eu.inloop.viewmodel.AbstractViewModel;

/**
 * The old list of networks: the connected one, the known and unknown ones of the last scan (state
 * 0 and 1), and the hotspots loaded around the user that are out of range (state 2).
 */
public class AllNetworksInRangeModel extends AbstractViewModel<IAllNetworksInRange> implements ScanListener, IHotspotsLoad {

    /**
     * Only replaced by hotspotsUpdated, never changed in place; showNetworks works on a copy when
     * taking out matched entries.
     */
    private List<WifiAccessPointItem> mHotspotsAround = new ArrayList<>();

    @Override
    public void onStart() {
        super.onStart();
        WifiScanHelper scanHelper = ServiceLocator2.getService(WifiScanHelper.class);
        scanHelper.setListener(this);
        ServiceLocator2.getService(LoadHotspotsService.class).setListener(this);
        if (getView() != null) {
            // The bar stays until a scan finishes or a hotspot load reports back.
            getView().setProgressBarVisible(true);
        }
        showNetworks();
        Location location = ServiceLocator2.getService(CompassService.class).getLastLocation();
        if (location != null) {
            ServiceLocator2.getService(LoadHotspotsService.class).loadWifiHotspots(new LatLng(location.getLatitude(), location.getLongitude()));
        }
        scanHelper.startScan2();
    }

    public void onPause() {
        ServiceLocator2.getService(WifiScanHelper.class).removeListener(this);
        ServiceLocator2.getService(LoadHotspotsService.class).clearListener(this);
    }

    private void showNetworks() {
        IAllNetworksInRange view = getView();
        if (view == null) {
            return;
        }
        String currentSsid = WifiUtils.getCurrentSsid();
        NetworksAdapter.ScanResultWrapper connected = null;
        List<NetworksAdapter.ScanResultWrapper> known = new ArrayList<>();
        List<NetworksAdapter.ScanResultWrapper> unknown = new ArrayList<>();
        // Starts with every loaded hotspot; each one matched by a scan result is taken out,
        // leaving those not in range.
        List<WifiAccessPointItem> outOfRange = new ArrayList<>(mHotspotsAround);
        for (ScanResult result : ServiceLocator2.getService(WifiScanHelper.class).getScanResults2()) {
            // A hotspot loaded around the user stands for the scanned network it matches.
            WifiAccessPointItem item = null;
            for (WifiAccessPointItem hotspot : mHotspotsAround) {
                if (hotspot.equalsWithScan(result)) {
                    item = hotspot;
                    // If two scan results match one hotspot, the second remove finds nothing and
                    // changes nothing.
                    outOfRange.remove(hotspot);
                    break;
                }
            }
            if (item == null) {
                item = new WifiAccessPointItem(result);
            }
            // Networks with an empty SSID are left out of every section.
            if (TextUtils.isEmpty(item.getSsid())) {
                continue;
            }
            // Only the first result with the current SSID becomes the connected entry; another
            // access point of the same network falls into known or unknown. For example, scans A
            // (current), B (known) and C give connected A with state 0, known [B] and unknown [C]
            // with state 1, and a loaded hotspot D that matches none of them goes to nearby with
            // state 2.
            if (connected == null && item.getSsid().equals(currentSsid)) {
                connected = new NetworksAdapter.ScanResultWrapper(result, item, 0);
            } else if (item.isKnownWifi()) {
                known.add(new NetworksAdapter.ScanResultWrapper(result, item, 1));
            } else {
                unknown.add(new NetworksAdapter.ScanResultWrapper(result, item, 1));
            }
        }
        List<NetworksAdapter.ScanResultWrapper> nearby = new ArrayList<>();
        for (WifiAccessPointItem hotspot : outOfRange) {
            // Out-of-range entries have no scan result, so their wrapper gets null.
            nearby.add(new NetworksAdapter.ScanResultWrapper(null, hotspot, 2));
        }
        // showWifiConnected clears the list, so the sections go in this order.
        view.showWifiConnected(connected);
        view.showWifiAvailable(known, unknown);
        view.showWifiNearby(nearby);
    }

    @Override
    public void onScanFinished() {
        showNetworks();
        if (getView() != null) {
            getView().updateScan();
            getView().setProgressBarVisible(false);
        }
    }

    @Override
    public void hotspotsUpdated(List<WifiAccessPointItem> hotspots) {
        mHotspotsAround = hotspots != null ? new ArrayList<>(hotspots) : new ArrayList<WifiAccessPointItem>();
        showNetworks();
    }

    @Override
    public void clusterUpdated(List<ClusterAreaItem> clusters) {
    }

    @Override
    public void dataUpdated(boolean success) {
        if (getView() != null) {
            getView().setProgressBarVisible(false);
        }
    }
}
