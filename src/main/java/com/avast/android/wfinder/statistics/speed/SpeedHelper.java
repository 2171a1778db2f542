/*
 * Measures Wi-Fi throughput for one access point at a time. It times an HTTP download and then
 * repeated HTTP uploads on two background threads, and converts the results to kilobytes per
 * second. startMeasuring checks the busy flag and the Wi-Fi state, resets the shared state, then
 * chains measureDownload into measureUpload through listener callbacks whose integer codes mark
 * the stage: 1 fast download estimate, 2 download done, 3 download failure, 4 upload done, 5
 * upload failure or busy. Results go to DBService on a BaseAsyncTask, to the CSV, file and
 * database logs, and into an analytics bucket; known hotspots also get a FullHotspotUpdate with
 * both speeds. The flags, last speeds and hotspot id are fields shared between the caller's thread
 * and the measuring threads, and progress is announced through MessageDispatcher messages.
 */
package com.avast.android.wfinder.statistics.speed;

import android.content.Context;
import android.net.TrafficStats;
import android.os.SystemClock;
import android.widget.Toast;

import com.avast.android.networksecurity.NetworkSecurity;
import com.avast.android.tracking.helper.AHelper;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.db.model.FullHotspotUpdate;
import com.avast.android.wfinder.service.DBService;
import com.avast.android.wfinder.service.logs.CsvLogService;
import com.avast.android.wfinder.service.logs.FileLogService;
import com.avast.android.wfinder.proto.HotspotUpdates;
import com.avast.android.wfinder.util.Utils;
import com.avast.android.wfinder.proto.WifiUtils;
import com.avast.android.wfinder.wifi.model.WifiAccessPointItem;

import eu.inmite.android.fw.App;
import eu.inmite.android.fw.DebugLog;
import com.avast.android.wfinder.proto.ServiceLocator2;
import eu.inmite.android.fw.helper.BaseAsyncTask;
import eu.inmite.android.fw.utils.FileUtils;
import com.avast.android.wfinder.proto.Component;
import com.avast.android.wfinder.proto.MessageDispatcher;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

/**
 * Speed measuring helper. Should be used as singleton for one speed checking at the moment.
 * Default values are either null or 0.
 */
public class SpeedHelper implements Component {

    private static final String TAG = "SpeedHelper";

    private Context mContext;

    // urls for measuring download / upload speed
    private String mDownloadUrl;
    private String mUploadUrl;

    // auxiliary variables
    private String mCurrentHotspotId;
    /**
     * Both speeds are in KB/s as returned by Utils.getKiloByteCount; they are reset to 0 whenever
     * a run starts and are read back by the getters below.
     */
    private int mLastMeasuredDownloadSpeed;
    private int mLastMeasuredUploadSpeed;

    /**
     * The fast flag stays true only until the first download result or failure arrives. The full
     * flag stays true until the upload stage ends, or is cleared early when the download fails;
     * startMeasuring refuses to start while it is set.
     */
    private boolean mMeasuringSpeedFast;
    private boolean mMeasuringSpeedFull;

    /**
     * Set only for known hotspots and reset to null at each start; the upload callback fills in
     * both speeds and stores it, so it must not be replaced while a run is in progress.
     */
    private FullHotspotUpdate hotspotUpdateItem;

    /**
     * Kept so a second measurement cannot start another thread while the previous one is still
     * alive; in that case the listener gets the failure code straight away.
     */
    private Thread mBackgroundDown;
    private Thread mBackgroundUp;

    /**
     * Both URLs are resolved once here from string resources, so the measuring threads only read
     * fixed values.
     */
    public SpeedHelper(Context context) {
        mContext = context;
        mDownloadUrl = com.avast.android.wfinder.core.ServerUrls.get(mContext, R.string.url_speed_measure_download);
        mUploadUrl = com.avast.android.wfinder.core.ServerUrls.get(mContext, R.string.url_speed_measure_upload);
    }

