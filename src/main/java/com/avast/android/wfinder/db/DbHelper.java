/*
 * Stores and reads the app's hotspot data: server hotspot info, scan results, user ratings, speed
 * measurements, passwords, POIs, security results, notifications, sync points, and debug and CSV
 * logs, all through DAOs from a single DatabaseHelper looked up in the constructor. User edits go
 * through the save methods for ratings, speed, passwords, POIs and security results. Each writes
 * its row, sets localChanges on the matching HotspotsTable row through insetLocalHotspotChanges,
 * then has LoadHotspotsService reload from the database. Server data comes in through the two
 * saveHotspot overloads, which merge into existing rows so local fields survive. Cleanup either
 * clears whole tables inside a transaction, drops rows older than the cache timeout, or deletes
 * every row whose hotspotId is not among the ids from getUnknownIds.
 */
package com.avast.android.wfinder.db;

import android.content.Context;

import com.avast.android.wfinder.R;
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
import com.avast.android.wfinder.db.model.ReportingProblemTable;
import com.avast.android.wfinder.db.model.SecurityResultsTable;
import com.avast.android.wfinder.db.model.SynchronisationPoints;
import com.avast.android.wfinder.db.model.UnknownHotspots;
import com.avast.android.wfinder.service.LoadHotspotsService;
import com.avast.android.wfinder.service.shepherd.ShepherdHelper;
import com.avast.android.wfinder.util.BatteryUtils;
import com.avast.android.wfinder.proto.DeviceUtils;
import com.avast.android.wfinder.proto.WfinderProto;
import com.avast.android.wfinder.proto.JoinFailureReason;
import com.avast.server.wififinder.proto.HotspotServerApiProto;
import com.google.protobuf.ByteString;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import eu.inmite.android.fw.DebugLog;
import com.avast.android.wfinder.proto.Component;
import com.avast.android.wfinder.proto.DatabaseHelper;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.MessageDispatcher;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Table access for the old data layer. The database file and its one schema belong to
 * proto/DatabaseHelper; this class runs its queries on that helper's DAOs and connection. Methods
 * with a try/catch log SQLException and return an empty list, null or false. Calls made straight
 * on a RuntimeExceptionDao throw RuntimeException on failure instead.
 */
public class DbHelper implements Component {

    /**
     * Used for resource lookups (the location range in getListOfPreviousScan) and for reading the
     * battery level in insertCsvLog.
     */
    private final Context mContext;

    /**
     * Fetched once in the constructor; every DAO and the connection source below come from this
     * one helper.
     */
    private final DatabaseHelper mDatabase;

    /**
     * 20000 * 100 = 2,000,000 rows. insertCsvLog stops adding rows once the table holds this many.
     * Old rows are never rotated out, so only deleteAllCsvLogs makes room again.
     */
    private static final int CSV_LOG_LIMIT = 20000 * 100;

    /**
     * The helper is resolved once here through ServiceLocator2 with the given context, so this
     * DbHelper uses the same DatabaseHelper for its whole lifetime.
     */
    public DbHelper(Context context) {
        mContext = context;
        mDatabase = ServiceLocator2.getService(context, DatabaseHelper.class);
    }

    /**
     * D and T are inferred from the declared return type of each getter below; the id type T is
     * not checked here against the entity's real id column.
     */
    private <D, T> RuntimeExceptionDao<D, T> getRuntimeExceptionDao(Class<D> clazz) {
        return mDatabase.getRuntimeExceptionDao(clazz);
    }

    /**
     * Needed by TransactionManager.callInTransaction and TableUtils.clearTable in the bulk delete
     * methods.
     */
    public ConnectionSource getConnectionSource() {
        return mDatabase.getConnectionSource();
    }

    ///////////////////// DAOs /////////////////////////

    public RuntimeExceptionDao<DetectedHotspot, Long> getDetectedHotspotDao() {
        return getRuntimeExceptionDao(DetectedHotspot.class);
    }

    /**
     * Like every getter in this block, this one asks the helper for the DAO on each call instead
     * of keeping it in a field. The key type matches what the other methods pass to queryForId and
     * deleteById: a String hotspotId for the hotspot-keyed tables and a Long for the rest.
     */
    public RuntimeExceptionDao<FullHotspotUpdate, Long> getFullHotspotUpdateDao() {
        return getRuntimeExceptionDao(FullHotspotUpdate.class);
    }

    public RuntimeExceptionDao<HotspotsTable, String> getHotspotsTableDao() {
        return getRuntimeExceptionDao(HotspotsTable.class);
    }

    public RuntimeExceptionDao<RatingTable, String> getRatingTableDao() {
        return getRuntimeExceptionDao(RatingTable.class);
    }

    public RuntimeExceptionDao<ReportedHotspotTable, String> getReportedHotspotDao() {
        return getRuntimeExceptionDao(ReportedHotspotTable.class);
    }

    public RuntimeExceptionDao<MeasurementTable, String> getMeasurementTableDao() {
        return getRuntimeExceptionDao(MeasurementTable.class);
    }

    public RuntimeExceptionDao<PasswordTable, Long> getPasswordTableDao() {
        return getRuntimeExceptionDao(PasswordTable.class);
    }

    public RuntimeExceptionDao<PoiTable, String> getPoiTableDao() {
        return getRuntimeExceptionDao(PoiTable.class);
    }

    public RuntimeExceptionDao<SecurityResultsTable, String> getSecurityResultsDao() {
        return getRuntimeExceptionDao(SecurityResultsTable.class);
    }

    public RuntimeExceptionDao<DebugLogTable, Long> getDebugLogDao() {
        return getRuntimeExceptionDao(DebugLogTable.class);
    }

