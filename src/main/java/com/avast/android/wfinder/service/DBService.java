package com.avast.android.wfinder.service;

import android.content.Context;
import android.location.Location;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.db.DbHelper;
import com.avast.android.wfinder.db.model.CsvLogTable;
import com.avast.android.wfinder.db.model.DebugLogTable;
import com.avast.android.wfinder.db.model.DetectedHotspot;
import com.avast.android.wfinder.db.model.FullHotspotUpdate;
import com.avast.android.wfinder.db.model.HotspotsTable;
import com.avast.android.wfinder.db.model.MeasurementTable;
import com.avast.android.wfinder.db.model.NotificationTable;
import com.avast.android.wfinder.db.model.PasswordTable;
import com.avast.android.wfinder.db.model.PoiCategoriesTable;
import com.avast.android.wfinder.db.model.PoiTable;
import com.avast.android.wfinder.db.model.PoiUpdatesTable;
import com.avast.android.wfinder.db.model.RatingTable;
import com.avast.android.wfinder.db.model.ReportedHotspotTable;
import com.avast.android.wfinder.db.model.SecurityResultsTable;
import com.avast.android.wfinder.db.model.UnknownHotspots;
import com.avast.android.wfinder.interfaces.IResultListener;
import com.avast.android.wfinder.proto.JoinFailureReason;
import com.avast.android.wfinder.wifi.model.WifiAccessPointItem;
import com.avast.server.wififinder.proto.HotspotServerApiProto;
import com.google.android.gms.maps.model.LatLng;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.SelectArg;

import eu.inmite.android.fw.DebugLog;
import com.avast.android.wfinder.proto.ServiceLocator2;
import eu.inmite.android.fw.helper.BaseAsyncTask;
import com.avast.android.wfinder.proto.Component;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;


/**
 * Database access for the app, reached through SL. Most writes run on a BaseAsyncTask, and
 * listeners are called from onPostExecute. Methods that return a value directly run on the calling
 * thread. The upload methods reach this same service through ServiceLocator2.getService(DBService.class), so it must
 * be registered there.
 */
public class DBService implements Component {

    private final Context mContext;
    private final DbHelper mDbHelper;
    private final int mLocationScale;

    /**
     * mLocationScale is read once here and fixes the number of decimals getDigits keeps for the
     * object's whole lifetime.
     */
    public DBService(Context context) {
        mContext = context;
        mDbHelper = ServiceLocator2.getService(mContext, DbHelper.class);
        mLocationScale = mContext.getResources().getInteger(R.integer.location_scale);
    }

    /**
     * Stores scan results; DetectedHotspotService keeps them (merging a reading at the same place
     * with checkDuplicate) and starts the upload.
     */
    public void insertDetectedHotspot(final List<DetectedHotspot> scan, final boolean checkDuplicate) {
        ServiceLocator2.getService(DetectedHotspotService.class).insertDetectedHotspots(scan, checkDuplicate);
    }

    /**
     * The batch upload of detected hotspots is DetectedHotspotService's.
     */
    public void sendDetectedHotspot() {
        ServiceLocator2.getService(DetectedHotspotService.class).sendDetectedHotspots();
    }

    /**
     * The upload of full hotspot updates is DetectedHotspotService's.
     */
    public void sendFullUpdateHotspots() {
        ServiceLocator2.getService(DetectedHotspotService.class).sendFullUpdateHotspots();
    }

    /**
     * Stores the update and then has FullUpdateService send the stored updates (at once on Wi-Fi,
     * else by its daily alarm).
     * The listener always gets null, even when the transaction failed.
     */
    public void insertHotspotUpdate(final FullHotspotUpdate item, final IResultListener<Void> resultListener) {
        new BaseAsyncTask() {
            @Override
            public void doInBackground() {
                try {
                    TransactionManager.callInTransaction(mDbHelper.getConnectionSource(),
                        new Callable<Object>() {
                            @Override
                            public Void call() throws Exception {
                                mDbHelper.createFullHotspotUpdate(item);
                                FullUpdateService.runUpdateCheck();
                                return null;
                            }
                        });
                } catch (SQLException e) {
                    DebugLog.wtf("DBService.insertSpeed() failed", e);
                }
            }

            @Override
            public void onPostExecute() {
                super.onPostExecute();
                if (resultListener != null) {
                    resultListener.onResult(null);
                }
            }
        }.start();
    }

