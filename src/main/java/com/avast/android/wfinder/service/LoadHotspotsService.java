/*
 * Loads WiFi hotspot data for a map view and hands it to one registered listener on the main
 * thread. A large visible area gets clusters from the server's clusters endpoint. An area whose
 * corner-to-corner distance is at most the configured maximum instead starts a second task that
 * loads single hotspots around the map center, from the local database when that area is marked
 * synchronized and otherwise from the server search endpoint, storing the results locally. Other
 * methods fetch a hotspot's id or detail, or the best SSID match, each on a BaseAsyncTask that
 * answers through a listener callback. The shared state is the running flag, the last load center
 * reused by refreshDataFromDB, and the last cluster list with its precision, which links each new
 * cluster to a predecessor.
 */
package com.avast.android.wfinder.service;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.api.HeaderUtil;
import com.avast.android.wfinder.api.model.SecurityResults;
import com.avast.android.wfinder.core.SecurityResultsMapper;
import com.avast.android.wfinder.db.model.HotspotsTable;
import com.avast.android.wfinder.db.model.MeasurementTable;
import com.avast.android.wfinder.db.model.PasswordTable;
import com.avast.android.wfinder.db.model.PoiTable;
import com.avast.android.wfinder.db.model.RatingTable;
import com.avast.android.wfinder.db.model.SecurityResultsTable;
import com.avast.android.wfinder.db.model.UnknownHotspots;
import com.avast.android.wfinder.interfaces.IResultListener;
import com.avast.android.wfinder.interfaces.IResultRequestListener;
import com.avast.android.wfinder.proto.ClusterConverter;
import com.avast.android.wfinder.proto.DatabaseHelper;
import com.avast.android.wfinder.proto.WFinderProtos2;
import com.avast.android.wfinder.proto.WfinderProto;
import com.avast.android.wfinder.service.shepherd.ShepherdHelper;
import com.avast.android.wfinder.wifi.model.ClusterAreaItem;
import com.avast.android.wfinder.wifi.model.WifiAccessPointItem;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import eu.inmite.android.fw.DebugLog;
import com.avast.android.wfinder.proto.ServiceLocator2;
import eu.inmite.android.fw.helper.BaseAsyncTask;
import com.avast.android.wfinder.proto.Component;
import eu.inmite.android.fw.utils.GeoUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Results reach the listener only through updateWifi, updateCluster and updateFinished, which post
 * to the main looper, so listener callbacks run on the main thread while the loading itself runs
 * in background tasks.
 */
public class LoadHotspotsService implements Component {

    private final Context mContext;
    /**
     * Bound to the context's main looper; every listener notification is posted through it.
     */
    private final Handler mHandler;
    /**
     * Read once from resources; when true and the area is not synchronized, a hotspot load sends
     * no request and reports success with no data.
     */
    private final boolean mOfflineMode;
    /**
     * Static but assigned in the constructor, so each new instance overwrites the values every
     * other instance reads. It is the distance from the center used for the synchronization check
     * and for the box in getWifiAccessPointItem.
     */
    public static int UPDATE_DIAGONAL;
    /**
     * Largest map diagonal that still switches from clusters to single hotspots.
     */
    private static int MAX_DIAGONAL;
    /**
     * Half of the maximum diagonal by integer division, e.g. 5001 gives 2500; it is the distance
     * from the center to each corner of the box actually loaded, projected in opposite directions,
     * so the corners end up about MAX_DIAGONAL apart.
     */
    private static int MAX_HALF_DIAGONAL;
    private IHotspotsLoad mListener;
    /**
     * Set true when a load task starts its background work and false when the load chain ends;
     * read through isRunning.
     */
    public boolean mIsRunning = false;
    /**
     * Center of the last single-hotspot load, written by loadWifiHotspots(LatLng) and reused by
     * refreshDataFromDB; null until the first such load.
     */
    private LatLng mLastLoadLocation;
    /**
     * Clusters of the last cluster response, kept with its prefix bits. createClusterAreaItem
     * compares new clusters against them to find each one's predecessor, so they are replaced only
     * after the new list has been built.
     */
    private List<WfinderProto.Sample> mLastClusters;
    private int mLastPrecision;

    /**
     * Reads the offline flag and the diagonal limits from resources; the static limits stay zero
     * until an instance has been constructed.
     */
    public LoadHotspotsService(Context context) {
        mContext = context;
        mHandler = new Handler(context.getMainLooper());
        mOfflineMode = mContext.getResources().getBoolean(R.bool.offline_mode);

        MAX_DIAGONAL = context.getResources().getInteger(R.integer.max_cluster_diagonal);
        UPDATE_DIAGONAL = context.getResources().getInteger(R.integer.update_diagonal);
        MAX_HALF_DIAGONAL = MAX_DIAGONAL / 2;
    }

