/*
 * Drives one network security scan of the connected Wi-Fi hotspot and turns its progress into
 * paced UI updates. startScan registers this object as the scanner's listener and runs the scanner
 * asynchronously. The callbacks onPostCheckUpdate, onNetworkScannerFinished and onFailure update
 * shared fields and record each check in a SecurityCheckPager. recordCheck and scheduleUpdate post
 * page updates through a Handler so that consecutive pages appear about 4 s apart, and
 * updateProgress broadcasts the current page via MessageDispatcher. When a page matches the
 * closing pattern, a delayed runnable issues the final notification and clears the scanning flag,
 * so scanning stays true for a while after the scanner itself has finished.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;

import com.avast.android.networksecurity.NetworkScanner;
import com.avast.android.networksecurity.NetworkScannerConfiguration;
import com.avast.android.networksecurity.NetworkScannerError;
import com.avast.android.networksecurity.NetworkScannerProgress;
import com.avast.android.networksecurity.NetworkSecurity;
import com.avast.android.networksecurity.checks.results.NetworkScannerResult;
import com.avast.android.networksecurity.lansec.Payload;
import com.avast.android.networksecurity.utils.AsyncTaskUtils;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.api.model.SecurityResults;
import com.avast.android.wfinder.core.SecurityResultsMapper;
import com.avast.android.wfinder.service.AppSettings;
import com.avast.android.wfinder.service.DetectedHotspotService;
import com.avast.android.wfinder.service.SecureLineConnection;

public class SecurityScanController implements NetworkScanner.NetworkScannerListener, Component {

    private Context context;
    private NetworkScanner scanner;
    /**
     * True from startScan until stopScan, onFailure or the end-of-scan runnable; while it is true,
     * startScan does not launch another scanner.
     */
    private boolean scanning;
    private WifiAccessPoint currentHotspot;
    /**
     * Pages of per-check results; replaced by a new instance at each scan start and in
     * runAllChecks, so history from an earlier run is dropped.
     */
    private SecurityCheckPager checkHistory = new SecurityCheckPager();
    private int doneChecks;
    private int totalChecks;
    /**
     * Progress of the current scan as a whole percentage, capped at 99 in onPostCheckUpdate and
     * reset at scan start.
     */
    private int scorePercent;
    /**
     * Number of progress updates in the current scan that reported an issue; reset when scanning
     * starts.
     */
    private int infectedCount;
    /**
     * Last progress object broadcast; rebuilt on each check update and reset to null at scan
     * start.
     */
    private ScanProgress progress;
    /**
     * Mapped result of the last finished scan; kept across later scans until replaced, and read by
     * the end-of-scan runnable.
     */
    private SecurityResults lastResults;
    /**
     * Holds the elapsedRealtime start mark while scanning and is overwritten with the scan
     * duration when the scanner finishes.
     */
    private long scanElapsedMs;
    /**
     * Wall-clock start of the scan, used only for the duration reported to analytics.
     */
    private long scanStartMillis;
    /**
     * Created without a Looper argument, so it binds to the constructing thread's Looper; every
     * delayed page update and the end-of-scan runnable run on that thread.
     */
    private Handler handler;
    private Runnable pendingUpdate;
    /**
     * Sum of the 4 s slots still queued in the handler; each queued runnable subtracts its 4000 ms
     * when it runs, and stopScan resets it to zero after removing them.
     */
    private long totalDelayMs;
    /**
     * Time of the last page scheduling, used as the reference point for the 4 s spacing.
     */
    private long lastUpdateMillis;

    public SecurityScanController(Context context) {
        this.context = context;
        handler = new Handler();
        // Because the reference starts at construction, a page scheduled within 4 s of creation is
        // queued rather than shown at once.
        lastUpdateMillis = System.currentTimeMillis();
    }

    /**
     * Returns true only when a new scan was launched. Without Wi-Fi it broadcasts the finished
     * message with a null result; if a scan is already running it republishes the current page,
     * marked as finished, instead of starting another.
     */
    public boolean startScan(WifiAccessPoint hotspot, boolean fallbackConfig) {
        if (!NetworkSecurity.getNetworkHelpers().isWifiConnected()) {
            ServiceLocator2.getService(MessageDispatcher.class).sendMessage(
                ServiceLocator2.getService(MessageDispatcher.class).obtainMessageWithObject(R.id.msg_security_scanner_finished, null));
            return false;
        }
        if (!scanning) {
            // A fresh pager for each scan keeps checks from a previous run out of the pages.
            checkHistory = new SecurityCheckPager();
            ServiceLocator2.getService(WifiNotifications.class).notifySecurityCheck(WifiNotifications.NotificationState.Progress);

            currentHotspot = hotspot;

            scanner = NetworkSecurity.getNetworkScanner();

            // Registration comes before execution, so callbacks from this run find the listener.
            scanner.registerListener(this);
            NetworkScannerConfiguration configuration;
            if (fallbackConfig) {
                configuration = SecurityResultsMapper.createFallbackConfiguration();
            } else {
                configuration = SecurityResultsMapper.createDefaultConfiguration();
            }
            // Runs the scanner with the chosen configuration; results arrive later through the
            // listener callbacks.
            AsyncTaskUtils.execute(scanner, configuration);
            // setScanning(true) resets the percentage, issue count and progress, and stores the
            // elapsed-time start mark.
            setScanning(true);
            scanStartMillis = System.currentTimeMillis();
            ServiceLocator2.getService(MessageDispatcher.class).sendMessage(
                ServiceLocator2.getService(MessageDispatcher.class).obtainMessage(R.id.msg_security_run_security_check));
            ServiceLocator2.getService(PermanentNotification.class).setSecurityCheckRunning(true);
            return true;
        }
        // Reached only while a scan is already running; updateProgress(false) re-sends the current
        // page with the finished flag set and does not advance paging.
        updateProgress(false);
        return false;
    }

    /**
     * Acts only while a scan is running, with or without Wi-Fi. Otherwise nothing is cancelled and
     * it returns false.
     */
    public boolean stopScan() {
        if (scanning) {
            ServiceLocator2.getService(WifiNotifications.class).cancelSecurityNotification();
            scanner.cancel(true);
            // Drops every pending page update and end-of-scan runnable. totalDelayMs is zeroed to
            // match; otherwise the next scan's pages would wait behind slots that will never run.
            handler.removeCallbacksAndMessages(null);
            totalDelayMs = 0L;
            setScanning(false);
            ServiceLocator2.getService(PermanentNotification.class).resetState();
            ServiceLocator2.getService(MessageDispatcher.class).sendMessage(
                ServiceLocator2.getService(MessageDispatcher.class).obtainMessageWithObject(R.id.msg_security_scanner_finished, null));

            return true;
        }
        return false;
    }

    /**
     * Starting resets the per-scan counters and stores the elapsed-time mark; stopping only clears
     * the flag and leaves the counters readable.
     */
    private void setScanning(boolean started) {
        if (started) {
            scorePercent = 0;
            infectedCount = 0;
            progress = null;
            scanning = true;
            scanElapsedMs = SystemClock.elapsedRealtime();
        } else {
            scanning = false;
        }
    }

    public boolean isVpnActive() {
        return NetworkSecurity.getNetworkHelpers().isVpnActive();
    }

    /**
     * True when a VPN is active; otherwise returns whether the connection service reports a
     * subscription.
     */
    public boolean isProtected() {
        if (NetworkSecurity.getNetworkHelpers().isVpnActive()) {
            return true;
        }
        return ServiceLocator2.getService(SecureLineConnection.class).isSubscribed();
    }

    /**
     * Stores the mapped result and, unless nothing was checked, persists and shares it. It then
     * logs timing, advances the pager once more and broadcasts the finished message with the
     * result.
     */
    @Override
    public void onNetworkScannerFinished(NetworkScannerResult networkScannerResult) {
        final SecurityResults results = SecurityResultsMapper.toSecurityResults(networkScannerResult);
        lastResults = results;
        if (results.getSecurityState() != SecurityResults.SecurityState.NotChecked) {
            // Serialised to JSON once here and captured by the background task below.
            final String label = DeviceUtils.gson.toJson(results);
            new BackgroundTask() {
                @Override
                public void doInBackground() {
                    // Hotspots without a custom name are stored under the id that
                    // getOrCreateUnknownHotspotId returns for their SSID; named hotspots use their
                    // key.
                    if (!currentHotspot.hasCustomName()) {
                        String mergedSsid = ServiceLocator2.getService(DetectedHotspotService.class).getOrCreateUnknownHotspotId(currentHotspot.getSsid());
                        ServiceLocator2.getService(DetectedHotspotService.class).saveSecurityResult(label, mergedSsid);
                    } else {
                        ServiceLocator2.getService(DetectedHotspotService.class).saveSecurityResult(label, currentHotspot.getKey());
                    }
                }
            }.start();
            // Named hotspots always send details; others send them only when
            // hasHotspotNotification for the SSID, called with argument 3, answers true.
            if (currentHotspot.hasCustomName()) {
                sendHotspotDetails();
            } else {
                ServiceLocator2.getService(DetectedHotspotService.class).hasHotspotNotification(currentHotspot.getSsid(), 3, new ResultCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean value) {
                        if (value) {
                            sendHotspotDetails();
                        }
                    }
                });
            }
        }
        long scanDurationMs = System.currentTimeMillis() - scanStartMillis;
        logMeasurement(scanDurationMs);
        // Turns the start mark into an elapsed duration; setScanning(true) must have run first for
        // this value to be a duration.
        scanElapsedMs = SystemClock.elapsedRealtime() - scanElapsedMs;
        // Advances the pager once more, subject to the same 4 s spacing as the check updates.
        scheduleUpdate();
        ServiceLocator2.getService(MessageDispatcher.class).sendMessage(ServiceLocator2.getService(MessageDispatcher.class).obtainMessageWithObject(R.id.msg_security_scanner_finished,
            results));
    }

    /**
     * On a background thread, builds a Bundle with the hotspot's custom name, the gateway MAC and
     * type 2, and passes it to HotspotUpdateHandler.
     */
    private void sendHotspotDetails() {
        new BackgroundTask() {

            @Override
            public void doInBackground() {
                String gatewayMac = NetworkSecurity.getNetworkHelpers().getGatewayMAC();
                Bundle data = new Bundle();
                data.putString("HOTSPOT_ID", currentHotspot.getCustomName());
                data.putString("HOTSPOT_GATEWAY_MAC", gatewayMac);
                data.putInt("HOTSPOT_TYPE", 2);
                ServiceLocator2.getService(HotspotUpdateHandler.class).handleHotspotUpdate(data);
            }
        }.start();
    }

    /**
     * Posts an unsecure-connection notification and returns true only for an Unsecure result when
     * the user's level is All, or when the level is Serious and the result is infected. For
     * example, Serious with a result that is vulnerable but not infected returns false, as does
     * every other state or level.
     */
    public boolean showResultsIfNeeded(SecurityResults securityResults) {
        AppSettings.NotificationSettings.SecurityLevel notifOption;
        boolean severeIssueFound;
        AppSettings appSettings = ServiceLocator2.getService(AppSettings.class);
        notifOption = appSettings.getNotifSecurity();
        if (securityResults.getSecurityState() == SecurityResults.SecurityState.Unsecure) {
            severeIssueFound = notifOption == AppSettings.NotificationSettings.SecurityLevel.Serious && securityResults.isInfected(); // Serious labeled result found only when infected
            if (notifOption == AppSettings.NotificationSettings.SecurityLevel.All || severeIssueFound) {
                ServiceLocator2.getService(WifiNotifications.class).notifyUnsecureConnection(securityResults);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onPreCheckUpdate(NetworkScannerProgress progress) {
    }


    /**
     * Called after each scanner check. If Wi-Fi has dropped or the SSID has changed, it stops the
     * scan first. It then converts the counts to a percentage, maps issue codes, counts issues and
     * records the check for paging.
     */
    @Override
    public void onPostCheckUpdate(NetworkScannerProgress progress) {
        if (!NetworkSecurity.getNetworkHelpers().isWifiConnected() || !currentHotspot.getSsid().equals(WifiUtils.getCurrentSsid())) {
            stopScan();
            ServiceLocator2.getService(MessageDispatcher.class).sendEmptyMessage(R.id.msg_security_scanner_finished);
        }
        this.doneChecks = progress.mDoneChecksCount;
        this.totalChecks = progress.mTotalChecksCount;
        // Float division keeps the fraction: 4 of 6 checks gives 66.6, stored as 66. A zero total
        // gives NaN or Infinity, which cast to 0 or Integer.MAX_VALUE; the cap below then makes
        // the latter 99.
        this.scorePercent = (int) ((float) doneChecks / totalChecks * 100);
        // Example: 6 of 6 checks would be 100 and is stored as 99.
        this.scorePercent = Math.min(scorePercent, 99);

        ScanProgress scanProgress = new ScanProgress();
        scanProgress.setPercent(scorePercent);
        scanProgress.setCheckCode(progress.mCheckCode);

        // A null scan result leaves hasIssue false. Codes other than 1 to 3 that report an issue
        // set the flag but attach no Payload issue, and they still count toward infectedCount.
        if (progress.mScanResult != null) {
            scanProgress.setHasIssue(progress.mScanResult);
            if (progress.mScanResult) {
                switch (progress.mCheckCode) {
                    case 1:
                        scanProgress.setIssue(Payload.IssueName.UNSECURED_WIFI);
                        break;
                    case 2:
                        scanProgress.setIssue(Payload.IssueName.WEAK_ROUTER_PASSWORD);
                        break;
                    case 3:
                        scanProgress.setIssue(Payload.IssueName.ROM_0);
                        break;
                }
                infectedCount++;
            }
        }
        this.progress = scanProgress;
        // Codes outside 0 to 5 are ignored by recordCheck.
        recordCheck(scanProgress.getCheckCode(), scanProgress.hasIssue());
    }

    /**
     * Adds a labelled result to the pager and, when the pager reports a change, schedules a page
     * update. Codes outside 0 to 5 are dropped; getCheckLabel has labels only for those codes.
     */
    public void recordCheck(int checkCode, boolean found) {
        if (checkCode < 0 || checkCode > 5) {
            return;
        }

        SecurityCheckResult result = new SecurityCheckResult(checkCode, found, getCheckLabel(checkCode));
        boolean updated = checkHistory.addItem(result);
        if (updated && checkHistory.getItemCount() >= 1) {
            if (checkHistory.getItemCount() == 1) {
                scheduleUpdate();
                lastUpdateMillis = System.currentTimeMillis();
            } else {
                scheduleUpdate();
            }
        }
    }

    private void scheduleUpdate() {
        long now = System.currentTimeMillis();
        // Updates closer than 4 s to the previous one are queued behind the pending delays
        if (now - lastUpdateMillis < 4000L) {
            pendingUpdate = new Runnable() {

                @Override
                public void run() {
                    updateProgress(true);
                    // Releases this slot so that later schedules no longer wait for it.
                    totalDelayMs -= 4000L;
                    logDebug("END DELAY " + totalDelayMs);
                }
            };
            // The delay is the queued slots plus the rest of the 4 s window. Example: last update
            // 1000 ms ago with nothing queued gives 0 + 4000 - 1000 = 3000 ms, and totalDelayMs
            // becomes 4000. A second call right after gives 4000 + 4000 - 0 = 8000 ms, so the
            // pages land about 4 s apart.
            long delay = totalDelayMs + 4000L - (now - lastUpdateMillis);
            logDebug("START POST DELAY " + delay);
            handler.postDelayed(pendingUpdate, delay);
            totalDelayMs += 4000L;
        } else {
            updateProgress(true);
            logDebug("WITHOUT DELAY");
        }
        // Set after either branch, so spacing is measured from the moment of scheduling, not from
        // when a queued page is actually shown.
        lastUpdateMillis = System.currentTimeMillis();
    }

    /**
     * Resets the pager and feeds six placeholder results, one for each code 0 to 5 with found set
     * to false, then shows a page at once. lastUpdateMillis is set just before, so any update
     * scheduled by these calls falls inside the 4 s window and is queued.
     */
    public void runAllChecks() {
        ServiceLocator2.getService(WifiNotifications.class).notifySecurityCheck(WifiNotifications.NotificationState.StartCheck);
        checkHistory = new SecurityCheckPager();
        lastUpdateMillis = System.currentTimeMillis();
        for (int checkCode = 0; checkCode < 6; checkCode++) {
            recordCheck(checkCode, false);
        }
        updateProgress(true);
    }

    /**
     * With paging it advances the pager; without paging it re-reads the current page and marks the
     * progress finished. Pages that are not exactly three entries long are ignored.
     */
    private void updateProgress(boolean withPageing) {
        SecurityCheckResult[] checks;
        if (withPageing) {
            checks = checkHistory.nextPage();
        } else {
            checks = checkHistory.getCurrentPage();
        }
        if (checks == null || checks.length != 3) {
            return;
        }
        if (progress == null) {
            progress = new ScanProgress();
        }
        if (!withPageing) {
            progress.setFinished(true);
        }
        // A page with two filled slots and an empty third posts the end-of-scan runnable, 4800 ms
        // later when paging and at once otherwise. The runnable notifies Completed when
        // lastResults exists and showResultsIfNeeded posted nothing, otherwise calls
        // cancelSecurityAlert, and then clears the scanning flag.
        if (checks[0] != null && checks[1] != null && checks[2] == null) {
            pendingUpdate = new Runnable() {

                @Override
                public void run() {
                    if (lastResults != null && !showResultsIfNeeded(lastResults)) {
                        ServiceLocator2.getService(WifiNotifications.class).notifySecurityCheck(WifiNotifications.NotificationState.Completed);
                    } else {
                        ServiceLocator2.getService(WifiNotifications.class).cancelSecurityAlert();
                    }
                    setScanning(false);
                }
            };
            handler.postDelayed(pendingUpdate, withPageing ? 4800L : 0L);
        }
        progress.setChecks(checks);
        ServiceLocator2.getService(MessageDispatcher.class).sendMessage(
            ServiceLocator2.getService(MessageDispatcher.class).obtainMessageWithObject(R.id.msg_security_progress_update, progress));
    }

    /**
     * Maps check codes 0 to 5 to localized label strings; any other code returns an empty string.
     */
    public String getCheckLabel(int code) {
        switch (code) {
            case 0:
                return AppContext.getContext().getString(R.string.security_check_animation_ipv6);
            case 1:
                return AppContext.getContext().getString(R.string.security_check_animation_encryption);
            case 2:
                return AppContext.getContext().getString(R.string.security_check_animation_router_password);
            case 3:
                return AppContext.getContext().getString(R.string.security_check_animation_rom0);
            case 4:
                return AppContext.getContext().getString(R.string.security_check_animation_password);
            case 5:
                return AppContext.getContext().getString(R.string.security_check_animation_dns_hijack);
        }
        return "";
    }

    public SecurityResults getSecurityResults() {
        return lastResults;
    }

    /**
     * Snapshot of one progress step sent with the progress message: percentage, issue flag and
     * optional issue, current page of checks, finished flag and check code. As a non-static inner
     * class, each instance keeps a reference to its controller.
     */
    public class ScanProgress {

        private int percent;
        private boolean issueFound;
        private Payload.Issue issue;
        private SecurityCheckResult[] checks;
        private boolean finished;
        private int checkCode;

        public void setPercent(int percent) {
            this.percent = percent;
        }

        public boolean hasIssue() {
            return issueFound;
        }

        public void setHasIssue(boolean issueFound) {
            this.issueFound = issueFound;
        }

        /**
         * Builds an issue with the given name and state true, replacing any earlier one.
         */
        public void setIssue(Payload.IssueName issueName) {
            Payload.Issue.Builder builder = new Payload.Issue.Builder();
            builder.setIssueName(issueName);
            builder.setState(true);
            issue = builder.build();
        }

        public int getCheckCode() {
            return checkCode;
        }

        public void setCheckCode(int checkCode) {
            this.checkCode = checkCode;
        }

        public SecurityCheckResult[] getChecks() {
            return checks;
        }

        public void setChecks(SecurityCheckResult[] checks) {
            this.checks = checks;
        }

        public boolean isFinished() {
            return finished;
        }

        public void setFinished(boolean finished) {
            this.finished = finished;
        }
    }

    /**
     * Clears the scanning flag, broadcasts the finished message with a null result and reports the
     * scanner's error code to analytics.
     */
    @Override
    public void onFailure(NetworkScannerError error, NetworkScannerResult networkScannerResult) {
        setScanning(false);
        ServiceLocator2.getService(MessageDispatcher.class).sendMessage(
            ServiceLocator2.getService(MessageDispatcher.class).obtainMessageWithObject(R.id.msg_security_scanner_finished, null));
        AnalyticsTracker.trackEvent("ERROR_MESSAGE", "Security_scan_failed", Integer.toString(error.getErrorCode()), null);
    }

    /**
     * Secure maps to the OK label and Unsecure to INFECTED or VULNERABLE, depending on isInfected;
     * every other state maps to NOT_CHECKED.
     */
    public static String getStateLabel(SecurityResults results) {
        SecurityResults.SecurityState securityState = results.getSecurityState();
        String riskLabel;
        if (securityState == SecurityResults.SecurityState.Secure) {
            riskLabel = "SECURITY_CHECK_OK";
        } else {
            if (securityState == SecurityResults.SecurityState.Unsecure) {
                if (results.isInfected()) {
                    riskLabel = "SECURITY_CHECK_INFECTED";
                } else {
                    riskLabel = "SECURITY_CHECK_VULNERABLE";
                }
            } else {
                riskLabel = "SECURITY_NOT_CHECKED";
            }
        }
        return riskLabel;
    }

    private void logMeasurement(long scanDurationMs) {
        AnalyticsTracker.trackValueEvent("MEASURING", scanDurationMs, "Check_security", null);
    }

    public boolean isScanning() {
        return scanning;
    }

    /**
     * Null until the first scan sets currentHotspot.
     */
    public String getHotspotId() {
        return currentHotspot != null ? currentHotspot.getKey() : null;
    }

    private void logDebug(String message) {
        Logger.log("SecurityAnim", message);
    }


}
