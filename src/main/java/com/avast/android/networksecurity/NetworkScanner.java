/*
 * Runs one Wi-Fi security scan on the AsyncTask background thread and reports to listeners on the
 * main thread. doInBackground fails fast when Wi-Fi or the gateway MAC is missing, then fetches
 * the LAN's stored Payload. It runs the enabled checks in a fixed order (encryption, router
 * password, ROM-0), each framed by a progress event before and after it. Server-only findings are
 * copied in, and the updated Payload is stored back unless the scan was cancelled. Errors go into
 * mError with a null result, and onPostExecute then chooses between onFailure and
 * onNetworkScannerFinished.
 */
package com.avast.android.networksecurity;

import android.content.Context;
import android.os.AsyncTask;

import com.avast.android.networksecurity.checks.results.EncryptionResult;
import com.avast.android.networksecurity.checks.results.LocallyUnsupportedCheckResult;
import com.avast.android.networksecurity.checks.results.NetworkScannerResult;
import com.avast.android.networksecurity.checks.results.RouterVulnerabilitiesResult;
import com.avast.android.networksecurity.checks.results.WeakPasswordResult;
import com.avast.android.networksecurity.internal.lansec.LanSecHelper;
import com.avast.android.networksecurity.internal.lansec.LanSecProtoParamsHelper;
import com.avast.android.networksecurity.lansec.Payload;
import com.avast.android.wfinder.proto.NetworkSecurityCore;
import com.avast.lansec.proto.LanSec;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import retrofit.RetrofitError;

/**
 * One security scan of the connected Wi-Fi. The LAN is identified by its SSID and the gateway's
 * MAC. The LanSec server is asked what it knows about that LAN; the encryption is checked here,
 * the router checks come from the server. The merged findings are stored back at the server.
 * Listeners are called on the main thread: before and after each check, then once with the
 * result or the error. A scanner runs once; get a new one for each scan.
 */
public class NetworkScanner extends AsyncTask<NetworkScannerConfiguration, NetworkScannerProgress, NetworkScannerResult> {

    /**
     * Check ids carried in each progress event, so listeners know which check the event refers to.
     */
    static final int CHECK_ENCRYPTION = 1;
    static final int CHECK_ROUTER_PASSWORD = 2;
    static final int CHECK_ROM_0 = 3;

    private final LanSecHelper mLanSecHelper;
    private final NetworkHelpers mNetworkHelpers;
    private final Context mContext;
    /**
     * Copy-on-write lets listeners be added or removed on any thread while callbacks iterate over
     * the list.
     */
    private final List<NetworkScannerListener> mListeners = new CopyOnWriteArrayList<>();
    /**
     * Written on the background thread and read in onPostExecute; null means the scan succeeded.
     */
    private volatile NetworkScannerError mError;

    public NetworkScanner(LanSecHelper lanSecHelper, NetworkHelpers networkHelpers, Context context) {
        mLanSecHelper = lanSecHelper;
        mNetworkHelpers = networkHelpers;
        mContext = context;
    }

    public void registerListener(NetworkScannerListener listener) {
        mListeners.add(listener);
    }

    public void unregisterListener(NetworkScannerListener listener) {
        mListeners.remove(listener);
    }