    public void insertSpeed(final String hotspotId, final int speedDownload, final int speedUpload) {
        new BaseAsyncTask() {
            @Override
            public void doInBackground() {
                try {
                    TransactionManager.callInTransaction(mDbHelper.getConnectionSource(),
                        new Callable<Object>() {
                            @Override
                            public Void call() throws Exception {
                                MeasurementTable measurementSpeed = new MeasurementTable();
                                measurementSpeed.setHotspotId(hotspotId);
                                measurementSpeed.setSpeedUpload(speedUpload);
                                measurementSpeed.setSpeedDownload(speedDownload);
                                measurementSpeed.setUpdateTime(System.currentTimeMillis());
                                mDbHelper.saveSpeed(measurementSpeed);
                                return null;
                            }
                        });
                } catch (SQLException e) {
                    DebugLog.wtf("DBService.insertSpeed() failed", e);
                }
            }
        }.start();
    }

    /**
     * Runs without a transaction and asks FullUpdateService to send right away (on Wi-Fi; else
     * it schedules the send).
     */
    public void createFullHotspotItem(final FullHotspotUpdate hotspotUpdateItem) {
        new BaseAsyncTask() {
            @Override
            public void doInBackground() {
                mDbHelper.createFullHotspotUpdate(hotspotUpdateItem);
                FullUpdateService.runUpdateCheck();
            }
        }.start();

    }

    /**
     * Listener variant. The result may be null and is passed on as it is.
     */
    public void selectSpeed(final String hotspotId, final IResultListener<MeasurementTable> resultListener) {
        new BaseAsyncTask() {
            private MeasurementTable measurementTable;

            @Override
            public void doInBackground() {
                measurementTable = mDbHelper.selectSpeed(hotspotId);
            }

            @Override
            public void onPostExecute() {
                super.onPostExecute();
                if (resultListener != null) {
                    resultListener.onResult(measurementTable);
                }
            }
        }.start();
    }

    /**
     * Runs on the calling thread.
     */
    public MeasurementTable selectSpeed(String hotspotId) {
        return mDbHelper.selectSpeed(hotspotId);
    }

    public void saveHotspot(final HotspotServerApiProto.HotspotBasicInfo basicHotspotInfo, final String category) {
        new BaseAsyncTask() {
            @Override
            public void doInBackground() {
                try {
                    TransactionManager.callInTransaction(mDbHelper.getConnectionSource(),
                        new Callable<Object>() {
                            @Override
                            public Void call() throws Exception {
                                mDbHelper.saveHotspot(basicHotspotInfo, category);
                                return null;
                            }
                        });
                } catch (SQLException e) {
                    DebugLog.wtf("DBService.saveHotspot() failed", e);
                }
            }
        }.start();
    }

    public void updateHotspot(final HotspotsTable hotspot) {
        new BaseAsyncTask() {
            @Override
            public void doInBackground() {
                try {
                    TransactionManager.callInTransaction(mDbHelper.getConnectionSource(),
                        new Callable<Object>() {
                            @Override
                            public Void call() throws Exception {
                                mDbHelper.updateHotspot(hotspot);
                                return null;
                            }
                        });
                } catch (SQLException e) {
                    DebugLog.wtf("DBService.saveHotspot() failed", e);
                }
            }
        }.start();
    }

