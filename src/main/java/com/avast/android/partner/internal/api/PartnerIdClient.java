/*
 * Talks to the partner identity endpoint through PartnerIdApi. Both public methods build the same
 * base request, with the device id as name, the package name as address and the first-install time
 * as timestamp. requestPartnerId also sets the partner id as tag. Each call blocks the calling
 * thread until the response arrives. A RetrofitError is logged and reported through the return
 * value, not rethrown.
 */
package com.avast.android.partner.internal.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.avast.android.wfinder.proto.DeviceIdentifier;
import com.avast.android.wfinder.proto.Messages.RecordMessage;
import com.avast.android.wfinder.proto.Messages.RecordMessage.RecordBuilder;
import com.avast.android.wfinder.proto.Messages.TextMessage;
import com.avast.android.wfinder.proto.PartnerLog;

import retrofit.RetrofitError;

public class PartnerIdClient {
    private final Context context;
    private final PartnerIdApi api;

    public PartnerIdClient(Context context, PartnerIdApi api) {
        this.context = context;
        this.api = api;
    }

    /**
     * Send the partner id request to the endpoint.
     *
     * @param partnerId partner id
     * @return true if the request was successful, else false
     */
    public boolean requestPartnerId(String partnerId) {
        boolean success = false;

        RecordBuilder builder = buildRequest();
        RecordMessage request = builder.setTag(partnerId).build();

        try {
            TextMessage response = api.sendRequest(request);
            if (response != null) {
                PartnerLog.log.verbose("Received response with partner id : " + response.getValue());
            }
            // Success means only that sendRequest returned without a RetrofitError; a null
            // response still counts as success.
            success = true;
        } catch (RetrofitError e) {
            // failed to get response
            logError(e);
        }
        return success;
    }

    /**
     * Send the partner id request to the endpoint.
     *
     * @return partner id, null if the response was null, or the restore error marker if the request failed
     */
    public String fetchPartnerId() {
        RecordBuilder builder = buildRequest();
        RecordMessage request = builder.build();

        // There are three outcomes for callers: the response value, null for a null response, or
        // the "!restore_err!" marker when the request failed.
        String result = null;
        try {
            TextMessage response = api.sendRequest(request);
            if (response != null) {
                PartnerLog.log.verbose("Received response with partner id : " + response.getValue());
                result = response.getValue();
            } else {
                PartnerLog.log.verbose("Received null response");
            }
        } catch (RetrofitError e) {
            // failed to get response
            logError(e);

            // restore fail
            result = "!restore_err!";
        }
        return result;
    }

    private void logError(RetrofitError e) {
        String message = "Retrofit request failed. Kind:" + e.getKind() + " message:" + e.getMessage();
        // Network-kind errors are logged at verbose level; every other kind is logged as a
        // warning.
        if (RetrofitError.Kind.NETWORK.equals(e.getKind())) {
            PartnerLog.log.verboseWithThrowable(e, message);
        } else {
            PartnerLog.log.warnWithThrowable(e, message);
        }
    }

    /**
     * Returned unbuilt so a caller can add fields such as the tag before calling build().
     */
    private RecordBuilder buildRequest() {
        String deviceId = DeviceIdentifier.getDeviceId(context);
        String id = context.getPackageName();
        long timestamp = getInstallTime();

        return RecordMessage.newBuilder().setName(deviceId).setTimestamp(timestamp).setAddress(id);
    }

    /**
     * Returns 0 when the package manager or package info is unavailable, so the request is still
     * sent, with timestamp 0.
     */
    private long getInstallTime() {
        long result = 0L;

        PackageManager manager = context.getPackageManager();
        if (manager == null) {
            PartnerLog.log.wtf("Unable to obtain package manager");
        } else {
            try {
                // Flags 0 requests only basic package info; firstInstallTime is milliseconds since
                // the epoch.
                PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
                if (info == null) {
                    PartnerLog.log.wtf("Unable to obtain PackageInfo about self.");
                } else {
                    result = info.firstInstallTime;
                }
            } catch (PackageManager.NameNotFoundException e) {
                PartnerLog.log.wtfWithThrowable(e, "Unable to obtain PackageInfo about self.");
            }
        }
        return result;
    }
}
