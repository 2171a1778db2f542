/*
 * Keeps the app's local records of scanned networks, pending full hotspot updates, speed
 * measurements, ratings, passwords, POIs, reports, notification flags and logs, all through one
 * DbHelper. Scan results enter through insertDetectedHotspot, which merges repeated sightings by
 * truncated coordinates. sendDetectedHotspot filters and batches them into protobuf network lists,
 * and createDetectRequest posts each batch and deletes what was sent. Full updates are queued by
 * insertHotspotUpdate or createFullHotspotItem, and sendFullUpdateHotspots sends one request per
 * row, deleting a row once its callback reports success. Networks known only by SSID get an
 * UnknownHotspots row, and their notification rows are keyed by that row's id.
 */
package com.avast.android.wfinder.service;

import android.content.Context;
import android.location.Location;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.api.callbacks.CustomCallbackResponse;
import com.avast.android.wfinder.api.HeaderUtil;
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
import com.avast.android.wfinder.service.logs.CsvLogService;
import com.avast.android.wfinder.service.logs.FileLogService;
import com.avast.android.wfinder.statistics.scanner.SendResultService;
import com.avast.android.wfinder.util.RootUtil;
import com.avast.android.wfinder.proto.JoinFailureReason;
import com.avast.android.wfinder.wifi.model.WifiAccessPointItem;
import com.avast.server.wififinder.proto.HotspotServerApiProto;
import com.google.android.gms.maps.model.LatLng;
import com.google.protobuf.ByteString;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.SelectArg;

import eu.inmite.android.fw.DebugLog;
import com.avast.android.wfinder.proto.ServiceLocator2;
import eu.inmite.android.fw.helper.BaseAsyncTask;
import com.avast.android.wfinder.proto.Component;
import com.avast.android.wfinder.proto.MessageDispatcher;
import com.avast.android.wfinder.proto.WFinderProtos2;
import com.avast.android.wfinder.proto.WfinderProto;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Database access for the app, reached through SL. Most writes run on a BaseAsyncTask, and
 * listeners are called from onPostExecute. Methods that return a value directly run on the calling
 * thread. The upload methods reach this same service through ServiceLocator2.getService(DBService.class), so it must
 * be registered there.
 */
public class DBService implements Component {

    /**
     * Used for resource integers and for scheduling or cancelling SendResultService and
     * FullUpdateService.
     */
    private final Context mContext;
    /**
     * Looked up once in the constructor; every query and write in this class goes through this
     * helper.
     */
    private final DbHelper mDbHelper;
    /**
     * Number of decimal places getDigits keeps when truncating a coordinate. It is read once, so
     * equalsLocation uses the same scale for the life of this instance.
     */
    private final int mLocationScale;

    /**
     * DbHelper must already be registered with ServiceLocator2, because the lookup happens here
     * and is never repeated.
     */
    public DBService(Context context) {
        mContext = context;
        mDbHelper = ServiceLocator2.getService(mContext, DbHelper.class);
        mLocationScale = mContext.getResources().getInteger(R.integer.location_scale);
    }

    /**
     * Stores a batch of scan results in one transaction. With checkDuplicate, an item that matches
     * an earlier row's coordinates is merged into that row instead of being added. A SQLException
     * rolls back the whole batch and is only logged, so callers get no failure signal and no
     * listener is called.
     */
    public void insertDetectedHotspot(final List<DetectedHotspot> scan, final boolean checkDuplicate) {
        new BaseAsyncTask() {

            @Override
            public void doInBackground() {
                try {
                    TransactionManager.callInTransaction(mDbHelper.getConnectionSource(),
                        new Callable<Object>() {
                            @Override
                            public Void call()
                                throws Exception {
                                for (DetectedHotspot item : scan) {
                                    boolean actionCreateDbItem = true;
                                    if (checkDuplicate) {
                                        // Candidates come from DbHelper. Only those whose
                                        // truncated longitude and latitude both match count as the
                                        // same sighting.
                                        List<DetectedHotspot> listOfPreviousScan = mDbHelper
                                            .getListOfPreviousScan(item);
                                        for (DetectedHotspot itemOfPreviousScan : listOfPreviousScan) {
                                            if (equalsLocation(item.getLongitude(),
                                                itemOfPreviousScan.getLongitude())
                                                && equalsLocation(item.getLatitude(), itemOfPreviousScan
                                                .getLatitude())) {
                                                // update rssi
                                                if (itemOfPreviousScan.getRssi() < item.getRssi()) {
                                                    // A higher RSSI is a stronger signal. A stored -70
                                                    // against a new -60 is raised to -60, while a stored
                                                    // -50 against a new -60 is left as it is.
                                                    itemOfPreviousScan.setRssi(item.getRssi());
                                                    mDbHelper.updateDetectedHotspot(itemOfPreviousScan);
                                                }
                                                // The first coordinate match ends the search and
                                                // suppresses the insert, even when its RSSI was not
                                                // changed.
                                                actionCreateDbItem = false;
                                                break;
                                            }
                                        }
                                    }
                                    if (actionCreateDbItem) {
                                        mDbHelper.createDetectedHotspot(item);
                                        // Called once for each row created, not once per batch. A
                                        // batch where every item was merged schedules nothing.
                                        SendResultService.scheduleSendResults(mContext, false);
                                    }
                                }
                                return null;
                            }
                        });
                } catch (SQLException e) {
                    DebugLog.wtf("DBService.insertDetectedHotspot() failed", e);
                }
            }
        }.start();
    }