    public void setListener(IHotspotsLoad listener) {
        this.mListener = listener;
    }

    /**
     * Clears only when the given listener is the registered one, so an old screen cannot
     * unregister its replacement; the argument must be non-null because equals is called on it.
     */
    public void clearListener(IHotspotsLoad listener) {
        if (listener.equals(mListener)) {
            mListener = null;
        }
    }

    /**
     * Requests clusters for the visible box, or defers to a hotspot load when the box is small.
     * precision is the requested resolution; -1 means no resolution is sent.
     */
    public void loadWifiHotspots(final LatLng northeast, final LatLng southwest, final LatLng center, final int precision) {

        BaseAsyncTask task = new BaseAsyncTask() {

            // Set only on the small-area branch. onPostExecute reads it to choose between chaining
            // a hotspot load and ending the run, so a failed cluster request leaves it false.
            private boolean loadHotspots = false;

            @Override
            public void doInBackground() {
                mIsRunning = true;

                try {
                    WFinderProtos2.SystemInfo clientIdentify = ServiceLocator2.getService(HeaderUtil.class).getClientIdentify();

                    WfinderProto.Base.Builder clusterRequest = WfinderProto.Base.newBuilder();
                    clusterRequest.setTimezoneBytes(clientIdentify.getTimezoneBytes());
                    // The request box is sent as its north-west corner (north latitude, west
                    // longitude) and its south-east corner, built by crossing the two given
                    // corners.
                    clusterRequest.setLatitude1(northeast.latitude);
                    clusterRequest.setLongitude1(southwest.longitude);
                    clusterRequest.setLatitude2(southwest.latitude);
                    clusterRequest.setLongitude2(northeast.longitude);
                    if (precision != -1) {
                        clusterRequest.setResolution(precision);
                    }

                    // A small enough visible area shows single hotspots instead of clusters
                    int diagonal = GeoUtils.getDistance(northeast.latitude, southwest.longitude, southwest.latitude, northeast.longitude);
                    // The diagonal is measured between the same crossed corners sent in the
                    // request. For example, with a limit of 5000, a 4800 diagonal takes this
                    // branch and no cluster request is made.
                    if (diagonal <= MAX_DIAGONAL) {
                        // Load hotspots around the center of the map
                        loadHotspots = true;
                    } else {
                        WfinderProto.Config response = ServiceLocator2.getService(ApiService.class).getEndpointService().clusters(clusterRequest.build());

                        if (response != null) {
                            List<WfinderProto.Sample> clusters = response.getSamples();

                            ArrayList<ClusterAreaItem> clustersInfo = new ArrayList<ClusterAreaItem>();

                            for (WfinderProto.Sample c : clusters) {
                                // The response-wide prefix bits are passed as the reference
                                // precision, so clusters whose own prefix bits differ get enlarged
                                // bounds.
                                clustersInfo.add(createClusterAreaItem(c, response.getPrefixBits()));
                            }

                            // The items were built while the previous cluster list was still in
                            // place, so each could be linked to a previous cluster before the list
                            // is replaced below.
                            updateCluster(clustersInfo);

                            // Stored only on a non-null response, so a failed request keeps the
                            // older clusters as the reference for the next one.
                            mLastClusters = clusters;
                            mLastPrecision = response.getPrefixBits();
                        }
                    }

                } catch (Exception e) {
                    // Failures are only logged; onPostExecute still runs and reports false unless
                    // the small-area branch had already been chosen.
                    DebugLog.e("Avast cluster request failed.", e);
                }
            }

            @Override
            public void onPostExecute() {
                super.onPostExecute();
                // When hotspots are chained, the running flag stays true and the chained task
                // clears it. That task posts its own dataUpdated, so the listener gets two
                // finished callbacks, the first with true; cluster-only and failed runs report
                // false.
                if (loadHotspots) {
                    loadWifiHotspots(center);
                } else {
                    mIsRunning = false;
                }

                updateFinished(loadHotspots);
            }
        };
        task.start();
    }

