/*
 * Keeps Wi-Fi hotspot data in a shared DatabaseHelper and uploads locally collected scan results
 * and pending hotspot updates to a remote endpoint. Many writes run on a BackgroundTask inside
 * TransactionRunner.runInTransaction on the writable database, and their errors are logged rather
 * than thrown. Async reads hand their results to a ResultCallback from onPostExecute. Scan results
 * go through two stages: insertDetectedHotspots merges them into stored rows by truncated
 * coordinates and schedules a send, and sendDetectedHotspots later drops invalid rows, packs the
 * rest into NetworkList batches and deletes each batch's rows once its request returns.
 * Notification state is keyed by the id of an unknown-hotspot row, which
 * getOrCreateUnknownHotspotId creates on demand, and the lookup methods query the database on the
 * caller's own thread.
 */
package com.avast.android.wfinder.service;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.api.HeaderUtil;
import com.avast.android.wfinder.api.callbacks.CustomCallbackResponse;
import com.avast.android.wfinder.db.model.DetectedHotspot;
import com.avast.android.wfinder.db.model.EditLocationTable;
import com.avast.android.wfinder.db.model.FullHotspotUpdate;
import com.avast.android.wfinder.db.model.HotspotsTable;
import com.avast.android.wfinder.db.model.MeasurementTable;
import com.avast.android.wfinder.db.model.NotificationRemoveTable;
import com.avast.android.wfinder.db.model.NotificationTable;
import com.avast.android.wfinder.db.model.OfflineCountriesTable;
import com.avast.android.wfinder.db.model.PasswordTable;
import com.avast.android.wfinder.db.model.RatingTable;
import com.avast.android.wfinder.db.model.ReportedHotspotTable;
import com.avast.android.wfinder.db.model.SecurityResultsTable;
import com.avast.android.wfinder.db.model.SharedWifiTable;
import com.avast.android.wfinder.db.model.UnknownHotspots;
import com.avast.android.wfinder.proto.BackgroundTask;
import com.avast.android.wfinder.proto.Component;
import com.avast.android.wfinder.proto.DatabaseHelper;
import com.avast.android.wfinder.proto.DeviceUtils;
import com.avast.android.wfinder.proto.HotspotManager;
import com.avast.android.wfinder.proto.WFinderProtos2;
import com.avast.android.wfinder.proto.JoinFailureReason;
import com.avast.android.wfinder.proto.Logger;
import com.avast.android.wfinder.proto.MessageDispatcher;
import com.avast.android.wfinder.proto.ResultCallback;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.TransactionRunner;
import com.avast.android.wfinder.proto.WfinderProto;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.j256.ormlite.stmt.SelectArg;
import com.avast.android.wfinder.statistics.scanner.SendResultService;
import com.google.android.gms.maps.model.LatLng;
import com.google.protobuf.ByteString;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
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
 * Implements Component and holds no mutable state of its own besides the three final fields, so
 * every method works directly against the DatabaseHelper.
 */
public class DetectedHotspotService implements Component {

    private final Context context;
    private final DatabaseHelper database;
    /**
     * Number of decimal digits kept by roundToPrecision when two coordinates are compared; it is
     * read once from resources, so a changed resource value takes effect only for a new instance.
     */
    private final int precisionDigits;

    /**
     * Both the database helper and the precision are resolved here, so the resource integer
     * config_locationPrecisionVariation must exist when the service is built.
     */
    public DetectedHotspotService(Context ctx) {
        context = ctx;
        database = ServiceLocator2.getService(ctx, DatabaseHelper.class);
        precisionDigits = context.getResources().getInteger(R.integer.config_locationPrecisionVariation);
    }

    /**
     * With check false every hotspot in the list is inserted as a new row. With check true a
     * hotspot that matches an earlier scan at the same truncated position adds no row and can only
     * raise the stored RSSI. The whole list is handled in one transaction call on a background
     * task, and any exception is only logged.
     */
    public void insertDetectedHotspots(final List<DetectedHotspot> hotspots, final boolean check) {
        new BackgroundTask() {
            @Override
            public void doInBackground() {
                try {
                    TransactionRunner.runInTransaction(database.getWritableDatabase(), new Callable<Void>() {
                        public Void call() throws Exception {
                            for (DetectedHotspot detectedHotspot : hotspots) {
                                // Stays true unless a stored scan at the same truncated position
                                // is found, which decides between updating and inserting.
                                boolean add = true;
                                if (check) {
                                    // a hotspot already stored at the same rounded position only keeps the stronger signal
                                    for (DetectedHotspot item : database.getListOfPreviousScan(detectedHotspot)) {
                                        // Both axes must match after truncation. With
                                        // precisionDigits 3, latitudes 50.08761 and 50.08799 both
                                        // become 50.087 and match, while 50.08801 becomes 50.088
                                        // and does not.
                                        if (isSameCoordinate(detectedHotspot.getLatitude(), item.getLatitude()) && isSameCoordinate(detectedHotspot.getLongitude(), item.getLongitude())) {
                                            // Only a stronger signal overwrites the stored one. A
                                            // stored -70 with a new -60 is saved as -60, and a new
                                            // -80 leaves -70 unchanged.
                                            if (item.getRssi() < detectedHotspot.getRssi()) {
                                                item.setRssi(detectedHotspot.getRssi());
                                                database.saveDetectedHotspot(item);
                                            }
                                            add = false;
                                            // Only the first stored scan that matches is
                                            // considered, and the new hotspot is never inserted
                                            // next to it.
                                            break;
                                        }
                                    }
                                }

                                if (add) {
                                    database.insertDetectedHotspot(detectedHotspot);
                                    // Each inserted row schedules a send of the results, and the
                                    // merges above schedule nothing.
                                    SendResultService.scheduleSendResults(context, false);
                                }

                            }

                            return null;
                        }
                    });
                } catch (Exception e) {
                    Logger.error("DBService.insertDetectedHotspot() failed", e);
                }
            }
        }.start();
    }

