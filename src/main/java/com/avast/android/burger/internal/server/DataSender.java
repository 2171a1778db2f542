package com.avast.android.burger.internal.server;

import android.content.Context;

import com.avast.android.wfinder.proto.BurgerLoggers;
import com.avast.android.wfinder.proto.AuthKeyStorage;
import com.avast.android.wfinder.proto.EventUtils;
import com.avast.android.wfinder.proto.FileSizeFormat;
import com.avast.android.wfinder.proto.RecordStore;
import com.avast.android.wfinder.proto.RetryManager;
import com.avast.android.wfinder.proto.StreamUtils2;
import com.avast.android.wfinder.proto.WFinderProtos2;
import com.avast.android.wfinder.proto.WFinderProtos2.Batch;
import com.avast.android.wfinder.proto.WFinderProtos2.ConnectionInfo;
import com.avast.android.wfinder.proto.WFinderProtos2.EndpointType;
import com.avast.android.wfinder.proto.WFinderProtos2.Report;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.Semaphore;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Uploads the data to the server.
 */
public final class DataSender {

    /**
     * Static, so at most one upload runs per process across all DataSender instances; tryAcquire
     * never blocks.
     */
    private final static Semaphore sendLock = new Semaphore(1);

    private final Context context;
    private final ServerInterface serverApi;
    private final RecordStore recordStore;
    private final AuthKeyStorage keyStore;

    public DataSender(Context context, AuthKeyStorage keyStore, RecordStore recordStore, ServerInterface serverApi) {
        this.context = context;
        this.keyStore = keyStore;
        this.recordStore = recordStore;
        this.serverApi = serverApi;
    }

    /**
     * Returns 1 if busy, 2 if nothing to send, 3 to 7 from the server reply, 6 or 8 to 10 for send
     * failures, 0 otherwise.
     */
    public int uploadPending() {
        if (!sendLock.tryAcquire()) {
            // another upload is in progress
            return 1;
        }
        Batch envelope = buildEnvelope();
        if (envelope == null || envelope.getReportsCount() <= 0) {
            BurgerLoggers.burgerLogger.debug("Nothing to send");
            // Released here because the finally block below is not reached on this path.
            sendLock.release();
            return 2;
        }
        int status = 0;
        Response response = null;
        try {
            response = sendEnvelope(envelope);
        } catch (RetrofitError re) {
            switch (re.getKind()) {
                case HTTP:
                    if (re.getResponse() != null) {
                        // A reply below 500, such as 400 or 442, keeps its body for resolveStatus;
                        // 500 to 599 gives 6 unread; 600 and above leaves status 0.
                        if (re.getResponse().getStatus() < 500) {
                            response = re.getResponse();
                        } else if (re.getResponse().getStatus() >= 500 && re.getResponse().getStatus() < 600) {
                            status = 6;
                        }
                    }
                    break;
                case NETWORK:
                    status = 8;
                    break;
                case CONVERSION:
                    status = 9;
                    break;
                case UNEXPECTED:
                    status = 10;
                    break;
                default:
                    break;
            }
            // A retry is scheduled only when no reply was obtained; a 4xx reply is handled through
            // its status instead.
            if (response == null) {
                RetryManager.getInstance().scheduleRetry(re, "BurgerJob", 3, 2);
            }
        } finally {
            // Runs for both normal and HTTP-error replies, so a cleared store or dropped key
            // follows either.
            if (response != null) {
                status = resolveStatus(response);
                handleStatus(status);
            }
            sendLock.release();
        }
        return status;
    }

    /**
     * Logging part of the sending.
     *
     * @param envelope Envelope to send.
     * @return Server response.
     */
    Response sendEnvelope(Batch envelope) throws RetrofitError {
        // Records are converted to JSON only at VERBOSE level.
        if (BurgerLoggers.burgerEventsLogger.isLoggable(android.util.Log.VERBOSE)) {
            int sum = 0;
            for (Report r : envelope.getReportsList()) {
                if (r != null) {
                    sum += r.getTracesCount();
                }
            }
            BurgerLoggers.burgerLogger.verbose("Sending queue. Envelope size: " + FileSizeFormat.formatSize(envelope.getSerializedSize())
                    + ", records:" + envelope.getReportsCount() + ", total events:" + sum + ", envelope:");

            BurgerLoggers.burgerEventsLogger.verbose(EventUtils.recordsToJson(envelope));
        }
        return postEnvelope(envelope);
    }

