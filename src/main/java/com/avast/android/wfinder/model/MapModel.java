/*
 * Drives the map screen: it asks LoadHotspotsService for hotspots inside the visible map bounds,
 * pushes the returned hotspots and clusters to the bound IWifiView, and geocodes typed place
 * names. loadNewMarker and hotspotsUpdated share the last requested bounds and the last run
 * bounds, so a pan made while a load is running is replayed once results arrive. On first creation
 * the map zooms to the device location once the compass service is ready. The last clicked cluster
 * item is written to the saved state bundle and read back on recreation. updateHotspotIcons checks
 * each marker against the current Wi-Fi scan and location.
 */
package com.avast.android.wfinder.model;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.wifi.ScanResult;
import android.os.Bundle;

import com.avast.android.wfinder.core.AsyncTaskResult;
import com.avast.android.wfinder.model.view.IWifiView;
import com.avast.android.wfinder.service.CompassService;
import com.avast.android.wfinder.service.LoadHotspotsService;
import com.avast.android.wfinder.util.WifiUtils;
import com.avast.android.wfinder.util.WrappedAsyncTaskLoader;
import com.avast.android.wfinder.wifi.model.ClusterAreaItem;
import com.avast.android.wfinder.wifi.model.WifiAccessPointItem;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;

import eu.inmite.android.fw.App;
import eu.inmite.android.fw.SL;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MapModel extends WifiModel {

    /**
     * Bounds most recently passed to loadNewMarker, kept even when no load was started;
     * hotspotsUpdated sets it to null to force a replay.
     */
    private LatLngBounds mLastMapLocation;
    /**
     * Bounds of the load actually started last; a mismatch with mLastMapLocation shows that a pan
     * arrived while loading.
     */
    private LatLngBounds mLastRunMapLocation;

    private HotspotClusterItem mLastClickedClusterItem;

    /**
     * Zoom of the last started load; a change resets mPrecision unless a cluster click caused the
     * move.
     */
    private float mLastZoom;
    /**
     * Set by setClusterClicked and cleared after the next started load, so the zoom change from a
     * cluster click does not reset the precision chosen for it.
     */
    private boolean mClickedCluster;
    /**
     * Precision passed to loadWifiHotspots; it is reset to -1 on ordinary zoom changes and
     * otherwise keeps the value last given to setPrecision.
     */
    private int mPrecision = -1;

    /**
     * True only after a fresh creation, not a restored one; onCompassHelperReady consumes it.
     */
    private boolean mZoomToMyLocation;

    public void loadNewMarker(LatLngBounds visibleBounds, float currentZoom) {
        if (!visibleBounds.equals(mLastMapLocation)) {
            mLastMapLocation = visibleBounds;
            // While a load runs, only mLastMapLocation is updated; hotspotsUpdated replays it
            // later.
            if (!SL.get(LoadHotspotsService.class).isRunning()) {
                mLastRunMapLocation = visibleBounds;
                getView().setMapProgressBarVisibility(true);
                // Example: a zoom from 12 to 14 without a cluster click resets precision to -1;
                // after setClusterClicked the value from setPrecision is kept.
                if (!mClickedCluster && mLastZoom != currentZoom) {
                    mPrecision = -1;
                }
                SL.get(LoadHotspotsService.class).loadWifiHotspots(visibleBounds.northeast, visibleBounds.southwest, visibleBounds.getCenter(), mPrecision);
                mLastZoom = currentZoom;
                mClickedCluster = false;
            }
        }
    }

    @Override
    public void saveState(Bundle bundle) {
        super.saveState(bundle);
        bundle.putSerializable("BUNDLE_LAST_CLICKED_HOTSPOT", mLastClickedClusterItem);
    }

    @Override
    public void onCreate(Bundle args, Bundle savedInstanceState) {
        super.onCreate(args, savedInstanceState);
        // A null saved state marks first creation, which is the only case that requests the
        // initial zoom to the user's location.
        if (savedInstanceState != null) {
            mLastClickedClusterItem = (HotspotClusterItem) savedInstanceState.getSerializable("BUNDLE_LAST_CLICKED_HOTSPOT");
        } else {
            mZoomToMyLocation = true;
        }
    }

    @Override
    public void onCompassHelperReady() {
        if (getView() != null) {
            SL.get(CompassService.class).registerLocationUpdates();
            SL.get(CompassService.class).registerSensorUpdates();
            if (mZoomToMyLocation) {
                Location location = SL.get(CompassService.class).getLocation();
                if (location != null) {
                    getView().zoomToMyLocation(location);
                }

                // Cleared even when no location is known yet, so the initial zoom is attempted at
                // most once.
                mZoomToMyLocation = false;
            }
        }
    }

    @Override
    public void bindView(IWifiView view) {
        super.bindView(view);
    }

    public void getAddressFromLocation(final String locationAddress) {
        // The loader is built and started directly; its result reaches the view only if a view is
        // still bound when deliverResult runs.
        new WrappedAsyncTaskLoader<AsyncTaskResult<List<Address>>>(App.getInstance().getApplicationContext()) {

            @Override
            public AsyncTaskResult<List<Address>> loadInBackground() {
                AsyncTaskResult<List<Address>> taskResult;
                try {
                    Geocoder geocoder = new Geocoder(getContext());
                    // Asks for at most 10 matches.
                    List<Address> addressList = geocoder.getFromLocationName(locationAddress, 10); // may throw an IOException

                    // A null or empty answer becomes an empty list, so the view gets an empty
                    // result rather than an error.
                    if (addressList != null && addressList.size() != 0) {
                        taskResult = new AsyncTaskResult<>(addressList);
                    } else {
                        addressList = new ArrayList<>();
                        taskResult = new AsyncTaskResult<>(addressList);
                    }
                } catch (IOException e) {
                    // Only I/O failures become an error result, which leads to
                    // onLocationSearchException.
                    taskResult = new AsyncTaskResult<>(null, e);
                }

                return taskResult;
            }

            @Override
            public void deliverResult(AsyncTaskResult<List<Address>> data) {
                super.deliverResult(data);
                if (getView() != null) {
                    Exception exception = data.getError();
                    if (exception == null) {
                        getView().onLocationSearchResult(data.getResult());
                    } else {
                        getView().onLocationSearchException(exception);
                    }
                }
            }
        }.startLoading();
    }

    @Override
    public void hotspotsUpdated(List<WifiAccessPointItem> wifiAccessPointItems) {
        if (getView() != null) {
            getView().showWifi(wifiAccessPointItems);
            // Example: a load for bounds A is running and the user pans to B; mLastMapLocation is
            // B and mLastRunMapLocation is A, so B is loaded here.
            if (mLastMapLocation != null && !mLastMapLocation.equals(mLastRunMapLocation)) {
                LatLngBounds latestBounds = mLastMapLocation;
                // Nulling it first makes the equality check in loadNewMarker fail, so these bounds
                // are accepted again.
                mLastMapLocation = null;
                // Zoom 0.0f normally differs from mLastZoom, so precision resets to -1 unless a
                // cluster click is pending.
                loadNewMarker(latestBounds, 0.0f);
            }
        }
    }

    @Override
    public void clusterUpdated(List<ClusterAreaItem> clusterAreaItems) {
        if (getView() != null) {
            getView().showClusters(clusterAreaItems);
        }
    }

    @Override
    public void dataUpdated(boolean isCallAdapterWorking) {
        // Hides the progress bar that loadNewMarker shows when it starts a load.
        getView().setMapProgressBarVisibility(false);
    }

    @Override
    public void checkConnectivity() {
        super.checkConnectivity();

        // Re-checks the markers against the current Wi-Fi after each connectivity check.
        updateHotspotIcons();
    }

    public void updateHotspotIcons() {
        if (getView() != null && getView().getClusterManager() != null) {
            Collection<Marker> markers = getView().getClusterManager().getMarkerCollection().getMarkers();
            if (markers.size() > 0) {
                // Scan data and location are read once and shared by every marker in the loop.
                ScanResult hotspot = WifiUtils.getCurrentWifiScanData();
                Location location = SL.get(CompassService.class).getLocation();

                for (Marker marker : markers) {
                    HotspotClusterItem clusterItem = getView().getHotspotMapRenderer().getClusterItem(marker);
                    if (clusterItem != null) {
                        if (clusterItem.updateHotspotClusterItem(location, hotspot)) {
                            // acts itself as a good check for changes
                            getView().getHotspotMapRenderer().refreshItem(clusterItem);
                        }
                    }
                }
            }
        }
    }

    /********************************************************** GETTERS & SETTERS **********************************************************/

    public HotspotClusterItem getLastClickedClusterItem() {
        return mLastClickedClusterItem;
    }

    public void setLastClickedClusterItem(HotspotClusterItem lastClickedClusterItem) {
        mLastClickedClusterItem = lastClickedClusterItem;
    }

    public void setPrecision(int precision) {
        mPrecision = precision;
    }

    /**
     * Must be called before the map move caused by a cluster click, so that loadNewMarker keeps
     * mPrecision.
     */
    public void setClusterClicked() {
        mClickedCluster = true;
    }

}