    /**
     * Reads every stored detected hotspot and deletes the ones that cannot be sent. It turns the
     * rest into DocumentInfo messages and sends them in batches no larger than
     * config_detected_max_result_in_request. All of this runs inside one transaction, including
     * the network calls made by sendDetectedBatch.
     */
    public void sendDetectedHotspots() {
        new BackgroundTask() {
            @Override
            public void doInBackground() {
                try {
                    TransactionRunner.runInTransaction(database.getWritableDatabase(), new Callable<Void>() {
                        @Override
                        public Void call() throws Exception {
                            String passphrase;
                            ByteString data;
                            File externalFile;

                            WfinderProto.NetworkList.Builder builder = WfinderProto.NetworkList.newBuilder();
                            List<DetectedHotspot> hotspots = database.getAllDetectedHotspots();
                            WFinderProtos2.SystemInfo client = ServiceLocator2.getService(HeaderUtil.class).getClientIdentify();

                            ArrayList<String> names = new ArrayList<>();
                            ArrayList<DetectedHotspot> detected = new ArrayList<>();

                            Iterator<DetectedHotspot> i = hotspots.iterator();
                            // Read once per run, so every network in every batch carries the same
                            // value in its encrypted field.
                            boolean locationEnabled = DeviceUtils.isLocationEnabled();
                            while (i.hasNext()) {
                                DetectedHotspot item = i.next();

                                // Rows that fail validation are deleted from the DAO rather than
                                // skipped, so they are never retried. The checks run in order:
                                // frequency, then RSSI, then type.
                                if (item.getFrequency() == 0) {
                                    Logger.warn("DBService.sendDetectedHotspot() - Frequency is 0");
                                    database.getDetectedHotspotDao().delete(item);
                                    continue;
                                }

                                // The bound is inclusive. With a configured minimum of -100, a row
                                // at -101 is deleted and a row at -100 is kept.
                                if (item.getRssi() < context.getResources().getInteger(R.integer.config_min_rssi)) {
                                    Logger.warn("DBService.sendDetectedHotspot() - RSSI is invalid");
                                    database.getDetectedHotspotDao().delete(item);
                                    continue;
                                }

                                // Type is passed straight to setType below with no default, unlike
                                // security type, password and model, so a null type has to be
                                // dropped here.
                                if (item.getType() == null) {
                                    Logger.warn("DBService.sendDetectedHotspot() - Type is invalid");
                                    database.getDetectedHotspotDao().delete(item);
                                    continue;
                                }

                                // Reset on every row so a previous row's passphrase is never
                                // carried into a row that has none.
                                passphrase = "";
                                if (!TextUtils.isEmpty(item.getPassphrase())) {
                                    passphrase = item.getPassphrase();
                                }
                                // Reset on every row so that signal bytes read from one row's file
                                // are not attached to the next row.
                                data = ByteString.EMPTY;
                                if (!TextUtils.isEmpty(item.getFilePath())) {
                                    // The stored path is resolved against the app's private files
                                    // directory, and the buffer is sized to the file's length
                                    // before reading.
                                    externalFile = new File(context.getFilesDir(), item.getFilePath());
                                    byte[] b = new byte[(int) externalFile.length()];
                                    try {
                                        FileInputStream fileInputStream = new FileInputStream(externalFile);
                                        BufferedInputStream buf = new BufferedInputStream(fileInputStream);
                                        buf.read(b, 0, b.length);
                                        buf.close();
                                    } catch (IOException e) {
                                        Logger.info("DBService.sendDetectedHotspot() - " + e.getMessage());
                                    }
                                    // The file is deleted right after the read attempt and before
                                    // the batch is sent. An IOException above is only logged at
                                    // info level, and the buffer is still wrapped into data.
                                    externalFile.delete();
                                    data = ByteString.copyFrom(b);
                                }

                                // Locale and timezone come from the client identity, not from the
                                // row. A null security type is sent as OPEN, a null password or
                                // model as an empty string, and level is always 1.
                                builder.addNetworks(WfinderProto.DocumentInfo.newBuilder()
                                        .setLocaleBytes(client.getLocaleBytes())
                                        .setTimezoneBytes(client.getTimezoneBytes())
                                        .setChannel(item.getChannel())
                                        .setName(item.getName())
                                        .setRssi(item.getRssi())
                                        .setSecurityType(item.getSecurityType() != null ? item.getSecurityType() : WfinderProto.SecurityType.OPEN)
                                        .setPassword(item.getPassword() != null ? item.getPassword() : "")
                                        .setModel(item.getModel() != null ? item.getModel() : "")
                                        .setType(item.getType())
                                        .setFrequency(item.getFrequency())
                                        .setBssid(item.getBssid())
                                        .setLatitude(item.getLatitude())
                                        .setLongitude(item.getLongitude())
                                        .setLabel(item.getLabel())
                                        .setOwner(item.getOwner())
                                        .setSecured(item.isSecured())
                                        .setScanTime(item.getScanTime())
                                        .setPassphraseBytes(ByteString.copyFromUtf8(passphrase))
                                        .setEncrypted(locationEnabled)
                                        .setLevel(1)
                                        .setSignal(data)
                                        .build());
                                // Only rows in the current batch are kept here, so that they can
                                // be deleted after a successful request.
                                detected.add(item);

                                if (item.isSecured()) {
                                    names.add(item.getName());
                                }

                                // send in batches limited by the configured request size
                                if (builder.getNetworksCount() >= context.getResources().getInteger(R.integer.config_detected_max_result_in_request)) {
                                    // Flushes whenever the builder reaches the configured size.
                                    // With a limit of 50 and 120 valid rows, two batches of 50 go
                                    // out here and the last 20 go out in the final call below. The
                                    // remove flag is true here only when the batch fills on the
                                    // last stored row.
                                    sendDetectedBatch(builder, detected, names, !i.hasNext());
                                    // Clearing both lists means the next batch neither resends
                                    // these networks nor deletes their rows a second time.
                                    builder.clear();
                                    detected.clear();
                                }
                            }

                            // Sends whatever remains with remove true. If the last batch was
                            // already flushed inside the loop, the builder is empty and
                            // sendDetectedBatch does nothing.
                            sendDetectedBatch(builder, detected, names, true);

                            return null;
                        }
                    });
                } catch (Exception e) {
                    Logger.error("DBService.sendDetectedHotspot() failed", e);
                }
            }

            @Override
            public void onPostExecute() {
                // Posts msg_debug_update after the background work finishes. Exceptions are caught
                // inside doInBackground, so this happens whether or not the send succeeded.
                super.onPostExecute();

                ServiceLocator2.getService(MessageDispatcher.class)
                        .sendMessage(ServiceLocator2.getService(MessageDispatcher.class).obtainMessage(R.id.msg_debug_update));
            }
        }.start();
    }

