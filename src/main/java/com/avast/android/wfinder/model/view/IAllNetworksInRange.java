/*
 * Interface through which AllNetworksInRangeModel fills the list section by section and drives its
 * progress bar.
 */
package com.avast.android.wfinder.model.view;

import com.avast.android.wfinder.adapters.NetworksAdapter;

import eu.inloop.viewmodel.IView;

import java.util.List;

/**
 * The old list of networks in range: the connected one, then the known and unknown ones in range,
 * then the ones nearby.
 */
public interface IAllNetworksInRange extends IView {

    /**
     * Receives null when no scanned network matches the current SSID.
     */
    void showWifiConnected(NetworksAdapter.ScanResultWrapper connectedWifi);

    void showWifiAvailable(List<NetworksAdapter.ScanResultWrapper> knownWifiList, List<NetworksAdapter.ScanResultWrapper> unknownWifiList);

    void showWifiNearby(List<NetworksAdapter.ScanResultWrapper> nearbyWifiList);

    void setProgressBarVisible(boolean visible);

    void updateScan();
}