    public void saveHotspot(final HotspotServerApiProto.HotspotDetailResponse hotspotDetailResponse) {
        new BaseAsyncTask() {
            @Override
            public void doInBackground() {
                try {
                    TransactionManager.callInTransaction(mDbHelper.getConnectionSource(),
                        new Callable<Object>() {
                            @Override
                            public Void call() throws Exception {
                                mDbHelper.saveHotspot(hotspotDetailResponse);
                                return null;
                            }
                        });
                } catch (SQLException e) {
                    DebugLog.wtf("DBService.saveHotspot() failed", e);
                }
            }
        }.start();
    }

    public void deleteHotspot(final String hotspotId) {
        new BaseAsyncTask() {
            @Override
            public void doInBackground() {
                mDbHelper.deleteHotspot(hotspotId);
            }

            @Override
            public void onPostExecute() {
                super.onPostExecute();
            }
        }.start();
    }

    public void saveRating(final RatingTable rating) {
        new BaseAsyncTask() {
            @Override
            public void doInBackground() {
                try {
                    TransactionManager.callInTransaction(mDbHelper.getConnectionSource(),
                        new Callable<Object>() {
                            @Override
                            public Void call() throws Exception {
                                mDbHelper.saveRating(rating);
                                return null;
                            }
                        });
                } catch (SQLException e) {
                    DebugLog.wtf("DBService.saveRating() failed", e);
                }
            }
        }.start();
    }

    public RatingTable voted(String hotspotId) {
        return mDbHelper.selectRating(hotspotId);
    }

    public void selectReportedHotspot(final String hotspotId,
        final IResultListener<List<ReportedHotspotTable>> resultListener) {
        new BaseAsyncTask() {
            List<ReportedHotspotTable> tables;

            @Override
            public void doInBackground() {
                tables = mDbHelper.selectReportedHotspot(hotspotId);
            }

            @Override
            public void onPostExecute() {
                super.onPostExecute();
                if (resultListener != null) {
                    resultListener.onResult(tables);
                }
            }
        }.start();
    }

    public void deleteReportedHotspot(final String hotspotId, final JoinFailureReason type) {
        new BaseAsyncTask() {
            @Override
            public void doInBackground() {
                mDbHelper.deleteReportedHotspot(hotspotId, type);
            }
        }.start();
    }

    /**
     * Copies the item's id, password and position, so later changes to the item do not affect the
     * stored report.
     */
    public void saveReportedHotspot(WifiAccessPointItem wifiAccessPointItem, JoinFailureReason type) {
        saveReportedHotspot(wifiAccessPointItem.getHotspotId(),
            wifiAccessPointItem.getPassword(),
            wifiAccessPointItem.getLatitude(),
            wifiAccessPointItem.getLongitude(), type);
    }

    public void saveReportedHotspot(final String hotspotId, final String reportedPassword,
        final double reportedLat, final double reportedLng, final JoinFailureReason type) {
        new BaseAsyncTask() {
            @Override
            public void doInBackground() {
                ReportedHotspotTable reportedTable = new ReportedHotspotTable();
                reportedTable.setHotspotId(hotspotId);
                reportedTable.setPassword(reportedPassword);
                reportedTable.setLatitude(reportedLat);
                reportedTable.setLongitude(reportedLng);
                reportedTable.setType(type);
                mDbHelper.saveReportedHotspot(reportedTable);
            }
        }.start();

    }

    public void savePassword(final String hotspotId, final String password) {
        new BaseAsyncTask() {
            @Override
            public void doInBackground() {
                PasswordTable passwordTable = new PasswordTable();
                passwordTable.setHotspotId(hotspotId);
                passwordTable.setPassword(password);
                mDbHelper.savePassword(passwordTable);
            }
        }.start();
    }

    public PasswordTable selectPassword(String hotspotId) {
        return mDbHelper.selectPassword(hotspotId);
    }

    public PoiTable selectPoi(String hotspotId) {
        return mDbHelper.selectPoi(hotspotId);
    }

    public void savePoi(final String hotspotId, final String venueName, final String venueId,
        final double lat, final double lng) {
        new BaseAsyncTask() {
            @Override
            public void doInBackground() {
                PoiTable poiTable = new PoiTable();
                poiTable.setHotspotId(hotspotId);
                poiTable.setVenueName(venueName);
                poiTable.setVenueId(venueId);
                poiTable.setLatitude(lat);
                poiTable.setLongitude(lng);
                mDbHelper.savePoi(poiTable);
            }
        }.start();
    }