    public RuntimeExceptionDao<SynchronisationPoints, Long> getSynchronisationPointsDao() {
        return getRuntimeExceptionDao(SynchronisationPoints.class);
    }

    public RuntimeExceptionDao<NotificationTable, Long> getNotificationDao() {
        return getRuntimeExceptionDao(NotificationTable.class);
    }

    public RuntimeExceptionDao<ReportingProblemTable, String> getReportProblemDao() {
        return getRuntimeExceptionDao(ReportingProblemTable.class);
    }

    public RuntimeExceptionDao<PoiCategoriesTable, Long> getPoiCategoriesDao() {
        return getRuntimeExceptionDao(PoiCategoriesTable.class);
    }

    public RuntimeExceptionDao<PoiUpdatesTable, Long> getPoiUpdatesDao() {
        return getRuntimeExceptionDao(PoiUpdatesTable.class);
    }

    public RuntimeExceptionDao<UnknownHotspots, Long> getUnknownHotspotsDao() {
        return getRuntimeExceptionDao(UnknownHotspots.class);
    }

    public RuntimeExceptionDao<CsvLogTable, String> getCsvLogTableDao() {
        return getRuntimeExceptionDao(CsvLogTable.class);
    }

    ///////////////////// DetectedHotspotDao functions /////////////////////////

    /**
     * Selects list of DetectedHotspot based on data from wifi hotspot
     *
     * @param wifiHotspot
     * @return List<DetectedHotspot>
     */
    public List<DetectedHotspot> getListOfPreviousScan(DetectedHotspot wifiHotspot) {
        List<DetectedHotspot> hotspots;
        try {
            // Read on every call. A stored scan matches when its locationPrecision lies within
            // plus or minus this range, inclusive. For example, precision 50 with range 20 matches
            // stored values 30 through 70.
            int locationRange = mContext.getResources().getInteger(R.integer.location_range);
            // bssid and frequency must match exactly. ssid is wrapped in SelectArg, so it goes
            // into the query as a bound argument and not as literal SQL text.
            hotspots = getDetectedHotspotDao().queryBuilder()
                    .where()
                    .eq("bssid", wifiHotspot.getBssid()).and()
                    .eq("ssid", new SelectArg(wifiHotspot.getSsid())).and()
                    .eq("frequency", wifiHotspot.getFrequency()).and()
                    .ge("locationPrecision", wifiHotspot.getLocationPrecision() - locationRange)
                    .and()
                    .le("locationPrecision", wifiHotspot.getLocationPrecision() + locationRange)
                    .query();
        } catch (SQLException e) {
            // On failure, callers get an empty list rather than null, so they can iterate over the
            // result without a null check.
            DebugLog.wtf("DbHelper.getListOfPreviousScan() failed", e);
            hotspots = new ArrayList<>();
        }
        return hotspots;
    }

    /**
     * Updates existing wifi hotspot identified by its primary key
     *
     * @param wifiHotspot
     */
    public void updateDetectedHotspot(DetectedHotspot wifiHotspot) {
        // Matches the row by its primary key. If no row has that id, nothing changes and no row is
        // created.
        getDetectedHotspotDao().update(wifiHotspot);
    }

    /**
     * Adds new wifi hotspot
     *
     * @param wifiHotspot
     */
    public void createDetectedHotspot(DetectedHotspot wifiHotspot) {
        // Nothing is looked up first, so inserting the same scan twice gives two rows.
        // getListOfPreviousScan finds an existing match that can go to updateDetectedHotspot
        // instead.
        getDetectedHotspotDao().create(wifiHotspot);
    }

    /**
     * Selects all wifi hotspots
     *
     * @return List<DetectedHotspot>
     */
    public List<DetectedHotspot> getAllDetectedHotspot() {
        // Loads the whole table into memory in one list.
        return getDetectedHotspotDao().queryForAll();
    }

    /**
     * Deletes wifi hotspot identified by primary key given in parameter
     *
     * @param wifiHotspotId
     */
    public void deleteDetectedHotspot(final long wifiHotspotId) {
        try {
            // TransactionManager turns a RuntimeException from the DAO inside the callable into an
            // SQLException after rolling back. That failure ends up logged by the catch below and
            // is not passed to the caller.
            TransactionManager.callInTransaction(getConnectionSource(), new Callable<Object>() {
                @Override
                public Void call() throws Exception {
                    getDetectedHotspotDao().deleteById(wifiHotspotId);
                    return null;
                }
            });
        } catch (SQLException e) {
            DebugLog.wtf("DbHelper.deleteDetectedHotspot() failed", e);
        }
    }

    ///////////////////// HotspotsDao functions /////////////////////////