    /**
     * The request is synchronous and is made while the caller's database transaction is still
     * open. On failure the error is only logged. The rows are not deleted and the scheduled send is
     * not cancelled, which leaves them for a later run.
     */
    private void sendDetectedBatch(WfinderProto.NetworkList.Builder builder, ArrayList<DetectedHotspot> detected, ArrayList<String> names, boolean remove) {
        WfinderProto.NetworkList networks = builder.build();
        // An empty batch makes no request and does not cancel the scheduled send, so the final
        // call after an exact-size flush is a no-op.
        if (!networks.getNetworksList().isEmpty()) {
            try {
                // Sent rows are deleted only after the endpoint call returns without throwing.
                ServiceLocator2.getService(ApiService.class).getEndpointService().detected(networks);
                // Rows are deleted by id only for the networks in this batch, which is why the
                // caller clears detected after each flush.
                for (DetectedHotspot item : detected) {
                    database.deleteDetectedHotspot(item.getId());
                }
                // Cancels the scheduled send only once the last batch has gone through, since
                // nothing sendable is left.
                if (remove) {
                    SendResultService.cancelSendResults(context);
                }
            } catch (Exception e) {
                Logger.error("DBService.detected() - failed", e);
            }
        }
    }

    /**
     * Turns each pending FullHotspotUpdate into a WifiNetwork message and passes it to the
     * endpoint's update call with a CustomCallbackResponse that holds the row id. A row is deleted
     * only in that callback's success path, so a failed request leaves it pending for a later run.
     * The loop itself deletes nothing.
     */
    public void sendFullUpdateHotspots() {
        new BackgroundTask() {
            @Override
            public void doInBackground() {
                try {
                    TransactionRunner.runInTransaction(database.getWritableDatabase(), new Callable<Void>() {
                        @Override
                        public Void call() throws Exception {
                            WFinderProtos2.SystemInfo client = ServiceLocator2.getService(HeaderUtil.class).getClientIdentify();
                            final List<FullHotspotUpdate> hotspots = database.getAllFullHotspotUpdates();
                            if (!hotspots.isEmpty()) {
                                boolean locationEnabled = DeviceUtils.isLocationEnabled();
                                WfinderProto.WifiNetwork network;
                                WfinderProto.WifiNetwork.Builder builder;
                                String hotspotId;
                                for (FullHotspotUpdate item : hotspots) {
                                    builder = WfinderProto.WifiNetwork.newBuilder();

                                    // Locale and timezone come from the client identity and are
                                    // the same for every update in this run.
                                    builder.setTimezoneBytes(client.getTimezoneBytes());
                                    builder.setLocaleBytes(client.getLocaleBytes());

                                    hotspotId = item.getHotspotsId();
                                    // The id is sent only when it is non-empty and
                                    // WifiAccessPoint.isUnknownHotspotId does not flag it.
                                    // Otherwise the message goes out without a hotspot id.
                                    if (!TextUtils.isEmpty(hotspotId) && !WifiAccessPoint.isUnknownHotspotId(hotspotId)) {
                                        builder.setHotspotId(item.getHotspotsId());
                                    }
                                    builder.setSsid(item.getSsid());
                                    if (item.getPassword() != null) {
                                        builder.setPassword(item.getPassword());
                                    }
                                    builder.setLatitudeOld(item.getLatitudeOld());
                                    builder.setLongitudeOld(item.getLongitudeOld());

                                    // Optional strings are set only when non-empty. Generated
                                    // protobuf setters throw NullPointerException on null, and the
                                    // guard also keeps empty values out of the message.
                                    if (!TextUtils.isEmpty(item.getAddress())) {
                                        builder.setAddress(item.getAddress());
                                    }
                                    if (!TextUtils.isEmpty(item.getFoursquareId())) {
                                        builder.setFoursquareId(item.getFoursquareId());
                                    }
                                    if (!TextUtils.isEmpty(item.getPublicIp())) {
                                        builder.setPublicIp(item.getPublicIp());
                                    }
                                    if (!TextUtils.isEmpty(item.getGatewayMac())) {
                                        builder.setGatewayMac(item.getGatewayMac());
                                    }

                                    builder.setDistance(item.getDistance());
                                    builder.setSpeed(item.getSpeed());
                                    builder.setRating(item.getRating());
                                    builder.setType(item.getType());
                                    // A zero speed is left unset instead of being sent as 0.
                                    if (item.getSpeedDownload() != 0) {
                                        builder.setSpeedDownload(item.getSpeedDownload());
                                    }
                                    if (item.getSpeedUpload() != 0) {
                                        builder.setSpeedUpload(item.getSpeedUpload());
                                    }
                                    builder.setSecurity(item.getSecurity());

                                    if (!TextUtils.isEmpty(item.getDebugSource())) {
                                        builder.setDebugSource(item.getDebugSource());
                                    }
                                    builder.setLocatedPoi(item.isLocatedPoi());

                                    if (!TextUtils.isEmpty(item.getTitle())) {
                                        builder.setTitle(item.getTitle());
                                    }
                                    if (!TextUtils.isEmpty(item.getFsqreCategoryId())) {
                                        // The category id is converted with DeviceUtils.macToBytes
                                        // and sent in its bytes form, not as text.
                                        builder.setFsqreCategoryIdBytes(ByteString.copyFrom(DeviceUtils.macToBytes(item.getFsqreCategoryId())));
                                    }

                                    builder.setMac(item.getMac());
                                    if (!TextUtils.isEmpty(item.getPassphrase())) {
                                        builder.setPassphrase(item.getPassphrase());
                                    }
                                    if (!TextUtils.isEmpty(item.getAuthor())) {
                                        builder.setAuthor(item.getAuthor());
                                    }
                                    if (!TextUtils.isEmpty(item.getOwner())) {
                                        builder.setOwner(item.getOwner());
                                    }
                                    if (!TextUtils.isEmpty(item.getComment())) {
                                        // The comment is sent as UTF-8 bytes through the bytes
                                        // setter.
                                        builder.setCommentBytes(ByteString.copyFromUtf8(item.getComment()));
                                    }
                                    // Read once before the loop, so every update in this run
                                    // reports the same location state.
                                    builder.setLocationEnabled(locationEnabled);
                                    builder.setLevel(1);
                                    if (!TextUtils.isEmpty(item.getDebugSourceCode())) {
                                        builder.setDebugSourceCode(item.getDebugSourceCode());
                                    }

                                    network = builder.build();
                                    ServiceLocator2.getService(ApiService.class).getEndpointService()
                                            .update(network, new CustomCallbackResponse<Response>(item.getId()) {

                                                @Override
                                                public void success(Response result, Response response) {
                                                    super.success(result, response);
                                                    // getGeneratedId returns the id given to the
                                                    // callback's constructor, which ties this deletion
                                                    // to the row the message was built from even though
                                                    // it runs after the loop has moved on.
                                                    database.deleteFullHotspotUpdate(getGeneratedId());
                                                }

                                                @Override
                                                public void failure(RetrofitError error) {
                                                    // Failure is only logged, and the row stays in the
                                                    // table for the next call of sendFullUpdateHotspots.
                                                    super.failure(error);
                                                    Logger.error("DBService.sendFullUpdateHotspots() - FullUpdateHotspots request failed", error);
                                                }
                                            });
                                }
                            }

                            return null;
                        }
                    });
                } catch (Exception e) {
                    Logger.error("DBService.sendFullUpdateHotspots() failed", e);
                }
            }

            @Override
            public void onPostExecute() {
                super.onPostExecute();

                ServiceLocator2.getService(MessageDispatcher.class)
                        .sendMessage(ServiceLocator2.getService(MessageDispatcher.class).obtainMessage(R.id.msg_debug_update));
            }
        }.start();
    }