    /**
     * Uploads every stored scan result inside one transaction. Rows with frequency 0, an RSSI
     * below max_rssi_for_send_result, or no type are deleted without being sent. Valid rows are
     * sent whenever a batch reaches max_count_to_send, and once more for the remainder after the
     * loop.
     */
    public void sendDetectedHotspot() {
        new BaseAsyncTask() {

            @Override
            public void doInBackground() {
                try {
                    TransactionManager.callInTransaction(mDbHelper.getConnectionSource(),
                        new Callable<Void>() {
                            @Override
                            public Void call() throws Exception {
                                WfinderProto.NetworkList.Builder hotspot_list = WfinderProto.NetworkList
                                    .newBuilder();
                                List<DetectedHotspot> allDetectedHotspot = mDbHelper.getAllDetectedHotspot();
                                // The locale and timezone bytes of this client identity are copied
                                // into every DocumentInfo in the run.
                                WFinderProtos2.SystemInfo clientIdentity = ServiceLocator2.getService(HeaderUtil.class).getClientIdentify();
                                ArrayList<String> ssidInternetTrue = new ArrayList<>();
                                ArrayList<DetectedHotspot> sendDetectedHotspot = new ArrayList<>();
                                Iterator<DetectedHotspot> itr = allDetectedHotspot.iterator();
                                // The root check runs once per upload run, and its result is sent
                                // with every network.
                                boolean isRooted = RootUtil.isDeviceRooted();
                                while (itr.hasNext()) {
                                    DetectedHotspot item = itr.next();
                                    if (item.getFrequency() == 0) {
                                        DebugLog.wtf("DBService.sendDetectedHotspot() - Frequency is 0");
                                        // Deleting through the DAO while walking is possible
                                        // because the iterator walks the list already loaded into
                                        // memory, not the table.
                                        mDbHelper.getDetectedHotspotDao().delete(item);
                                        continue;
                                    }
                                    // The limit is a resource integer. For example, with a limit
                                    // of -90, a row at -95 is deleted and a row at -85 is kept.
                                    if (item.getRssi() < mContext.getResources()
                                        .getInteger(
                                            R.integer.max_rssi_for_send_result
                                        )) {
                                        DebugLog.wtf("DBService.sendDetectedHotspot() - RSSI is invalid");
                                        mDbHelper.getDetectedHotspotDao().delete(item);
                                        continue;
                                    }

                                    // A row without a type cannot be put into the message, so it
                                    // is dropped here before the builder is reached.
                                    if (item.getType() == null) {
                                        DebugLog.wtf("DBService.sendDetectedHotspot() - Type is invalid");
                                        mDbHelper.getDetectedHotspotDao().delete(item);
                                        continue;
                                    }

                                    // The country code falls back to an empty string because
                                    // protobuf string setters throw NullPointerException on null.
                                    // A captive portal maps to login type 1, anything else to 0,
                                    // and level is always 1.
                                    WfinderProto.DocumentInfo hotspot = WfinderProto.DocumentInfo
                                        .newBuilder()
                                        .setLocaleBytes(clientIdentity.getLocaleBytes())
                                        .setTimezoneBytes(clientIdentity.getTimezoneBytes())
                                        .setBssid(item.getBssid())
                                        .setName(item.getSsid())
                                        .setRssi(item.getRssi())
                                        .setLabel(item.getCountryCode() != null ? item.getCountryCode() : "")
                                        .setType(item.getType())
                                        .setFrequency(item.getFrequency())
                                        .setCapabilities(item.getCapabilities())
                                        .setLongitude(
                                            item.getLongitude())
                                        .setLatitude(item.getLatitude())
                                        .setLocationPrecision(item.getLocationPrecision())
                                        .setScanTime(item.getScanTime())
                                        .setInternet(item.isVerified())
                                        .setLoginType(item.isCaptivePortal() ? 1 : 0)
                                        .setRoot(isRooted)
                                        .setLevel(1)
                                        .build();
                                    hotspot_list
                                        .addNetworks(hotspot);
                                    // sendDetectedHotspot tracks exactly the rows inside the
                                    // current message, so that a successful send deletes those
                                    // rows and no others.
                                    sendDetectedHotspot.add(item);
                                    if (item.isVerified()) {
                                        ssidInternetTrue.add(item.getSsid());
                                    }

                                    // Worked example: with a batch size of 50 and 120 valid rows,
                                    // rows 50 and 100 each trigger a send and a reset. The call
                                    // after the loop then sends the last 20.
                                    if (hotspot_list.getNetworksCount() >= mContext.getResources()
                                        .getInteger(
                                            R.integer.max_count_to_send
                                        )) {
                                        // Passing !itr.hasNext() lets this send cancel the
                                        // scheduled job only when the batch ends the list. If the
                                        // last row completes a full batch, the call after the loop
                                        // finds an empty builder and does nothing.
                                        createDetectRequest(hotspot_list, sendDetectedHotspot,
                                            ssidInternetTrue,
                                            !itr.hasNext());
                                        // Both the builder and the row list must be reset
                                        // together; otherwise the next send would repeat rows or
                                        // delete rows it did not send.
                                        hotspot_list.clear();
                                        sendDetectedHotspot.clear();
                                    }
                                }
                                // Sends the remaining partial batch, and on success cancels the
                                // scheduled job. With nothing left over, createDetectRequest makes
                                // no request.
                                createDetectRequest(hotspot_list, sendDetectedHotspot, ssidInternetTrue,
                                    true);
                                return null;
                            }
                        });
                } catch (SQLException e) {
                    // Only SQL failures of the transaction arrive here. Upload errors are caught
                    // inside createDetectRequest, so a failed upload does not roll back the
                    // deletes of invalid rows.
                    DebugLog.wtf("DBService.sendDetectedHotspot() failed", e);
                }
            }

            @Override
            public void onPostExecute() {
                super.onPostExecute();
                // Posts request_ended after every run, whether or not anything was sent.
                ServiceLocator2.getService(MessageDispatcher.class).sendMessage(
                    ServiceLocator2.getService(MessageDispatcher.class).obtainMessage(R.id.request_ended));
            }
        }.start();

    }