    public void saveSecurityResults(final String hotspotId, final String securityJson) {
        new BaseAsyncTask() {

            @Override
            public void doInBackground() {
                SecurityResultsTable securityTable = new SecurityResultsTable();
                securityTable.setSecurityJson(securityJson);
                securityTable.setHotspotId(hotspotId);
                mDbHelper.saveSecurityCheckResults(securityTable);
            }
        }.start();
    }

    public SecurityResultsTable selectSecurityResults(String hotspotId) {
        return mDbHelper.selectSecurityCheckResults(hotspotId);
    }

    /**
     * Keeps one UnknownHotspots row per SSID and returns its id as text, which serves as the
     * hotspot id in the notification table. The location is taken only when the row is first made.
     * Later calls reuse the row and never update its position. This runs on the calling thread.
     */
    public String insertUnknownHotspot(String ssid) {
        UnknownHotspots unknownHotspots = selectUnknownHotspot(ssid);
        if (unknownHotspots == null) {
            unknownHotspots = new UnknownHotspots();
            unknownHotspots.setSsid(ssid);
            Location location = ServiceLocator2.getService(CompassService.class).getLastLocation();
            // Without a current fix, the row is stored as not located and its coordinates are left
            // unset.
            if (location != null) {
                unknownHotspots.setLatitude(location.getLatitude());
                unknownHotspots.setLongitude(location.getLongitude());
                unknownHotspots.setLocated(true);
            } else {
                unknownHotspots.setLocated(false);
            }
            mDbHelper.insertUnknownHotspots(unknownHotspots);
        }
        return String.valueOf(unknownHotspots.getId());
    }

    /**
     * When several rows share the SSID, the first one returned is used.
     */
    public UnknownHotspots selectUnknownHotspot(String ssid) {
        List<UnknownHotspots> unknownHotspotsList = mDbHelper.selectUnknownHotspot(ssid);
        return unknownHotspotsList.isEmpty() ? null : unknownHotspotsList.get(0);
    }

    public void createNotificationItemWSsid(final String ssid, final int notificationType, final IResultListener<Void> resultListener) {
        new BaseAsyncTask() {
            @Override
            public void doInBackground() {
                String unknownId = insertUnknownHotspot(ssid);
                mDbHelper.createNotificationItem(unknownId, notificationType);
            }


            @Override
            public void onPostExecute() {
                super.onPostExecute();
                if (resultListener != null) {
                    resultListener.onResult(null);
                }
            }
        }.start();
    }

    public void createNotificationItem(final String hotspotId, final int notificationType, final IResultListener<Void> resultListener) {
        new BaseAsyncTask() {
            @Override
            public void doInBackground() {
                mDbHelper.createNotificationItem(hotspotId, notificationType);
            }


            @Override
            public void onPostExecute() {
                super.onPostExecute();
                if (resultListener != null) {
                    resultListener.onResult(null);
                }
            }
        }.start();
    }

    /**
     * Deleting by SSID still goes through insertUnknownHotspot, so it creates an UnknownHotspots
     * row for an SSID that has none.
     */
    public void deleteNotificationItemWSsid(final String ssid, final int notificationType, final IResultListener<Void> resultListener) {
        new BaseAsyncTask() {
            @Override
            public void doInBackground() {
                String unknownId = insertUnknownHotspot(ssid);
                mDbHelper.deleteNotificationItem(unknownId, notificationType);
            }

            @Override
            public void onPostExecute() {
                super.onPostExecute();
                if (resultListener != null) {
                    resultListener.onResult(null);
                }
            }
        }.start();
    }