    /**
     * Stores the update and then calls FullUpdateService.runUpdateCheck, both inside one
     * transaction on a background task. Only SQLException is caught here.
     */
    public void insertFullHotspotUpdate(final FullHotspotUpdate update) {
        new BackgroundTask() {
            @Override
            public void doInBackground() {
                try {
                    TransactionRunner.runInTransaction(database.getWritableDatabase(), new Callable<Void>() {
                        @Override
                        public Void call() throws Exception {
                            database.insertFullHotspotUpdate(update);
                            FullUpdateService.runUpdateCheck();
                            return null;
                        }
                    });
                } catch (SQLException e) {
                    Logger.error("DBService.insertSpeed() failed", e);
                }
            }
        }.start();
    }

    /**
     * Records a speed measurement stamped with the current time. The ssid argument is stored as
     * the measurement's hotspot id.
     */
    public void insertMeasurement(final String ssid, final int speedDownload, final int speedUpload) {
        new BackgroundTask() {
            @Override
            public void doInBackground() {
                try {
                    TransactionRunner.runInTransaction(database.getWritableDatabase(), new Callable<Void>() {
                        @Override
                        public Void call() throws Exception {
                            MeasurementTable item = new MeasurementTable();
                            item.setHotspotId(ssid);
                            item.setSpeedUpload(speedUpload);
                            item.setSpeedDownload(speedDownload);
                            item.setUpdateTime(System.currentTimeMillis());
                            database.insertMeasurement(item);
                            return null;
                        }
                    });
                } catch (SQLException e) {
                    Logger.error("DBService.insertSpeed() failed", e);
                }
            }
        }.start();
    }