    /**
     * Saves wifi hotspot (HotspotBasicInfo) from server to database
     *
     * @param basicHotspotInfo HotspotBasicInfo
     */
    public void saveHotspot(HotspotServerApiProto.HotspotBasicInfo basicHotspotInfo, String category) {
        // A fresh row is always built from the server's basic info. Fields the basic info does not
        // carry are copied from the stored row further down when that row exists.
        HotspotsTable hotspotsTable = new HotspotsTable();
        hotspotsTable.setHotspotId(basicHotspotInfo.getHotspotId());
        hotspotsTable.setTitle(basicHotspotInfo.getTitle());
        hotspotsTable.setSsid(basicHotspotInfo.getSsid());
        // Maps the server enum to the local one by constant name. Enum.valueOf throws
        // IllegalArgumentException when the server name has no local constant of the same name.
        hotspotsTable.setType(WfinderProto.SecurityType.valueOf(basicHotspotInfo.getType().name()));
        hotspotsTable.setLatitude(basicHotspotInfo.getLatitude());
        hotspotsTable.setLongitude(basicHotspotInfo.getLongitude());
        hotspotsTable.setRating(basicHotspotInfo.getRating());
        hotspotsTable.setPassword(basicHotspotInfo.getPassword());
        hotspotsTable.setFsqreCategoryId(basicHotspotInfo.getFsqreCategoryId());
        hotspotsTable.setSpeedUpload(basicHotspotInfo.getSpeedUpload());
        hotspotsTable.setSpeedDownload(basicHotspotInfo.getSpeedDownload());
        hotspotsTable.setLoginType(basicHotspotInfo.getLoginType());
        // The category name comes from the caller, not from the proto; only the category id comes
        // from the server data.
        hotspotsTable.setFsqreCategory(category);
        // deleteOldHotspots compares this timestamp against the cache timeout, so each basic
        // refresh resets the row's age.
        hotspotsTable.setUpdateTime(System.currentTimeMillis());
        // Without this copy, createOrUpdate would overwrite the detail fields saved by the detail
        // overload (gateway, hasDetail, detailUpdateTime, and the others) and the localChanges
        // marker with the new object's defaults.
        if (getHotspotsTableDao().idExists(basicHotspotInfo.getHotspotId())) {
            HotspotsTable oldHotspot = getHotspotsTableDao().queryForId(basicHotspotInfo.getHotspotId());
            hotspotsTable.setSecurityCheckResult(oldHotspot.getSecurityCheckResult());
            hotspotsTable.setSpeedMeasurementRequired(oldHotspot.isSpeedMeasurementRequired());
            hotspotsTable.setLocatedPoi(oldHotspot.isLocatedPoi());
            hotspotsTable.setGateway(oldHotspot.getGateway());
            hotspotsTable.setHasDetail(oldHotspot.isHasDetail());
            hotspotsTable.setDetailUpdateTime(oldHotspot.getDetailUpdateTime());
            hotspotsTable.setLocalChanges(oldHotspot.isLocalChanges());
        }
        // Inserts when hotspotId is new and replaces every column of the existing row otherwise.
        getHotspotsTableDao().createOrUpdate(hotspotsTable);
    }

    /**
     * Update hotspot
     *
     * @param hotspotsTable HotspotsTable
     */
    public void updateHotspot(HotspotsTable hotspotsTable) {
        // Writes the caller's object as a whole row, inserting it or replacing the stored row with
        // the same hotspotId.
        getHotspotsTableDao().createOrUpdate(hotspotsTable);
    }

    /**
     * Insert local hotspot changes marker
     *
     * @param hotspotId String
     */
    public void insetLocalHotspotChanges(String hotspotId) {
        try {
            // A null id skips the update with no error. The save methods pass the hotspot id from
            // their row straight in, so a row without one just leaves HotspotsTable untouched.
            if (hotspotId != null) {
                UpdateBuilder<HotspotsTable, String> updateBuilder = getHotspotsTableDao()
                        .updateBuilder();
                // Sets only the localChanges column to true and leaves every other column of the
                // matching row as it is. If no row has this id, zero rows change.
                updateBuilder.updateColumnValue("localChanges", true);
                updateBuilder.where().eq("hotspotId", new SelectArg(hotspotId));
                updateBuilder.update();
            }
        } catch (SQLException e) {
            DebugLog.wtf("DbHelper.insetLocalHotspotChanges() failed", e);
        }
    }

    /**
     * Saves wifi hotspot (detail - HotspotDetailResponse) from server to database
     *
     * @param hotspotDetailResponse HotspotDetailResponse
     */
    public void saveHotspot(HotspotServerApiProto.HotspotDetailResponse hotspotDetailResponse) {
        HotspotServerApiProto.HotspotBasicInfo basicHotspotInfo = hotspotDetailResponse.getBasicInfo();

        HotspotsTable hotspotsTable;

        // Starts from the stored row so columns this method never sets, such as the category name
        // and localChanges, keep their values. A new row leaves them at the HotspotsTable
        // defaults.
        if (getHotspotsTableDao().idExists(basicHotspotInfo.getHotspotId())) {
            hotspotsTable = getHotspotsTableDao().queryForId(basicHotspotInfo.getHotspotId());
        } else {
            hotspotsTable = new HotspotsTable();
        }

        hotspotsTable.setHotspotId(basicHotspotInfo.getHotspotId());
        hotspotsTable.setTitle(basicHotspotInfo.getTitle());
        hotspotsTable.setSsid(basicHotspotInfo.getSsid());
        hotspotsTable.setType(WfinderProto.SecurityType.valueOf(basicHotspotInfo.getType().name()));
        hotspotsTable.setLatitude(basicHotspotInfo.getLatitude());
        hotspotsTable.setLongitude(basicHotspotInfo.getLongitude());
        hotspotsTable.setRating(basicHotspotInfo.getRating());
        hotspotsTable.setPassword(basicHotspotInfo.getPassword());
        hotspotsTable.setFsqreCategoryId(basicHotspotInfo.getFsqreCategoryId());
        hotspotsTable.setSpeedUpload(basicHotspotInfo.getSpeedUpload());
        hotspotsTable.setSpeedDownload(basicHotspotInfo.getSpeedDownload());
        hotspotsTable.setLoginType(basicHotspotInfo.getLoginType());

        ByteString securityResultByte = hotspotDetailResponse.getSecurityCheckResult();
        // The security result bytes are stored as UTF-8 text in the hotspot row.
        String securityResult = securityResultByte != null ? securityResultByte.toStringUtf8() : null;
        hotspotsTable.setSecurityCheckResult(securityResult);
        hotspotsTable.setSpeedMeasurementRequired(hotspotDetailResponse.getSpeedMeasurementRequired());
        hotspotsTable.setUpdateTime(System.currentTimeMillis());
        hotspotsTable.setLocatedPoi(hotspotDetailResponse.getLocatedPoi());
        // The gateway MAC arrives as raw bytes and is stored as the string DeviceUtils.macToString
        // makes of them.
        hotspotsTable.setGateway(DeviceUtils.macToString(hotspotDetailResponse.getGatewayMac().toByteArray()));
        // The basic saveHotspot copies hasDetail and detailUpdateTime forward, so these marks
        // survive later list refreshes.
        hotspotsTable.setHasDetail(true);
        hotspotsTable.setDetailUpdateTime(System.currentTimeMillis());

        getHotspotsTableDao().createOrUpdate(hotspotsTable);
    }