    @Override
    protected NetworkScannerResult doInBackground(NetworkScannerConfiguration... params) {
        // Only the first configuration is used; executing with none throws
        // ArrayIndexOutOfBoundsException.
        NetworkScannerConfiguration configuration = params[0];
        if (!mNetworkHelpers.isWifiConnected()) {
            mError = new NetworkScannerError(NetworkScannerError.ERROR_WIFI_NOT_CONNECTED);
            return null;
        }
        String gatewayMac = mNetworkHelpers.getGatewayMAC();
        if (gatewayMac == null) {
            mError = new NetworkScannerError(NetworkScannerError.ERROR_GATEWAY_UNKNOWN);
            return null;
        }
        LanSec.LanId lanId = LanSecProtoParamsHelper.buildLan(mNetworkHelpers.getSsid(), gatewayMac);

        Payload known;
        try {
            // Only RetrofitError is caught here; any other exception escapes doInBackground.
            known = Payload.readFrom(mLanSecHelper.fetchData(lanId));
        } catch (RetrofitError e) {
            NetworkSecurityCore.getLogger().error("LanSec scan request failed", e);
            mError = new NetworkScannerError(NetworkScannerError.ERROR_SERVER);
            return null;
        }

        // Counts the enabled checks. With encryption and ROM-0 on, total is 2 and the events are
        // (check 1, done 0, before), (1, 1, after), (3, 1, before), (3, 2, after).
        int total = (configuration.isEncryptionScanEnabled() ? 1 : 0) + (configuration.isRom0ScanEnabled() ? 1 : 0)
                + (configuration.isRouterPasswordScanEnabled() ? 1 : 0);
        int done = 0;
        NetworkScannerResult result = new NetworkScannerResult();
        // Cancellation is checked before each check, so a cancelled scan can end with done below
        // total.
        if (configuration.isEncryptionScanEnabled() && !isCancelled()) {
            publishProgress(new NetworkScannerProgress(CHECK_ENCRYPTION, done, total, null, false));
            Boolean open = mNetworkHelpers.isConnectedWifiOpen();
            Payload.Issue issue;
            // A local answer replaces the server's issue in known, so it is uploaded later. When
            // the access point is missing from the scan results, the server's earlier issue is
            // reused, and that may be null.
            if (open != null) {
                issue = Payload.Issue.Builder.create().setIssueName(Payload.IssueName.UNSECURED_WIFI)
                        .setScanCreated(System.currentTimeMillis()).setState(open).build();
                known.setIssue(issue);
            } else {
                issue = known.getIssueByName(Payload.IssueName.UNSECURED_WIFI);
            }
            result.setEncryptionResult(new EncryptionResult(issue));
            publishProgress(new NetworkScannerProgress(CHECK_ENCRYPTION, ++done, total, isIssue(issue), true));
        }
        if (configuration.isRouterPasswordScanEnabled() && !isCancelled()) {
            publishProgress(new NetworkScannerProgress(CHECK_ROUTER_PASSWORD, done, total, null, false));
            // Router password and ROM-0 findings come only from the server; nothing is probed
            // locally.
            Payload.Issue issue = known.getIssueByName(Payload.IssueName.WEAK_ROUTER_PASSWORD);
            result.setWeakPasswordResult(new WeakPasswordResult(issue));
            publishProgress(new NetworkScannerProgress(CHECK_ROUTER_PASSWORD, ++done, total, isIssue(issue), true));
        }
        if (configuration.isRom0ScanEnabled() && !isCancelled()) {
            publishProgress(new NetworkScannerProgress(CHECK_ROM_0, done, total, null, false));
            Payload.Issue issue = known.getIssueByName(Payload.IssueName.ROM_0);
            result.setVulnerabilities(new RouterVulnerabilitiesResult(issue));
            publishProgress(new NetworkScannerProgress(CHECK_ROM_0, ++done, total, isIssue(issue), true));
        }
        // Checks that only the server makes are passed on when it reported them.
        result.setDnsHijackResult(serverOnlyResult(known, Payload.IssueName.DNS_HIJACK));
        // Like the DNS result, these are set whatever the configuration or cancellation, and they
        // stay null when the server reported nothing.
        result.setIpv6Result(serverOnlyResult(known, Payload.IssueName.IPV6_ISSUE));
        result.setWeakWifiPasswordResult(serverOnlyResult(known, Payload.IssueName.WEAK_WIFI_PASSWORD));

        // When the scan is cancelled the upload is skipped; AsyncTask then calls onCancelled
        // instead of onPostExecute, so listeners get no final callback.
        if (!isCancelled()) {
            try {
                mLanSecHelper.storeData(lanId, known);
            } catch (RetrofitError e) {
                // The scan itself succeeded; only the server's copy stays old.
                NetworkSecurityCore.getLogger().error("LanSec store request failed", e);
            }
        }
        // Returned even when storing failed, because a store error does not set mError.
        return result;
    }

    /**
     * Three states: null when no issue is known, otherwise the issue's state.
     */
    private static Boolean isIssue(Payload.Issue issue) {
        return issue != null ? issue.isState() : null;
    }

    /**
     * Null when the server has no such issue, which keeps a missing finding apart from a reported
     * state.
     */
    private static LocallyUnsupportedCheckResult serverOnlyResult(Payload known, Payload.IssueName name) {
        Payload.Issue issue = known.getIssueByName(name);
        return issue != null ? new LocallyUnsupportedCheckResult(issue) : null;
    }

    @Override
    protected void onProgressUpdate(NetworkScannerProgress... values) {
        for (NetworkScannerProgress progress : values) {
            for (NetworkScannerListener listener : mListeners) {
                // mCheckFinished picks the callback: false for the event before a check, true for
                // the event after it.
                if (progress.mCheckFinished) {
                    listener.onPostCheckUpdate(progress);
                } else {
                    listener.onPreCheckUpdate(progress);
                }
            }
        }
    }

    @Override
    protected void onPostExecute(NetworkScannerResult result) {
        for (NetworkScannerListener listener : mListeners) {
            // Every error path shown returns null, so onFailure always receives a null result.
            if (mError != null) {
                listener.onFailure(mError, result);
            } else {
                listener.onNetworkScannerFinished(result);
            }
        }
    }

    public interface NetworkScannerListener {

        void onPreCheckUpdate(NetworkScannerProgress progress);

        void onPostCheckUpdate(NetworkScannerProgress progress);

        void onNetworkScannerFinished(NetworkScannerResult result);

        void onFailure(NetworkScannerError error, NetworkScannerResult result);
    }
}