    /**
     * Reports true when a type 1 or type 3 entry exists for the SSID, or a type 5 entry that is
     * not old. An old type 5 entry is removed and does not count. Later types are checked only
     * while nothing has matched yet.
     */
    public void isPrivateOrAddedNotificationItem(final String ssid, final IResultListener<Boolean> resultListener) {
        new BaseAsyncTask() {
            private boolean existInTable = false;

            @Override
            public void doInBackground() {
                existInTable = existNotificationItemWSsid(ssid, 1);
                if (!existInTable) {
                    existInTable = existNotificationItemWSsid(ssid, 3);
                }
                if (!existInTable){
                    List<NotificationTable> notificationTables
                            = selectNotificationItemWSsid(ssid, 5);
                    if(!notificationTables.isEmpty()){
                        NotificationTable notificationTable = notificationTables.get(0);
                        if(notificationTable.isExpired()){
                            // The removal runs as its own background task, and this check does not
                            // wait for it to finish.
                            deleteNotificationItemWSsid(ssid, 5, null);
                        }else {
                            existInTable = true;
                        }
                    }
                }
            }

            @Override
            public void onPostExecute() {
                super.onPostExecute();
                if (resultListener != null) {
                    resultListener.onResult(existInTable);
                }
            }
        }.start();
    }

    /**
     * Yields a position only for an SSID with a type 1 entry whose UnknownHotspots row was
     * located. Otherwise the listener gets null.
     */
    public void getPrivateHotspotLatLng(final String ssid, final IResultListener<LatLng> resultListener) {
        new BaseAsyncTask() {
            private LatLng location = null;

            @Override
            public void doInBackground() {
                if (existNotificationItemWSsid(ssid, 1)) {
                    UnknownHotspots unknownHotspots = selectUnknownHotspot(ssid);
                    if (unknownHotspots != null && unknownHotspots.isLocated()) {
                        location = new LatLng(unknownHotspots.getLatitude(), unknownHotspots.getLongitude());
                    }
                }
            }

            @Override
            public void onPostExecute() {
                super.onPostExecute();
                if (resultListener != null) {
                    resultListener.onResult(location);
                }
            }
        }.start();
    }

    /**
     * Unlike the create and delete calls, this lookup never inserts a row. An SSID without an
     * UnknownHotspots row simply reports false.
     */
    public boolean existNotificationItemWSsid(final String ssid, final int notificationType) {
        UnknownHotspots unknownHotspots = selectUnknownHotspot(ssid);
        return !(unknownHotspots == null || mDbHelper.selectNotificationItem(String.valueOf(unknownHotspots.getId()), notificationType).isEmpty());
    }

    /**
     * Returns an empty list, never null, when the SSID has no UnknownHotspots row.
     */
    public List<NotificationTable> selectNotificationItemWSsid(final String ssid, final int notificationType) {
        UnknownHotspots unknownHotspots = selectUnknownHotspot(ssid);
        return unknownHotspots != null ? mDbHelper.selectNotificationItem(String.valueOf(unknownHotspots.getId()), notificationType) : new ArrayList<>();
    }

    /**
     * A null id reports false without querying.
     */
    public boolean existNotificationItem(final String hotspoId, final int notificationType) {
        return !(hotspoId == null || mDbHelper.selectNotificationItem(hotspoId, notificationType).isEmpty());
    }

    /**
     * Same check as the synchronous version, done on a background task. The result goes to the
     * listener.
     */
    public void existNotificationItem(final String hotspoId, final int notificationType, final IResultListener<Boolean> resultListener) {
        new BaseAsyncTask() {
            private boolean existInTable = false;

            @Override
            public void doInBackground() {
                existInTable = hotspoId != null && !mDbHelper.selectNotificationItem(hotspoId, notificationType).isEmpty();
            }

            @Override
            public void onPostExecute() {
                super.onPostExecute();
                if (resultListener != null) {
                    resultListener.onResult(existInTable);
                }
            }
        }.start();
    }

    public boolean existHotspotInReportProblem(String hotspotId) {
        return mDbHelper.selectReportingProblem(hotspotId) != null;
    }