    /**
     * Synchronous lookup on the caller's thread, keyed the same way insertMeasurement stores its
     * ssid argument.
     */
    public MeasurementTable getMeasurement(String mac) {
        return database.selectMeasurement(mac);
    }

    /**
     * Stores a protobuf access point through addAccessPoint inside a background transaction.
     */
    public void saveHotspot(final WfinderProto.AccessPoint hotspot) {
        new BackgroundTask() {
            @Override
            public void doInBackground() {
                try {
                    TransactionRunner.runInTransaction(database.getWritableDatabase(), new Callable<Void>() {
                        @Override
                        public Void call() throws Exception {
                            database.addAccessPoint(hotspot);
                            return null;
                        }
                    });
                } catch (SQLException e) {
                    Logger.error("DBService.saveHotspot() failed", e);
                }
            }
        }.start();
    }

    /**
     * Stores a protobuf observation through addObservation inside a background transaction.
     */
    public void saveHotspotDetail(final WfinderProto.Observation hotspot) {
        new BackgroundTask() {
            @Override
            public void doInBackground() {
                try {
                    TransactionRunner.runInTransaction(database.getWritableDatabase(), new Callable<Void>() {
                        @Override
                        public Void call() throws Exception {
                            database.addObservation(hotspot);
                            return null;
                        }
                    });
                } catch (SQLException e) {
                    Logger.error("DBService.saveHotspot() failed", e);
                }
            }
        }.start();
    }

    /**
     * Deletes on a background task without a transaction wrapper, and onPostExecute does nothing
     * beyond the base call.
     */
    public void removeHotspot(final String hotspotId) {
        new BackgroundTask() {
            @Override
            public void doInBackground() {
                database.deleteHotspot(hotspotId);
            }

            @Override
            public void onPostExecute() {
                super.onPostExecute();
            }
        }.start();
    }

    public RatingTable getRating(String hash) {
        return database.selectRating(hash);
    }

    /**
     * The list is held in a field of the task, filled in doInBackground and handed to the callback
     * in onPostExecute. A null callback just discards the result.
     */
    public void loadReportedHotspots(final String key, final ResultCallback<List<ReportedHotspotTable>> callback) {
        new BackgroundTask() {
            List<ReportedHotspotTable> reported;

            @Override
            public void doInBackground() {
                reported = database.selectReportedHotspot(key);
            }

            @Override
            public void onPostExecute() {
                super.onPostExecute();
                if (callback != null) {
                    callback.onResult(reported);
                }
            }
        }.start();
    }

    /**
     * Despite its name, this deletes the reported-hotspot entry matching both hash and reason, on
     * a background task.
     */
    public void saveCallbackResult(final String hash, final JoinFailureReason reason) {
        new BackgroundTask() {
            @Override
            public void doInBackground() {
                database.deleteReportedHotspot(hash, reason);
            }
        }.start();
    }

    /**
     * The access point's custom name is used as the hotspot id and its passphrase as the password,
     * together with its coordinates.
     */
    public void saveNetwork(WifiAccessPoint accessPoint, JoinFailureReason reason) {
        saveReportedHotspot(accessPoint.getCustomName(), accessPoint.getPassphrase(),
                accessPoint.getLatitude(), accessPoint.getLongitude(), reason);
    }

    /**
     * The failure reason is stored as the entry's type, and the insert runs on a background task
     * without a transaction.
     */
    public void saveReportedHotspot(final String hotspotId, final String password,
                                    final double latitude, final double longitude, final JoinFailureReason reason) {
        new BackgroundTask() {
            @Override
            public void doInBackground() {
                ReportedHotspotTable rating = new ReportedHotspotTable();
                rating.setHotspotId(hotspotId);
                rating.setPassword(password);
                rating.setLatitude(latitude);
                rating.setLongitude(longitude);
                rating.setType(reason);
                database.insertReportedHotspot(rating);
            }
        }.start();
    }

    /**
     * Stores the passphrase under the hotspot id on a background task, and getPassword reads it
     * back with the same key.
     */
    public void savePassword(final String hotspotId, final String passphrase) {
        new BackgroundTask() {
            @Override
            public void doInBackground() {
                PasswordTable password = new PasswordTable();
                password.setHotspotId(hotspotId);
                password.setPassword(passphrase);
                database.insertPassword(password);
            }
        }.start();
    }

    public PasswordTable getPassword(String key) {
        return database.selectPassword(key);
    }

    /**
     * Stores the JSON text as given, stamped with the current time, under the key as hotspot id.
     */
    public void saveSecurityResult(final String json, final String key) {
        new BackgroundTask() {
            @Override
            public void doInBackground() {
                SecurityResultsTable results = new SecurityResultsTable();
                results.setHotspotId(key);
                results.setSecurityJson(json);
                results.setUpdateTime(System.currentTimeMillis());
                database.insertSecurityResults(results);
            }
        }.start();
    }