    /**
     * Posts one network list synchronously through the API endpoint and records the attempt in the
     * CSV, debug and file logs. On success it deletes the sent rows by id and, when stopservice is
     * true, cancels SendResultService. On any exception the rows stay for the next run and the job
     * stays scheduled.
     */
    private void createDetectRequest(WfinderProto.NetworkList.Builder hotspotList,
        ArrayList<DetectedHotspot> sendDetectedHotspot,
        ArrayList<String> ssidInternetTrue, boolean stopservice) {
        WfinderProto.NetworkList listHotspot = hotspotList.build();
        // An empty list makes no request and writes no log entries.
        if (!(listHotspot.getNetworksList().isEmpty())) {
            ServiceLocator2.getService(CsvLogService.class).storeLog("send_result",
                "Result(detected): " + Integer.toString(listHotspot.getNetworksList().size()));
            // Debug log entries go through the DBService registered in ServiceLocator2, not
            // through this instance's field.
            ServiceLocator2.getService(DBService.class).saveLog("Send request detected",
                Integer.toString(listHotspot.getNetworksList().size()));
            try {
                ServiceLocator2.getService(ApiService.class).getEndpointService().detected(listHotspot);
                ServiceLocator2.getService(DBService.class).saveLog("Request detected successfully", "");
                if (!ssidInternetTrue.isEmpty()) {
                    ServiceLocator2.getService(DBService.class).saveLog("Send check access", ssidInternetTrue.toString());
                }
                ServiceLocator2.getService(FileLogService.class).storeLog("SendResultService", "successfully",
                    listHotspot.toString());
                for (DetectedHotspot detectedHotspot : sendDetectedHotspot) {
                    // Rows are deleted only after detected() has returned without throwing, so a
                    // failed request never loses data.
                    mDbHelper.deleteDetectedHotspot(detectedHotspot.getId());
                }

                if (stopservice) {
                    // Cancelling needs both a successful send and the final batch. A failure
                    // earlier in the run leaves the job in place for another attempt.
                    SendResultService.cancelSendResults(mContext);
                }
            } catch (Exception error) {
                DebugLog.e("DBService.detected() - failed", error);
                ServiceLocator2.getService(FileLogService.class).storeLog("SendResultService", "failed",
                    listHotspot.toString());
                ServiceLocator2.getService(DBService.class).saveLog("Request detected failed", error.toString());
            }
        }
    }