    /**
     * Builds the map item for one cluster: its display bounds and, when the precision changed
     * since the last response, the position of a previous cluster that shares its hash prefix.
     */
    private ClusterAreaItem createClusterAreaItem(WfinderProto.Sample cluster, int precision) {

        double[] uperLeft;
        double[] lowerRight;

        // Clusters at the response's precision use their exact min/max box.
        if (precision == cluster.getPrefixBits()) {
            uperLeft = new double[]{cluster.getMinLatitude(), cluster.getMinLongitude()};
            lowerRight = new double[]{cluster.getMaxLatitude(), cluster.getMaxLongitude()};
        } else {
            // Otherwise each corner is pushed outward along the diagonal by 30% of the cluster's
            // own diagonal, the min corner toward 225 and the max corner toward 45. For example, a
            // 1000 diagonal moves each corner 300, and the cast drops any fraction.
            int diagonal = (int) (GeoUtils.getDistance(cluster.getMinLatitude(), cluster.getMinLongitude(), cluster.getMaxLatitude(), cluster.getMaxLongitude()) * 0.3);

            uperLeft = GeoUtils.getPointProjection(cluster.getMinLatitude(), cluster.getMinLongitude(), 90 + 45 + 90, diagonal);
            lowerRight = GeoUtils.getPointProjection(cluster.getMaxLatitude(), cluster.getMaxLongitude(), 45, diagonal);
        }

        LatLngBounds latLngBounds = new LatLngBounds(new LatLng(uperLeft[0], uperLeft[1]), new LatLng(lowerRight[0], lowerRight[1]));

        // Linking is skipped on the first response and when the precision is unchanged.
        if (mLastClusters != null && (mLastPrecision != precision)) {
            boolean isDecreasing = mLastPrecision > precision;
            // The comparison uses the smaller of the two precisions. Going from 12 to 14 bits and
            // going from 14 to 12 both compare the first 12 characters of the 64-bit binary hash
            // strings.
            int minimalPrecision = (isDecreasing) ? precision : mLastPrecision;
            String cPrec = ClusterConverter.toBinary64(cluster.getHash()).substring(0, minimalPrecision);

            // The first previous cluster with the same prefix wins; its position is passed as the
            // new item's start point.
            for (WfinderProto.Sample prevCluster : mLastClusters) {
                String pPrec = ClusterConverter.toBinary64(prevCluster.getHash()).substring(0, minimalPrecision);
                if (cPrec.equals(pPrec)) {
                    return new ClusterAreaItem(cluster.getCount(), cluster.getHash(), cluster.getLatitude(), cluster.getLongitude(), prevCluster.getLatitude(), prevCluster.getLongitude(), precision, cluster.getPrefixBits(), latLngBounds);
                }
            }
        }

        // With no matching prefix, or no linking, the item carries only its own position.
        return new ClusterAreaItem(cluster.getCount(), cluster.getHash(), cluster.getLatitude(), cluster.getLongitude(), precision, cluster.getPrefixBits(), latLngBounds);
    }

    /**
     * Loads single hotspots around a center point, choosing the local database or the server by
     * whether the surrounding area is already synchronized.
     */
    public void loadWifiHotspots(final LatLng location) {
        BaseAsyncTask task = new BaseAsyncTask() {

            // Stays true on the database path, and in offline mode without local data; only a
            // failed server load sets it false.
            boolean success = true;

            @Override
            public void doInBackground() {
                mIsRunning = true;

                // Written before the source is chosen, so refreshDataFromDB reuses this center
                // even if the server load fails.
                mLastLoadLocation = location;

                // The synchronization check uses a box UPDATE_DIAGONAL from the center in two
                // opposite directions, which can differ from the MAX_HALF_DIAGONAL box actually
                // loaded.
                double[] neLocation = GeoUtils.getPointProjection(location.latitude, location.longitude, -45,
                        UPDATE_DIAGONAL);
                double[] swLocation = GeoUtils.getPointProjection(location.latitude, location.longitude, 90 + 45,
                        UPDATE_DIAGONAL);

                // Use the local database when the surrounding area is already synchronized
                boolean hasLocalData = ShepherdHelper.isUseCache()
                        && ServiceLocator2.getService(DBService.class).isSynchronized(neLocation, swLocation);
                // The loaded box is recomputed with MAX_HALF_DIAGONAL, the same size the server
                // path requests.
                if (hasLocalData) {
                    neLocation = GeoUtils.getPointProjection(location.latitude, location.longitude, -45,
                            MAX_HALF_DIAGONAL);
                    swLocation = GeoUtils.getPointProjection(location.latitude, location.longitude, 90 + 45,
                            MAX_HALF_DIAGONAL);

                    loadFromDb(neLocation, swLocation);
                } else if (!mOfflineMode) {
                    // Otherwise refresh the cache and load the data from the server
                    ServiceLocator2.getService(DBService.class).refreshCache();
                    // loadWifiFromAvast posts the hotspots itself and clears the running flag
                    // before this task's onPostExecute clears it too.
                    success = loadWifiFromAvast(location);
                }
            }

            @Override
            public void onPostExecute() {
                super.onPostExecute();
                // Posted to the main looper after any hotspot list this task posted, so the
                // listener hears of completion after the data.
                updateFinished(success);
                mIsRunning = false;
            }
        };
        task.start();
    }