    /**
     * Keeps the last entry per tag in the debug log that loadLogs reads.
     */
    public void saveLog(String tag, String log) {
        mDbHelper.insertDebugLog(tag, log);
    }

    /**
     * The listener never gets null. A missing result becomes an empty list.
     */
    public void loadLogs(final IResultListener<List<DebugLogTable>> resultListener) {
        new BaseAsyncTask() {
            private List<DebugLogTable> debugLogTable;

            @Override
            public void doInBackground() {
                debugLogTable = mDbHelper.getAllLog();
            }

            @Override
            public void onPostExecute() {
                super.onPostExecute();
                if (resultListener != null) {
                    if (debugLogTable != null) {
                        resultListener.onResult(debugLogTable);
                    } else {
                        resultListener.onResult(new ArrayList<DebugLogTable>());
                    }
                }
            }
        }.start();
    }

    public List<HotspotsTable> loadHotspot(double[] point1, double[] point2) {
        return mDbHelper.selectHotspots(point1, point2);
    }

    public HotspotsTable loadHotspot(String hotspotId) {
        return mDbHelper.selectHotspot(hotspotId);
    }

    /**
     * Each SSID is wrapped in a SelectArg so it is bound as a query parameter rather than written
     * into the SQL text.
     */
    public List<HotspotsTable> loadHotspotWithSSID(ArrayList<String> ssids, double[] point1, double[] point2) {
        ArrayList<SelectArg> selectArg = new ArrayList<>();
        for (String ssid : ssids) {
            selectArg.add(new SelectArg(ssid));
        }
        return mDbHelper.selectHotspots(selectArg, point1, point2);
    }

    public void refreshCache() {
        mDbHelper.deleteOldHotspots();
    }

    /**
     * Records the point first and then prunes old points, so the point just added is in place
     * before the cleanup runs.
     */
    public void createSynchronisationPoints(LatLng location) {
        mDbHelper.createSynchronisationPoints(location.latitude, location.longitude);
        mDbHelper.deleteOldSynchronisationPoints();
    }

    /**
     * Old points are pruned before the check so they cannot make an area count as synchronized.
     */
    public boolean isSynchronized(double[] point1, double[] point2) {
        mDbHelper.deleteOldSynchronisationPoints();
        return mDbHelper.isSynchronized(point1, point2);
    }

    public void insertPoiCategory(String id, String name, String pluralName, String shortName, String locale) {
        PoiCategoriesTable poiCategoriesTable = new PoiCategoriesTable();
        poiCategoriesTable.setId(id);
        poiCategoriesTable.setName(name);
        poiCategoriesTable.setPluralName(pluralName);
        poiCategoriesTable.setShortName(shortName);
        poiCategoriesTable.setLocale(locale);
        mDbHelper.insertPoiCategory(poiCategoriesTable);
    }

    /**
     * Does nothing for a null id or a hotspot not yet stored. After an update, LoadHotspotsService
     * reloads from the database so the new category shows.
     */
    public void insertPoiCategoryOnHotspot(final String hotspotId,final String categoryId,final String category){
        new BaseAsyncTask() {
            @Override
            public void doInBackground() {
                if(hotspotId != null) {
                    HotspotsTable hotspotsTable = mDbHelper.selectHotspot(hotspotId);
                    if (hotspotsTable != null){
                        hotspotsTable.setFsqreCategoryId(categoryId);
                        hotspotsTable.setFsqreCategory(category);
                        mDbHelper.updateHotspot(hotspotsTable);
                        ServiceLocator2.getService(LoadHotspotsService.class).refreshDataFromDB();
                    }
                }
            }
        }.start();
    }

    public void deletePoiCategory(String locale) {
        mDbHelper.deletePoiCategories(locale);
    }


    /**
     * Reuses the row for the locale when one exists, so each locale keeps a single timestamp that
     * is moved to now.
     */
    public void insertPoiUpdate(String locale) {
        PoiUpdatesTable poiUpdatesTable = mDbHelper.selectPoiUpdate(locale);
        if(poiUpdatesTable == null){
            poiUpdatesTable = new PoiUpdatesTable();
            poiUpdatesTable.setLocale(locale);
        }
        poiUpdatesTable.setUpdatetime(System.currentTimeMillis());
        mDbHelper.insertPoiUpdate(poiUpdatesTable);
    }