    /**
     * Turns each stored full update into its own WifiNetwork request. Requests go out with
     * Retrofit callbacks, so each row is deleted only when its success callback runs, and it stays
     * for a later run on failure. The transaction covers reading the rows and building the
     * requests, not the responses.
     */
    public void sendFullUpdateHotspots() {
        new BaseAsyncTask() {

            @Override
            public void doInBackground() {
                try {
                    TransactionManager.callInTransaction(mDbHelper.getConnectionSource(),
                        new Callable<Void>() {
                            @Override
                            public Void call() throws Exception {
                                WFinderProtos2.SystemInfo clientIdentity = ServiceLocator2.getService(HeaderUtil.class)
                                    .getClientIdentify();

                                List<FullHotspotUpdate> fullHotspotUpdates = mDbHelper
                                    .selectAllFullHotspotUpdate();
                                // With no pending rows there is no request and no debug log line.
                                if (!fullHotspotUpdates.isEmpty()) {
                                    ServiceLocator2.getService(DBService.class).saveLog("Send request update",
                                        Integer.toString(fullHotspotUpdates.size()));
                                    boolean isRooted = RootUtil.isDeviceRooted();
                                    for (final FullHotspotUpdate fullHotspotUpdate : fullHotspotUpdates) {
                                        WfinderProto.WifiNetwork.Builder fullRequest = WfinderProto.WifiNetwork
                                            .newBuilder();
                                        fullRequest.setTimezoneBytes(clientIdentity.getTimezoneBytes());
                                        fullRequest.setLocaleBytes(clientIdentity.getLocaleBytes());
                                        String hotspotId = fullHotspotUpdate.getHotspotsId();
                                        // A null id, or one that WifiAccessPointItem reports as
                                        // unknown, is left out, so the request then identifies the
                                        // network only by SSID and MAC.
                                        if (hotspotId != null
                                            && !WifiAccessPointItem.isUnknownHotspotId(hotspotId)) {
                                            fullRequest.setHotspotId(fullHotspotUpdate.getHotspotsId());
                                        }
                                        fullRequest.setSsid(fullHotspotUpdate.getSsid());
                                        fullRequest.setMac(fullHotspotUpdate.getBssid());
                                        fullRequest.setRssi(fullHotspotUpdate.getRssi());
                                        fullRequest.setFrequency(fullHotspotUpdate.getFrequency());
                                        // Optional strings are set only when non-null, because
                                        // protobuf builders throw NullPointerException on null
                                        // strings.
                                        if (fullHotspotUpdate.getCapabilities() != null) {
                                            fullRequest.setCapabilities(fullHotspotUpdate.getCapabilities());
                                        }
                                        if (fullHotspotUpdate.getCountryCode() != null) {
                                            fullRequest.setCountry(fullHotspotUpdate.getCountryCode());
                                        }
                                        fullRequest.setLatitude(fullHotspotUpdate.getLatitude());
                                        fullRequest.setLongitude(fullHotspotUpdate.getLongitude());
                                        fullRequest.setDistance(
                                            fullHotspotUpdate.getLocationPrecision());
                                        fullRequest.setDetectedTime(fullHotspotUpdate.getScanTime());
                                        // A speed of 0 is treated as not measured, and the field
                                        // is left unset in the request.
                                        if (fullHotspotUpdate.getSpeedDownload() != 0) {
                                            fullRequest.setSpeedDownload(
                                                fullHotspotUpdate.getSpeedDownload());
                                        }
                                        if (fullHotspotUpdate.getSpeedUpload() != 0) {
                                            fullRequest.setSpeedUpload(fullHotspotUpdate.getSpeedUpload());
                                        }
                                        fullRequest.setType(fullHotspotUpdate.getType());
                                        if (fullHotspotUpdate.getPassword() != null) {
                                            fullRequest.setPassword(fullHotspotUpdate.getPassword());
                                        }
                                        fullRequest.setLocatedPoi(fullHotspotUpdate.isLocatedPoi());
                                        fullRequest.setPublicIp(fullHotspotUpdate.getPublicIp());
                                        if (fullHotspotUpdate.getGatewayMac() != null) {
                                            // The gateway MAC is converted by
                                            // DeviceUtils.macToBytes and sent as raw bytes rather
                                            // than as text.
                                            fullRequest.setGatewayMacBytes(ByteString.copyFrom(
                                                com.avast.android.wfinder.proto.DeviceUtils
                                                    .macToBytes(
                                                        fullHotspotUpdate
                                                            .getGatewayMac())));
                                        }
                                        fullRequest.setInternet(fullHotspotUpdate.isVerified());
                                        if (fullHotspotUpdate.getTitle() != null) {
                                            fullRequest.setTitle(fullHotspotUpdate.getTitle());
                                        }
                                        if (fullHotspotUpdate.getFoursquareId() != null) {
                                            fullRequest
                                                .setFoursquareId(fullHotspotUpdate.getFoursquareId());
                                        }
                                        if (fullHotspotUpdate.getFsqreCategoryId() != null) {
                                            fullRequest.setFsqreCategoryId(
                                                fullHotspotUpdate.getFsqreCategoryId());
                                        }
                                        // Root status is checked once per run. Level is 1, the
                                        // same as in scan uploads.
                                        fullRequest.setRoot(isRooted);
                                        fullRequest.setLevel(1);
                                        final WfinderProto.WifiNetwork server_fullRequest = fullRequest
                                            .build();
                                        // The callback is built with this row's id, so its success
                                        // handler can delete exactly this row after the loop has
                                        // moved on.
                                        ServiceLocator2.getService(ApiService.class)
                                            .getEndpointService()
                                            .update(
                                                server_fullRequest,
                                                new CustomCallbackResponse<Response>(
                                                    fullHotspotUpdate
                                                        .getId()) {

                                                    @Override
                                                    public void success(Response response, Response response2) {
                                                        super.success(response, response2);
                                                        // Removes the row with the id the callback was built
                                                        // with. This happens when the response arrives,
                                                        // outside the transaction that read the row.
                                                        mDbHelper.deleteFullHotspotUpdate(getGeneratedId());
                                                        ServiceLocator2.getService(FileLogService.class).storeLog("FullUpdateService",
                                                            "successfully",
                                                            server_fullRequest.toString());
                                                        ServiceLocator2.getService(CsvLogService.class).storeLog(
                                                            "send_result",
                                                            "Result(full update)");
                                                    }

                                                    @Override
                                                    public void failure(RetrofitError error) {
                                                        super.failure(error);
                                                        // The row is left untouched on failure, so the next
                                                        // call to sendFullUpdateHotspots sends it again.
                                                        ServiceLocator2.getService(FileLogService.class).storeLog("FullUpdateService",
                                                            "failed",
                                                            server_fullRequest.toString());
                                                        DebugLog.e(
                                                            "DBService.sendFullUpdateHotspots() - FullUpdateHotspots request failed",
                                                            error);
                                                    }
                                                });
                                    }
                                }
                                return null;
                            }
                        });
                } catch (SQLException e) {
                    DebugLog.wtf("DBService.sendFullUpdateHotspots() failed", e);
                }
            }

            @Override
            public void onPostExecute() {
                super.onPostExecute();
                // request_ended goes out once the requests have been handed to Retrofit, which can
                // be before any response arrives.
                ServiceLocator2.getService(MessageDispatcher.class).sendMessage(
                    ServiceLocator2.getService(MessageDispatcher.class).obtainMessage(R.id.request_ended));
            }
        }.start();

    }

