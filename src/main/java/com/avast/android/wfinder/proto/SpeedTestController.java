/*
 * Runs a Wi-Fi speed test as a chain of callbacks and reports the results. startSpeedTest verifies
 * internet access and onInternetVerified starts the ping test. onPingFinished and startNextPhase
 * start the download after 1 s delays, onDownloadFinished starts the upload after 2 s, and
 * onUploadFinished calls finishTest, which stores the speeds and records analytics. A shared
 * cancelled flag is checked before verification, download and upload, SpeedTestState tracks the
 * phase, and failures from verification, ping or download end the test through
 * reportTestEnd(false).
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.os.Handler;

import com.avast.android.wfinder.db.model.FullHotspotUpdate;
import com.avast.android.wfinder.service.DetectedHotspotService;

import java.util.ArrayList;

public class SpeedTestController implements InternetCheckListener, PingListener, DownloadListener, UploadListener, Component {
    private Context context;
    private WifiAccessPoint hotspot;
    private FullHotspotUpdate fullUpdate;
    private String ssid;
    /**
     * Set by cancelTest and cleared by startSpeedTest; read by startWifiConnect, startNextPhase
     * and startUploadTest.
     */
    private boolean cancelled;

    // Components
    private InternetVerifier wifiConnector;
    private PingTest pingTest;
    private DownloadTest downloadTest;
    private UploadTest uploadTest;
    private SpeedTestState testState;
    /**
     * Bound to the constructing thread's Looper; all phase delays run on that thread.
     */
    private Handler handler;

    // Results
    private SpeedTestListener listener;
    /**
     * Stored truncated to a whole number by onPingFinished.
     */
    private float pingMs;
    private float downloadSpeed;
    private float uploadSpeed;
    /**
     * Per-test samples, cleared at each start. Download samples hold raw speeds cast to int; ping
     * and upload samples go through SpeedUnits.toSampleValue.
     */
    private ArrayList<Integer> pingSamples = new ArrayList<Integer>();
    private ArrayList<Integer> uploadSamples = new ArrayList<Integer>();
    private ArrayList<Integer> downloadSamples = new ArrayList<Integer>();

    public SpeedTestController(Context context) {
        this.context = context;
        pingTest = new PingTest(this);
        downloadTest = new DownloadTest(this.context, this);
        uploadTest = new UploadTest(this.context, this);
        handler = new Handler();
        testState = new SpeedTestState();
        wifiConnector = new InternetVerifier(this);
    }

    /*
     * Listener admin
     */

    public void setListener(SpeedTestListener listener) {
        this.listener = listener;
    }

    /**
     * Clears the listener only if it equals the current one; a null argument throws
     * NullPointerException.
     */
    public void removeListener(SpeedTestListener listener) {
        if (listener.equals(this.listener)) {
            this.listener = null;
        }
    }

    /*
     * Test lifecycle
     */

    public void startSpeedTest(WifiAccessPoint hotspot) {
        // Returns without effect when a test is already running or Wi-Fi is disconnected.
        // Otherwise it resets samples and speeds, and for hotspots with a custom name it builds
        // the hotspot update up front.
        if (testState.isRunning()) {
            Logger.log("SpeedTest", "Speed test is running!!!");
            return;
        }
        if (!ServiceLocator2.getService(NetworkStatus.class).isWifiConnected()) {
            Logger.log("SpeedTest", "Wifi is not connected!!!");
            return;
        }

        ServiceLocator2.getService(WifiNotifications.class).notifySpeedCheck(WifiNotifications.NotificationState.Progress);
        testState.start(); //Speed test is going to start
        cancelled = false;

        pingSamples.clear();
        uploadSamples.clear();
        downloadSamples.clear();

        fullUpdate = null;
        this.hotspot = hotspot;
        // Despite its name, this local holds the hotspot key, which is used for the update and
        // kept in the ssid field.
        String ssid = hotspot.getKey();

        if (hotspot.hasCustomName()) {
            fullUpdate = HotspotUpdates.buildBasicHotspotUpdate(ssid);
            // A null update is only logged; prepareHotspotUpdate later tries the build again if
            // the hotspot has a notification.
            if (fullUpdate == null) {
                Logger.warn("FullHotspotUpdate request is null!!!");
            }
        }
        this.downloadSpeed = 0;
        this.uploadSpeed = 0;

        testState.markWifiConnecting();
        this.ssid = ssid;
        startWifiConnect();
        ServiceLocator2.getService(PermanentNotification.class).setSpeedCheckRunning(true);
    }

    /**
     * Stops all three tests and finishes the state. Already-posted runnables are not removed, but
     * those from onPingFinished and onDownloadFinished reach a phase method that sees cancelled
     * and ends the test through reportTestEnd(false).
     */
    public void cancelTest() {
        cancelled = true;
        pingTest.cancel();
        downloadTest.cancel();
        uploadTest.cancel();
        testState.finish();
        ServiceLocator2.getService(WifiNotifications.class).cancelSpeedNotification();
    }

    /**
     * Unless the test was cancelled, marks the download phase and starts the download test 1 s
     * later.
     */
    private void startNextPhase() {
        if (!cancelled) {
            testState.markDownloadStarting();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    downloadTest.start();
                }
            }, 1000L);

            testState.markDownloadStarting();
        } else {
            reportTestEnd(false);
        }
    }

    private void startUploadTest() {
        if (!cancelled) {
            testState.markUploadStarting();
            uploadTest.start();
        } else {
            reportTestEnd(false);
        }
    }

    /**
     * Without a current scan result, or after cancellation, the test ends at once as failed.
     */
    private void startWifiConnect() {
        ScanResult selectedResult = WifiUtils.getCurrentScanResult();
        if (!cancelled && selectedResult != null) {
            wifiConnector.verifyInternet(selectedResult);
        } else {
            reportTestEnd(false);
        }
    }

    /*
     * Listener implementation
     */

    @Override
    public void onDownloadProgress(float speed) {
        downloadSamples.add((int) speed);
        if (listener != null) {
            listener.onDownloadProgress(speed);
        }
    }

    @Override
    public void onPingFinished(final float ping) {
        // The int cast truncates, so 23.7 becomes 23.0; the listener still receives the
        // untruncated value.
        pingMs = (int) ping;
        // The listener notice and the next phase come 1 s later, while the state is marked
        // ping-done immediately.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (listener != null) {
                    listener.onPingFinished(ping);
                }
                startNextPhase();
            }
        }, 1000L);
        testState.markPingDone();
    }

    /**
     * True schedules the same listener notice and next phase as a finished ping, 1 s later. False
     * ends the test as failed, tells the listener it was cancelled and marks the state failed; the
     * verifier's failure callbacks route here with false.
     */
    @Override
    public void onDownloadStatus(boolean isInit) {
        if (isInit) {
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (listener != null) {
                        listener.onDownloadStarted();
                    }
                    startNextPhase();
                }
            }, 1000L);
            testState.markPingDone();
        } else {
            reportTestEnd(false);
            if (listener != null) {
                listener.onTestCancelled();
            }
            testState.markFailed();
        }
    }

    @Override
    public void onPingProgress(float time) {
        pingSamples.add((int) SpeedUnits.toSampleValue(time));

        if (listener != null) {
            listener.onPingProgress(time);
        }
    }

    @Override
    public void onDownloadFinished(float speed) {
        downloadSpeed = speed;
        if (listener != null) {
            listener.onDownloadFinished(speed);
        }
        // The upload starts 2 s after the listener receives the download result.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startUploadTest();
            }
        }, 2000L);
        testState.markDownloadDone();
    }

    @Override
    public void onDownloadError(Exception e) {
        reportTestEnd(false);
        if (listener != null) {
            listener.onDownloadError(e);
        }
        testState.markFailed();
    }

    @Override
    public void onUploadProgress(float speed) {
        uploadSamples.add((int) SpeedUnits.toSampleValue(speed));

        if (listener != null) {
            listener.onUploadProgress(speed);
        }
    }

    @Override
    public void onUploadFinished(float speed) {
        uploadSpeed = speed;
        if (listener != null) {
            listener.onUploadFinished(speed);
        }
        // finishTest runs before the state is marked upload-done; it stores the results and calls
        // reportTestEnd(true), which finishes the state.
        finishTest();
        testState.markUploadDone();
    }

    @Override
    public void onPingError(Exception e) {
        reportTestEnd(false);
        if (listener != null) {
            listener.onPingError(e);
        }
        testState.markFailed();
    }

    /**
     * In order: queues the measurement upload, saves or schedules the hotspot update, logs the
     * download speed class, then posts the Completed notification and finishes the state.
     */
    public void finishTest() {
        sendSpeedToServer();
        prepareHotspotUpdate();
        logSpeedMeasurement(downloadSpeed);
        reportTestEnd(true);
    }

    /**
     * Success posts the Completed speed notification and failure cancels it; both clear the
     * permanent notification's speed flag and finish the state.
     */
    public void reportTestEnd(boolean success) {
        if (success) {
            ServiceLocator2.getService(WifiNotifications.class).notifySpeedCheck(WifiNotifications.NotificationState.Completed);
        } else {
            ServiceLocator2.getService(WifiNotifications.class).cancelSpeedNotification();
        }
        ServiceLocator2.getService(PermanentNotification.class).setSpeedCheckRunning(false);
        testState.finish();
    }

    /*
     * Speed test result reporting
     */

    private void sendSpeedToServer() {
        // Runs in the background and reads downloadSpeed and uploadSpeed when it executes,
        // rounding them with SpeedUnits.toRoundedSpeed. Unnamed hotspots are stored under the id
        // from getOrCreateUnknownHotspotId.
        new BackgroundTask() {
            @Override
            public void doInBackground() {
                if (hotspot != null) {
                    if (!hotspot.hasCustomName()) {
                        String mergedSsid = ServiceLocator2.getService(DetectedHotspotService.class).getOrCreateUnknownHotspotId(hotspot.getSsid());
                        ServiceLocator2.getService(DetectedHotspotService.class).insertMeasurement(mergedSsid, SpeedUnits.toRoundedSpeed(downloadSpeed),
                            SpeedUnits.toRoundedSpeed(uploadSpeed));
                    } else {
                        ServiceLocator2.getService(DetectedHotspotService.class).insertMeasurement(hotspot.getKey(), SpeedUnits.toRoundedSpeed(downloadSpeed), SpeedUnits.toRoundedSpeed(uploadSpeed));
                    }
                }
            }

        }.start();
    }

    /**
     * With no update prepared and a known hotspot, it asks hasHotspotNotification for the SSID and
     * builds and saves an update only when the answer is true. Otherwise it saves whatever exists,
     * which does nothing when fullUpdate is null.
     */
    private void prepareHotspotUpdate() {
        if (fullUpdate == null && hotspot != null) {
            ServiceLocator2.getService(DetectedHotspotService.class).hasHotspotNotification(hotspot.getSsid(), 3, new ResultCallback<Boolean>() {
                @Override
                public void onResult(Boolean result) {
                    if (result) {
                        fullUpdate = HotspotUpdates.buildBasicHotspotUpdate(hotspot.getKey());
                        saveFullUpdate();
                    }
                }
            });
        } else {
            saveFullUpdate();
        }
    }

    private void saveFullUpdate() {
        if (fullUpdate != null) {
            fullUpdate.setSpeedUpload(SpeedUnits.toRoundedSpeed(uploadSpeed));
            fullUpdate.setSpeedDownload(SpeedUnits.toRoundedSpeed(downloadSpeed));
            fullUpdate.setSpeedMeasured(true);
            fullUpdate.setDebugSource("SPEED");
            ServiceLocator2.getService(DetectedHotspotService.class).insertFullHotspotUpdate(fullUpdate);
        }
    }

    /*
     * Debugging and helper methods
     */

    private void logSpeedMeasurement(float speed) {

        // Buckets by speed class with inclusive upper bounds: 10 falls in 0-10 kbps, 250 in
        // 100-500 kbps, and anything above 10000 in the last bucket.
        int speedClass = SpeedUnits.toSpeedClass(speed);
        String category;
        if (speedClass <= 10) {
            category = "0-10 kbps";
        } else if (speedClass <= 100) {
            category = "10-100 kbps";
        } else if (speedClass <= 500) {
            category = "100-500 kbps";
        } else if (speedClass <= 1000) {
            category = "500-1000 kbps";
        } else if (speedClass <= 10000) {
            category = "1000-10000 kbps";
        } else {
            category = "10000-eternity kbps";
        }

        AnalyticsTracker.trackEvent("MEASURING", "Speed_check", category, null);
    }

    /*
     * Getting results
     */

    public SpeedTestState getTestState() {
        return testState;
    }

    public float getPingMs() {
        return pingMs;
    }

    public float getDownloadSpeed() {
        return downloadSpeed;
    }

    public float getUploadSpeed() {
        return uploadSpeed;
    }

    /**
     * These getters return the live lists, which the next startSpeedTest clears.
     */
    public ArrayList<Integer> getPingSamples() {
        return pingSamples;
    }

    public ArrayList<Integer> getUploadSamples() {
        return uploadSamples;
    }

    public ArrayList<Integer> getDownloadSamples() {
        return downloadSamples;
    }

    /*
     * WifiConnector events
     */

    @Override
    public void onInternetVerified() {
        // With internet access verified, the chain continues with the ping test.
        pingTest.start();
    }

    @Override
    public void onNoInternet() {
        onDownloadStatus(false);
    }

    @Override
    public void onCaptivePortal() {
        onDownloadStatus(false);
    }

    @Override
    public void onVerifyError() {
        onDownloadStatus(false);
    }
}