    /**
     * The locale counts as updated while its stored time is less than 4838400000 ms old. At
     * exactly that age it no longer counts, because the comparison is strict. With no stored row,
     * it is never updated.
     */
    public boolean isPoiUpdated(String locale) {
        PoiUpdatesTable poiUpdatesTable = mDbHelper.selectPoiUpdate(locale);
        return poiUpdatesTable != null && System.currentTimeMillis() - 4838400000L < poiUpdatesTable.getUpdatetime();
    }

    /**
     * Clears the listed tables and then reloads hotspots around the current location, if one is
     * known. Detected hotspots, unknown hotspots, logs and POI categories are not cleared here.
     */
    public void resetDatabase() {
        new BaseAsyncTask() {
            @Override
            public void doInBackground(){
                mDbHelper.deleteSynchronisationPoints();
                mDbHelper.deleteHotspots();
                mDbHelper.deleteFullHotspotUpdate();
                mDbHelper.deletePoi();
                mDbHelper.deleteReportingProblem();
                mDbHelper.deletePasswordTable();
                mDbHelper.deleteRating();
                mDbHelper.deleteMeasurementTable();
                mDbHelper.deleteNotificationItems();
                mDbHelper.deleteSecurityCheckResults();
                Location location = ServiceLocator2.getService(LastLocationProvider.class).getRecentLocation(false);
                if (location != null) {
                    ServiceLocator2.getService(LoadHotspotsService.class).loadWifiHotspots(new LatLng(location.getLatitude(), location.getLongitude()));
                }
            }
        }.start();
    }

    /**
     * The count methods query on the calling thread.
     */
    public long getCountOfDetectefHotspots() {
        return mDbHelper.getDetectedHotspotDao().countOf();
    }

    public long getCountOfAvastHotspots(){
        return mDbHelper.getHotspotsTableDao().countOf();
    }

    public long getCountOfRating(){
        return mDbHelper.getRatingTableDao().countOf();
    }

    public long getCountOfPassword(){
        return mDbHelper.getPasswordTableDao().countOf();
    }

    public long getCountOfMeasurement(){
        return mDbHelper.getMeasurementTableDao().countOf();
    }

    public long getCountOfFullUpdate(){
        return mDbHelper.getFullHotspotUpdateDao().countOf();
    }

    public void insertCsvLog(String event, String information) {
        mDbHelper.insertCsvLog(event, information);
    }

    public List<CsvLogTable> selectAllCsvLogs(){
        return mDbHelper.selectAllCsvLogs();
    }

    public void deleteAllCsvLogs() {
        mDbHelper.deleteAllCsvLogs();
    }

    /**
     * Two coordinates count as the same place when they agree after truncation to mLocationScale
     * decimals. Both sides pass through the same getDigits, so the == on the resulting doubles
     * compares like with like.
     */
    public boolean equalsLocation(double locationPar1, double locationPar2) {
        return getDigits(locationPar1) == getDigits(locationPar2);
    }

    /**
     * Truncates toward zero, not to the nearest value, at mLocationScale decimal places. With a
     * scale of 4, 50.08769 and 50.08761 both become 50.0876 and match, while 50.08759 becomes
     * 50.0875 and does not match, though it is closer. Negative values move toward zero too:
     * -14.41239 becomes -14.4123.
     */
    public double getDigits(double item) {
        // new BigDecimal(double) keeps the exact binary value of the double, not its shortest
        // decimal form. A value printed as 0.29 is really 0.28999999999999998…, so at scale 2 it
        // truncates to 0.28, not 0.29.
        BigDecimal fd = new BigDecimal(item);
        return fd.setScale(mLocationScale, RoundingMode.DOWN).doubleValue();
    }

}