    /**
     * Starting point of speed measuring: measures download speed, then upload speed, and stores the results.
     *
     * @param wifiAccessPointItem which to get info about
     */
    public void startMeasuring(final WifiAccessPointItem wifiAccessPointItem) {

        // Only the full flag is checked, so a new run is refused until the upload stage of the
        // previous run has ended; the caller just gets a warning log and a toast.
        if (mMeasuringSpeedFull) {
            logMessage("Service is running!!!");
        }

        else if (!NetworkSecurity.getNetworkHelpers().isWifiConnected()) {
            logMessage("Wifi is not connected!!!");
        }

        else {

            // known hotspots need a full update request
            hotspotUpdateItem = null;
            // For known hotspots a basic update request is built first; if that returns null
            // nothing is started and no flags or speeds change.
            final String hotspotId = wifiAccessPointItem.getId();
            if (wifiAccessPointItem.isKnownWifi()) {
                hotspotUpdateItem = HotspotUpdates.buildBasicHotspotUpdate(hotspotId);
                if (hotspotUpdateItem == null) {
                    logMessage("FullHotspotUpdate request is null!!!");
                    return;
                }
            }

            // Flags and speeds are set before the download thread starts, so the getters already
            // report a running measurement when the first callback arrives.
            startMeasuringService(hotspotId);

            // measure download
            measureDownload(new ISpeedListener() {
                @Override
                public void speedMeasured(Long resultInByte, int measuredInfo) {

                    // Runs on the download thread, not the caller's thread; code 1 may arrive once
                    // before the closing code 2 or 3 of the same run.
                    switch (measuredInfo) {

                        // Error when download
                        case 3:
                            // The download failed or a download thread was still alive: passing
                            // false clears both flags, so no upload runs and a new measurement may
                            // begin.
                            stopMeasuringFast(false);
                            break;

                        // Download speed is here, continue with upload
                        case 2:
                            // Overwrites the fast estimate with the final download speed,
                            // converted from B/s to KB/s before the upload stage starts.
                            mLastMeasuredDownloadSpeed = Utils.getKiloByteCount(resultInByte.intValue());
                            measureUpload(new ISpeedListener() {
                                @Override
                                public void speedMeasured(Long resultInByte, int measuredInfo) {
                                    // Upload speed is here
                                    if (resultInByte != null) {
                                        // Reached only with code 4, since code 5 always passes
                                        // null; the download speed stored here is the final one
                                        // from code 2, not the fast estimate.
                                        mLastMeasuredUploadSpeed = Utils.getKiloByteCount(resultInByte.intValue());
                                        insertSpeed(wifiAccessPointItem, mLastMeasuredDownloadSpeed, mLastMeasuredUploadSpeed);
                                        // hotspotUpdateItem is non-null only for known hotspots,
                                        // so unknown ones skip this and keep just the speed row
                                        // written by insertSpeed.
                                        if (measuredInfo == 4 && hotspotUpdateItem != null) {

                                            // make full request for known hotspots
                                            hotspotUpdateItem.setSpeedUpload(mLastMeasuredUploadSpeed);
                                            hotspotUpdateItem.setSpeedDownload(mLastMeasuredDownloadSpeed);

                                            // create local item in database
                                            ServiceLocator2.getService(DBService.class).createFullHotspotItem(hotspotUpdateItem);
                                        }
                                        // log measurement results to database and file
                                        storeLogs();
                                        // send to GA
                                        sendToGA(mLastMeasuredDownloadSpeed);
                                    }
                                    // Called on both success and failure, so the full flag is
                                    // cleared once the upload stage ends either way.
                                    stopMeasuringFull();
                                }
                            });
                            break;

                        // Fast download speed estimate is here
                        case 1:
                            // Fast estimate after about 2 s of reading; a zero estimate is not
                            // stored. stopMeasuringFast(true) keeps the run in full mode because
                            // the download thread keeps reading for the final value.
                            mLastMeasuredDownloadSpeed = Utils.getKiloByteCount(resultInByte.intValue());
                            if (resultInByte != 0) {
                                // store measured download speed
                                insertSpeed(wifiAccessPointItem, mLastMeasuredDownloadSpeed, 0);
                            }
                            stopMeasuringFast(true);
                            break;
                    }
                }
            });
        }
    }

    /*
     * Callers
     */