    /**
     * Re-reads the last loaded area from the database on the calling thread; does nothing before
     * the first hotspot load.
     */
    public void refreshDataFromDB() {
        if (mLastLoadLocation != null) {
            double[] neLocation = GeoUtils.getPointProjection(mLastLoadLocation.latitude, mLastLoadLocation.longitude,
                    -45, MAX_HALF_DIAGONAL);
            double[] swLocation = GeoUtils.getPointProjection(mLastLoadLocation.latitude, mLastLoadLocation.longitude, 90 + 45,
                    MAX_HALF_DIAGONAL);

            loadFromDb(neLocation, swLocation);
        }
    }

    /**
     * Converts each stored hotspot in the box and posts the whole list, possibly empty, as one
     * update; the database reads run on the calling thread.
     */
    public void loadFromDb(double[] neLocation, double[] swLocation) {
        List<HotspotsTable> hotspotList = ServiceLocator2.getService(DBService.class).loadHotspot(neLocation, swLocation);

        ArrayList<WifiAccessPointItem> wifiList = new ArrayList<WifiAccessPointItem>();
        for (HotspotsTable hotspotsTable : hotspotList) {
            wifiList.add(createAndFillWifiAccessPoint(hotspotsTable));
        }

        updateWifi(wifiList);
    }

    /**
     * Builds the item from the stored row and overlays locally stored user data only for rows
     * flagged with local changes. The category name is then filled in.
     */
    public WifiAccessPointItem createAndFillWifiAccessPoint(HotspotsTable hotspotsTable) {
        WifiAccessPointItem accessPointItem = WifiAccessPointItem.createFromHotspot(hotspotsTable);

        if (hotspotsTable.isLocalChanges())
            fillWifiAccessPoint(accessPointItem, hotspotsTable);

        loadfsqreCategory(accessPointItem, hotspotsTable);

        return accessPointItem;
    }

    /**
     * Overlays per-hotspot local records (vote, password, speed, security result, venue) onto an
     * item; each record is keyed by the hotspot id and applied only under its own condition.
     */
    public void fillWifiAccessPoint(WifiAccessPointItem accessPointItem, HotspotsTable hotspotsTable) {
        String hotspotId = hotspotsTable.getHotspotId();

        RatingTable rating = ServiceLocator2.getService(DBService.class).voted(hotspotId);
        if (rating != null) {
            accessPointItem.setUserVoted(true);
            // A stored rating of 1 counts as a positive vote; any other value counts as negative.
            accessPointItem.setUserVotedPositive(rating.getRating() == 1);
        }

        // A password already on the row takes precedence; the stored password is only a fallback.
        if (hotspotsTable.getPassword() == null) {
            PasswordTable password = ServiceLocator2.getService(DBService.class).selectPassword(hotspotId);
            if (password != null) {
                accessPointItem.setPassword(password.getPassword());
            }
        }

        MeasurementTable speed = ServiceLocator2.getService(DBService.class).selectSpeed(hotspotId);
        // The local measurement replaces the row's speeds when the row has no download speed, or
        // when the measurement is fresh and carries data; a stale measurement only fills an empty
        // row.
        if (speed != null
                && (hotspotsTable.getSpeedDownload() == 0 || (!speed.isStale() && speed.hasSpeedData()))) {
            accessPointItem.setUploadSpeed(speed.getSpeedUpload());
            accessPointItem.setDownloadSpeed(speed.getSpeedDownload());
        }

        SecurityResultsTable securityResults = ServiceLocator2.getService(DBService.class).selectSecurityResults(hotspotId);
        if (securityResults != null) {
            // With no security result on the row, the stored one is used as is. Otherwise both are
            // parsed, and the stored one wins only with a strictly newer last-check timestamp, so
            // a missing timestamp on either side keeps the row's result.
            if (TextUtils.isEmpty(hotspotsTable.getSecurityCheckResult())) {
                accessPointItem.setSecurityCheckResult(securityResults.getSecurityJson());
            } else {
                SecurityResults results = SecurityResultsMapper.parseSecurityResults(hotspotsTable.getSecurityCheckResult());
                SecurityResults resultsDb = SecurityResultsMapper.parseSecurityResults(securityResults.getSecurityJson());

                Long lastResultDb = null;
                if (resultsDb != null) {
                    lastResultDb = resultsDb.getLastSecurityCheckTimestamp();
                }

                Long lastResult = null;
                if (results != null) {
                    lastResult = results.getLastSecurityCheckTimestamp();
                }

                if (lastResultDb != null && lastResult != null && lastResultDb > lastResult) {
                    accessPointItem.setSecurityCheckResult(securityResults.getSecurityJson());
                }
            }
        }

        // Venue data is looked up only for rows not already placed at a venue; a match also moves
        // the item to the venue's coordinates.
        if (!hotspotsTable.isLocatedPoi()) {
            PoiTable poiTable = ServiceLocator2.getService(DBService.class).selectPoi(hotspotsTable.getHotspotId());
            if (poiTable != null) {
                accessPointItem.setLocatedPoi(true);
                accessPointItem.setTitle(poiTable.getVenueName());
                accessPointItem.setLat(poiTable.getLatitude());
                accessPointItem.setLong(poiTable.getLongitude());
            }
        }
    }