    /**
     * Adds one full update in a transaction. It then flags every stored update that DbHelper
     * returns for the same SSID and BSSID for sending, and schedules the daily FullUpdateService
     * run. The listener is called after the task even when the transaction failed and was only
     * logged.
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
                                // The new row is created before the query, so that the query can
                                // find it and flag it along with the older rows.
                                mDbHelper.createFullHotspotUpdate(item);
                                List<FullHotspotUpdate> fullHotspotUpdateList =
                                    mDbHelper.selectAllFullHotspotUpdate(item.getSsid(), item.getBssid());
                                for (FullHotspotUpdate fullHotspotUpdate : fullHotspotUpdateList) {
                                    fullHotspotUpdate.setSendToServer(true);
                                    mDbHelper.updateFullHotspotUpdate(fullHotspotUpdate);
                                }
                                // Scheduling sits inside the transaction callable. A SQLException
                                // in an earlier step therefore skips it.
                                FullUpdateService.scheduleDailyUpdate(mContext);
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
                // A null listener is allowed and simply gets no callback.
                if (resultListener != null) {
                    resultListener.onResult(null);
                }
            }
        }.start();
    }

    /**
     * Records one speed measurement for a hotspot, stamped with the current time in milliseconds.
     * No listener is taken, so callers cannot learn when the row was saved or whether it was
     * saved.
     */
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
                // The row is written before runUpdateCheck, so that the check can find it.
                mDbHelper.createFullHotspotUpdate(hotspotUpdateItem);
                FullUpdateService.runUpdateCheck();
            }
        }.start();

    }

    /**
     * Reads the measurement in the background and hands DbHelper's result, unchanged, to the
     * listener in onPostExecute.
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
     * The same lookup, made on the calling thread.
     */
    public MeasurementTable selectSpeed(String hotspotId) {
        return mDbHelper.selectSpeed(hotspotId);
    }

    /**
     * Stores a hotspot's basic server data together with the given category, inside a transaction.
     * Errors are only logged.
     */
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

    /**
     * Writes a changed hotspot row back inside a transaction. Errors are only logged and no
     * listener is told.
     */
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

    /**
     * Stores a hotspot detail response from the server inside a transaction, in the background.
     */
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

    /**
     * Runs without a transaction or a listener. onPostExecute adds nothing beyond the base class.
     */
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

    /**
     * Saves a rating inside a transaction in the background, with no completion callback.
     */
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

    /**
     * Returns DbHelper's rating row for the hotspot, queried on the calling thread.
     */
    public RatingTable voted(String hotspotId) {
        return mDbHelper.selectRating(hotspotId);
    }

    /**
     * Loads the reports for one hotspot in the background and passes the list to the listener in
     * onPostExecute.
     */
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

    /**
     * Deletes the reports for one hotspot and failure reason in the background, with no
     * transaction and no callback.
     */
    public void deleteReportedHotspot(final String hotspotId, final JoinFailureReason type) {
        new BaseAsyncTask() {
            @Override
            public void doInBackground() {
                mDbHelper.deleteReportedHotspot(hotspotId, type);
            }
        }.start();
    }

    /**
     * Copies the id, password and position from the access point item. The write itself happens
     * later, on the background task started by the overload.
     */
    public void saveReportedHotspot(WifiAccessPointItem wifiAccessPointItem, JoinFailureReason type) {
        saveReportedHotspot(wifiAccessPointItem.getHotspotId(),
            wifiAccessPointItem.getPassword(),
            wifiAccessPointItem.getLatitude(),
            wifiAccessPointItem.getLongitude(), type);
    }

    /**
     * Builds the report row on the background thread and saves it without a transaction. Callers
     * get no completion signal.
     */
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

    /**
     * Saves a password row for the hotspot in the background, without a transaction.
     */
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

    /**
     * Queried on the calling thread.
     */
    public PasswordTable selectPassword(String hotspotId) {
        return mDbHelper.selectPassword(hotspotId);
    }

    /**
     * Queried on the calling thread.
     */
    public PoiTable selectPoi(String hotspotId) {
        return mDbHelper.selectPoi(hotspotId);
    }

    /**
     * Saves the chosen venue and its coordinates for a hotspot in the background, with no
     * callback.
     */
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

    /**
     * Stores security check results as JSON text for the hotspot id, in the background.
     */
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

    /**
     * Queried on the calling thread.
     */
    public SecurityResultsTable selectSecurityResults(String hotspotId) {
        return mDbHelper.selectSecurityCheckResults(hotspotId);
    }

    /**
     * Returns the id of the UnknownHotspots row for this SSID, creating the row when none exists,
     * all on the calling thread. Repeated calls with the same SSID return the same id. The
     * position recorded at creation is never refreshed.
     */
    public String insertUnknownHotspot(String ssid) {
        UnknownHotspots unknownHotspots = selectUnknownHotspot(ssid);
        if (unknownHotspots == null) {
            unknownHotspots = new UnknownHotspots();
            unknownHotspots.setSsid(ssid);
            // The last CompassService location is stored when one exists. Without it the row is
            // saved as not located, and getPrivateHotspotLatLng then gives no position for this
            // SSID.
            Location location = ServiceLocator2.getService(CompassService.class).getLastLocation();
            if (location != null) {
                unknownHotspots.setLatitude(location.getLatitude());
                unknownHotspots.setLongitude(location.getLongitude());
                unknownHotspots.setLocated(true);
            } else {
                unknownHotspots.setLocated(false);
            }
            mDbHelper.insertUnknownHotspots(unknownHotspots);
        }
        // The id is read after insertUnknownHotspots, so that call has to fill in the generated id
        // of a new row.
        return String.valueOf(unknownHotspots.getId());
    }

    /**
     * Returns the first row DbHelper finds for the SSID, or null when there is none.
     */
    public UnknownHotspots selectUnknownHotspot(String ssid) {
        List<UnknownHotspots> unknownHotspotsList = mDbHelper.selectUnknownHotspot(ssid);
        return unknownHotspotsList.isEmpty() ? null : unknownHotspotsList.get(0);
    }

    /**
     * Adds a notification row for a network known only by SSID, keyed by the id of its
     * UnknownHotspots row, which is created first when missing.
     */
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

    /**
     * Adds a notification row keyed directly by a hotspot id, in the background.
     */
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
     * The SSID is resolved through insertUnknownHotspot, so even a delete creates an
     * UnknownHotspots row when none exists yet.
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
     * Reports true when the SSID has a notification row of type 1 or 3, or a type 5 row that is
     * not expired. An expired type 5 row starts a separate task to delete it and counts as absent.
     */
    public void isPrivateOrAddedNotificationItem(final String ssid, final IResultListener<Boolean> resultListener) {
        new BaseAsyncTask() {
            private boolean existInTable = false;

            @Override
            public void doInBackground() {
                // The checks run in order, and each later check is skipped once an earlier one has
                // matched.
                existInTable = existNotificationItemWSsid(ssid, 1);
                if (!existInTable) {
                    existInTable = existNotificationItemWSsid(ssid, 3);
                }
                if (!existInTable){
                    List<NotificationTable> notificationTables
                            = selectNotificationItemWSsid(ssid, 5);
                    if(!notificationTables.isEmpty()){
                        // Only the first type 5 row is checked for expiry.
                        NotificationTable notificationTable = notificationTables.get(0);
                        if(notificationTable.isExpired()){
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
     * Gives a position only for an SSID that has a type 1 notification row and whose
     * UnknownHotspots row was located. In every other case the listener receives null.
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
     * Returns false when the SSID has no UnknownHotspots row, or that row has no notification of
     * the given type. Runs on the calling thread.
     */
    public boolean existNotificationItemWSsid(final String ssid, final int notificationType) {
        UnknownHotspots unknownHotspots = selectUnknownHotspot(ssid);
        return !(unknownHotspots == null || mDbHelper.selectNotificationItem(String.valueOf(unknownHotspots.getId()), notificationType).isEmpty());
    }

    /**
     * Returns an empty list rather than null when the SSID is unknown.
     */
    public List<NotificationTable> selectNotificationItemWSsid(final String ssid, final int notificationType) {
        UnknownHotspots unknownHotspots = selectUnknownHotspot(ssid);
        return unknownHotspots != null ? mDbHelper.selectNotificationItem(String.valueOf(unknownHotspots.getId()), notificationType) : new ArrayList<>();
    }

    /**
     * A null id returns false without querying.
     */
    public boolean existNotificationItem(final String hotspoId, final int notificationType) {
        return !(hotspoId == null || mDbHelper.selectNotificationItem(hotspoId, notificationType).isEmpty());
    }

    /**
     * Makes the same check in the background. A null id gives false to the listener without a
     * query.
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

    /**
     * Returns true when DbHelper finds a reporting-problem row for the id.
     */
    public boolean existHotspotInReportProblem(String hotspotId) {
        return mDbHelper.selectReportingProblem(hotspotId) != null;
    }

    /**
     * Keeps the last entry per tag in the debug log that loadLogs reads.
     */
    public void saveLog(String tag, String log) {
        // Runs synchronously on the calling thread. The upload methods call it from their
        // background task through ServiceLocator2.
        mDbHelper.insertDebugLog(tag, log);
    }

    /**
     * Passes every debug log row to the listener, or an empty list when DbHelper returned null, so
     * listeners never receive null.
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

    /**
     * Passes both point arrays unchanged to DbHelper and queries on the calling thread.
     */
    public List<HotspotsTable> loadHotspot(double[] point1, double[] point2) {
        return mDbHelper.selectHotspots(point1, point2);
    }

    public HotspotsTable loadHotspot(String hotspotId) {
        return mDbHelper.selectHotspot(hotspotId);
    }

    /**
     * Each SSID is wrapped in an ORMLite SelectArg, so the names are bound as query arguments
     * instead of being written into the SQL text.
     */
    public List<HotspotsTable> loadHotspotWithSSID(ArrayList<String> ssids, double[] point1, double[] point2) {
        ArrayList<SelectArg> selectArg = new ArrayList<>();
        for (String ssid : ssids) {
            selectArg.add(new SelectArg(ssid));
        }
        return mDbHelper.selectHotspots(selectArg, point1, point2);
    }

    /**
     * Removes old hotspot rows through DbHelper, on the calling thread.
     */
    public void refreshCache() {
        mDbHelper.deleteOldHotspots();
    }

    /**
     * Records a synchronisation point for the location, then prunes old points so the table does
     * not keep growing.
     */
    public void createSynchronisationPoints(LatLng location) {
        mDbHelper.createSynchronisationPoints(location.latitude, location.longitude);
        mDbHelper.deleteOldSynchronisationPoints();
    }

    /**
     * Pruning first keeps expired points from making an area count as synchronised.
     */
    public boolean isSynchronized(double[] point1, double[] point2) {
        mDbHelper.deleteOldSynchronisationPoints();
        return mDbHelper.isSynchronized(point1, point2);
    }

    /**
     * Builds one category row from the arguments and inserts it on the calling thread.
     */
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
     * Sets the POI category on a stored hotspot, then has LoadHotspotsService reload from the
     * database so that loaded data shows the change. A null id or a missing row changes nothing.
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

    /**
     * Deletes the stored categories for one locale, on the calling thread.
     */
    public void deletePoiCategory(String locale) {
        mDbHelper.deletePoiCategories(locale);
    }


    /**
     * Keeps one row per locale: an existing row is reused and only its time is refreshed to now.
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
     * The window is 4,838,400,000 ms, which is 56 days. A locale updated 10 days ago gives true,
     * one updated 60 days ago gives false, and a locale with no row gives false.
     */
    public boolean isPoiUpdated(String locale) {
        PoiUpdatesTable poiUpdatesTable = mDbHelper.selectPoiUpdate(locale);
        return poiUpdatesTable != null && System.currentTimeMillis() - 4838400000L < poiUpdatesTable.getUpdatetime();
    }

    /**
     * Clears the ten tables below in the background, without a transaction, and then reloads
     * hotspots around a recent location. Detected scans, debug and CSV logs, unknown hotspots, POI
     * categories and POI update times are kept.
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
                // Without a recent location, nothing is reloaded and the cleared tables stay empty
                // until the next load.
                if (location != null) {
                    ServiceLocator2.getService(LoadHotspotsService.class).loadWifiHotspots(new LatLng(location.getLatitude(), location.getLongitude()));
                }
            }
        }.start();
    }

    /**
     * This and the following counters query their DAO on the calling thread.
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

    /**
     * Writes to the CSV log table on the calling thread.
     */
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
     * Two coordinates are equal when both truncate to the same value at mLocationScale places. At
     * scale 4, 48.12349 and 48.12341 both give 48.1234 and match, while 48.12351 gives 48.1235 and
     * does not.
     */
    public boolean equalsLocation(double locationPar1, double locationPar2) {
        return getDigits(locationPar1) == getDigits(locationPar2);
    }

    public double getDigits(double item) {
        // new BigDecimal(double) takes the exact binary value. A double printed with exactly the
        // kept digits may therefore lie just below them and lose one in the last place.
        BigDecimal fd = new BigDecimal(item);
        // RoundingMode.DOWN truncates toward zero for negative values too: at scale 4, -16.98769
        // becomes -16.9876.
        return fd.setScale(mLocationScale, RoundingMode.DOWN).doubleValue();
    }

}