    /**
     * Selects wifi hotspots located in the range from the list of coordinates given in parameter
     *
     * @param northWestCorner - array of double (first value is latitude, second value is longitude)
     * @param southEastCorner - array of double (first value is latitude, second value is longitude)
     * @return List<HotspotsTable>
     */
    public List<HotspotsTable> selectHotspots(double[] northWestCorner, double[] southEastCorner) {
        // The north-west latitude is the upper bound and the south-east latitude the lower bound;
        // longitude runs from north-west to south-east. Example: NW (50.1, 14.3) and SE (50.0,
        // 14.5) match latitudes 50.0 to 50.1 and longitudes 14.3 to 14.5, all inclusive. A box
        // whose NW longitude is larger than its SE longitude matches no rows.
        List<HotspotsTable> hotspots;
        try {
            hotspots = getHotspotsTableDao().queryBuilder()
                    .where()
                    .le("latitude", northWestCorner[0]).and()
                    .ge("latitude", southEastCorner[0]).and()
                    .ge("longitude", northWestCorner[1]).and()
                    .le("longitude", southEastCorner[1])
                    .query();
        } catch (SQLException e) {
            DebugLog.wtf("DbHelper.selectHotspots() failed", e);
            hotspots = new ArrayList<>();
        }

        return hotspots;
    }

    public HotspotsTable selectHotspot(String hotspotId) {
        // Returns null when no row has this hotspotId.
        return getHotspotsTableDao().queryForId(hotspotId);
    }

    public void deleteHotspot(final String hotspotId) {
        try {
            // Removing the hotspot and recording a ReportingProblemTable row for it commit
            // together. An exception from either step rolls both back and is only logged.
            TransactionManager.callInTransaction(getConnectionSource(), new Callable<Object>() {
                @Override
                public Void call() throws Exception {
                    getHotspotsTableDao().deleteById(hotspotId);
                    insertReportingProblem(hotspotId);
                    return null;
                }
            });
        } catch (SQLException e) {
            DebugLog.wtf("DbHelper.deleteHotspot() failed", e);
        }
    }

    /**
     * Selects wifi hotspots based on SSID located in the range from the list of coordinates given in parameter
     *
     * @param ssids           list of ssid
     * @param northWestCorner - array of double (first value is latitude, second value is longitude)
     * @param southEastCorner - array of double (first value is latitude, second value is longitude)
     * @return List<HotspotsTable>
     */
    public List<HotspotsTable> selectHotspots(ArrayList<SelectArg> ssids, double[] northWestCorner, double[] southEastCorner) {
        List<HotspotsTable> hotspots;
        try {
            // Same box bounds as the overload above, plus an IN filter on ssid. The SSIDs arrive
            // already wrapped in SelectArg, so each one is bound as a query argument.
            hotspots = getHotspotsTableDao().queryBuilder()
                    .where()
                    .in("ssid", ssids).and()
                    .le("latitude", northWestCorner[0]).and()
                    .ge("latitude", southEastCorner[0]).and()
                    .ge("longitude", northWestCorner[1]).and()
                    .le("longitude", southEastCorner[1])
                    .query();
        } catch (SQLException e) {
            DebugLog.wtf("DbHelper.selectHotspots() failed", e);
            hotspots = new ArrayList<>();
        }
        return hotspots;
    }

    ///////////////////// RatingDao functions /////////////////////////

    public void saveRating(RatingTable ratingTable) {
        // Order of steps: store the rating, set localChanges on the hotspot row, then have
        // LoadHotspotsService reload so its data includes the new rating.
        getRatingTableDao().createOrUpdate(ratingTable);
        insetLocalHotspotChanges(ratingTable.getHotspotId());
        ServiceLocator2.getService(LoadHotspotsService.class).refreshDataFromDB();
    }

    public RatingTable selectRating(String hotspotId) {
        // Ratings are keyed by hotspotId, so there is at most one per hotspot; null when none is
        // stored.
        return getRatingTableDao().queryForId(hotspotId);
    }

    /**
     * Returns every report row for the hotspot. saveReportedHotspot inserts without any check, so
     * several rows can come back.
     */
    public List<ReportedHotspotTable> selectReportedHotspot(String hotspotId) {
        List<ReportedHotspotTable> reportedHotspotTables;
        try {
            QueryBuilder<ReportedHotspotTable, String> query = getReportedHotspotDao().queryBuilder();
            query.where().eq("hotspotId", new SelectArg(hotspotId));
            reportedHotspotTables = query.query();
        } catch (SQLException e) {
            DebugLog.wtf("DbHelper.selectReportedHotspot() failed", e);
            reportedHotspotTables = new ArrayList<>();
        }
        return reportedHotspotTables;
    }

    public void saveReportedHotspot(ReportedHotspotTable ratingTable) {
        // A plain insert; repeated reports for the same hotspot are kept as separate rows.
        getReportedHotspotDao().create(ratingTable);
    }