    /**
     * Looks up the category name only when the row has a category id but no name. A found name is
     * set on both the item and the row, and the row is saved with updateHotspot so later loads
     * skip the lookup.
     */
    private void loadfsqreCategory(WifiAccessPointItem accessPointItem, HotspotsTable hotspotsTable) {
        String categoryId = hotspotsTable.getFsqreCategoryId();

        if (!TextUtils.isEmpty(categoryId) && TextUtils.isEmpty(hotspotsTable.getFsqreCategory())) {
            String category = loadCategory(categoryId);

            if (category != null) {
                accessPointItem.setFsqreCategory(category);
                hotspotsTable.setFsqreCategory(category);
                ServiceLocator2.getService(DBService.class).updateHotspot(hotspotsTable);
            }
        }
    }

    private String loadCategory(String fsqreCategoryId) {
        return null;
    }

    /**
     * Runs the synchronous lookup in the background, then calls the optional listener with null
     * whether or not a record was found.
     */
    public void loadUnknownDetail(final WifiAccessPointItem accessPointItem,
                                  final IResultListener<Void> resultListener) {

        BaseAsyncTask asyncTask = new BaseAsyncTask() {

            @Override
            public void doInBackground() {
                loadUnknownDetail(accessPointItem);
            }

            @Override
            public void onPostExecute() {
                super.onPostExecute();
                if (resultListener != null)
                    resultListener.onResult(null);
            }
        };

        asyncTask.start();
    }

    /**
     * Fills an item for a network not in the hotspot data from the unknown-hotspot record matching
     * its SSID; without a record the item is left untouched.
     */
    public void loadUnknownDetail(WifiAccessPointItem accessPointItem) {

        UnknownHotspots unknownHotspots = ServiceLocator2.getService(DBService.class).selectUnknownHotspot(accessPointItem.getSsid());
        if (unknownHotspots != null) {
            // The record's numeric id, as a string, is the key for the security, speed and
            // password records, in the same way a hotspot id is used elsewhere.
            String unknownHotspotId = Long.toString(unknownHotspots.getId());

            SecurityResultsTable securityResults = ServiceLocator2.getService(DBService.class).selectSecurityResults(unknownHotspotId);
            if (securityResults != null) {
                accessPointItem.setSecurityCheckResult(securityResults.getSecurityJson());
            }

            MeasurementTable speed = ServiceLocator2.getService(DBService.class).selectSpeed(unknownHotspotId);
            if (speed != null) {
                accessPointItem.setUploadSpeed(speed.getSpeedUpload());
                accessPointItem.setDownloadSpeed(speed.getSpeedDownload());
            }

            PasswordTable password = ServiceLocator2.getService(DBService.class).selectPassword(unknownHotspotId);
            if (password != null) {
                accessPointItem.setPassword(password.getPassword());
            }

            // The private flag is always overwritten from the notification lookup, so it can be
            // reset to false.
            accessPointItem.setIsPrivate(ServiceLocator2.getService(DBService.class).existNotificationItem(unknownHotspotId, 1));
        }
    }