    public SecurityResultsTable getSecurityResult(String key) {
        return database.selectSecurityResults(key);
    }

    /**
     * Runs synchronously and may write, so the notification methods call it from inside their own
     * background tasks. The first call for an SSID inserts a row and later calls find that row, so
     * an id such as 7 is returned as "7" every time. The row is marked recent only when
     * CompassService has a last location to copy.
     */
    public String getOrCreateUnknownHotspotId(String ssid) {
        UnknownHotspots hotspot = findUnknownHotspot(ssid);
        if (hotspot == null) {
            hotspot = new UnknownHotspots();
            hotspot.setHotspotId(ssid);
            Location location = ServiceLocator2.getService(CompassService.class).getLastLocation();
            if (location != null) {
                hotspot.setLatitude(location.getLatitude());
                hotspot.setLongitude(location.getLongitude());
                hotspot.setRecent(true);
            } else {
                hotspot.setRecent(false);
            }
            database.insertUnknownHotspot(hotspot);
        }
        // Returns the id held by the object after insertUnknownHotspot, or the id of the row found
        // by findUnknownHotspot.
        return String.valueOf(hotspot.getId());
    }

    public UnknownHotspots findUnknownHotspot(String ssid) {
        List<UnknownHotspots> hotspots = database.selectUnknownHotspotsBySsid(ssid);
        // When several rows share the SSID only the first one returned is used; an empty result
        // gives null.
        return !hotspots.isEmpty() ? hotspots.get(0) : null;
    }

    public HotspotsTable findHotspot(String key) {
        List<HotspotsTable> hotspots = database.selectHotspotsByHotspotId(key);
        // Same first-match rule as findUnknownHotspot, applied to the hotspots table.
        return !hotspots.isEmpty() ? hotspots.get(0) : null;
    }

    /**
     * Creates the unknown-hotspot row for the SSID if needed, so a notification can be stored for
     * a network seen for the first time. The callback always receives null.
     */
    public void setNotificationState(final String ssid, final int type, final ResultCallback<Void> callback) {
        new BackgroundTask() {
            @Override
            public void doInBackground() {
                String hotspotId = getOrCreateUnknownHotspotId(ssid);
                database.insertNotificationItem(hotspotId, type);
            }

            @Override
            public void onPostExecute() {
                super.onPostExecute();
                if (callback != null) {
                    callback.onResult(null);
                }
            }
        }.start();
    }

    public void clearNotificationState(final String ssid, final int type, final ResultCallback<Void> callback) {
        new BackgroundTask() {
            @Override
            public void doInBackground() {
                // Also creates the unknown-hotspot row when it is missing, even though it only
                // deletes a notification item.
                String hotspotId = getOrCreateUnknownHotspotId(ssid);
                database.deleteNotificationItem(hotspotId, type);
            }

            @Override
            public void onPostExecute() {
                super.onPostExecute();
                if (callback != null) {
                    callback.onResult(null);
                }
            }
        }.start();
    }

    /**
     * Check if there is a request to show any notification for specified SSID.
     */
    public void checkNotificationPending(final String ssid, final ResultCallback<Boolean> callback) {
        new BackgroundTask() {
            private boolean pending = false;

            @Override
            public void doInBackground() {
                // Types are checked in a fixed order, 1 then 3 then 5, and the first hit stops the
                // search.
                pending = hasNotification(ssid, 1);
                if (!pending) {
                    pending = hasNotification(ssid, 3);
                }
                if (!pending) {
                    final List<NotificationTable> items = getNotifications(ssid, 5);
                    if (!items.isEmpty()) {
                        // For type 5 only the first item is checked. If it has expired it is
                        // cleared through another background task and pending stays false, so an
                        // expired request never counts.
                        if (items.get(0).isExpired()) {
                            clearNotificationState(ssid, 5, null);
                        } else {
                            pending = true;
                        }
                    }
                }
            }

            @Override
            public void onPostExecute() {
                super.onPostExecute();
                if (callback != null) {
                    callback.onResult(pending);
                }
            }
        }.start();
    }

    /**
     * Unlike the set and clear methods, this never creates an unknown-hotspot row, so an unseen
     * SSID reports false.
     */
    public void hasHotspotNotification(final String ssid, final int type, final ResultCallback<Boolean> callback) {
        new BackgroundTask() {
            private boolean result = false;

            @Override
            public void doInBackground() {
                UnknownHotspots hotspot = findUnknownHotspot(ssid);
                if (hotspot != null) {
                    result = database.selectNotificationItem(String.valueOf(hotspot.getId()), type).isEmpty() ? false : true;
                }
            }

            @Override
            public void onPostExecute() {
                super.onPostExecute();
                if (callback != null) {
                    callback.onResult(result);
                }
            }
        }.start();
    }

    public NotificationRemoveTable getNotificationRemove(String ssid, int type) {
        UnknownHotspots hotspot = findUnknownHotspot(ssid);
        if (hotspot != null) {
            // Returns the first matching remove entry, or null when either the unknown hotspot or
            // the entry is missing.
            List<NotificationRemoveTable> items = database.selectNotificationRemoveItem(String.valueOf(hotspot.getId()), type);
            if (!items.isEmpty()) {
                return items.get(0);
            }
        }
        return null;
    }

