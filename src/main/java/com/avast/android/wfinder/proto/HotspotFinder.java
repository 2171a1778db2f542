/*
 * Looks up a hotspot by SSID, BSSID and location. It tries sources in a fixed order: a
 * server-issued hotspot id resolved through the local cache or a server detail request, then a
 * nearby search in the local cache, then a live Wi-Fi scan result. The asynchronous search takes a
 * list of SSIDs. It queries the local cache when the cache already covers the area, and otherwise
 * asks the server, caches everything it returns and picks the nearest match. The HotspotMapper
 * passed to the constructor turns every database row or scan result into a WifiAccessPoint.
 */
package com.avast.android.wfinder.proto;

import android.net.wifi.ScanResult;

import com.avast.android.wfinder.api.HeaderUtil;
import com.avast.android.wfinder.db.model.HotspotsTable;
import com.avast.android.wfinder.db.model.SharedWifiTable;
import com.avast.android.wfinder.service.ApiService;
import com.avast.android.wfinder.service.DetectedHotspotService;
import com.avast.android.wfinder.statistics.scanner.WifiScanHelper;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class HotspotFinder {

    private HotspotMapper mapper;

    public HotspotFinder(HotspotMapper mapper) {
        this.mapper = mapper;
    }

    /**
     * Without a server id, only the nearby search is tried, and only when a location is given. The
     * scan-result fallback runs whenever the earlier steps return null, and the hotspot it builds
     * is filled from the local database with the last-seen flags updated.
     */
    public WifiAccessPoint findHotspot(String ssid, String bssid, LatLng latLng) {
        WifiAccessPoint result = null;
        String id = requestHotspotId(ssid, bssid);
        if (id != null) {
            result = findHotspotById(id);
            if (result == null && latLng != null) {
                result = findNearbyHotspot(ssid, latLng);
            }
        } else if (latLng != null) {
            result = findNearbyHotspot(ssid, latLng);
        }
        if (result == null) {
            ScanResult scanResult = ServiceLocator2.getService(WifiScanHelper.class).findBySsid(ssid);
            if (scanResult != null) {
                result = new WifiAccessPoint(scanResult);
                mapper.fillFromDatabase(result, true);
            }
        }
        return result;
    }

    /**
     * The search area is the box between the points at updateDiagonal distance along bearings -45
     * and 135 from the given position. Nothing is returned unless caching is enabled and the cache
     * already has hotspots in that box. A single SSID match is used directly, and several matches
     * are reduced to the nearest one. Only when no row matches the SSID is the first shared-Wi-Fi
     * entry in the box used instead.
     */
    public WifiAccessPoint findNearbyHotspot(String ssid, LatLng latLng) {
        double[] startPos = GeoUtils.destinationPoint(latLng.latitude, latLng.longitude, -45, HotspotManager.updateDiagonal);
        double[] endPos = GeoUtils.destinationPoint(latLng.latitude, latLng.longitude, 135, HotspotManager.updateDiagonal);
        HotspotsTable hotspotsTable = null;
        if (ShepherdHelper.isCacheEnabled() && ServiceLocator2.getService(DetectedHotspotService.class).hasHotspotsInArea(startPos, endPos)) {
            List<HotspotsTable> tablesBySsid = ServiceLocator2.getService(DetectedHotspotService.class).findHotspotsByName(ssid, startPos, endPos);
            if (tablesBySsid.size() == 1) {
                hotspotsTable = tablesBySsid.get(0);
            } else if (!tablesBySsid.isEmpty()) {
                hotspotsTable = nearestHotspotTable(tablesBySsid, latLng);
            }
            if (hotspotsTable != null) {
                return mapper.createFromHotspot(hotspotsTable);
            }
            List<SharedWifiTable> accessPointData = ServiceLocator2.getService(DetectedHotspotService.class).findSharedWifi(startPos, endPos, 1);
            if (!accessPointData.isEmpty()) {
                return mapper.createFromSharedWifi(accessPointData.get(0));
            }
        }
        return null;
    }

    /**
     * Picks the row with the smallest distance in meters. The result == null test lets the first
     * row win even though minDist starts at 0, and on equal distances the earlier row is kept. An
     * empty list returns null.
     */
    private HotspotsTable nearestHotspotTable(List<HotspotsTable> sameSsidHotspots, LatLng latLng) {
        HotspotsTable result = null;
        int minDist = 0;
        for (HotspotsTable nextTable : sameSsidHotspots) {
            int dist = GeoUtils.distanceMeters(latLng.latitude, latLng.longitude, nextTable.getLatitude(), nextTable.getLongitude());
            if (result == null || minDist > dist) {
                result = nextTable;
                minDist = dist;
            }
        }
        return result;
    }

    /**
     * The BSSID is upper-cased before it is sent. Any exception, whether from the network call or
     * from a null BSSID, is swallowed and turns into a null id, which sends findHotspot down its
     * location-based path.
     */
    public String requestHotspotId(String SSID, String BSSID) {
        try {
            WfinderProto.Pair.Builder pairBuilder = WfinderProto.Pair.newBuilder();
            pairBuilder.setSsid(SSID);
            pairBuilder.setBssid(BSSID.toUpperCase());
            return ServiceLocator2.getService(ApiService.class).getEndpointService().hotspotId(pairBuilder.build()).getId();
        } catch (Exception ex) {
            // Ignore
        }
        return null;
    }

    /**
     * A cache hit is mapped as is. On a miss, the server detail is saved to the cache before it is
     * converted and enriched from the local caches. A failed request is logged and returns null.
     */
    public WifiAccessPoint findHotspotById(String id) {
        HotspotsTable hotspotsTable = ServiceLocator2.getService(DetectedHotspotService.class).getHotspot(id);
        WifiAccessPoint hotspot = null;
        // Load from cache
        if (hotspotsTable != null) {
            hotspot = mapper.createFromHotspot(hotspotsTable);
        } else {
            // Or request from server
            try {
                WfinderProto.Credentials2.Builder credentialsBuilder = WfinderProto.Credentials2.newBuilder();
                credentialsBuilder.setLabel(id);
                WfinderProto.Observation resp = ServiceLocator2.getService(ApiService.class).getEndpointService().detail(credentialsBuilder.build());
                ServiceLocator2.getService(DetectedHotspotService.class).saveHotspotDetail(resp);
                hotspot = WifiAccessPoint.fromObservation(resp);
                mapper.fillFromCaches(hotspot);
            } catch (Exception ex) {
                Logger.error("Avast detail request failed.", ex);
            }
        }
        return hotspot;
    }

    /**
     * The result and error fields carry values from the background step to onPostExecute. When
     * error is set the callback gets onFinished and no result. Otherwise onResult is called,
     * possibly with null.
     */
    public void searchHotspotsAsync(final ArrayList<String> ssid, final LatLng latLng, final CompletionCallback<WifiAccessPoint> callback) {
        BackgroundTask backgroundTask = new BackgroundTask() {
            private WifiAccessPoint result;
            private Exception error;
            @Override
            public void doInBackground() {
                double[] startPos = GeoUtils.destinationPoint(latLng.latitude, latLng.longitude, -45, HotspotManager.updateDiagonal);
                double[] endPos = GeoUtils.destinationPoint(latLng.latitude, latLng.longitude, 135, HotspotManager.updateDiagonal);
                if (ShepherdHelper.isCacheEnabled() && ServiceLocator2.getService(DetectedHotspotService.class).hasHotspotsInArea(startPos, endPos)) {
                    List<HotspotsTable> hotspotsTables = ServiceLocator2.getService(DetectedHotspotService.class).findHotspotsByNames(ssid, startPos, endPos);
                    HotspotsTable hotspotsTable = null;
                    if (hotspotsTables.size() == 1) {
                        hotspotsTable = hotspotsTables.get(0);
                    } else if (!hotspotsTables.isEmpty()) {
                        hotspotsTable = nearestHotspotTable(hotspotsTables, latLng);
                    }

                    if (hotspotsTable != null) {
                        WifiAccessPoint hotspot = mapper.createFromHotspot(hotspotsTable);
                        // Only password-protected rows have their stored password copied onto the
                        // hotspot as its passphrase.
                        if (hotspotsTable.getSecurityType() == WfinderProto.SecurityType.PASSWORD) {
                            hotspot.setPassphrase(hotspotsTable.getPassword());
                        }
                        result = hotspot;
                    }
                } else {
                    WfinderProto.Coordinates.Builder coordinatesBuilder = WfinderProto.Coordinates.newBuilder();
                    // In the server request the -45 degree point becomes the end corner and the
                    // 135 degree point the start corner, using searchRadius rather than
                    // updateDiagonal.
                    double[] endLocation = GeoUtils.destinationPoint(latLng.latitude, latLng.longitude, -45, HotspotManager.searchRadius);
                    double[] startLocation = GeoUtils.destinationPoint(latLng.latitude, latLng.longitude, 135, HotspotManager.searchRadius);
                    coordinatesBuilder.setEndLatitude(endLocation[0]);
                    coordinatesBuilder.setEndLongitude(endLocation[1]);
                    coordinatesBuilder.setStartLatitude(startLocation[0]);
                    coordinatesBuilder.setStartLongitude(startLocation[1]);

                    try {
                        WfinderProto.ResultList resultList = ServiceLocator2.getService(ApiService.class).getEndpointService().searchForService(coordinatesBuilder.build());
                        if (resultList != null) {
                            List<WfinderProto.AccessPoint> accessPoints = resultList.getAccessPoints();
                            if (accessPoints != null) {

                                List<WifiAccessPoint> sameSsidHotspots = new ArrayList<>();
                                for (WfinderProto.AccessPoint hotspot : accessPoints) {
                                    WifiAccessPoint wifiAccessPoint = WifiAccessPoint.fromProtoAccessPoint(hotspot);
                                    // Every returned access point is saved to the cache, not only
                                    // those whose SSID is in the list. Storing the position
                                    // afterwards records that this area has been fetched.
                                    ServiceLocator2.getService(DetectedHotspotService.class).saveHotspot(hotspot);
                                    if (ssid.contains(hotspot.getSsid())) {
                                        sameSsidHotspots.add(wifiAccessPoint);
                                    }
                                }
                                ServiceLocator2.getService(DetectedHotspotService.class).storeLatLng(latLng);
                                result = nearestHotspotModel(sameSsidHotspots, latLng);
                            }
                        }

                        // The detail of a hotspot that is not connected is fetched by its custom
                        // name and saved to the cache only. The result object itself is not
                        // updated from it.
                        if (result != null && !result.isConnectedNow()) {
                            WfinderProto.Credentials2.Builder credentialsBuilder = WfinderProto.Credentials2.newBuilder();
                            credentialsBuilder.setLabel(result.getCustomName());
                                        WfinderProto.Observation obs = ServiceLocator2.getService(ApiService.class).getEndpointService().detail(credentialsBuilder.build());
                            ServiceLocator2.getService(DetectedHotspotService.class).saveHotspotDetail(obs);
                        }
                    } catch (Exception ex) {
                        // If this detail request fails after a result was found, error is still
                        // set, so the caller gets onFinished rather than that result.
                        error = ex;
                        Logger.error("Avast search request failed.", ex);
                    }
                }
            }

            @Override
            public void onPostExecute() {
                super.onPostExecute();
                if (error == null) {
                    callback.onResult(result);
                } else {
                    callback.onFinished();
                }
            }
        };
        backgroundTask.start();
    }

    /**
     * Same nearest-by-distance rule as nearestHotspotTable, applied to converted access points.
     */
    private WifiAccessPoint nearestHotspotModel(List<WifiAccessPoint> sameSsidHotspots, LatLng latLng) {
        WifiAccessPoint result = null;
        int minDist = 0;
        for (WifiAccessPoint nextTable : sameSsidHotspots) {
            int dist = GeoUtils.distanceMeters(latLng.latitude, latLng.longitude, nextTable.getLatitude(), nextTable.getLongitude());
            if (result == null || minDist > dist) {
                result = nextTable;
                minDist = dist;
            }
        }
        return result;
    }
}