    private void startMeasuringService(String hotspotId) {
        // Marks a run as started for the given hotspot, sends the start message through
        // MessageDispatcher and writes a CSV start entry.
        mCurrentHotspotId = hotspotId;
        mMeasuringSpeedFast = true;
        mMeasuringSpeedFull = true;
        mLastMeasuredDownloadSpeed = 0;
        mLastMeasuredUploadSpeed = 0;
        ServiceLocator2.getService(MessageDispatcher.class).sendMessage(ServiceLocator2.getService(MessageDispatcher.class).obtainMessage(2131689512));
        ServiceLocator2.getService(CsvLogService.class).storeLog("speed_measuring", "start");
    }

    /**
     * Ends the whole run: clears both flags, posts its dispatcher message and writes a CSV stop
     * entry. After a successful download this is the only place the full flag is cleared.
     */
    private void stopMeasuringFull() {
        mMeasuringSpeedFast = false;
        mMeasuringSpeedFull = false;
        ServiceLocator2.getService(MessageDispatcher.class).sendMessage(ServiceLocator2.getService(MessageDispatcher.class).obtainMessage(2131689514));
        ServiceLocator2.getService(CsvLogService.class).storeLog("speed_measuring", "stop");
    }

    /**
     * Ends the fast stage only. measureUp true keeps the run going into the final download and the
     * upload; false, used on download failure, ends the run. The same flag is attached as the
     * message object.
     */
    private void stopMeasuringFast(boolean measureUp) {
        mMeasuringSpeedFast = false;
        mMeasuringSpeedFull = measureUp;
        ServiceLocator2.getService(MessageDispatcher.class).sendMessage(
                ServiceLocator2.getService(MessageDispatcher.class).obtainMessageWithObject(2131689513, measureUp));
    }

    /**
     * Writes the speed row on a BaseAsyncTask, off the measuring threads. Unknown hotspots first
     * get a new hotspot row by SSID, and the speed is linked to the id it returns; known ones use
     * their own id. A successful run calls this up to twice: once with the fast estimate and
     * upload 0, once with the final values.
     */
    private void insertSpeed(final WifiAccessPointItem wifiAccessPointItem, final int speedDownload, final int speedUpload) {
        // run in background thread
        new BaseAsyncTask() {
            public void doInBackground() {
                if (!wifiAccessPointItem.isKnownWifi()) {
                    String ssid = wifiAccessPointItem.getSsid();
                    String unknownHotspotId = ServiceLocator2.getService(DBService.class).insertUnknownHotspot(ssid);
                    ServiceLocator2.getService(DBService.class).insertSpeed(unknownHotspotId, speedDownload, speedUpload);
                } else {
                    ServiceLocator2.getService(DBService.class).insertSpeed(wifiAccessPointItem.getId(), speedDownload, speedUpload);
                }
            }
        }.start();
    }

    /**
     * Used only for refusals in startMeasuring; the specific reason goes to the log, but the toast
     * always shows the same generic string.
     */
    private void logMessage(String logMessage) {
        DebugLog.w(TAG, logMessage);
        Toast.makeText(App.getInstance(), R.string.cannot_perform_action, Toast.LENGTH_LONG).show();
    }

    /**
     * Runs on the upload thread, so the SSID is read when the upload finishes, not when the run
     * started; both speeds are in KB/s.
     */
    private void storeLogs() {
        String log = "SSID: " + WifiUtils.getCurrentSsid() + " Download: " + mLastMeasuredDownloadSpeed + " Upload: " + mLastMeasuredUploadSpeed;
        ServiceLocator2.getService(DBService.class).saveLog("Speed measurement [KB/s]", log);
        ServiceLocator2.getService(FileLogService.class).storeLog(TAG, "successfully", log);
    }

    /*
     * Getters and setters
     */

    public String getCurrentCheckedHotspotId() {
        // Returns the id set by the last started run; it is not cleared when a run ends.
        return mCurrentHotspotId != null ? mCurrentHotspotId : null;
    }

    public boolean isMeasuringSpeedFast() {
        return mMeasuringSpeedFast;
    }