    /**
     * Increments notification remove count and passes it to the callback.
     */
    public void incrementNotificationCount(final String ssid, final int type, final ResultCallback<Integer> callback) {
        new BackgroundTask() {
            int count;

            @Override
            public void doInBackground() {
                // The count is read and then written back. With a stored count of 2 the new value
                // is 3, and with no stored entry it starts at 1; the same value goes to the
                // callback.
                String hotspotId = getOrCreateUnknownHotspotId(ssid);
                int removeCount = 0;
                final NotificationRemoveTable rem = getNotificationRemove(ssid, type);
                if (rem != null) {
                    removeCount = rem.getRemovedCount();
                }
                removeCount += 1;
                count = removeCount;
                database.insertNotificationRemoveItem(hotspotId, type, removeCount);
            }

            @Override
            public void onPostExecute() {
                super.onPostExecute();
                if (callback != null) {
                    callback.onResult(count);
                }
            }
        }.start();
    }

    public boolean hasNotification(String ssid, int type) {
        UnknownHotspots hotspot = findUnknownHotspot(ssid);
        // Synchronous version of hasHotspotNotification and is false for an SSID with no
        // unknown-hotspot row.
        return hotspot != null && !database.selectNotificationItem(String.valueOf(hotspot.getId()), type).isEmpty();
    }

    public List<NotificationTable> getNotifications(String ssid, int type) {
        UnknownHotspots hotspot = findUnknownHotspot(ssid);
        if (hotspot != null) {
            return database.selectNotificationItem(String.valueOf(hotspot.getId()), type);
        }
        // Returns an empty list rather than null when the SSID has no unknown-hotspot row, so
        // callers can test isEmpty directly.
        return new ArrayList<NotificationTable>();
    }

    public boolean hasNotificationForId(String unknownId, int type) {
        // Takes the unknown-hotspot id directly and returns false for a null id without querying.
        return unknownId != null && !database.selectNotificationItem(unknownId, type).isEmpty();
    }

    public boolean hasHotspot(String hash) {
        // True when selectReportingProblem finds an entry for the hash.
        return database.selectReportingProblem(hash) != null;
    }