    public void deleteReportedHotspot(final String hotspotId, final JoinFailureReason type) {
        try {
            // The select and the delete of matching rows run in one transaction. Only rows
            // matching both the hotspot id and the failure type are removed, so reports of other
            // types stay.
            TransactionManager.callInTransaction(getConnectionSource(), new Callable<Object>() {
                @Override
                public Void call() throws Exception {
                    getReportedHotspotDao().delete(getReportedHotspotDao().queryBuilder().where()
                            .eq("hotspotId", new SelectArg(hotspotId)).and().eq("type", type).query());
                    return null;
                }
            });
        } catch (SQLException e) {
            DebugLog.wtf("DbHelper.deleteRating() failed", e);
        }
    }

    public void deleteRating() {
        try {
            TransactionManager.callInTransaction(getConnectionSource(), new Callable<Object>() {
                @Override
                public Void call() throws Exception {
                    // Empties the whole rating table; the table itself and its schema remain.
                    TableUtils.clearTable(getConnectionSource(), RatingTable.class);
                    return null;
                }
            });
        } catch (SQLException e) {
            DebugLog.wtf("DbHelper.deleteRating() failed", e);
        }
    }

    ///////////////////// MeasurementDao functions /////////////////////////

    public void saveSpeed(MeasurementTable measurementTable) {
        // Same order of steps as saveRating: upsert keyed by hotspotId, set localChanges on the
        // hotspot row, then reload.
        getMeasurementTableDao().createOrUpdate(measurementTable);
        insetLocalHotspotChanges(measurementTable.getHotspotId());
        ServiceLocator2.getService(LoadHotspotsService.class).refreshDataFromDB();
    }

    public MeasurementTable selectSpeed(String hotspotId) {
        return getMeasurementTableDao().queryForId(hotspotId);
    }

    public void deleteMeasurementTable() {
        try {
            TransactionManager.callInTransaction(getConnectionSource(), new Callable<Object>() {
                @Override
                public Void call() throws Exception {
                    // Rows whose hotspotId is one of these ids are kept; every other measurement
                    // is deleted. For example, with ids ["7", "9"], rows for "7" and "9" survive
                    // and the rest go.
                    List<String> unknownIds = getUnknownIds();
                    getMeasurementTableDao().delete(getMeasurementTableDao().queryBuilder().where().not().in("hotspotId",
                            unknownIds).query());
                    return null;
                }
            });
        } catch (SQLException e) {
            DebugLog.wtf("DbHelper.deleteMeasurementTable() failed", e);
        }
    }

    ///////////////////// FullHotspotUpdateDao functions /////////////////////////

    public void createFullHotspotUpdate(FullHotspotUpdate fullHotspotUpdate) {
        getFullHotspotUpdateDao().create(fullHotspotUpdate);
    }

    /**
     * Despite the name, returns only rows whose sendToServer flag is true.
     */
    public List<FullHotspotUpdate> selectAllFullHotspotUpdate() {
        List<FullHotspotUpdate> fullHotspotUpdate;
        try {
            fullHotspotUpdate = getFullHotspotUpdateDao().queryBuilder()
                    .where()
                    .eq("sendToServer", true)
                    .query();

        } catch (SQLException e) {
            DebugLog.wtf("DbHelper.selectAllFullHotspotUpdate() failed", e);
            fullHotspotUpdate = new ArrayList<>();
        }
        return fullHotspotUpdate;
    }

    /**
     * The counterpart of the method above: returns rows with sendToServer still false for one SSID
     * and BSSID pair. The SSID is bound through SelectArg; the BSSID is passed directly.
     */
    public List<FullHotspotUpdate> selectAllFullHotspotUpdate(String ssid, String bssid) {
        List<FullHotspotUpdate> fullHotspotUpdate;
        try {
            fullHotspotUpdate = getFullHotspotUpdateDao().queryBuilder()
                    .where()
                    .eq("sendToServer", false).and()
                    .eq("ssid", new SelectArg(ssid)).and()
                    .eq("bssid", bssid)
                    .query();
        } catch (SQLException e) {
            DebugLog.wtf("DbHelper.selectAllFullHotspotUpdate() failed", e);
            fullHotspotUpdate = new ArrayList<>();
        }
        return fullHotspotUpdate;
    }

    public void updateFullHotspotUpdate(FullHotspotUpdate fullHotspotUpdate) {
        getFullHotspotUpdateDao().update(fullHotspotUpdate);
    }

    /**
     * Runs outside a transaction; a failure surfaces as a RuntimeException from the DAO.
     */
    public void deleteFullHotspotUpdate(long id) {
        getFullHotspotUpdateDao().deleteById(id);
    }

    public void deleteFullHotspotUpdate() {
        try {
            TransactionManager.callInTransaction(getConnectionSource(), new Callable<Object>() {
                @Override
                public Void call() throws Exception {
                    TableUtils.clearTable(getConnectionSource(), FullHotspotUpdate.class);
                    return null;
                }
            });
        } catch (SQLException e) {
            DebugLog.wtf("DbHelper.deleteFullHotspotUpdate() failed", e);
        }
    }

    ///////////////////// PasswordTableDao functions /////////////////////////

    public void savePassword(PasswordTable passwordTable) {
        // Unlike the other save methods, this one sets localChanges before the insert. After the
        // insert it sends a MessageDispatcher message obtained with a fixed numeric id, then
        // reloads LoadHotspotsService.
        insetLocalHotspotChanges(passwordTable.getHotspotId());
        // create rather than createOrUpdate, so each save adds another PasswordTable row for the
        // hotspot.
        getPasswordTableDao().create(passwordTable);
        ServiceLocator2.getService(MessageDispatcher.class).sendMessage(ServiceLocator2.getService(MessageDispatcher.class).obtainMessage(2131689517));
        ServiceLocator2.getService(LoadHotspotsService.class).refreshDataFromDB();
    }