    /**
     * Synchronously searches the server for hotspots in a MAX_HALF_DIAGONAL box around the
     * location, stores them, marks the area synchronized and posts the list; returns false only
     * when an exception is thrown.
     */
    public boolean loadWifiFromAvast(LatLng location) {
        boolean success;
        try {
            success = true;
            WfinderProto.Coordinates.Builder search = WfinderProto.Coordinates.newBuilder();

            HeaderUtil headerUtil = ServiceLocator2.getService(HeaderUtil.class);
            WFinderProtos2.SystemInfo identity = headerUtil.getClientIdentify();
            search.setTimezoneBytes(identity.getTimezoneBytes());

            double[] neLocation = GeoUtils.getPointProjection(location.latitude, location.longitude, -45,
                    MAX_HALF_DIAGONAL);
            search.setLatitude1(neLocation[0]);
            search.setLongitude1(neLocation[1]);

            double[] swLocation = GeoUtils.getPointProjection(location.latitude, location.longitude, 90 + 45,
                    MAX_HALF_DIAGONAL);
            search.setLatitude2(swLocation[0]);
            search.setLongitude2(swLocation[1]);

            WfinderProto.ResultList searchHotspotListResponse = ServiceLocator2.getService(ApiService.class).getEndpointService()
                    .searchForService(search.build());

            ArrayList<WifiAccessPointItem> accessPointItems = new ArrayList<WifiAccessPointItem>();
            if (searchHotspotListResponse != null) {
                List<WfinderProto.AccessPoint> listBasicHotspotInfo = searchHotspotListResponse.getAccessPointsList();
                if (listBasicHotspotInfo != null) {
                    for (WfinderProto.AccessPoint basicHotspotInfo : listBasicHotspotInfo) {
                        // Hotspots the user has reported a problem for are left out of the list
                        // and are not stored.
                        boolean reportProblem = ServiceLocator2.getService(DBService.class).existHotspotInReportProblem(
                                basicHotspotInfo.getHotspotId());
                        if (!reportProblem) {
                            WifiAccessPointItem accessPointItem = WifiAccessPointItem
                                    .createFromBasicInfo(basicHotspotInfo);

                            // A download speed of 0 from the server means none is known; only then
                            // is a fresh local measurement used to fill both speeds.
                            if (accessPointItem.getDownloadSpeed() == 0) {
                                MeasurementTable speed = ServiceLocator2.getService(DBService.class).selectSpeed(
                                        basicHotspotInfo.getHotspotId());

                                if (speed != null && !speed.isStale()) {
                                    accessPointItem.setUploadSpeed(speed.getSpeedUpload());
                                    accessPointItem.setDownloadSpeed(speed.getSpeedDownload());
                                }
                            }

                            String categoryId = basicHotspotInfo.getCategory();
                            String category = null;

                            if (!TextUtils.isEmpty(categoryId)) {
                                category = loadCategory(categoryId);
                                accessPointItem.setFsqreCategory(category);
                            }

                            accessPointItems.add(accessPointItem);

                            // Each kept hotspot is saved so a later load in this area can come
                            // from the database.
                            ServiceLocator2.getService(DatabaseHelper.class).addAccessPoint(basicHotspotInfo);
                        }
                    }
                    // Synchronization points are created and the list posted only when the
                    // response holds an access point list; a null response returns true with no
                    // update.
                    ServiceLocator2.getService(DBService.class).createSynchronisationPoints(location);
                    updateWifi(accessPointItems);
                }
            }
        } catch (Exception e) {
            success = false;
            DebugLog.e("Avast search request failed.", e);
        }

        // Cleared here as well as by the calling task, so the flag is false once this method
        // returns, whatever the outcome.
        mIsRunning = false;

        return success;
    }