    public boolean isMeasuringSpeedFull() {
        return mMeasuringSpeedFull;
    }

    /**
     * The download value may still hold the fast estimate while the final reading is in progress.
     */
    public int getLastMeasuredDownloadSpeed() {
        return mLastMeasuredDownloadSpeed;
    }

    public int getLastMeasuredUploadSpeed() {
        return mLastMeasuredUploadSpeed;
    }

    /*
     * Measuring of speed
     */

    /**
     * Network Traffic Speed Measure - download - using file from http.
     * Downloads the file for a limited time, measures the speed and returns it in byte/sec by result listener.
     * if an exception occurred the return speed is null.
     *
     * @param resultListener listener called when speed is measured. it has as a result download speed in byte/sec.
     */
    private void measureDownload(final ISpeedListener resultListener) {

        // Check there is thread running
        if (mBackgroundDown != null && mBackgroundDown.isAlive()) {
            // Another download thread is alive, so failure code 3 is reported at once on the
            // caller's thread and no thread is started.
            resultListener.speedMeasured(null, 3);
        }

        // Start new thread
        else {

            mBackgroundDown = new Thread(new Runnable() {

                public void run() {
                    // Speed stays 0 if reading ends before any time has passed; the exception
                    // field decides in finally whether code 2 or code 3 is sent.
                    long speedDownload = 0;
                    long downloadedSize = 0;
                    HttpURLConnection urlConnection = null;
                    URL url = null;
                    Exception exception = null;
                    double timeElapsed = 0;
                    long startRx;
                    try {

                        // Establish connection
                        url = new URL(mDownloadUrl);
                        urlConnection = (HttpURLConnection) url.openConnection();
                        urlConnection.setUseCaches(false);
                        urlConnection.setDefaultUseCaches(false);
                        urlConnection.setDoInput(true);
                        urlConnection.setConnectTimeout(30 * 1000);
                        urlConnection.setReadTimeout(30 * 1000);
                        urlConnection.setRequestMethod("GET");
                        urlConnection.connect();

                        // Create buffer
                        InputStream inputStream = new BufferedInputStream(urlConnection.getInputStream());
                        // available() may be 0 before data arrives, in which case the full
                        // 8192-byte buffer is used; otherwise the buffer is capped at 8192 bytes.
                        int available = inputStream.available();
                        int bufferSize = (available != 0 ? Math.min(available, 8192) : 8192);
                        byte[] buffer = new byte[bufferSize];

                        // Download initialization
                        long startingTime = SystemClock.elapsedRealtime();
                        long startingTimeMeasure = 0;
                        // TrafficStats counts bytes received by the whole device, not just this
                        // connection, so other traffic during the test is included in the result.
                        startRx = TrafficStats.getTotalRxBytes();

                        // On reading
                        while (inputStream.read(buffer) != -1) {

                            // Short interval to report a faster first measurement
                            if (startingTimeMeasure == 0 && SystemClock.elapsedRealtime() - startingTime >= 2000) {
                                // After 2 s of reading, one fast estimate is sent with code 1. The
                                // divisor uses whole seconds: 2,500 ms and 1,000,000 bytes give
                                // 1,000,000 / 2 = 500,000 B/s. The byte counter is then reset, so
                                // the final figure covers only the time after this point.
                                startingTimeMeasure = SystemClock.elapsedRealtime();
                                resultListener.speedMeasured((TrafficStats.getTotalRxBytes() - startRx) / ((startingTimeMeasure - startingTime) / 1000), 1); // in B/s
                                startRx = TrafficStats.getTotalRxBytes();
                            }

                            // Set reading time
                            if (startingTimeMeasure != 0) {
                                // timeElapsed stays 0 until the fast estimate is sent, so the 5 s
                                // limit counts from that point and reading lasts about 7 s in
                                // total unless the stream ends first.
                                timeElapsed = SystemClock.elapsedRealtime() - startingTimeMeasure;
                            }

                            // Stop reading after 5 s of measuring
                            if (timeElapsed >= 5000) {
                                break;
                            }
                        }

                        // Finished reading after x s, get results
                        downloadedSize = TrafficStats.getTotalRxBytes() - startRx;
                        // If the stream ended before 2 s, no estimate was sent and both bytes and
                        // time count from the start of reading. Example: 2,500,000 bytes over
                        // 5,000 ms gives 2,500,000 / 5.0 = 500,000 B/s.
                        timeElapsed = SystemClock.elapsedRealtime() - (startingTimeMeasure != 0 ? startingTimeMeasure : startingTime);
                        if (timeElapsed > 0) {
                            speedDownload = (long) (downloadedSize / (timeElapsed / 1000.0)); // in B/s
                            DebugLog.d(TAG, "Download speed: " + FileUtils.getHumanReadableByteCount(speedDownload));
                        }
                        inputStream.close();
                    }
                    catch (Exception e) {
                        exception = e;
                        // IOExceptions, expected when the connection drops, are only logged as
                        // errors; any other exception is also reported through wtf.
                        if (logException(e)) {
                            DebugLog.wtf("SpeedHelper.measureDownload() - failed", exception);
                        }
                    } finally {
                        // The listener is called from finally, so every download thread ends with
                        // either code 2 or code 3, whatever happens in the try block.
                        if (urlConnection != null) {
                            urlConnection.disconnect();
                        }
                        if (exception == null) {
                            resultListener.speedMeasured(speedDownload, 2);
                        } else {
                            resultListener.speedMeasured(null, 3);
                        }
                    }
                }
            });
            mBackgroundDown.setPriority(Thread.MAX_PRIORITY);
            mBackgroundDown.start();
        }
    }