    public PasswordTable selectPassword(String hotspotId) {
        PasswordTable password = null;
        try {
            QueryBuilder<PasswordTable, Long> query = getPasswordTableDao().queryBuilder();
            query.where().eq("hotspotId", new SelectArg(hotspotId));
            // No ordering is applied, so when several password rows share a hotspotId, the
            // database decides which one is returned. The result is null when none match or the
            // query fails.
            password = query.queryForFirst();
        } catch (SQLException e) {
            DebugLog.wtf("DbHelper.selectPassword() failed", e);
        }
        return password;
    }

    public void deletePasswordTable() {
        try {
            TransactionManager.callInTransaction(getConnectionSource(), new Callable<Object>() {
                @Override
                public Void call() throws Exception {
                    TableUtils.clearTable(getConnectionSource(), PasswordTable.class);
                    return null;
                }
            });
        } catch (SQLException e) {
            DebugLog.wtf("DbHelper.deletePasswordTable() failed", e);
        }
    }

    ///////////////////// PoiTableDao functions /////////////////////////

    public PoiTable selectPoi(String hotspotId) {
        return getPoiTableDao().queryForId(hotspotId);
    }

    public void savePoi(PoiTable poiTable) {
        // Upsert keyed by hotspotId, then localChanges and a reload, as in saveRating.
        getPoiTableDao().createOrUpdate(poiTable);
        insetLocalHotspotChanges(poiTable.getHotspotId());
        ServiceLocator2.getService(LoadHotspotsService.class).refreshDataFromDB();
    }

    public void deletePoi() {
        try {
            TransactionManager.callInTransaction(getConnectionSource(), new Callable<Object>() {
                @Override
                public Void call() throws Exception {
                    TableUtils.clearTable(getConnectionSource(), PoiTable.class);
                    return null;
                }
            });
        } catch (SQLException e) {
            DebugLog.wtf("DbHelper.deletePoi() failed", e);
        }
    }

    ///////////////////// SecurityResultsDao functions /////////////////////////

    public void saveSecurityCheckResults(SecurityResultsTable securityResults) {
        getSecurityResultsDao().createOrUpdate(securityResults);
        insetLocalHotspotChanges(securityResults.getHotspotId());
        ServiceLocator2.getService(LoadHotspotsService.class).refreshDataFromDB();
    }

    public SecurityResultsTable selectSecurityCheckResults(String hotspotId) {
        // Null when no security result is stored for this hotspotId.
        return getSecurityResultsDao().queryForId(hotspotId);
    }

    public void deleteSecurityCheckResults() {
        try {
            TransactionManager.callInTransaction(getConnectionSource(), new Callable<Object>() {
                @Override
                public Void call() throws Exception {
                    // As in deleteMeasurementTable, rows for the ids in this list survive and all
                    // other security results are deleted in the same transaction.
                    List<String> unknownIds = getUnknownIds();
                    getSecurityResultsDao().delete(getSecurityResultsDao().queryBuilder().where().not().in("hotspotId",
                            unknownIds).query());
                    return null;
                }
            });
        } catch (SQLException e) {
            DebugLog.wtf("DbHelper.deleteSecurityCheckResults() failed", e);
        }
    }

    //////////////////// DebugLogDao functions //////////////////////////////

    public void insertDebugLog(String tag, String info) {
        // The tag is matched exactly. Only the first matching row is updated, so a tag written
        // only through this method keeps a single row holding its latest info and time.
        List<DebugLogTable> queryTag = getDebugLogDao().queryForEq("debugTag", tag);

        if (queryTag != null && !queryTag.isEmpty()) {
            DebugLogTable debugLogTable = queryTag.get(0);
            debugLogTable.setDebugInfo(info);
            debugLogTable.setTime(System.currentTimeMillis());

            getDebugLogDao().update(debugLogTable);
        } else {
            DebugLogTable debugLogTable = new DebugLogTable();
            debugLogTable.setDebugTag(tag);
            debugLogTable.setDebugInfo(info);
            debugLogTable.setTime(System.currentTimeMillis());
            getDebugLogDao().create(debugLogTable);
        }
    }

    public List<DebugLogTable> getAllLog() {
        // Returns every debug log row in memory at once.
        return getDebugLogDao().queryForAll();
    }

    ///////////////////// HotspotsDao cleanup functions /////////////////////////

    public void deleteOldHotspots() {
        // The cutoff is now minus timeout hours times 3,600,000 ms, in long arithmetic. For
        // example, a timeout of 24 removes rows whose updateTime is at least 86,400,000 ms old.
        // The select and the delete are separate statements outside a transaction.
        try {
            // cache timeout is given in hours
            getHotspotsTableDao().delete(getHotspotsTableDao().queryBuilder().where().le("updateTime", (System.currentTimeMillis() - 3600000L * ShepherdHelper.getCacheTimeout())).query());
        } catch (SQLException e) {
            DebugLog.wtf("DbHelper.deleteOldHotspots() failed", e);
        }
    }

    public void deleteHotspots() {
        try {
            TransactionManager.callInTransaction(getConnectionSource(), new Callable<Object>() {
                @Override
                public Void call() throws Exception {
                    TableUtils.clearTable(getConnectionSource(), HotspotsTable.class);
                    return null;
                }
            });
        } catch (SQLException e) {
            DebugLog.wtf("DbHelper.deleteHotspots() failed", e);
        }
    }