    /**
     * Finds the hotspot nearest to location whose SSID is in ssidList, from the database when the
     * area is synchronized and otherwise from the server. resultListener must be non-null. It gets
     * onResult with the item, or with null when nothing matches, and onFailed when the server path
     * throws.
     */
    public void getWifiAccessPointItem(final ArrayList<String> ssidList, final LatLng location,
                                       final IResultRequestListener<WifiAccessPointItem> resultListener) {

        BaseAsyncTask asyncTask = new BaseAsyncTask() {

            private WifiAccessPointItem resultAccessPointItem;
            private Exception exception;

            @Override
            public void doInBackground() {
                double[] neLocation = GeoUtils.getPointProjection(location.latitude, location.longitude, -45,
                        UPDATE_DIAGONAL);
                double[] swLocation = GeoUtils.getPointProjection(location.latitude, location.longitude, 90 + 45,
                        UPDATE_DIAGONAL);

                // Use the local database when the surrounding area is already synchronized
                boolean hasLocalData = ShepherdHelper.isUseCache()
                        && ServiceLocator2.getService(DBService.class).isSynchronized(neLocation, swLocation);
                if (hasLocalData) {
                    List<HotspotsTable> listOfHotspot = ServiceLocator2.getService(DBService.class).loadHotspotWithSSID(ssidList, neLocation,
                            swLocation);

                    HotspotsTable hotspotWithPassword = null;
                    // One match is taken directly; several are reduced to the nearest.
                    if (listOfHotspot.size() == 1) {
                        hotspotWithPassword = listOfHotspot.get(0);
                    } else if (!listOfHotspot.isEmpty()) {
                        hotspotWithPassword = getClosestHotspot(listOfHotspot, location);
                    }

                    if (hotspotWithPassword != null) {
                        resultAccessPointItem = createAndFillWifiAccessPoint(hotspotWithPassword);

                        WfinderProto.SecurityType type = hotspotWithPassword.getType();
                        // For password-protected hotspots the row's own password is set, replacing
                        // any password filled from local records.
                        if (type == WfinderProto.SecurityType.PASSWORD) {
                            resultAccessPointItem.setPassword(hotspotWithPassword.getPassword());
                        }
                    }
                } else {
                    WfinderProto.Coordinates.Builder search = WfinderProto.Coordinates.newBuilder();

                    HeaderUtil headerUtil = ServiceLocator2.getService(HeaderUtil.class);
                    WFinderProtos2.SystemInfo identity = headerUtil.getClientIdentify();
                    search.setTimezoneBytes(identity.getTimezoneBytes());

                    neLocation = GeoUtils.getPointProjection(location.latitude, location.longitude, -45,
                            MAX_HALF_DIAGONAL);
                    swLocation = GeoUtils.getPointProjection(location.latitude, location.longitude, 90 + 45,
                            MAX_HALF_DIAGONAL);

                    search.setLatitude1(neLocation[0]);
                    search.setLongitude1(neLocation[1]);
                    search.setLatitude2(swLocation[0]);
                    search.setLongitude2(swLocation[1]);

                    try {
                        WfinderProto.ResultList searchHotspotListResponse = ServiceLocator2.getService(ApiService.class).getEndpointService()
                                .searchForService(search.build());

                        if (searchHotspotListResponse != null) {
                            List<WfinderProto.AccessPoint> listBasicHotspotInfo = searchHotspotListResponse.getAccessPointsList();
                            if (listBasicHotspotInfo != null) {
                                List<WifiAccessPointItem> ssidListOnline = new ArrayList<WifiAccessPointItem>();
                                // Every returned access point is stored, not only the matching
                                // SSIDs, so the database holds the whole area as in
                                // loadWifiFromAvast.
                                for (WfinderProto.AccessPoint item : listBasicHotspotInfo) {
                                    WifiAccessPointItem accessPointItem = WifiAccessPointItem.createFromBasicInfo(item);

                                    String categoryId = item.getCategory();
                                    String category = null;

                                    if (!TextUtils.isEmpty(categoryId)) {
                                        category = loadCategory(categoryId);
                                        accessPointItem.setFsqreCategory(category);
                                    }

                                    ServiceLocator2.getService(DatabaseHelper.class).addAccessPoint(item);

                                    // Matching is by exact SSID string.
                                    if (ssidList.contains(item.getSsid())) {
                                        ssidListOnline.add(accessPointItem);
                                    }
                                }

                                ServiceLocator2.getService(DBService.class).createSynchronisationPoints(location);

                                // Nearest of the SSID matches; null when none matched.
                                resultAccessPointItem = getClosestAccessPointItem(ssidListOnline, location);
                            }
                        }

                        // An item without detail triggers a detail request whose response is
                        // stored in the database; the returned item is not rebuilt from it.
                        if (resultAccessPointItem != null && !resultAccessPointItem.isDetail()) {
                            WfinderProto.Credentials2.Builder detailBuilder = WfinderProto.Credentials2.newBuilder();
                            detailBuilder.setLabel(resultAccessPointItem.getHotspotId());
                            detailBuilder.setTimezoneBytes(ServiceLocator2.getService(HeaderUtil.class).getClientIdentify().getTimezoneBytes());
                            WfinderProto.Observation hotspotDetailResponse = ServiceLocator2.getService(ApiService.class).getEndpointService()
                                    .detail(detailBuilder.build());
                            ServiceLocator2.getService(DatabaseHelper.class).addObservation(hotspotDetailResponse);
                        }

                    } catch (Exception e) {
                        // Any failure here, including in the detail request, sends onFailed even
                        // if a match had already been found.
                        exception = e;
                        DebugLog.e("Avast search request failed.", e);
                    }
                }
            }

            @Override
            public void onPostExecute() {
                super.onPostExecute();
                if (exception == null) {
                    resultListener.onResult(resultAccessPointItem);
                } else {
                    resultListener.onFailed(exception);
                }
            }
        };

        asyncTask.start();
    }

    /**
     * Asks the server for a network's id by SSID and BSSID. The BSSID is upper-cased first; a null
     * BSSID throws inside the try, so the listener gets onFailed.
     */
    public void getHotspotId(final String ssid, final String bssid,
                             final IResultRequestListener<String> resultListener) {

        BaseAsyncTask asyncTask = new BaseAsyncTask() {

            private String hotspotId;
            private Exception exception;

            @Override
            public void doInBackground() {
                try {
                    WfinderProto.Pair.Builder hotspoIdBuilder = WfinderProto.Pair.newBuilder();
                    hotspoIdBuilder.setTimezoneBytes(ServiceLocator2.getService(HeaderUtil.class).getClientIdentify().getTimezoneBytes());
                    hotspoIdBuilder.setSsid(ssid);
                    hotspoIdBuilder.setBssid(bssid.toUpperCase());

                    WfinderProto.Label hotspotIdResponse = ServiceLocator2.getService(ApiService.class).getEndpointService()
                            .hotspotId(hotspoIdBuilder.build());
                    hotspotId = hotspotIdResponse.getId();
                } catch (Exception e) {
                    exception = e;
                    DebugLog.e("Avast id request failed.", e);
                }
            }

            @Override
            public void onPostExecute() {
                super.onPostExecute();

                if (exception == null) {
                    resultListener.onResult(hotspotId);
                } else {
                    resultListener.onFailed(exception);
                }
            }
        };

        asyncTask.start();
    }