    /**
     * Network Traffic Speed Measure - Upload - using generated data.
     * Upload file to URL and measures time it took to upload file and return speed in byte/sec by result listener.
     * <p/>
     * if an exception occurred the return speed is null.
     *
     * @param resultListenerUpload listener called when speed is measured.
     */
    private void measureUpload(final ISpeedListener resultListenerUpload) {

        if (mBackgroundUp != null && mBackgroundUp.isAlive()) {
            // The busy case reports code 5 with null, which the upload listener handles like a
            // failure: nothing is stored and the run ends.
            resultListenerUpload.speedMeasured(null, 5);
        } else {
            mBackgroundUp = new Thread(new Runnable() {

                public void run() {
                    long speedUp = 0; // Hold result
                    Exception exception = null;
                    double timeElapsedInSecond = 0;
                    long uploadSize = 0;
                    HttpURLConnection urlConnection = null;
                    try {
                        // At most 5 uploads, until at least 2 s of upload time are measured
                        for (int i = 1; i <= 5; i++) {
                            // Init connection
                            urlConnection = createUploadConnection();
                            // Each pass opens a new connection that has already written a fresh 1
                            // MiB body; the clock and the transmit counter start after that write
                            // and stop once getResponseCode returns.
                            long startingTime = SystemClock.elapsedRealtime();
                            long startTraffic = TrafficStats.getTotalTxBytes();

                            // Continue if contacted and uploaded to server
                            if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                                // Bytes and times add up only for passes answered with HTTP 200,
                                // and a non-200 pass still uses one of the five tries. Example:
                                // passes of 1.2 s and 1.0 s sum to 2.2 s, and 2,200,000 bytes sent
                                // give 1,000,000 B/s.
                                uploadSize += TrafficStats.getTotalTxBytes() - startTraffic; // bytes
                                long endingTime = SystemClock.elapsedRealtime();
                                long responseTime = endingTime - startingTime; // ms
                                double timeElapsed = responseTime / 1000.0; // s
                                if (timeElapsed > 0) {
                                    timeElapsedInSecond += timeElapsed;
                                    // The loop stops once the summed time reaches 2 s or on the
                                    // fifth pass. If it ends without reaching this branch, speedUp
                                    // stays 0 and code 4 still reports 0 B/s.
                                    if (timeElapsedInSecond >= 2.0 || i == 5) {
                                        double speedBps = uploadSize / timeElapsedInSecond;
                                        speedUp = (long) speedBps; // in B/s
                                        DebugLog.d(TAG, "Upload speed: " + FileUtils.getHumanReadableByteCount(speedUp));
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    catch (Exception e) {
                        exception = e;
                        if (logException(e)) {
                            DebugLog.wtf("SpeedHelper.measureUpload() - failed", exception);
                        }
                    }

                    finally {
                        if (urlConnection != null) {
                            urlConnection.disconnect();
                        }
                        // Code 4 carries the speed on success, code 5 carries null after any
                        // exception.
                        if (exception == null) {
                            resultListenerUpload.speedMeasured(speedUp, 4);
                        } else {
                            resultListenerUpload.speedMeasured(null, 5);
                        }
                    }
                }
            });
            mBackgroundUp.setPriority(Thread.MAX_PRIORITY);
            mBackgroundUp.start();
        }
    }

    /**
     * Create connection and generate file, upload.
     *
     * @return HttpURLConnection
     * @throws IOException
     */
    private HttpURLConnection createUploadConnection() throws IOException {
        // Init
        String lineEnd = "\r\n";
        // Builds a multipart/form-data POST by hand: an opening boundary line, two part headers, 1
        // MiB of random bytes, and the closing boundary with trailing hyphens. The stream is
        // flushed and closed before returning, so the caller only reads the response.
        String twoHyphens = "--";
        String boundary = "*****";
        URL url = new URL(mUploadUrl);

        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        urlConnection.setDoInput(false);
        urlConnection.setDoOutput(true);
        urlConnection.setUseCaches(false);
        urlConnection.setConnectTimeout(30 * 1000);
        urlConnection.setReadTimeout(30 * 1000);
        urlConnection.setRequestMethod("POST");
        urlConnection.setRequestProperty("Connection", "Keep-Alive");
        urlConnection.setRequestProperty("ENCTYPE", "multipart/form-data;boundary=" + boundary);
        urlConnection.setRequestProperty("Cache-Control", "no-cache");
        urlConnection.connect();
        DataOutputStream dos = new DataOutputStream(urlConnection.getOutputStream());

        // Generate file
        dos.writeBytes(twoHyphens + boundary + lineEnd);
        dos.writeBytes("Content-Type: text/plain" + lineEnd);
        dos.writeBytes("Content-Disposition: form-data; name=\"file\";" + "filename=\"file.dat\"" + lineEnd);
        byte[] buffer = new byte[1024 * 1024]; // 1M
        // New random bytes are generated on every call, so each upload pass sends different
        // content.
        new Random().nextBytes(buffer);

        // Upload and close
        dos.write(buffer);
        dos.writeBytes(lineEnd);
        dos.writeBytes(twoHyphens + boundary + twoHyphens);
        dos.flush();
        dos.close();
        return urlConnection;
    }

    /**
     * Check if exception is worthy as IOExceptions are expected to fail when no connection
     *
     * @param exception to be process
     * @return false if exception is an IOException, true otherwise
     */
    private boolean logException(Exception exception) {
        // Returns whether the caller should also report the exception through wtf; IOExceptions
        // are logged here as errors and return false.
        boolean warn = true;
        if (exception instanceof IOException) {
            DebugLog.e(TAG, exception);
            warn = false;
        }
        return warn;
    }

    private void sendToGA(int downloadKBps) {
        String value;

        // check value of downloaded data
        int kbps = Utils.getKiloBitFromKiloByte(downloadKBps);
        // Buckets use inclusive upper bounds on the converted kilobit value: 10 falls in 0-10, 11
        // in 10-100, and anything above 10000 in the last bucket.
        if (kbps <= 10) {
            value = "0-10 kbps";
        } else if (kbps <= 100) {
            value = "10-100 kbps";
        } else if (kbps <= 500) {
            value = "100-500 kbps";
        } else if (kbps <= 1000) {
            value = "500-1000 kbps";
        } else if (kbps <= 10000) {
            value = "1000-10000 kbps";
        } else {
            value = "10000-eternity kbps";
        }

        // The screen view is tracked before the event, which carries the bucket label as its label
        // and no value.
        AHelper.trackScreenView("WIFI_DETAIL_MAP");
        AHelper.trackEvent("Hotspot_detail", "Speed_check", value, null);
    }
}