    ///////////////////// SynchronisationPointsDao functions /////////////////////////

    public void createSynchronisationPoints(double latitude, double longitude) {
        // Each call appends a new timestamped point and never merges with existing ones.
        // isSynchronized checks these points, and deleteOldSynchronisationPoints expires them.
        SynchronisationPoints square = new SynchronisationPoints();
        square.setLatitude(latitude);
        square.setLongitude(longitude);
        square.setUpdateTime(System.currentTimeMillis());
        getSynchronisationPointsDao().create(square);
    }

    public void deleteOldSynchronisationPoints() {
        try {
            // cache timeout is given in hours
            getSynchronisationPointsDao().delete(getSynchronisationPointsDao().queryBuilder().where().le("updateTime", (System.currentTimeMillis() - 3600000L * ShepherdHelper.getCacheTimeout())).query());
        } catch (SQLException e) {
            DebugLog.wtf("DbHelper.deleteOldSynchronisationPoints() failed", e);
        }
    }

    public void deleteSynchronisationPoints() {
        try {
            TransactionManager.callInTransaction(getConnectionSource(), new Callable<Object>() {
                @Override
                public Void call() throws Exception {
                    TableUtils.clearTable(getConnectionSource(), SynchronisationPoints.class);
                    return null;
                }
            });
        } catch (SQLException e) {
            DebugLog.wtf("DbHelper.deleteSynchronisationPoints() failed", e);
        }
    }

    /**
     * Checks whether any synchronisation point lies inside the given square
     *
     * @param northWestCorner array of coordinate (first is latitude, second is longitude)
     * @param southEastCorner array of coordinate (first is latitude, second is longitude)
     * @return boolean
     */
    public boolean isSynchronized(double[] northWestCorner, double[] southEastCorner) {
        // Uses the same box convention as selectHotspots. Returns true when at least one point
        // lies inside the box. It returns false both when none do and when the query fails, so a
        // database error reads as "not synchronised".
        try {
            List<SynchronisationPoints> synchronisedWith = getSynchronisationPointsDao().queryBuilder()
                    .where()
                    .le("latitude", northWestCorner[0]).and()
                    .ge("latitude", southEastCorner[0]).and()
                    .ge("longitude", northWestCorner[1]).and()
                    .le("longitude", southEastCorner[1])
                    .query();
            if (synchronisedWith != null && !synchronisedWith.isEmpty()) {
                return true;
            }
        } catch (SQLException e) {
            DebugLog.wtf("DbHelper.isSynchronized() failed", e);
        }
        return false;
    }

    ///////////////////// NotificationTableDao functions /////////////////////////

    public void createNotificationItem(String hotspotId, int notificationType) {
        // Each call inserts a new row stamped with the current time; no existing row for the same
        // hotspot and type is looked up.
        NotificationTable notificationTable = new NotificationTable();
        notificationTable.setHotspotId(hotspotId);
        notificationTable.setNotificationType(notificationType);
        notificationTable.setUpdateTime(System.currentTimeMillis());
        getNotificationDao().create(notificationTable);
    }

    public void deleteNotificationItem(String hotspotId, int notificationType) {
        try {
            // Deletes every row for this hotspot and notification type pair, not just the first
            // one found.
            getNotificationDao()
                    .delete(getNotificationDao().queryBuilder().where().eq("hotspotId", hotspotId).and().eq("notificationType", notificationType).query());
        } catch (SQLException e) {
            DebugLog.wtf("DbHelper.deleteNotificationItem() failed", e);
        }
    }

    public List<NotificationTable> selectNotificationItem(String hotspotId, int notificationType) {
        List<NotificationTable> notificationTables;
        try {
            // Returns all rows for the pair, or an empty list on failure. An empty list is also
            // what a caller sees when no item has been created yet.
            notificationTables = getNotificationDao()
                    .queryBuilder()
                    .where()
                    .eq("hotspotId", new SelectArg(hotspotId))
                    .and()
                    .eq("notificationType", notificationType)
                    .query();
        } catch (SQLException e) {
            DebugLog.wtf("DbHelper.selectNotificationItem() failed", e);
            notificationTables = new ArrayList<>();
        }
        return notificationTables;
    }

    public void deleteNotificationItems() {
        try {
            TransactionManager.callInTransaction(getConnectionSource(), new Callable<Object>() {
                @Override
                public Void call() throws Exception {
                    // Notifications for the ids from getUnknownIds are kept, and all others are
                    // deleted in one transaction.
                    List<String> unknownIds = getUnknownIds();
                    getNotificationDao().delete(getNotificationDao().queryBuilder().where().not().in("hotspotId",
                            unknownIds).query());
                    return null;
                }
            });
        } catch (SQLException e) {
            DebugLog.wtf("DbHelper.deleteNotificationItems() failed", e);
        }
    }

    ///////////////////// ReportProblemTable functions /////////////////////////

    public ReportingProblemTable selectReportingProblem(String hotspotId) {
        // Keyed by hotspotId, so this is a single lookup that returns null when no problem was
        // recorded.
        return getReportProblemDao().queryForId(hotspotId);
    }

    /**
     * Throws a RuntimeException if the insert fails. When called from deleteHotspot, that failure
     * also rolls back the hotspot delete.
     */
    public void insertReportingProblem(String hotspotId) {
        ReportingProblemTable reportingProblemTable = new ReportingProblemTable();
        reportingProblemTable.setHotspotId(hotspotId);
        getReportProblemDao().create(reportingProblemTable);
    }