    /**
     * Returns a stored hotspot filled like other local rows. Otherwise it fetches the hotspot's
     * detail, stores the response and converts it; failures reach the listener through onFailed.
     */
    public void getHotspot(final String hotspotId,
                           final IResultRequestListener<WifiAccessPointItem> resultListener) {

        BaseAsyncTask asyncTask = new BaseAsyncTask() {

            private WifiAccessPointItem wifiAccessPointItem;
            private Exception exception;

            @Override
            public void doInBackground() {
                HotspotsTable hotspotsTable = ServiceLocator2.getService(DBService.class).loadHotspot(hotspotId);
                if (hotspotsTable != null) {
                    wifiAccessPointItem = createAndFillWifiAccessPoint(hotspotsTable);
                } else {
                    try {
                        WfinderProto.Credentials2.Builder detailBuilder = WfinderProto.Credentials2.newBuilder();
                        detailBuilder.setLabel(hotspotId);
                        detailBuilder.setTimezoneBytes(ServiceLocator2.getService(HeaderUtil.class).getClientIdentify().getTimezoneBytes());

                        WfinderProto.Observation hotspotDetailResponse = ServiceLocator2.getService(ApiService.class).getEndpointService()
                                .detail(detailBuilder.build());
                        ServiceLocator2.getService(DatabaseHelper.class).addObservation(hotspotDetailResponse);

                        wifiAccessPointItem = WifiAccessPointItem.createFromHotspotDetail(hotspotDetailResponse);

                    } catch (Exception e) {
                        exception = e;
                        DebugLog.e("Avast detail request failed.", e);
                    }
                }
            }

            @Override
            public void onPostExecute() {
                super.onPostExecute();

                if (exception == null) {
                    resultListener.onResult(wifiAccessPointItem);
                } else {
                    resultListener.onFailed(exception);
                }
            }
        };

        asyncTask.start();
    }

    /**
     * Linear scan that keeps the hotspot with the smallest distance. The strict comparison keeps
     * the first of equal distances, e.g. distances 50, 20, 20 pick the second; an empty list
     * returns null.
     */
    private HotspotsTable getClosestHotspot(List<HotspotsTable> listOfHotspot, LatLng location) {
        int distance = 0;
        HotspotsTable resultHotspot = null;

        for (HotspotsTable hotspot : listOfHotspot) {
            int tmp = GeoUtils.getDistance(location.latitude, location.longitude, hotspot.getLatitude(), hotspot.getLongitude());
            if (resultHotspot == null || distance > tmp) {
                resultHotspot = hotspot;
                distance = tmp;
            }
        }

        return resultHotspot;
    }

    /**
     * Same nearest-item scan as getClosestHotspot, over access point items.
     */
    private WifiAccessPointItem getClosestAccessPointItem(List<WifiAccessPointItem> listOfHotspot, LatLng location) {
        int distance = 0;
        WifiAccessPointItem resultWifiAccessPointItem = null;

        for (WifiAccessPointItem wifiAccessPointItem : listOfHotspot) {
            int tmp = GeoUtils.getDistance(location.latitude, location.longitude, wifiAccessPointItem.getLatitude(),
                    wifiAccessPointItem.getLongitude());
            if (resultWifiAccessPointItem == null || distance > tmp) {
                resultWifiAccessPointItem = wifiAccessPointItem;
                distance = tmp;
            }
        }

        return resultWifiAccessPointItem;
    }

    /**
     * The listener is read when the post runs, not when it is queued, so a listener cleared in
     * between gets nothing; it receives a read-only view of the list.
     */
    private void updateWifi(final List<WifiAccessPointItem> wifiList) {
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                if (mListener != null) {
                    mListener.hotspotsUpdated(Collections.unmodifiableList(wifiList));
                }
            }
        });
    }

    /**
     * Posts cluster items the same way updateWifi posts hotspots.
     */
    private void updateCluster(final List<ClusterAreaItem> clusterInfo) {
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                if (mListener != null) {
                    mListener.clusterUpdated(Collections.unmodifiableList(clusterInfo));
                }
            }
        });
    }

    /**
     * Posts the completion flag; the load methods decide when it is true.
     */
    private void updateFinished(final boolean success) {
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                if (mListener != null) {
                    mListener.dataUpdated(success);
                }
            }
        });
    }

    /**
     * True while a cluster or hotspot load chain is in progress.
     */
    public boolean isRunning() {
        return mIsRunning;
    }

}
