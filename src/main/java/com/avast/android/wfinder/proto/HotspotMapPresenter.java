/*
 * Drives the hotspot map screen: it subscribes to hotspot, Wi‑Fi scan and compass events, turns
 * camera moves into cluster load requests, and reconciles each loaded result with the markers
 * already on the map before handing the differences to the MapView. Camera changes go through
 * onCameraChanged to HotspotManager.loadClusters. The detailed result arrives in
 * onHotspotListResult, which stores MapMarkerData and sets the next zoom level. The hotspot list
 * arrives in onHotspotListLoaded, which applies that stored data, updates clusterItems and replays
 * any camera move skipped while loading. refreshClusterItems derives the sorted, in-view
 * filteredItems that indexOfHotspot and isSelectionChanged read, and view calls are guarded by a
 * null check on getModelView().
 */
package com.avast.android.wfinder.proto;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.wifi.ScanResult;
import android.os.Bundle;

import com.avast.android.wfinder.core.AsyncResult;
import com.avast.android.wfinder.service.AppSettings;
import com.avast.android.wfinder.service.CompassListener;
import com.avast.android.wfinder.service.CompassService;
import com.avast.android.wfinder.statistics.scanner.ScanListener;
import com.avast.android.wfinder.statistics.scanner.WifiScanHelper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class HotspotMapPresenter extends AndroidViewModel<MapView> implements HotspotListener, CompassListener, ScanListener {

    /**
     * Zoom level sent to loadClusters; -1 is sent after a zoom change, and setZoomLevel overwrites
     * it with the count of the first new marker from onHotspotListResult.
     */
    private int lastZoomLevel = -1;
    /**
     * Camera zoom of the last load request, compared with the next one to detect a zoom change.
     */
    private float zoom;

    /**
     * Detailed marker data from the latest onHotspotListResult; onHotspotListLoaded applies it to
     * each loaded hotspot.
     */
    private ArrayList<MapMarkerData> hotspots = new ArrayList<>();
    /**
     * Hotspot markers currently shown; onHotspotListLoaded drops those missing from a new list and
     * swaps in the fresh hotspot objects for the rest.
     */
    private ArrayList<HotspotMarker> clusterItems = new ArrayList<>();
    /**
     * Markers added by onHotspotListResult, matched against later results by exact coordinates.
     */
    private ArrayList<MarkerInfo> markerItems = new ArrayList<>();

    /**
     * Latest camera bounds, recorded even when no load was sent because one was already running.
     */
    private LatLngBounds visibleBounds;
    /**
     * Bounds of the last request actually sent; a mismatch with visibleBounds after loading means
     * a move was skipped.
     */
    private LatLngBounds pendingBounds;

    private HotspotMarker lastClickedHotspot;
    /**
     * Sorted, in-view subset of clusterItems built by refreshClusterItems.
     */
    private ArrayList<HotspotMarker> filteredItems = new ArrayList<>();

    private InternetVerifier taskRunner = new InternetVerifier(null);

    /**
     * True between onHotspotListLoaded and the next onHotspotListResult; isSelectionChanged
     * reports a change only while it is set.
     */
    private boolean clustersUpdated;
    /**
     * Set by suppressZoomReset so the next camera change keeps lastZoomLevel even if the zoom
     * differs; cleared once that load is sent.
     */
    private boolean zoomPending;

    /**
     * Set only on a fresh start with no saved state and consumed once by onReady.
     */
    private boolean restoreLocation;

    /**
     * Caches configured networks and subscribes this presenter to hotspot, scan and compass
     * events; onStart2 removes the same three subscriptions.
     */
    @Override
    public void checkView() {
        super.checkView();

        WifiUtils.cacheConfiguredNetworks();

        ServiceLocator2.getService(HotspotManager.class).addListener(this);
        ServiceLocator2.getService(WifiScanHelper.class).setListener(this);
        ServiceLocator2.getService(CompassService.class).setListener(this);
    }

    @Override
    public void onStart2() {
        super.onStart2();

        ServiceLocator2.getService(HotspotManager.class).removeListener(this);
        ServiceLocator2.getService(WifiScanHelper.class).removeListener(this);
        ServiceLocator2.getService(CompassService.class).removeListener(this);
    }

    @Override
    public void onSaveState(Bundle outState) {
        super.onSaveState(outState);

        // The marker is stored as a Serializable under a fixed key and cast back in onRestore, so
        // HotspotMarker has to stay serializable.
        outState.putSerializable("BUNDLE_LAST_CLICKED_HOTSPOT", lastClickedHotspot);
    }

    @Override
    public void onRestore(Bundle savedInstanceState, Bundle arguments) {
        super.onRestore(savedInstanceState, arguments);

        if (savedInstanceState != null) {
            lastClickedHotspot = (HotspotMarker) savedInstanceState.getSerializable("BUNDLE_LAST_CLICKED_HOTSPOT");
        } else {
            restoreLocation = true;
        }
    }

    /**
     * Runs the internet check asynchronously: a true result focuses the hotspot and sets the
     * notification's captive-portal flag, a false one removes its marker and clears the flag. If
     * the view is gone when the result arrives, nothing happens.
     */
    public void toggleFavorite(final WifiAccessPoint hotspot) {

        taskRunner.verifyInternetAsync(new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                if (getModelView() != null) {
                    if (result) {
                        getModelView().focusHotspot(hotspot);
                        ServiceLocator2.getService(PermanentNotification.class).setCaptivePortal(true);
                    } else {
                        getModelView().removeMarker(hotspot);
                        ServiceLocator2.getService(PermanentNotification.class).setCaptivePortal(false);
                    }
                }
            }
        });

    }

    /**
     * Loads details in the background and shows the marker for the access point the loader
     * returns.
     */
    public void showHotspotInfo(WifiAccessPoint hotspot) {
        ServiceLocator2.getService(HotspotDetailLoader.class).loadDetails(hotspot, new ResultCallback<WifiAccessPoint>() {
            @Override
            public void onResult(WifiAccessPoint result) {
                if (getModelView() != null) {
                    getModelView().showHotspotMarker(result);
                }
            }
        });
    }

    /**
     * Starts location and sensor updates; on a fresh start it also moves the view to the compass
     * service's last location, if one is known, and clears restoreLocation so later calls don't
     * re-center.
     */
    @Override
    public void onReady() {
        if(getModelView() != null) {
            ServiceLocator2.getService(CompassService.class).registerLocation();
            ServiceLocator2.getService(CompassService.class).registerSensors();

            if (restoreLocation) {
                Location lastLocation = ServiceLocator2.getService(CompassService.class).getLastLocation();
                if (lastLocation != null) {
                    getModelView().showLocation(lastLocation);
                }

                restoreLocation = false;
            }
        }
    }

    @Override
    public void onError() {
    }


    @Override
    public void onAzimuthChanged(float azimuthInDegrees) {
        if(getModelView() != null) {
            getModelView().showDistance(azimuthInDegrees);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        if(getModelView() != null) {
            getModelView().moveToLocation(location);
        }
    }

    /**
     * Geocodes the query on a background loader, asking for at most 10 addresses; forceLoad starts
     * it at once.
     */
    public void searchLocation(final String location) {
        CachedLoader<AsyncResult<List<Address>>> loader = new CachedLoader<AsyncResult<List<Address>>>(AppContext.getInstance().getApplicationContext()) {

            @Override
            public AsyncResult<List<Address>> loadInBackground() {
                AsyncResult<List<Address>> result;

                try {
                    Geocoder geocoder = new Geocoder(getContext());
                    List<Address> addresses = geocoder.getFromLocationName(location, 10);

                    // A null or empty geocoder answer becomes an empty list, so the view gets an
                    // empty address list rather than an error; only an IOException yields an error
                    // result.
                    if (addresses == null || addresses.size() == 0) {
                        ArrayList<Address> empty = new ArrayList<>();
                        result = new AsyncResult<>(empty);
                    } else {
                        result = new AsyncResult<>(addresses);
                    }

                } catch (IOException e) {
                    result = new AsyncResult<>(null, e);
                }

                return result;

            }

            @Override
            public void deliverResult(AsyncResult<List<Address>> data) {
                super.deliverResult(data);

                // With an error, showError is called; otherwise the address list goes to
                // showAddresses.
                if (getModelView() != null) {
                    Exception error = data.getError();
                    if (error == null) {
                        getModelView().showAddresses(data.getValue());
                    } else {
                        getModelView().showError(error);
                    }
                }
            }

        };

        loader.forceLoad();
    }

    /**
     * Ignores bounds equal to the last ones. While HotspotManager is loading, the bounds are
     * stored but no request is sent; onHotspotListLoaded later sees that visibleBounds differs
     * from pendingBounds and replays the move.
     */
    public void onCameraChanged(LatLngBounds visibleBounds, float newZoom) {

        if (!visibleBounds.equals(this.visibleBounds)) {
            this.visibleBounds = visibleBounds;

            if (!ServiceLocator2.getService(HotspotManager.class).isLoading()) {

                pendingBounds = visibleBounds;

                // Example: zoom 12 to 12 keeps lastZoomLevel as set by the last result; 12 to 13
                // sends -1 unless suppressZoomReset was called first.
                if (zoomPending || zoom == newZoom) {
                    // keep the last zoom level
                } else { // zoom changed
                    lastZoomLevel = -1;
                }

                ServiceLocator2.getService(HotspotManager.class).loadClusters(visibleBounds.northeast,
                        visibleBounds.southwest, visibleBounds.getCenter(), lastZoomLevel);
                zoom = newZoom;
                zoomPending = false;
            }
        }
    }

    /**
     * Rebuilds filteredItems from clusterItems. Hidden markers and those outside the bounds are
     * dropped, and the rest are sorted by longitude and then latitude, which is the order whose
     * positions indexOfHotspot returns.
     */
    public void refreshClusterItems(LatLngBounds visibleRegion, LatLng cameraPosition, float cameraZoom) {

        LatLngBounds visibleBounds;

        // At zoom exactly 0 the north edge is clipped to the camera latitude; e.g. southwest
        // latitude 10, camera 40 and northeast 70 give a box from latitude 10 to 40, keeping the
        // region's longitudes.
        if (cameraZoom == 0 && cameraPosition.latitude > visibleRegion.southwest.latitude) {
            visibleBounds = new LatLngBounds(new LatLng(visibleRegion.southwest.latitude, visibleRegion.southwest.longitude),
                    new LatLng(cameraPosition.latitude, visibleRegion.northeast.longitude));
        } else {
            visibleBounds = visibleRegion;
        }

        // copy data
        filteredItems = new ArrayList<>(clusterItems);

        // filter
        Iterator<HotspotMarker> iterator = filteredItems.iterator();

        while (iterator.hasNext()) {
            HotspotMarker marker = iterator.next();
            WifiAccessPoint hotspot = marker.getHotspot();
            if(marker.isHidden()) {
                iterator.remove();
            } else if (        hotspot.getLatitude() < visibleBounds.southwest.latitude
                    || hotspot.getLatitude() > visibleBounds.northeast.latitude
                    || hotspot.getLongitude() < visibleBounds.southwest.longitude
                    || hotspot.getLongitude() > visibleBounds.northeast.longitude) {
                iterator.remove();
            }
        }

        // sort
        Collections.sort(filteredItems, new Comparator() {
            @Override
            public int compare(Object lhs, Object rhs) {
                return compareHotspots((HotspotMarker) lhs, (HotspotMarker) rhs);
            }
            public int compareHotspots(HotspotMarker lhs, HotspotMarker rhs) {
                WifiAccessPoint left = lhs.getHotspot();
                WifiAccessPoint right = rhs.getHotspot();

                // Longitude decides first; equal longitudes fall back to the latitude comparison.
                int x = Double.compare(left.getLongitude(), right.getLongitude());
                int y = Double.compare(left.getLatitude(), right.getLatitude());

                return x == 0 ? y : x;
            }
        });



    }

    /**
     * For each loaded hotspot, a hotspot whose SSID equals the saved last access point replaces it
     * in AppSettings. The first stored MapMarkerData accepted by applyMapData is applied. The
     * connect action is hidden when a hotspot shared with the user matches the current SSID.
     */
    @Override
    public void onHotspotListLoaded(List<WifiAccessPoint> hotspots) {
        if (getModelView() != null) {
            this.clustersUpdated = true;

            WifiAccessPoint lastWifi = ServiceLocator2.getService(AppSettings.class).getLastApFromDbJson();

            boolean connectVisible = true;

            // map details for each hotspot
            for (WifiAccessPoint hotspot : hotspots) {

                if (lastWifi != null) {
                    if (lastWifi.getSsid().equals(hotspot.getSsid())) {
                        ServiceLocator2.getService(AppSettings.class).setLastApFromDbJson(hotspot);
                    }
                }

                for (MapMarkerData data : this.hotspots) {

                    // applyMapData returning true ends the search, so each hotspot takes at most
                    // one data entry.
                    if (hotspot.applyMapData(data)) {
                       break;
                    }
                }

                if (hotspot.isSharedWithMe() && hotspot.getSsid().equals(WifiUtils.getCurrentSsid())) {
                    connectVisible = false;
                }
            }

            boolean clusterChanged = false;

            MapView mapView = getModelView();
            mapView.clearMap();

            ArrayList<WifiAccessPoint> candidates = new ArrayList<>(hotspots);

            // Reconciliation, e.g. clusterItems A,B with loaded B,C: A is removed from the spots
            // and from clusterItems, B takes the new object and leaves candidates, and [C] goes to
            // showHotspots with clusterChanged true.
            Iterator<HotspotMarker> iterator = clusterItems.iterator();

            while (iterator.hasNext()) {
                HotspotMarker marker = iterator.next();

                WifiAccessPoint clusterAsCandidate = null;
                boolean exists = false;

                for (WifiAccessPoint candidate : candidates) {
                    if (marker.getHotspot().equals(candidate)) {
                        exists = true;
                        marker.setHotspot(candidate);
                        clusterAsCandidate = candidate;
                    }
                }

                if (!exists) {
                    mapView.getSpots().removeItem(marker);
                    iterator.remove();
                    clusterChanged = true;
                } else {
                    candidates.remove(clusterAsCandidate);
                }
            }


            mapView.showHotspots(candidates, clusterChanged, connectVisible);

            // Replays a camera move skipped during loading. visibleBounds is nulled first so
            // onCameraChanged's equality check passes, and zoom 0 is passed, which resets
            // lastZoomLevel to -1 unless the previous zoom was 0 or suppressZoomReset is pending.
            if(this.visibleBounds != null && !this.visibleBounds.equals(this.pendingBounds)) {
                LatLngBounds movedBounds = this.visibleBounds;
                this.visibleBounds = null;
                onCameraChanged(movedBounds, 0);
            }

        }
    }

    /**
     * Diffs the new detailed markers against markerItems and adds markers only for new positions.
     * Each removed marker gets a target position, and new and removed markers are passed to
     * showRoutes together.
     */
    @Override
    public void onHotspotListResult(List<MapMarkerData> detailedHotspots) {
        if (getModelView() != null) {
            this.clustersUpdated = false;
            this.hotspots = new ArrayList<>(detailedHotspots);

            getModelView().hideMarkers();

            ArrayList<MapMarkerData> candidates = new ArrayList<>(detailedHotspots);
            ArrayList<MarkerInfo> newMarkers = new ArrayList<>();
            ArrayList<MarkerInfo> toBeRemoved = new ArrayList<>();

            // for each existing marker
            for (Iterator<MarkerInfo> iterator = markerItems.iterator(); iterator.hasNext(); ) {
                MarkerInfo markerInfo = iterator.next();
                MapMarkerData data = markerInfo.details;

                boolean existing = false;

                for (MapMarkerData detail : detailedHotspots) {

                    // same position: marker exists
                    if ((detail.getLatitude() == data.getLatitude()) && ((detail.getLongitude() == data.getLongitude()))) {
                        existing = true;
                        candidates.remove(detail);
                        break;
                    }
                }

                // not in the new result: remove
                if (!existing) {
                    toBeRemoved.add(markerInfo);

                    // remove markerInfo
                    iterator.remove();
                }
            }

            // Count of the first newly added marker; it stays 0 when nothing is new.
            int leastPower = 0;

            // add only non existing markers
            for (MapMarkerData data : candidates) {
                MarkerOptions markerOptions = new MarkerOptions();

                LatLng estimatedLocation = new LatLng(data.getEstimatedLatitude(), data.getEstimatedLongitude());
                LatLng externalLocation = new LatLng(data.getLatitude(), data.getLongitude());

                // With an estimate, the marker is placed at the estimated point and MarkerInfo
                // also keeps the real point.
                boolean needsRefresh = data.hasEstimate();

                LatLng target = needsRefresh ? estimatedLocation : externalLocation;

                markerOptions.position(target);
                getModelView().getMap().renderGroup(markerOptions, data.getId(), data.getZoom());

                MarkerInfo markerInfo;
                Marker mapMarker = getModelView().addMarker(markerOptions);

                if (needsRefresh) {
                    markerInfo = new MarkerInfo(mapMarker, externalLocation, estimatedLocation, data);
                } else {
                    markerInfo = new MarkerInfo(mapMarker, data);
                }

                markerItems.add(markerInfo);
                newMarkers.add(markerInfo);

                // Only the first new marker sets leastPower and lastZoomLevel, so the next
                // loadClusters sends that count.
                if (leastPower == 0) {
                    leastPower = data.getCount();
                    setZoomLevel(leastPower);
                }
            }

            // update target positions of removed markers
            for (MarkerInfo info : toBeRemoved) {
                MapMarkerData details = info.details;
                // A removed marker whose count is at most leastPower gets -999 for both estimated
                // coordinates, the same value set when no prefix match is found.
                if (details.getCount() <= leastPower) {

                    details.setEstimatedLatitude(-999);
                    details.setEstimatedLongitude(-999);
                    info.details = details;

                } else {

                    // The keys are padded to all 64 binary digits so that the prefixes line up.
                    String markerId = ClusterConverter.toBinary64(details.getTimestamp());
                    boolean hasMatch = false;

                    // match by common prefix of the binary keys
                    for (MarkerInfo newMarker : newMarkers) {
                        MapMarkerData candidate = newMarker.details;
                        String candidateId = ClusterConverter.toBinary64(candidate.getTimestamp());
                        // A removed marker moves to the first new marker whose key shares the new
                        // marker's first getCount() binary digits; e.g. count 3 with a key
                        // starting 101 matches a removed key starting 1011.
                        candidateId = candidateId.substring(0, candidate.getCount());
                        String otherId = markerId.substring(0, candidate.getCount());

                        if (candidateId.equals(otherId)) {
                            details.setEstimatedLatitude(candidate.getLatitude());
                            details.setEstimatedLongitude(candidate.getLongitude());
                            LatLng newPoint = new LatLng(candidate.getLatitude(), candidate.getLongitude());
                            info.details = details;
                            info.lastPosition = newPoint;
                            hasMatch = true;

                            break;
                        }
                    }

                    if (!hasMatch) {
                        details.setEstimatedLatitude(-999);
                        details.setEstimatedLongitude(-999);
                        info.details = details;
                    }
                }
            }

            getModelView().showRoutes(newMarkers, toBeRemoved);

        }
    }

    /**
     * On the first load of hotspots, a server result marks them loaded and shows the view, a
     * database result only marks them loaded, and other non-cluster sources do nothing. Cluster
     * results, and every result after the first load, turn the loading indicator on.
     */
    @Override
    public void onHotspotResult(HotspotManager.HotspotSource source) {
        if (getModelView() != null) {
            if (source != HotspotManager.HotspotSource.Cluster && ServiceLocator2.getService(AppSettings.class).isFirstLoadOfHotspots()) {
                if (source == HotspotManager.HotspotSource.HotspotsFromServer) {
                    ServiceLocator2.getService(AppSettings.class).markHotspotsLoaded();
                    getModelView().setVisible(true);
                } else if (source == HotspotManager.HotspotSource.HotspotsFromDB) {
                    ServiceLocator2.getService(AppSettings.class).markHotspotsLoaded();
                }
            } else {
                getModelView().setLoading(true);
            }
        }
    }

    /**
     * Ignores both arguments; it always ends loading and hides the view.
     */
    @Override
    public void onHotspotResultWithFlag(HotspotManager.HotspotSource source, boolean cancel) {
        if (getModelView() != null) {
            getModelView().setLoading(false);
            getModelView().setVisible(false);
        }
    }

    @Override
    public void onScanFinished() {
        highlightConnected();
    }

    /**
     * Updates every map marker that has a cluster item from the last location and the current scan
     * result, redrawing only those where updateFrom reports a change. refresh runs whenever the
     * view and its spots exist, even with no markers.
     */
    public void highlightConnected() {
        if (getModelView() != null && getModelView().getSpots() != null) {
            Collection<Marker> markers = getModelView().getSpots().getMarkerCollection().getMarkers();
            if (markers.size() > 0) {

                ScanResult connected = WifiUtils.getCurrentScanResult();
                Location location = ServiceLocator2.getService(CompassService.class).getLastLocation();

                for (Marker marker : markers) {
                    HotspotMarker hotspotMarker = getModelView().getMap().getClusterItem(marker);
                    if (hotspotMarker != null) {
                        if (hotspotMarker.updateFrom(location, connected)) {
                            getModelView().getMap().updateItem(hotspotMarker);
                        }
                    }
                }
            }

            getModelView().refresh();
        }
    }

    /**
     * Finds the map marker of the same hotspot. Custom names must match when the map item has one;
     * otherwise SSIDs must match and neither side may have a custom name. The first match is
     * updated as in highlightConnected and returned; with no match or no view, the argument itself
     * is returned.
     */
    public HotspotMarker findMatchingItem(HotspotMarker matchingItem) {

        if(getModelView() != null && getModelView().getSpots() != null) {

            Collection<Marker> markers = getModelView().getSpots().getMarkerCollection().getMarkers();

            if (markers.size() > 0) {

                ScanResult connected = WifiUtils.getCurrentScanResult();
                Location location = ServiceLocator2.getService(CompassService.class).getLastLocation();

                for (Marker marker : markers) {
                    HotspotMarker hotspotMarker = getModelView().getMap().getClusterItem(marker);
                    if (hotspotMarker != null) {
                        if (hotspotMarker.getHotspot().hasCustomName()) {
                            if (matchingItem.getHotspot().hasCustomName() &&
                                    matchingItem.getHotspot().getCustomName().equals(hotspotMarker.getHotspot().getCustomName())) {

                                if (hotspotMarker.updateFrom(location, connected)) {
                                    getModelView().getMap().updateItem(hotspotMarker);
                                }

                                return hotspotMarker;
                            }
                        } else if (!matchingItem.getHotspot().hasCustomName() &&
                                matchingItem.getHotspot().getSsid().equals(hotspotMarker.getHotspot().getSsid())) {

                            if (hotspotMarker.updateFrom(location, connected)) {
                                getModelView().getMap().updateItem(hotspotMarker);
                            }

                            return hotspotMarker;
                        }
                    }
                }
            }
            return matchingItem;
        } else {
            return matchingItem;
        }
    }

    public HotspotMarker getLastClickedHotspot() {
        return lastClickedHotspot;
    }

    public void setLastClickedHotspot(HotspotMarker lastClickedHotspot) {
        this.lastClickedHotspot = lastClickedHotspot;
    }

    public ArrayList<MarkerInfo> getMarkerItems() {
        return markerItems;
    }

    public ArrayList<HotspotMarker> getClusterItems() {
        return clusterItems;
    }

    public void setZoomLevel(int zoomLevel) {
        this.lastZoomLevel = zoomLevel;
    }

    public void suppressZoomReset() {
        this.zoomPending = true;
    }

    public ArrayList<HotspotMarker> getFilteredItems() {
        return filteredItems;
    }

    /**
     * Position in filteredItems under the same custom-name/SSID rule as findMatchingItem, or -1 if
     * absent; the result reflects the last refreshClusterItems call.
     */
    public int indexOfHotspot(WifiAccessPoint hotspot) {
        int index = 0;

        for (HotspotMarker clusterItem : filteredItems) {
            WifiAccessPoint clusterHotspot = clusterItem.getHotspot();
            if (hotspot.hasCustomName()) {
                if (clusterHotspot.hasCustomName() && clusterHotspot.getCustomName().equals(hotspot.getCustomName())) {
                    return index;
                }
            } else if (!clusterHotspot.hasCustomName() && clusterHotspot.getSsid().equals(hotspot.getSsid())) {
                return index;
            }
            index++;
        }

        return -1;
    }

    /**
     * Only while clustersUpdated is set: true for two or more filtered items, and for exactly one
     * when its SSID differs from the given hotspot; otherwise false, including for a null hotspot.
     */
    public boolean isSelectionChanged(WifiAccessPoint hotspot) {

        if (clustersUpdated) {
            if (filteredItems.size() > 1) {
                return true;
            } else if (filteredItems.size() == 1 && hotspot != null) {
                HotspotMarker marker = filteredItems.get(0);
                return !marker.getHotspot().getSsid().equals(hotspot.getSsid());
            }
        }

        return false;
    }
}