    public void deleteReportingProblem() {
        try {
            TransactionManager.callInTransaction(getConnectionSource(), new Callable<Object>() {
                @Override
                public Void call() throws Exception {
                    TableUtils.clearTable(getConnectionSource(), ReportingProblemTable.class);
                    return null;
                }
            });
        } catch (SQLException e) {
            DebugLog.wtf("DbHelper.deleteReportingProblem() failed", e);
        }
    }

    ///////////////////// PoiCategoriesTableDao functions /////////////////////////

    public void insertPoiCategory(PoiCategoriesTable poiCategoriesTable) {
        getPoiCategoriesDao().create(poiCategoriesTable);
    }

    /**
     * Matches both the category id and the locale, because the same category can be stored once
     * per locale. Returns null when there is no match or the query fails.
     */
    public PoiCategoriesTable selectPoiCategory(String categoryId, String locale) {
        PoiCategoriesTable poiCategoriesTable = null;
        try {
            QueryBuilder<PoiCategoriesTable, Long> query = getPoiCategoriesDao().queryBuilder();
            query.where().eq("id", categoryId).and().eq("locale", new SelectArg(locale));
            poiCategoriesTable = query.queryForFirst();
        } catch (SQLException e) {
            DebugLog.wtf("DbHelper.selectPoiCategory() failed", e);
        }
        return poiCategoriesTable;
    }

    public void deletePoiCategories(String locale) {
        try {
            // Removes all categories stored for one locale. This runs outside a transaction as a
            // select followed by a delete.
            getPoiCategoriesDao().delete(getPoiCategoriesDao().queryBuilder().where().eq("locale", new SelectArg(locale)).query());
        } catch (SQLException e) {
            DebugLog.wtf("DbHelper.deletePoiCategories() failed", e);
        }
    }

    ///////////////////// PoiUpdatesTableDao functions /////////////////////////

    public void insertPoiUpdate(PoiUpdatesTable poiUpdatesTable) {
        // Upsert by this table's Long id. Rows are looked up by locale in selectPoiUpdate, not by
        // id.
        getPoiUpdatesDao().createOrUpdate(poiUpdatesTable);
    }

    public PoiUpdatesTable selectPoiUpdate(String locale) {
        PoiUpdatesTable poiUpdatesTable = null;
        try {
            QueryBuilder<PoiUpdatesTable, Long> query = getPoiUpdatesDao().queryBuilder();
            query.where().eq("locale", new SelectArg(locale));
            // Returns the first row for the locale without any ordering, or null when there is
            // none or the query fails.
            poiUpdatesTable = query.queryForFirst();
        } catch (SQLException e) {
            DebugLog.wtf("DbHelper.selectPoiUpdate() failed", e);
        }
        return poiUpdatesTable;
    }

    ///////////////////// UnknownHotspotsTableDao functions /////////////////////////

    public List<UnknownHotspots> selectUnknownHotspot(String ssid) {
        List<UnknownHotspots> notificationTables;
        try {
            // Matches on SSID only and binds it through SelectArg; returns an empty list on
            // failure.
            notificationTables = getUnknownHotspotsDao()
                    .queryBuilder()
                    .where()
                    .eq("ssid", new SelectArg(ssid))
                    .query();
        } catch (SQLException e) {
            DebugLog.wtf("DbHelper.selectPoiUpdate() failed", e);
            notificationTables = new ArrayList<>();
        }
        return notificationTables;
    }

    public void insertUnknownHotspots(UnknownHotspots unknownHotspots) {
        getUnknownHotspotsDao().createOrUpdate(unknownHotspots);
    }

    ///////////////////// CsvLoggerTableDao functions /////////////////////////

    public void insertCsvLog(String event, String info) {
        // Counts all rows on every call. Once the count reaches CSV_LOG_LIMIT (2,000,000), new
        // events are dropped without any error.
        if (getCsvLogTableDao().countOf() < CSV_LOG_LIMIT) {
            CsvLogTable csvLogTable = new CsvLogTable();
            csvLogTable.setEvent(event);
            csvLogTable.setInformation(info);
            csvLogTable.setDatetime(System.currentTimeMillis());
            // Each row also records the battery level at the moment of logging.
            csvLogTable.setBateryStatus(BatteryUtils.getBatteryLevel(mContext));
            getCsvLogTableDao().create(csvLogTable);
        }
    }

    public List<CsvLogTable> selectAllCsvLogs() {
        // Returns the whole table in one list, which can hold up to CSV_LOG_LIMIT rows.
        return getCsvLogTableDao().queryForAll();
    }

    public void deleteAllCsvLogs() {
        try {
            TransactionManager.callInTransaction(getConnectionSource(), new Callable<Object>() {
                @Override
                public Void call() throws Exception {
                    TableUtils.clearTable(getConnectionSource(), CsvLogTable.class);
                    return null;
                }
            });
        } catch (SQLException e) {
            DebugLog.wtf("DbHelper.deleteAllCsvLogs() failed", e);
        }
    }

    ///////////////////// Utils /////////////////////////

    public List<String> getUnknownIds() {
        List<String> ids = new ArrayList<>();
        try {
            // Only the id column is selected, so the other fields of the returned objects stay at
            // their defaults. Only getId is read below.
            List<UnknownHotspots> unknownHotspotsList = getUnknownHotspotsDao().queryBuilder().selectColumns("id").query();
            for (UnknownHotspots unknownHotspots : unknownHotspotsList) {
                // Turns each numeric id into its decimal text, for example 42 into "42", so the
                // list can be compared with the String hotspotId columns in the bulk deletes.
                ids.add(String.valueOf(unknownHotspots.getId()));
            }
        } catch (SQLException e) {
            DebugLog.wtf("DbHelper.getUnknownIds() failed", e);

        }
        // When the query fails, this returns the list as it was before the loop, which is empty.
        return ids;
    }
}