    /**
     * Unlike the other transactional writes, this runs on the caller's thread, and SQLException is
     * only logged.
     */
    public void insertOfflineCountry(final OfflineCountriesTable country) {
        try {
            TransactionRunner.runInTransaction(database.getWritableDatabase(), new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    database.insertOfflineCountry(country);
                    return null;
                }
            });
        } catch (SQLException e) {
            Logger.error("DBService.insertOfflineCountry() failed", e);
        }
    }

    public void deleteOfflineCountry(final String key) {
        new BackgroundTask() {
            @Override
            public void doInBackground() {
                try {
                    TransactionRunner.runInTransaction(database.getWritableDatabase(), new Callable<Void>() {
                        @Override
                        public Void call() throws Exception {
                            database.deleteOfflineCountry(key);
                            return null;
                        }
                    });
                } catch (SQLException e) {
                    Logger.error("DBService.deleteOfflineCountry() failed", e);
                }
            }
        }.start();
    }

    /**
     * Loads every offline country on a background task and delivers the list through the callback,
     * which may be null.
     */
    public void loadOfflineCountries(final ResultCallback<List<OfflineCountriesTable>> callback) {
        new BackgroundTask() {
            List<OfflineCountriesTable> countries;

            @Override
            public void doInBackground() {
                countries = database.getAllOfflineCountries();
            }

            @Override
            public void onPostExecute() {
                super.onPostExecute();
                if (callback != null) {
                    callback.onResult(countries);
                }
            }
        }.start();
    }

    public List<HotspotsTable> findHotspotsInArea(double[] lat, double[] lng) {
        return database.selectHotspots(lat, lng);
    }

    public HotspotsTable getHotspot(String key) {
        return database.selectHotspot(key);
    }

    /**
     * Each name is wrapped as a SelectArg. An empty list is passed through unchanged.
     */
    public List<HotspotsTable> findHotspotsByNames(ArrayList<String> names, double[] lat, double[] lng) {
        // The SelectArg wrapping keeps each SSID a bound argument rather than part of the query
        // text.
        final ArrayList<SelectArg> ssids = new ArrayList<>();
        for (String item : names) {
            ssids.add(new SelectArg(item));
        }
        return database.selectHotspotsBySsid(ssids, lat, lng);
    }

    public List<HotspotsTable> findHotspotsByName(String ssid, double[] lat, double[] lng) {
        final ArrayList<SelectArg> ssids = new ArrayList<>();
        // Single-SSID form of findHotspotsByNames, sharing its query.
        ssids.add(new SelectArg(ssid));
        return database.selectHotspotsBySsid(ssids, lat, lng);
    }

    public void clearHotspotCache() {
        database.deleteOldHotspots();
    }

    /**
     * Each stored point is followed by pruning, so the table is trimmed on every insert.
     */
    public void storeLatLng(LatLng lng) {
        database.insertSynchronisationPoint(lng.latitude, lng.longitude);
        database.deleteOldSynchronisationPoints();
    }

    public void resetData() {
        new BackgroundTask() {
            @Override
            public void doInBackground() {
                // Removes all synchronisation points, so hasHotspotsInArea reports nothing until
                // new points are stored.
                database.deleteSynchronisationPoints();
            }
        }.start();
    }

    public boolean hasHotspotsInArea(double[] lat, double[] lng) {
        // Old points are pruned before the check, so only points that survive
        // deleteOldSynchronisationPoints can mark the area as synchronized.
        database.deleteOldSynchronisationPoints();
        return database.isSynchronized(lat, lng);
    }

    /**
     * Records a shared network with type fixed to 1 and stamped with the current time, on a
     * background task.
     */
    public void saveSharedWifi(final WifiAccessPoint accessPoint, final double latitude, final double longitude) {
        new BackgroundTask() {
            @Override
            public void doInBackground() {
                SharedWifiTable item = new SharedWifiTable();
                item.setSsid(accessPoint.getSsid());
                item.setLatitude(latitude);
                item.setLongitude(longitude);
                item.setType(1);
                item.setUpdateTime(System.currentTimeMillis());
                database.insertSharedWifi(item);
            }
        }.start();
    }

    /**
     * Moves the stored shared location for the key on a background task.
     */
    public void updateHotspotLocation(final String key, final double latitude, final double longitude) {
        new BackgroundTask() {
            @Override
            public void doInBackground() {
                database.changeSharedLocation(key, latitude, longitude);
            }
        }.start();
    }

    public void saveEditLocation(final EditLocationTable item) {
        new BackgroundTask() {
            @Override
            public void doInBackground() {
                database.insertEditLocation(item);
            }
        }.start();
    }

    /**
     * Runs on the caller's thread. It changes the shared type for the uri and also records the
     * SSID as a local hotspot change, which updateSharedWifiStatus does not do.
     */
    public void updateHotspotInfo(String uri, String ssid, int type) {
        database.changeSharedType(uri, type);
        database.insertLocalHotspotChanges(ssid);
    }

    public void updateSharedWifiStatus(final String uri, final int type) {
        new BackgroundTask() {
            @Override
            public void doInBackground() {
                database.changeSharedType(uri, type);
            }
        }.start();
    }

    public List<SharedWifiTable> findSharedWifi(double[] lat, double[] lng, int type) {
        return database.selectSharedWifi(lat, lng, type);
    }

    public void clearCachedLocations() {
        database.deleteOldSharedWifi();
    }

    public List<SharedWifiTable> findSharedWifiBySsid(String ssid, int type) {
        return database.selectSharedWifiBySsid(ssid, type);
    }

    /**
     * Despite its name, this deletes from the shared Wi-Fi table on the caller's thread;
     * deleteEditLocationAsync does the same on a background task.
     */
    public void deleteEditLocation(String key) {
        database.deleteSharedWifi(key);
    }

    public void deleteEditLocationAsync(final String key) {
        new BackgroundTask() {
            @Override
            public void doInBackground() {
                database.deleteSharedWifi(key);
            }
        }.start();
    }

    public List<EditLocationTable> findEditLocations(double[] lat, double[] lng) {
        // Matches edit entries by their old position, while findEditLocationsByBounds matches by
        // the new one.
        return database.selectEditLocationWifiByOldPos(lat, lng);
    }

    public List<EditLocationTable> findEditLocationsByBounds(double[] lat, double[] lng) {
        return database.selectEditLocationWifiByNewPos(lat, lng);
    }

    public List<EditLocationTable> findEditLocationsBySsid(String ssid) {
        return database.selectEditLocationWifiBySsid(ssid);
    }

    public List<EditLocationTable> findEditLocationsByKey(String key) {
        return database.selectEditLocationWifiByHotspotId(key);
    }

    public void deleteBefore(long time) {
        // Passes the cutoff time straight to deleteOldEditLocations.
        database.deleteOldEditLocations(time);
    }

    public void clearAllAndSync() {
        new BackgroundTask() {
            @Override
            public void doInBackground() {
                // Clears the cached tables one call at a time with no transaction, then runs a
                // single load around a recent location. When LastLocationProvider has no location,
                // no reload happens.
                database.deleteSynchronisationPoints();
                database.deleteHotspots();
                database.deleteAllFullHotspotUpdates();
                database.deleteReportingProblem();
                database.deletePasswordTable();
                database.deleteAllRatings();
                database.deleteMeasurementTable();
                database.deleteNotificationItems();
                database.deleteSecurityCheckResults();

                // single sync
                Location location = ServiceLocator2.getService(LastLocationProvider.class).getRecentLocation(false);
                if (location != null) {
                    ServiceLocator2.getService(HotspotManager.class).loadHotspots(
                            new LatLng(location.getLatitude(), location.getLongitude()));
                }
            }
        }.start();
    }

    /**
     * Compares two values after truncating both to precisionDigits. With 4 digits, 12.34569 and
     * 12.34561 both become 12.3456 and match. Truncation goes toward zero, so -0.0009 and 0.0009
     * at 3 digits both become 0.0 and also match.
     */
    public boolean isSameCoordinate(double lat1, double lat2) {
        if (roundToPrecision(lat1) == roundToPrecision(lat2)) {
            return true;
        }

        return false;
    }

    public double roundToPrecision(double value) {
        // new BigDecimal(double) uses the exact binary value, so a value such as 2.675, stored as
        // 2.67499999..., is cut to 2.674 at three digits rather than 2.675.
        return new BigDecimal(value).setScale(precisionDigits, RoundingMode.DOWN).doubleValue();
    }
}
