/*
 * Manages the app's single SQLite database through OrmLite. The constructor fixes the file name
 * and schema version. onCreate builds every table in one transaction, and onUpgrade walks version
 * thresholds in order, then always rebuilds the detected-hotspot and full-update tables. Each
 * table is reached through a RuntimeExceptionDao getter, and the query methods are grouped by
 * table. Measurement, password and security-result writes also set the HotspotsTable row's
 * localChanges flag, and these writes, like the shared-wifi and edit-location writes, ask
 * HotspotManager (found through ServiceLocator2) to refresh. Bounding-box queries take north-west
 * and south-east corners as {latitude, longitude} arrays, and age cleanups compare updateTime or
 * date_create with the current time.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.db.model.CsvLogTable;
import com.avast.android.wfinder.db.model.DebugLogTable;
import com.avast.android.wfinder.db.model.DetectedHotspot;
import com.avast.android.wfinder.db.model.EditLocationTable;
import com.avast.android.wfinder.db.model.FullHotspotUpdate;
import com.avast.android.wfinder.db.model.HotspotsTable;
import com.avast.android.wfinder.db.model.MeasurementTable;
import com.avast.android.wfinder.db.model.NotificationRemoveTable;
import com.avast.android.wfinder.db.model.NotificationTable;
import com.avast.android.wfinder.db.model.OfflineCountriesTable;
import com.avast.android.wfinder.db.model.PasswordTable;
import com.avast.android.wfinder.db.model.PoiCategoriesTable;
import com.avast.android.wfinder.db.model.PoiTable;
import com.avast.android.wfinder.db.model.PoiUpdatesTable;
import com.avast.android.wfinder.db.model.RatingTable;
import com.avast.android.wfinder.db.model.ReportedHotspotTable;
import com.avast.android.wfinder.db.model.ReportingProblemTable;
import com.avast.android.wfinder.db.model.SecurityResultsTable;
import com.avast.android.wfinder.db.model.SharedWifiTable;
import com.avast.android.wfinder.db.model.SynchronisationPoints;
import com.avast.android.wfinder.db.model.UnknownHotspots;
import com.avast.android.wfinder.service.AppSettings;
import com.avast.android.wfinder.service.shepherd.ShepherdHelper;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Helper class for database management. It creates and upgrades the database and provides the queries
 * for its tables.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper implements Component {

    /**
     * Used only to read integer resources: the precision window in getListOfPreviousScan and the
     * day limit in deleteOldSharedWifi.
     */
    private final Context context;

    public DatabaseHelper(Context context) {
        // The file is wififinder.db at schema version 57. When the stored version is lower,
        // Android calls onUpgrade with it as oldVersion, so a schema change needs both an onCreate
        // entry and a threshold block in onUpgrade.
        super(context, "wififinder.db", null, 57);
        this.context = context;
    }

    /**
     * The table creations share one OrmLite transaction, so a failing createTable rolls back the
     * ones already made. The SQLException is logged and then rethrown unchecked, so opening the
     * database fails instead of continuing with a partial schema.
     */
    @Override
    public void onCreate(SQLiteDatabase database, final ConnectionSource connectionSource) {
        try {
            Logger.debug("Create DB...");
            //Initialize all the tables
            TransactionManager.callInTransaction(connectionSource, new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    // Every table a fresh install needs must be listed here as well as in
                    // onUpgrade, because onCreate runs only for a new database and never runs the
                    // upgrade steps. The POI, debug log and CSV log tables serve the old data
                    // layer (db/DbHelper), which uses this same database.
                    TableUtils.createTable(connectionSource, DetectedHotspot.class);
                    TableUtils.createTable(connectionSource, FullHotspotUpdate.class);
                    TableUtils.createTable(connectionSource, HotspotsTable.class);
                    TableUtils.createTable(connectionSource, RatingTable.class);
                    TableUtils.createTable(connectionSource, MeasurementTable.class);
                    TableUtils.createTable(connectionSource, PasswordTable.class);
                    TableUtils.createTable(connectionSource, SynchronisationPoints.class);
                    TableUtils.createTable(connectionSource, SecurityResultsTable.class);
                    TableUtils.createTable(connectionSource, NotificationTable.class);
                    TableUtils.createTable(connectionSource, ReportingProblemTable.class);
                    TableUtils.createTable(connectionSource, UnknownHotspots.class);
                    TableUtils.createTable(connectionSource, ReportedHotspotTable.class);
                    TableUtils.createTable(connectionSource, OfflineCountriesTable.class);
                    TableUtils.createTable(connectionSource, NotificationRemoveTable.class);
                    TableUtils.createTable(connectionSource, SharedWifiTable.class);
                    TableUtils.createTable(connectionSource, EditLocationTable.class);
                    TableUtils.createTable(connectionSource, PoiTable.class);
                    TableUtils.createTable(connectionSource, PoiCategoriesTable.class);
                    TableUtils.createTable(connectionSource, PoiUpdatesTable.class);
                    TableUtils.createTable(connectionSource, DebugLogTable.class);
                    TableUtils.createTable(connectionSource, CsvLogTable.class);
                    return null;
                }
            });
        } catch (SQLException e) {
            // Rethrowing matters: if the exception were swallowed, the helper would report a
            // created database with tables missing.
            Logger.error("DBService.onCreate() failed", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Each block tests only oldVersion, so an install runs every block whose threshold it is
     * below, in the order written. Example: from version 50, the <53, <=54, <56 and <57 blocks
     * run, followed by the unconditional rebuild at the end. From 57 or higher no block runs, but
     * the rebuild still does.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            //Add new changes for tables
            if (oldVersion < 42) {
                // createTableIfNotExists leaves an existing table and its rows untouched, so
                // running this step on a database that already has the table is harmless.
                TableUtils.createTableIfNotExists(connectionSource, ReportedHotspotTable.class);
            }
            if (oldVersion < 46) {
                TableUtils.createTableIfNotExists(connectionSource, OfflineCountriesTable.class);
            }
            if (oldVersion < 47) {
                //Add the new column, the old data won't be overwritten
                DatabaseTableConfig old = DatabaseTableConfig.fromClass(connectionSource, SecurityResultsTable.class);
                // The column is added with raw SQL, using the table name OrmLite derives from the
                // class, so existing rows stay; they get NULL in updateTime. executeRaw only runs
                // the given statement with no arguments.
                getSecurityResultsDao().executeRaw("ALTER TABLE `" + old.getTableName() + "` ADD COLUMN updateTime BIGINT;", new String[]{});
                //Drop the POI tables
                TableUtils.dropTable(connectionSource, PoiCategoriesTable.class, true);
                // The three POI tables are dropped with errors ignored, and the <57 block later
                // creates them again empty. A database coming from below 47 therefore ends with
                // empty POI tables.
                TableUtils.dropTable(connectionSource, PoiUpdatesTable.class, true);
                TableUtils.dropTable(connectionSource, PoiTable.class, true);
            }
            if (oldVersion < 48) {
                // createTable needs the table to be absent; this step expects databases below 48
                // to have no NotificationRemoveTable yet.
                TableUtils.createTable(connectionSource, NotificationRemoveTable.class);
            }
            if (oldVersion < 50) {
                // Same rule as above: createTable needs SharedWifiTable to be missing in databases
                // below 50.
                TableUtils.createTable(connectionSource, SharedWifiTable.class);
                DatabaseTableConfig old = DatabaseTableConfig.fromClass(connectionSource, HotspotsTable.class);
                // Existing hotspot rows get NULL in connectedCount. addAccessPoint later carries
                // the stored value forward on each cloud save.
                getHotspotsDao().executeRaw("ALTER TABLE `" + old.getTableName() + "` ADD COLUMN connectedCount BIGINT;", new String[]{});
            }
            if (oldVersion < 53) {
                // Runs on the database being upgraded through getSharedWifiDao. Setting every
                // shared row's updateTime to now restarts the age that deleteOldSharedWifi
                // measures. Its own SQLException is logged inside updateSharedTime, so the upgrade
                // continues.
                updateSharedTime(); //reset shared time for all sharing at the time of the update
            }
            // Uses <= 54, so versions up to and including 54 run this block, the same set as < 55.
            if (oldVersion <= 54) {
                TableUtils.createTableIfNotExists(connectionSource, EditLocationTable.class);
                // AppSettings must already be obtainable from ServiceLocator2 whenever the
                // database is first opened after an update. These two calls reset the
                // offline-update notification time to 0 and clear the stored offline-update ISO.
                ServiceLocator2.getService(AppSettings.class).setNotifOfflineUpdateTime(0);
                ServiceLocator2.getService(AppSettings.class).setOfflineUpdateIso(null);
            }
            if (oldVersion < 56) {
                // The table name comes from DetectedHotspot's OrmLite config, while executeRaw on
                // the hotspots DAO simply runs the statement as given.
                DatabaseTableConfig old = DatabaseTableConfig.fromClass(connectionSource, DetectedHotspot.class);
                getHotspotsDao().executeRaw("ALTER TABLE `" + old.getTableName() + "` ADD COLUMN portalPage TEXT;", new String[]{});
            }
            if (oldVersion < 57) {
                // Creates only what is missing: the POI tables dropped below 47, plus the
                // debug-log and CSV-log tables. Tables that already exist keep their rows.
                TableUtils.createTableIfNotExists(connectionSource, PoiTable.class);
                TableUtils.createTableIfNotExists(connectionSource, PoiCategoriesTable.class);
                TableUtils.createTableIfNotExists(connectionSource, PoiUpdatesTable.class);
                TableUtils.createTableIfNotExists(connectionSource, DebugLogTable.class);
                TableUtils.createTableIfNotExists(connectionSource, CsvLogTable.class);
            }
            // Runs on every upgrade, whatever oldVersion is. Both tables are dropped with errors
            // ignored and then recreated from their current class definitions, so their rows never
            // survive a version change.
            TableUtils.dropTable(connectionSource, DetectedHotspot.class, true);
            TableUtils.dropTable(connectionSource, FullHotspotUpdate.class, true);

            // Recreation must follow the drops; createTable would fail on a table that still
            // exists.
            TableUtils.createTable(connectionSource, DetectedHotspot.class);
            TableUtils.createTable(connectionSource, FullHotspotUpdate.class);
        } catch (SQLException e) {
            // As in onCreate, the failure is rethrown unchecked so the upgrade does not count as
            // finished.
            Logger.error("DBService.onUpgrade() failed", e);
            throw new RuntimeException(e);
        }
    }

    @Override
    public void close() {
        super.close();
    }


    /**
     * Get DAO for DetectedHotspot
     */
    public RuntimeExceptionDao<DetectedHotspot, Long> getDetectedHotspotDao() {
        // getRuntimeExceptionDao returns OrmLite's wrapper, which rethrows SQLException as an
        // unchecked RuntimeException. Helpers that call the DAO directly (create, createOrUpdate,
        // queryForId, deleteById, queryForAll) therefore throw on database errors, while helpers
        // using query builders catch and log the checked exception.
        return getRuntimeExceptionDao(DetectedHotspot.class);
    }

    /**
     * Get DAO for FullHotspotUpdate
     */
    public RuntimeExceptionDao<FullHotspotUpdate, Long> getFullHotspotUpdateDao() {
        return getRuntimeExceptionDao(FullHotspotUpdate.class);
    }

    /**
     * Get DAO for HotspotsTable
     */
    public RuntimeExceptionDao<HotspotsTable, String> getHotspotsDao() {
        // The key type is String: queryForId, idExists and deleteById on this DAO take the hotspot
        // id used in addAccessPoint and addObservation.
        return getRuntimeExceptionDao(HotspotsTable.class);
    }

    /**
     * Get DAO for RatingTable
     */
    public RuntimeExceptionDao<RatingTable, String> getRatingDao() {
        return getRuntimeExceptionDao(RatingTable.class);
    }

    /**
     * Get DAO for ReportedHotspotTable
     */
    public RuntimeExceptionDao<ReportedHotspotTable, String> getReportedHotspotDao() {
        return getRuntimeExceptionDao(ReportedHotspotTable.class);
    }

    /**
     * Get DAO for MeasurementTable
     */
    public RuntimeExceptionDao<MeasurementTable, String> getMeasurementDao() {
        return getRuntimeExceptionDao(MeasurementTable.class);
    }

    /**
     * Get DAO for PasswordTable
     */
    public RuntimeExceptionDao<PasswordTable, Long> getPasswordDao() {
        return getRuntimeExceptionDao(PasswordTable.class);
    }

    /**
     * Get DAO for SecurityResultsTable
     */
    public RuntimeExceptionDao<SecurityResultsTable, String> getSecurityResultsDao() {
        return getRuntimeExceptionDao(SecurityResultsTable.class);
    }

    /**
     * Get DAO for SynchronisationPoints
     */
    public RuntimeExceptionDao<SynchronisationPoints, Long> getSynchronisationPointsDao() {
        return getRuntimeExceptionDao(SynchronisationPoints.class);
    }

    /**
     * Get DAO for NotificationTable
     */
    public RuntimeExceptionDao<NotificationTable, Long> getNotificationDao() {
        return getRuntimeExceptionDao(NotificationTable.class);
    }

    /**
     * Get DAO for ReportingProblemTable
     */
    public RuntimeExceptionDao<ReportingProblemTable, String> getReportingProblemDao() {
        return getRuntimeExceptionDao(ReportingProblemTable.class);
    }

    /**
     * Get DAO for UnknownHotspots
     */
    public RuntimeExceptionDao<UnknownHotspots, Long> getUnknownHotspotsDao() {
        return getRuntimeExceptionDao(UnknownHotspots.class);
    }

    /**
     * Get DAO for OfflineCountriesTable
     */
    public RuntimeExceptionDao<OfflineCountriesTable, String> getOfflineCountriesDao() {
        return getRuntimeExceptionDao(OfflineCountriesTable.class);
    }

    /**
     * Get DAO for NotificationRemoveTable
     */
    public RuntimeExceptionDao<NotificationRemoveTable, String> getNotificationRemoveDao() {
        return getRuntimeExceptionDao(NotificationRemoveTable.class);
    }

    /**
     * Get DAO for SharedWifiTable
     */
    public RuntimeExceptionDao<SharedWifiTable, String> getSharedWifiDao() {
        return getRuntimeExceptionDao(SharedWifiTable.class);
    }

    /**
     * Get DAO for EditLocationTable
     */
    public RuntimeExceptionDao<EditLocationTable, String> getEditLocationDao() {
        return getRuntimeExceptionDao(EditLocationTable.class);
    }

    //DetectedHotspot queries

    /**
     * Get list or previous scans which can be combined with new scans
     *
     * @return list of {@link DetectedHotspot} with same SSID, BSSID, frequency and similar precision
     */
    public List<DetectedHotspot> getListOfPreviousScan(DetectedHotspot detectedHotspot) {
        try {
            // The variation is applied on both sides of the new scan's precision. Example:
            // precision 30 and variation 10 match stored rows with locationPrecision from 20 to
            // 40, both ends included.
            int precisionVariation = context.getResources().getInteger(R.integer.config_locationPrecisionVariation);
            // The SSID is bound through SelectArg, so it is sent as a statement parameter rather
            // than written into the SQL text. bssid, ssid and frequency must all match exactly.
            return getDetectedHotspotDao().queryBuilder().where().eq("bssid", detectedHotspot.getBssid()).and().
                    eq("ssid", new SelectArg(detectedHotspot.getSsid())).and().
                    eq("frequency", detectedHotspot.getFrequency()).and().
                    ge("locationPrecision", detectedHotspot.getLocationPrecision() - precisionVariation).and().
                    le("locationPrecision", detectedHotspot.getLocationPrecision() + precisionVariation).query();
        } catch (SQLException e) {
            // On failure callers get an empty list, which looks the same as having no earlier
            // scans to combine.
            Logger.error("DbHelper.getListOfPreviousScan() failed", e);
            return new ArrayList<DetectedHotspot>();
        }
    }

    /**
     * Saves scan to DB
     */
    public void saveDetectedHotspot(DetectedHotspot item) {
        // createOrUpdate inserts when the row's id is new and updates the existing row otherwise;
        // insertDetectedHotspot below only inserts.
        getDetectedHotspotDao().createOrUpdate(item);
    }

    /**
     * Inserts scan to DB
     */
    public void insertDetectedHotspot(DetectedHotspot item) {
        getDetectedHotspotDao().create(item);
    }

    /**
     * Gets all detected hotspot items from DB
     */
    public List<DetectedHotspot> getAllDetectedHotspots() {
        return getDetectedHotspotDao().queryForAll();
    }

    /**
     * Deletes detected hotspot item
     */
    public void deleteDetectedHotspot(final long id) {
        // A single delete by id, run in its own transaction. Failures that reach the catch are
        // logged, and the method returns normally.
        try {
            TransactionManager.callInTransaction(getConnectionSource(), new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    getDetectedHotspotDao().deleteById(id);
                    return null;
                }
            });
        } catch (SQLException e) {
            Logger.error("DbHelper.deleteDetectedHotspot() failed", e);
        }
    }

    //Wifi/HotspotTables/Cloud update queries

    /**
     * adds wifi network to db
     * One save at a time: the check for an existing row and the insert are two steps.
     */
    public synchronized void addAccessPoint(WfinderProto.AccessPoint wifiNetwork) {
        // Every cloud-supplied field is copied from the protobuf message into a fresh row. A field
        // the message leaves unset takes the message's default value.
        HotspotsTable hotspot = new HotspotsTable();
        hotspot.setHotspotId(wifiNetwork.getHotspotId());
        hotspot.setBssid(wifiNetwork.getBssid());
        hotspot.setSsid(wifiNetwork.getSsid());
        hotspot.setLatitude(wifiNetwork.getLatitude());
        hotspot.setSecurityType(wifiNetwork.getSecurityType());
        hotspot.setLongitude(wifiNetwork.getLongitude());
        hotspot.setRating(wifiNetwork.getRating());
        hotspot.setVenueName(wifiNetwork.getVenueName());
        hotspot.setAddress(wifiNetwork.getAddress());
        hotspot.setCategory(wifiNetwork.getCategory());
        hotspot.setQuality(wifiNetwork.getQuality());
        hotspot.setDescription(wifiNetwork.getDescription());
        hotspot.setPortalType(wifiNetwork.getPortalType());

        // updateTime records when the row was last written from a sync; deleteOldHotspots expires
        // rows by this value.
        hotspot.setUpdateTime(System.currentTimeMillis());
        //keep data from old records

        if (getHotspotsDao().idExists(wifiNetwork.getHotspotId())) {
            // Only locally gathered fields are carried over from the stored row. Without this
            // step, the createOrUpdate below would reset observation data, signal, speed, device
            // type, local-change state and connectedCount on every cloud save.
            HotspotsTable old = getHotspotsDao().queryForId(wifiNetwork.getHotspotId());
            hotspot.setData(old.getData());
            hotspot.setSignalStrength(old.getSignalStrength());
            hotspot.setConnectionSpeed(old.getConnectionSpeed());
            hotspot.setDeviceType(old.getDeviceType());
            hotspot.setLocalChanges(old.hasLocalChanges());
            hotspot.setLocalChangeTime(old.getLocalChangeTime());
            hotspot.setConnectedCount(old.getConnectedCount());
        }
        // createOrUpdate writes by hotspot id, inserting a new row or replacing every column of
        // the existing one with this object's values.
        getHotspotsDao().createOrUpdate(hotspot);
    }

    /**
     * Set that hotspot has local changes
     */
    public void insertLocalHotspotChanges(String hotspot) {
        // A null id ends the call without touching the table.
        if (hotspot == null) {
            return;
        }
        try {
            UpdateBuilder<HotspotsTable, String> updateBuilder = getHotspotsDao().updateBuilder();
            // Only the localChanges column is changed. If no row has this hotspotId, the update
            // affects zero rows and raises no error.
            updateBuilder.updateColumnValue("localChanges", true);
            updateBuilder.where().eq("hotspotId", new SelectArg(hotspot));
            updateBuilder.update();
        } catch (SQLException e) {
            Logger.error("DbHelper.insetLocalHotspotChanges() failed", e);
        }
    }

    /**
     * adds detected hotspot to db hotspot table
     */
    public void addObservation(WfinderProto.Observation observation) {
        // Unlike addAccessPoint, this starts from the stored row when there is one, so columns it
        // doesn't set, such as connectedCount, keep their stored values. Everything else is
        // overwritten from the access point and the observation.
        WfinderProto.AccessPoint wifiNetwork = observation.getAccessPoint();
        HotspotsTable hotspot;
        //keep data from old records
        if (getHotspotsDao().idExists(wifiNetwork.getHotspotId())) {
            // The idExists check and the load are two separate queries, and this method is not
            // synchronized.
            hotspot = getHotspotsDao().queryForId(wifiNetwork.getHotspotId());
        } else {
            hotspot = new HotspotsTable();
        }
        hotspot.setHotspotId(wifiNetwork.getHotspotId());
        hotspot.setBssid(wifiNetwork.getBssid());
        hotspot.setSsid(wifiNetwork.getSsid());
        hotspot.setLatitude(wifiNetwork.getLatitude());
        hotspot.setSecurityType(wifiNetwork.getSecurityType());
        hotspot.setLongitude(wifiNetwork.getLongitude());
        hotspot.setRating(wifiNetwork.getRating());
        hotspot.setVenueName(wifiNetwork.getVenueName());
        hotspot.setAddress(wifiNetwork.getAddress());
        hotspot.setCategory(wifiNetwork.getCategory());
        hotspot.setQuality(wifiNetwork.getQuality());
        hotspot.setDescription(wifiNetwork.getDescription());
        hotspot.setPortalType(wifiNetwork.getPortalType());

        com.google.protobuf.ByteString data = observation.getData();
        // The observation payload is stored as UTF-8 text; an empty ByteString stores an empty
        // string.
        hotspot.setData(data != null ? data.toStringUtf8() : null);
        hotspot.setSignalStrength(observation.getSignalStrength());

        hotspot.setUpdateTime(System.currentTimeMillis());

        hotspot.setConnectionSpeed(observation.getConnectionSpeed());
        hotspot.setDeviceType(observation.getDevice());
        // Each observation sets the local-change flag and stamps both localChangeTime and
        // updateTime with the current time.
        hotspot.setLocalChanges(true);
        hotspot.setLocalChangeTime(System.currentTimeMillis());

        getHotspotsDao().createOrUpdate(hotspot);
    }

    /**
     * Get Hotspots in the region between the north-west corner topLeft and the south-east corner
     * bottomRight, both given as {latitude, longitude}
     */
    public List<HotspotsTable> selectHotspots(double[] topLeft, double[] bottomRight) {
        try {
            // topLeft is north-west and bottomRight is south-east, so latitude must lie between
            // bottomRight[0] and topLeft[0], and longitude between topLeft[1] and bottomRight[1],
            // all inclusive. Example: {50.1, 14.3} and {50.0, 14.5} select latitudes 50.0 to 50.1
            // and longitudes 14.3 to 14.5. A box whose west longitude exceeds its east one matches
            // nothing.
            return getHotspotsDao().queryBuilder().where().le("latitude", topLeft[0]).and().ge("latitude", bottomRight[0]).and().
                    ge("longitude", topLeft[1]).and().le("longitude", bottomRight[1]).query();
        } catch (SQLException e) {
            Logger.error("DbHelper.selectHotspots() failed", e);
            return new ArrayList<HotspotsTable>();
        }
    }

    /**
     * Get Hotspot by id
     */
    public HotspotsTable selectHotspot(String bssid) {
        // Looks up by the table's primary key, whatever the parameter is named, and returns null
        // when no row has that key.
        return getHotspotsDao().queryForId(bssid);
    }

    /**
     * Deletes hotspot
     */
    public void deleteHotspot(final String bssid) {
        try {
            // The delete and the reporting-problem insert share one transaction, so a failure in
            // either step rolls back both and the hotspot row stays.
            TransactionManager.callInTransaction(getConnectionSource(), new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    getHotspotsDao().deleteById(bssid);
                    // Records the removed id through insertReportingProblem, which sets only the
                    // hotspot id.
                    insertReportingProblem(bssid);
                    return null;
                }
            });
        } catch (SQLException e) {
            Logger.error("DbHelper.deleteHotspot() failed", e);
        }
    }

    /**
     * Get Hotspots with one of the given SSIDs in the region between the north-west corner topLeft and
     * the south-east corner bottomRight, both given as {latitude, longitude}
     */
    public List<HotspotsTable> selectHotspotsBySsid(ArrayList<SelectArg> ssid, double[] topLeft, double[] bottomRight) {
        try {
            // in matches any of the bound SSID arguments; the corner rules are the same as in
            // selectHotspots.
            return getHotspotsDao().queryBuilder().where().in("ssid", ssid).and().le("latitude", topLeft[0]).and().
                    ge("latitude", bottomRight[0]).and().ge("longitude", topLeft[1]).and().
                    le("longitude", bottomRight[1]).query();
        } catch (SQLException e) {
            Logger.error("DbHelper.selectHotspots() failed", e);
            return new ArrayList<HotspotsTable>();
        }
    }

    //Rating queries

    /**
     * Selects rating from DB
     */
    public RatingTable selectRating(String hotspotId) {
        // Returns null when no rating is stored under this id.
        return getRatingDao().queryForId(hotspotId);
    }

    /**
     * Selects report detail from DB
     */
    public List<ReportedHotspotTable> selectReportedHotspot(String hotspotId) {
        try {
            // A hotspot can have several report rows, so all of them are returned.
            return getReportedHotspotDao().queryBuilder().where().eq("hotspotId", new SelectArg(hotspotId)).query();
        } catch (SQLException e) {
            Logger.error("DbHelper.selectReportedHotspot() failed", e);
            return new ArrayList<ReportedHotspotTable>();
        }
    }

    /**
     * Inserts report detail
     */
    public void insertReportedHotspot(ReportedHotspotTable rd) {
        getReportedHotspotDao().create(rd);
    }

    /**
     * Deletes report details of the hotspot with the given join failure type
     */
    public void deleteReportedHotspot(final String hotspotId, final JoinFailureReason type) {
        try {
            TransactionManager.callInTransaction(getConnectionSource(), new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    // Only rows matching both the hotspot id and this failure type are loaded and
                    // then deleted as a list. Reports of other types for the same hotspot stay.
                    getReportedHotspotDao().delete(getReportedHotspotDao().queryBuilder().where().eq("hotspotId", new SelectArg(hotspotId)).and().
                            eq("type", type).query());
                    return null;
                }
            });
        } catch (SQLException e) {
            Logger.error("DbHelper.deleteRating() failed", e);
        }
    }

    /**
     * Deletes all ratings
     */
    public void deleteAllRatings() {
        try {
            TransactionManager.callInTransaction(getConnectionSource(), new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    // clearTable deletes every row but keeps the table and its schema.
                    TableUtils.clearTable(getConnectionSource(), RatingTable.class);
                    return null;
                }
            });
        } catch (SQLException e) {
            Logger.error("DbHelper.deleteRating() failed", e);
        }
    }

    //Measurement queries

    /**
     * Inserts or updates measurement in DB
     */
    public void insertMeasurement(MeasurementTable measurement) {
        // Order: store the measurement, set the hotspot's localChanges flag, then refresh
        // HotspotManager, so the refresh sees both writes.
        getMeasurementDao().createOrUpdate(measurement);
        //update hotspot table
        insertLocalHotspotChanges(measurement.getHotspotId());

        // Reached through ServiceLocator2, so HotspotManager must be registered before any
        // measurement is saved.
        ServiceLocator2.getService(HotspotManager.class).refresh();
    }

    /**
     * Selects measurement by hotspot id
     */
    public MeasurementTable selectMeasurement(String hotspotId) {
        return getMeasurementDao().queryForId(hotspotId);
    }

    /**
     * Removes all measurements except those of unknown hotspots
     */
    public void deleteMeasurementTable() {

        try {
            TransactionManager.callInTransaction(getConnectionSource(), new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    // The unknown ids are read inside the same transaction as the delete that
                    // depends on them.
                    List<String> unknownList = getUnknownIds();
                    // Measurement rows whose hotspotId equals one of the unknown id strings
                    // survive. All other rows are first loaded into memory and then deleted.
                    getMeasurementDao().delete(getMeasurementDao().queryBuilder().where().not().in("hotspotId", unknownList).query());
                    return null;
                }
            });
        } catch (SQLException e) {
            Logger.error("DbHelper.deleteMeasurementTable() failed", e);
        }
    }

    //FullHotspotUpdate queries

    /**
     * Inserts FullHotspotUpdate
     */
    public void insertFullHotspotUpdate(FullHotspotUpdate item) {
        getFullHotspotUpdateDao().create(item);
    }

    /**
     * Gets all full hotspot updates from DB
     */
    public List<FullHotspotUpdate> getAllFullHotspotUpdates() {
        return getFullHotspotUpdateDao().queryForAll();
    }

    /**
     * Deletes full hotspot update by its ID
     */
    public void deleteFullHotspotUpdate(long id) {
        // Unlike the bulk delete below, this has no try/catch, so a database error surfaces as the
        // DAO's unchecked exception.
        getFullHotspotUpdateDao().deleteById(id);
    }

    /**
     * Deletes all full hotspot updates
     */
    public void deleteAllFullHotspotUpdates() {
        try {
            TransactionManager.callInTransaction(getConnectionSource(), new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    // Empties the table in one statement inside a transaction; the table itself
                    // remains.
                    TableUtils.clearTable(getConnectionSource(), FullHotspotUpdate.class);
                    return null;
                }
            });
        } catch (SQLException e) {
            Logger.error("DbHelper.deleteFullHotspotUpdate() failed", e);
        }
    }
    //Password queries

    /**
     * Inserts new password to DB
     */
    public void insertPassword(PasswordTable password) {
        //update hotspot table
        insertLocalHotspotChanges(password.getHotspotId());

        // Order: the hotspot is flagged first, then the password row is created, then
        // HotspotManager is refreshed. The DAO's create only inserts, so each call adds a new
        // password row.
        getPasswordDao().create(password);
        ServiceLocator2.getService(HotspotManager.class).refresh();
    }

    /**
     * Selects password by hotspot id
     */
    public PasswordTable selectPassword(String hotspotId) {
        try {
            // queryForFirst returns only the first matching row, or null when the hotspot has no
            // password row.
            return getPasswordDao().queryBuilder().where().eq("hotspotId", new SelectArg(hotspotId)).queryForFirst();
        } catch (SQLException e) {
            Logger.error("DbHelper.selectPassword() failed", e);
            // A failed query also returns null, so callers cannot tell an error from a missing
            // password.
            return null;
        }
    }

    /**
     * Deletes all passwords
     */
    public void deletePasswordTable() {

        try {
            TransactionManager.callInTransaction(getConnectionSource(), new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    TableUtils.clearTable(getConnectionSource(), PasswordTable.class);
                    return null;
                }
            });
        } catch (SQLException e) {
            Logger.error("DbHelper.deletePasswordTable() failed", e);
        }
    }

    //Security check results queries

    /**
     * Inserts results of security check
     */
    public void insertSecurityResults(SecurityResultsTable results) {
        // createOrUpdate keeps at most one result row per hotspot id, replacing the earlier check
        // result.
        getSecurityResultsDao().createOrUpdate(results);
        insertLocalHotspotChanges(results.getHotspotId());
        HotspotManager hm = ServiceLocator2.getService(HotspotManager.class);
        // refreshConnected runs before refresh, and both run only after the result is stored and
        // the hotspot is flagged.
        hm.refreshConnected();
        hm.refresh();
    }

    /**
     * Selects security check results
     */
    public SecurityResultsTable selectSecurityResults(String hotspotId) {
        return getSecurityResultsDao().queryForId(hotspotId);
    }

    /**
     * Deletes all security check results except those of unknown hotspots
     */
    public void deleteSecurityCheckResults() {

        try {
            TransactionManager.callInTransaction(getConnectionSource(), new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    // Same pattern as deleteMeasurementTable: unknown hotspots' rows are kept, and
                    // everything else is loaded and deleted inside one transaction.
                    List<String> unknownList = getUnknownIds();
                    getSecurityResultsDao().delete(getSecurityResultsDao().queryBuilder().where().not().in("hotspotId", unknownList).query());
                    return null;
                }
            });
        } catch (Exception e) {
            // Catches every Exception, not only SQLException, so unchecked failures raised inside
            // the transaction are logged as well.
            Logger.error("DbHelper.deleteSecurityCheckResults() failed", e);
        }
    }

    /**
     * Deletes old hotspots
     */
    public void deleteOldHotspots() {

        try {
            // The hour count is turned into milliseconds as a long. Example: 48 hours gives
            // 172,800,000 ms, so rows whose updateTime is at least two days old are removed.
            long expirationTime = ShepherdHelper.getDataExpirationHours() * 3600000L;
            // Uses le, so a row exactly at the cutoff is also removed.
            List<HotspotsTable> hotspotsTables = getHotspotsDao().queryBuilder().where().le("updateTime", System.currentTimeMillis() - expirationTime).query();
            for (HotspotsTable hotspotsTable : hotspotsTables) {
                // Rows are deleted one at a time outside a transaction, so a failure partway
                // through leaves the earlier deletions in place.
                getHotspotsDao().delete(hotspotsTable);
            }
        } catch (Exception e) {
            Logger.error("DbHelper.deleteOldHotspots() failed", e);
        }
    }

    /**
     * Deletes all hotspots
     */
    public void deleteHotspots() {

        try {
            TransactionManager.callInTransaction(getConnectionSource(), new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    TableUtils.clearTable(getConnectionSource(), HotspotsTable.class);
                    return null;
                }
            });
        } catch (SQLException e) {
            Logger.error("DbHelper.deleteHotspots() failed", e);
        }
    }
    //Synchronization queries

    /**
     * Inserts location of last hotspots synchronization
     */
    public void insertSynchronisationPoint(double latitude, double longitude) {
        // A point records where and when a region was last synced; isSynchronized searches these
        // points by position.
        SynchronisationPoints point = new SynchronisationPoints();
        point.setLatitude(latitude);
        point.setLongitude(longitude);

        // deleteOldSynchronisationPoints expires points by this time, using the same expiry hours
        // as hotspots.
        point.setUpdateTime(System.currentTimeMillis());

        getSynchronisationPointsDao().create(point);
    }

    /**
     * Deletes old synchronization points
     */
    public void deleteOldSynchronisationPoints() {
        try {
            // The same expiry as deleteOldHotspots, so sync markers and the hotspots they stand
            // for age out together.
            long expirationTime = ShepherdHelper.getDataExpirationHours() * 3600000L;
            List<SynchronisationPoints> synchronisationPoints = getSynchronisationPointsDao().queryBuilder().where().le("updateTime", System.currentTimeMillis() - expirationTime).query();
            for (SynchronisationPoints synchronisationPoint : synchronisationPoints) {
                getSynchronisationPointsDao().delete(synchronisationPoint);
            }
        } catch (SQLException e) {
            Logger.error("DbHelper.deleteOldSynchronisationPoints() failed", e);
        }
    }

    /**
     * Deletes synchronization points
     */
    public void deleteSynchronisationPoints() {
        try {
            TransactionManager.callInTransaction(getConnectionSource(), new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    TableUtils.clearTable(getConnectionSource(), SynchronisationPoints.class);
                    return null;
                }
            });
        } catch (SQLException e) {
            Logger.error("DbHelper.deleteSynchronisationPoints() failed", e);
        }
    }

    /**
     * Checks whether a synchronization point lies in the region between the north-west corner topLeft
     * and the south-east corner bottomRight, both given as {latitude, longitude}
     */
    public boolean isSynchronized(double[] topLeft, double[] bottomRight) {

        try {
            // Only the stored point position is tested: one point inside the box is enough to
            // return true, even if the region around it was synced only partly.
            List<SynchronisationPoints> points = getSynchronisationPointsDao().queryBuilder().where().le("latitude", topLeft[0]).and().ge("latitude", bottomRight[0]).and().
                    ge("longitude", topLeft[1]).and().le("longitude", bottomRight[1]).query();
            if (points != null && !points.isEmpty()) {
                return true;
            }
        } catch (SQLException e) {
            Logger.error("DbHelper.isSynchronized() failed", e);
        }

        // Reached both when no point lies in the box and when the query fails, so an error reads
        // as "not synchronized".
        return false;
    }

    //Notification queries

    /**
     * Inserts new notification item
     */
    public void insertNotificationItem(final String hotspotId, final int notificationType) {
        NotificationTable data = new NotificationTable();
        data.setHotspotId(hotspotId);
        data.setNotificationType(notificationType);
        data.setUpdateTime(System.currentTimeMillis());
        // Uses create, which only inserts and never updates an existing row; the row is stamped
        // with the current time.
        getNotificationDao().create(data);
    }

    /**
     * Inserts new notification remove item
     */
    public void insertNotificationRemoveItem(final String hotspotId, final int notificationType, int result) {
        try {
            NotificationRemoveTable notificationItem = new NotificationRemoveTable();
            notificationItem.setHotspotId(hotspotId);
            notificationItem.setNotificationType(notificationType);
            notificationItem.setRemovedCount(result);
            notificationItem.setUpdateTime(System.currentTimeMillis());

            // createOrUpdate writes by the row's id. Any failure, checked or unchecked, is only
            // logged.
            getNotificationRemoveDao().createOrUpdate(notificationItem);
        } catch (Exception e) {
            Logger.error("DbHelper.deleteNotificationItem() failed", e);
        }
    }

    /**
     * Deletes notification item
     */
    public void deleteNotificationItem(final String hotspotId, final int notificationType) {
        try {
            // Deletes every row matching both the hotspot id and the type; when nothing matches,
            // nothing happens.
            getNotificationDao().delete(getNotificationDao().queryBuilder().where().eq("hotspotId", new SelectArg(hotspotId)).and().eq("notificationType", notificationType).query());
        } catch (SQLException e) {
            Logger.error("DbHelper.deleteNotificationItem() failed", e);
        }
    }

    /**
     * Get remove notification items by hotspot id and notification type
     */
    public List<NotificationRemoveTable> selectNotificationRemoveItem(String hotspotId, final int notificationType) {
        try {
            // An empty list means either no matching rows or a logged query failure.
            return getNotificationRemoveDao().queryBuilder().where().eq("hotspotId", new SelectArg(hotspotId)).and().eq("notificationType", notificationType).query();
        } catch (SQLException e) {
            Logger.error("DbHelper.selectNotificationRemoveItem() failed", e);
            return new ArrayList<NotificationRemoveTable>();
        }
    }

    /**
     * Get notification items by hotspot id and notification type
     */
    public List<NotificationTable> selectNotificationItem(String hotspotId, final int notificationType) {
        try {
            // Catches any Exception here, so unchecked errors from the query also end in an empty
            // list.
            return getNotificationDao().queryBuilder().where().eq("hotspotId", new SelectArg(hotspotId)).and().eq("notificationType", notificationType).query();
        } catch (Exception e) {
            Logger.error("DbHelper.selectNotificationItem() failed", e);
            return new ArrayList<NotificationTable>();
        }
    }

    /**
     * Deletes all notifications except those of unknown hotspots
     */
    public void deleteNotificationItems() {
        try {
            TransactionManager.callInTransaction(getConnectionSource(), new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    // As in deleteMeasurementTable, notifications of unknown hotspots survive, and
                    // all other rows are loaded and deleted within one transaction.
                    List<String> unknownList = getUnknownIds();
                    getNotificationDao().delete(getNotificationDao().queryBuilder().where().not().in("hotspotId", unknownList).query());
                    return null;
                }
            });
        } catch (SQLException e) {
            Logger.error("DbHelper.deleteNotificationItems() failed", e);
        }
    }

    //ReportingProblemTable queries

    /**
     * Selects reporting problem by hotspot id
     */
    public ReportingProblemTable selectReportingProblem(String hotspotId) {
        // Returns null when no reporting-problem row exists under this id.
        return getReportingProblemDao().queryForId(hotspotId);
    }

    /**
     * Inserts new reporting problem
     */
    public void insertReportingProblem(String hotspotId) {
        ReportingProblemTable reportingProblemTable = new ReportingProblemTable();
        reportingProblemTable.setHotspotId(hotspotId);
        // Only the hotspot id is set. create throws the DAO's unchecked exception on failure, and
        // inside deleteHotspot that rolls back the hotspot delete too.
        getReportingProblemDao().create(reportingProblemTable);
    }

    /**
     * Deletes all reporting problems
     */
    public void deleteReportingProblem() {
        // Empties the whole table inside a transaction; failures are logged only.
        try {
            TransactionManager.callInTransaction(getConnectionSource(), new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    TableUtils.clearTable(getConnectionSource(), ReportingProblemTable.class);
                    return null;
                }
            });
        } catch (SQLException e) {
            Logger.error("DbHelper.deleteReportingProblem() failed", e);
        }
    }

    //Unknown queries

    /**
     * Selects unknown hotspots by SSID
     */
    public List<UnknownHotspots> selectUnknownHotspotsBySsid(String ssid) {
        try {
            // The SSID is bound through SelectArg; on failure the result is an empty list.
            return getUnknownHotspotsDao().queryBuilder().where().eq("ssid", new SelectArg(ssid)).query();
        } catch (SQLException e) {
            Logger.error("DbHelper.selectPoiUpdate() failed", e);
            return new ArrayList<UnknownHotspots>();
        }
    }

    /**
     * Selects hotspots by hotspot id
     */
    public List<HotspotsTable> selectHotspotsByHotspotId(String bssid) {
        try {
            // Matches the hotspotId column against the argument and returns a list, empty when
            // nothing matches or the query fails.
            return getHotspotsDao().queryBuilder().where().eq("hotspotId", new SelectArg(bssid)).query();
        } catch (SQLException e) {
            Logger.error("DbHelper.selectPoiUpdate() failed", e);
            return new ArrayList<HotspotsTable>();
        }
    }


    /**
     * createOrUpdate, so adding an entry whose id already exists replaces the stored row.
     */
    public void insertUnknownHotspot(UnknownHotspots add) {
        getUnknownHotspotsDao().createOrUpdate(add);
    }

    /**
     * Only the id column is selected, so the loaded objects carry nothing else. Each id becomes a
     * String so it can be compared with the string hotspotId columns in the bulk deletes. When the
     * query fails, an empty list is returned.
     */
    public List<String> getUnknownIds() {
        List<String> list = new ArrayList<String>();
        try {
            for (UnknownHotspots unknownHotspots : getUnknownHotspotsDao().queryBuilder().selectColumns(new String[]{"id"}).query()) {
                list.add(String.valueOf(unknownHotspots.getId()));
            }
        } catch (SQLException e) {
            Logger.error("DbHelper.getUnknownIds() failed", e);
        }
        return list;
    }


    //    Offline maps Countries queries

    /**
     * Inserts new map or updates the existing one
     */
    public void insertOfflineCountry(OfflineCountriesTable offlineCountry) {
        // createOrUpdate on the table's String key, the same key deleteOfflineCountry passes to
        // deleteById.
        getOfflineCountriesDao().createOrUpdate(offlineCountry);
    }

    /**
     * Deletes a specified map
     */
    public void deleteOfflineCountry(String name) {
        // deleteById on the string key; a name with no row deletes nothing, and database errors
        // surface unchecked.
        getOfflineCountriesDao().deleteById(name);
    }

    /**
     * Get all the offline countries available in the database
     *
     * @return List of all offline countries available in the database
     */
    public List<OfflineCountriesTable> getAllOfflineCountries() {
        try {
            // Catches every Exception, since queryForAll on this DAO reports failures as unchecked
            // exceptions.
            return getOfflineCountriesDao().queryForAll();
        } catch (Exception e) {
            Logger.error("DbHelper.getAllOfflineCountries() failed", e);
            return new ArrayList<OfflineCountriesTable>();
        }
    }

    /**
     * Inserts actually shared wifi network
     */
    public void insertSharedWifi(SharedWifiTable sharedWifiTable) {
        // The row is written first, then HotspotManager is refreshed, so the refresh sees the
        // shared network.
        getSharedWifiDao().createOrUpdate(sharedWifiTable);
        ServiceLocator2.getService(HotspotManager.class).refresh();
    }

    /**
     * Inserts edited location
     */
    public void insertEditLocation(EditLocationTable editWifiLocation) {
        // Same write-then-refresh order as insertSharedWifi, writing by the EditLocationTable key.
        getEditLocationDao().createOrUpdate(editWifiLocation);
        ServiceLocator2.getService(HotspotManager.class).refresh();
    }

    /**
     * Select EditLocation by old localization in the region between the north-west corner topLeft and
     * the south-east corner bottomRight, both given as {latitude, longitude}
     *
     * @return List of hotspots (EditLocationTable)
     */

    public List<EditLocationTable> selectEditLocationWifiByOldPos(double[] topLeft, double[] bottomRight) {
        try {
            // Filters on the position the hotspot had before the edit, using the same corner rules
            // as selectHotspots.
            return getEditLocationDao().queryBuilder().where().le("latitude_old", topLeft[0]).and().ge("latitude_old", bottomRight[0]).and().
                    ge("longitude_old", topLeft[1]).and().le("longitude_old", bottomRight[1]).query();
        } catch (SQLException e) {
            Logger.error("DbHelper.selectEditLocationWifiByOldPos() failed", e);
            return new ArrayList<EditLocationTable>();
        }

    }

    /**
     * Select EditLocation by new localization in the region between the north-west corner topLeft and
     * the south-east corner bottomRight, both given as {latitude, longitude}
     *
     * @return List of hotspots (EditLocationTable)
     */
    public List<EditLocationTable> selectEditLocationWifiByNewPos(double[] topLeft, double[] bottomRight) {
        try {
            // Filters on the edited position, using the same corner rules.
            return getEditLocationDao().queryBuilder().where().le("latitude_new", topLeft[0]).and().ge("latitude_new", bottomRight[0]).and().
                    ge("longitude_new", topLeft[1]).and().le("longitude_new", bottomRight[1]).query();
        } catch (SQLException e) {
            Logger.error("DbHelper.selectEditLocationWifiByNewPos() failed", e);
            return new ArrayList<EditLocationTable>();
        }

    }

    /**
     * Select EditLocation by SSID
     *
     * @return List of hotspots (EditLocationTable)
     */
    public List<EditLocationTable> selectEditLocationWifiBySsid(String ssid) {
        try {
            // The SSID is bound through SelectArg.
            return getEditLocationDao().queryBuilder().where().eq("ssid", new SelectArg(ssid)).query();
        } catch (SQLException e) {
            Logger.error("DbHelper.selectEditLocationWifiBySsid() failed", e);
        }
        // Reached only after a failed query, so this method returns null rather than an empty
        // list, and callers must check for null.
        return null;
    }

    /**
     * Select EditLocation by Hotspot id
     *
     * @return List of hotspots (EditLocationTable)
     */
    public List<EditLocationTable> selectEditLocationWifiByHotspotId(String hotspotId) {
        try {
            return getEditLocationDao().queryBuilder().where().eq("hotspot_id", new SelectArg(hotspotId)).query();
        } catch (SQLException e) {
            Logger.error("DbHelper.selectEditLocationWifiByHotspotId() failed", e);
        }
        // Like selectEditLocationWifiBySsid, a failure gives null instead of an empty list.
        return null;
    }

    /**
     * Delete edit location older than parameter time
     */
    public void deleteOldEditLocations(long time) {
        try {
            DeleteBuilder<EditLocationTable, String> del = getEditLocationDao().deleteBuilder();
            // time is an age in milliseconds, and rows created at or before now minus time are
            // removed in one DELETE statement. Example: 604,800,000 ms (seven days) removes
            // entries at least a week old.
            del.where().le("date_create", System.currentTimeMillis() - time);
            del.delete();
        } catch (SQLException e) {
            Logger.error("DbHelper.selectEditLocationWifiBySsid() failed", e);
        }
    }

    /**
     * Gets actually shared wifi networks in the region between the north-west corner topLeft and the
     * south-east corner bottomRight, both given as {latitude, longitude}
     *
     * @param type sharing type
     */
    public List<SharedWifiTable> selectSharedWifi(double[] topLeft, double[] bottomRight, int type) {
        try {
            // The same box rules as selectHotspots, plus an exact match on the sharing type.
            return getSharedWifiDao().queryBuilder().where().le("latitude", topLeft[0]).and().ge("latitude", bottomRight[0]).and().
                    ge("longitude", topLeft[1]).and().le("longitude", bottomRight[1]).and()
                    .eq("type", type).query();
        } catch (SQLException e) {
            Logger.error("DbHelper.selectSharedWifi() failed", e);
            return new ArrayList<SharedWifiTable>();
        }
    }

    /**
     * Gets actually shared wifi networks
     */
    public List<SharedWifiTable> selectSharedWifiBySsid(String ssid, int type) {
        try {
            // Returns only rows with this SSID and this sharing type; an empty list also covers a
            // logged failure.
            return getSharedWifiDao().queryBuilder().where().eq("ssid", new SelectArg(ssid)).and().eq("type", type).query();
        } catch (SQLException e) {
            Logger.error("DbHelper.selectSharedWifi() failed", e);
            return new ArrayList<SharedWifiTable>();
        }
    }

    /**
     * Sets the type on every shared row with this SSID. HotspotManager is refreshed only when the
     * update succeeds, because the refresh sits inside the try.
     */
    public void changeSharedType(String ssid, int type) {
        try {
            UpdateBuilder<SharedWifiTable, String> update = getSharedWifiDao().updateBuilder();
            update.updateColumnValue("type", type);
            update.where().eq("ssid", new SelectArg(ssid));
            update.update();
            ServiceLocator2.getService(HotspotManager.class).refresh();
        } catch (SQLException e) {
            Logger.error("DbHelper.changeSharedType() failed", e);
        }
    }

    /**
     * Moves every shared row with this SSID to the new position, then refreshes HotspotManager; a
     * failed update skips the refresh.
     */
    public void changeSharedLocation(String ssid, double latitude, double longtitude) {
        try {
            UpdateBuilder<SharedWifiTable, String> update = getSharedWifiDao().updateBuilder();

            update.updateColumnValue("latitude", latitude);
            update.updateColumnValue("longitude", longtitude);

            update.where().eq("ssid", new SelectArg(ssid));
            update.update();
            ServiceLocator2.getService(HotspotManager.class).refresh();
        } catch (SQLException e) {
            Logger.error("DbHelper.changeSharedType() failed", e);
        }

    }

    /**
     * No where clause, so every shared row gets the same current time. onUpgrade calls this for
     * databases below version 53.
     */
    public void updateSharedTime() {
        try {
            UpdateBuilder<SharedWifiTable, String> update = getSharedWifiDao().updateBuilder();
            // One timestamp is used for all rows, so after this call every shared network ages
            // from the same moment.
            update.updateColumnValue("updateTime", System.currentTimeMillis()); //set current time
            update.update();
        } catch (SQLException e) {
            Logger.error("DbHelper.updateSharedTime() failed", e);
        }

    }

    /**
     * Removes every shared row with this SSID, whatever its type.
     */
    public void deleteSharedWifi(String ssid) {
        try {
            // Matching rows are loaded first and then deleted as a list; no match means nothing is
            // deleted.
            getSharedWifiDao().delete(getSharedWifiDao().queryBuilder().where().eq("ssid", new SelectArg(ssid)).query());
        } catch (SQLException e) {
            Logger.error("DbHelper.deleteSharedWifi() failed", e);
        }
    }

    /**
     * Expires shared networks by updateTime, using a day count read from resources.
     */
    public void deleteOldSharedWifi() {
        try {
            DeleteBuilder<SharedWifiTable, String> del = getSharedWifiDao().deleteBuilder();
            // The int day count times 86400000L is computed as a long. Example: 30 days is
            // 2,592,000,000 ms, above the int range, so the L suffix is needed to avoid overflow.
            del.where().le("updateTime", System.currentTimeMillis() - context.getResources().getInteger(R.integer.delete_old_shared_hotspot_days) * 86400000L);
            del.delete();
        } catch (SQLException e) {
            Logger.error("DbHelper.deleteOldSharedWifi() failed", e);
        }
    }


}