    /**
     * Request part of the sending.
     *
     * @param envelope Envelope to send.
     * @return Server response.
     */
    private Response postEnvelope(Batch envelope) throws RetrofitError {
        return serverApi.sendData(envelope);
    }

    /**
     * Returns a constant representing a status of given server response.
     *
     * @param response Server response.
     * @return Status code of transfer.
     */
    int resolveStatus(Response response) {
        // Without the ack prefix the result is 7 whatever the HTTP code, so even a 200 keeps the
        // records.
        if (!isAcknowledged(response)) {
            return 7;
        }
        switch (response.getStatus()) {
            case 200:
                return 3;
            case 400:
                return 4;
            case 442:
                return 5;
            case 500:
                return 6;
        }
        BurgerLoggers.burgerLogger.debug("Required payload is present, but undefined status code");
        BurgerLoggers.burgerLogger.verbose("Invalid response: " + response.getReason() + ", status code: " + response.getStatus());
        // Acknowledged but with another code, such as 201, gives 0 and the records stay stored.
        return 0;
    }

    /**
     * Additional handling according to the resolved status.
     *
     * @param status Result of resolveStatus method
     */
    private void handleStatus(int status) {
        switch (status) {
            case 3:
            case 4:
                // delete the cached records
                recordStore.clear(context);
                break;
            case 5:
                reportKeyExpired();
                break;
        }
    }

    /**
     * Prompts the Key Storage to delete the key.
     */
    private void reportKeyExpired() {
        try {
            // Saving null removes the key; an IOException is logged, not rethrown.
            keyStore.saveAuthKey(null);
            BurgerLoggers.burgerLogger.debug("FFL Key Expired reported by backend.");
        } catch (IOException e) {
            BurgerLoggers.burgerLogger.errorWithThrowable(e, "Error deleting FFL Key.");
        }
    }

    /**
     * Response checker - reads the body and checks that it starts with Receiver-Ack string.
     *
     * @param response Server response
     * @return True if response body starts with Receiver-Ack string.
     */
    private boolean isAcknowledged(Response response) {
        String receivedText = readBody(response);
        return receivedText.startsWith("Receiver-Ack");
    }

    /**
     * reads body from server response and returns as a string.
     *
     * @param response Server response
     * @return String contents of server response or empty string.
     */
    private static String readBody(Response response) {
        String receivedText = "";
        if (response.getBody() == null) {
            return receivedText;
        }
        try {
            InputStream bodyInStream = response.getBody().in();
            if (bodyInStream == null) {
                return receivedText;
            }
            // ISO-8859-1 maps every byte to one char, so any body decodes and the ASCII ack prefix
            // still matches.
            InputStreamReader fr = new InputStreamReader(bodyInStream, "ISO-8859-1");
            receivedText = StreamUtils2.readerToString(fr);
        } catch (IOException e) {
            // an unreadable body is treated as empty
        }
        return receivedText;
    }

    /**
     * Fetches cached records and builds Envelope for upload.
     *
     * @return Envelope with records.
     */
    private WFinderProtos2.Batch buildEnvelope() {
        Batch.BatchBuilder eb = Batch.newBuilder();

        List<Report> records = recordStore.loadRecords(context);

        if (records.isEmpty()) {
            return null;
        } else {
            // One timestamp in whole seconds for the whole batch, for example 12345678 ms gives
            // 12345.
            long clientTime = System.currentTimeMillis() / 1000L;
            // Null reports are skipped; if all are null the batch is empty and uploadPending
            // returns 2.
            for (Report r : records) {
                if (r != null) {
                    eb.addReports(withClientTime(r, clientTime));
                }
            }
            return eb.build();
        }
    }

    /**
     * Sets the client_time timestamp as the last step before transmitting.
     *
     * @param record     Report to set client time on
     * @param clientTime Timestamp to set
     * @return Report with client time set
     */
    private Report withClientTime(Report record, long clientTime) {
        // Stamps a rebuilt copy, so the stored record keeps no endpoint type or client time.
        Report.ReportBuilder repB = record.toBuilder();
        ConnectionInfo.ConnectionInfoBuilder ci = repB.getConnection().toBuilder();
        ci.setType(EndpointType.CLIENT);
        ci.setStartTime(clientTime);
        repB.setConnection(ci);
        return repB.build();
    }
}
