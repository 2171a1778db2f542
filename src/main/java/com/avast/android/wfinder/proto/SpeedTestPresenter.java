/*
 * Relays SpeedTestController progress to a SpeedTestView and forwards start and cancel requests.
 * It registers as the controller's listener in checkView and removes itself in onStart2. Each
 * callback logs, converts its value to Mbps through SpeedUnits for download-finished, upload and
 * ping-progress figures, and forwards to the view only when one is attached. Callback names do not
 * map one-to-one onto view methods: onDownloadStarted reaches the view's onStart2, and the cancel
 * and both error callbacks reach its onDownloadStarted.
 */
package com.avast.android.wfinder.proto;

public class SpeedTestPresenter extends AndroidViewModel<SpeedTestView> implements SpeedTestListener {


    @Override
    public void checkView() {
        super.checkView();

        // Registration follows super.checkView and is undone in onStart2, so the two calls must
        // stay paired or callbacks keep arriving.
        ServiceLocator2.getService(SpeedTestController.class).setListener(this);
    }

    @Override
    public void onStart2() {
        super.onStart2();

        ServiceLocator2.getService(SpeedTestController.class).removeListener(this);
    }

    public void startSpeedTest(WifiAccessPoint hotspot) {
        ServiceLocator2.getService(SpeedTestController.class).startSpeedTest(hotspot);
    }

    public void cancelSpeedTest() {
        AnalyticsTracker.trackEvent("HOTSPOT_DETAIL", "Speed_test_cancelled", null, null);
        ServiceLocator2.getService(SpeedTestController.class).cancelTest();
    }

    @Override
    public void onDownloadProgress(float downloadSpeed) {
        // Passed through unconverted and logged in ms, unlike the values converted below.
        Logger.info("Speed ping progress", Float.toString(downloadSpeed) + " ms");

        if (getModelView() != null) {
            getModelView().onDownloadProgress(downloadSpeed);
        }
    }

    @Override
    public void onDownloadStarted() {
        Logger.debug("Speed ping blocking");

        if (getModelView() != null) {
            getModelView().onStart2();
        }
    }

    @Override
    public void onPingFinished(float finalSpeed) {
        Logger.info("Speed ping finish", Float.toString(finalSpeed) + " ms");

        if (getModelView() != null) {
            // Also passed through unconverted, in the controller's own unit.
            getModelView().onPingFinished(finalSpeed);
        }
    }

    @Override
    public void onTestCancelled() {
        Logger.info("Speed error", "Ping error!!!");

        if (getModelView() != null) {
            getModelView().onDownloadStarted();
        }
    }

    @Override
    public void onPingProgress(float downloadSpeed) {
        // This value is converted to Mbps before it reaches the view's onPingProgress.
        float downloadSpeedMbps = toMbps(downloadSpeed);
        Logger.info("Speed download progress", Float.toString(downloadSpeedMbps) + " Mbps");

        if (getModelView() != null) {
            getModelView().onPingProgress(downloadSpeedMbps);
        }
    }

    @Override
    public void onDownloadFinished(float finalDownloadSpeed) {
        float finalDownloadSpeedMpbs = toMbps(finalDownloadSpeed);
        Logger.info("Speed download finish", Float.toString(finalDownloadSpeedMpbs) + " Mbps");

        if (getModelView() != null) {
            getModelView().onDownloadFinished(finalDownloadSpeedMpbs);
        }
    }

    @Override
    public void onDownloadError(Exception ex) {
        Logger.info("Speed download error", "Download speed test error!!!");

        if (getModelView() != null) {
            getModelView().onDownloadStarted();
        }
    }

    @Override
    public void onUploadProgress(float uploadSpeed) {
        float uploadSpeedMbps = toMbps(uploadSpeed);
        Logger.info("Speed upload progress", Float.toString(uploadSpeedMbps) + " Mbps");

        if (getModelView() != null) {
            getModelView().onUploadProgress(uploadSpeedMbps);
        }
    }

    @Override
    public void onUploadFinished(float finalUploadSpeed) {
        float finalUploadSpeedMbps = toMbps(finalUploadSpeed);
        Logger.info("Speed upload finish", Float.toString(finalUploadSpeedMbps) + " Mbps");

        if (getModelView() != null) {
            getModelView().onUploadFinished(finalUploadSpeedMbps);
        }
    }

    @Override
    public void onPingError(Exception ex) {
        Logger.info("Speed download error", "Upload speed test error!!!");

        if (getModelView() != null) {
            getModelView().onDownloadStarted();
        }
    }

    /**
     * Single conversion point for every Mbps value sent to the view.
     */
    private float toMbps(float finalSpeed) {
        return SpeedUnits.toMbps(finalSpeed);
    }


}
