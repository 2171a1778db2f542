package com.avast.android.wfinder.proto;

import android.content.Context;
import android.util.Log;

import com.avast.android.wfinder.proto.LogProtos.LogBatch;
import com.avast.android.wfinder.proto.LogProtos.LogEntry;

import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Represents the service within BadNews responsible for pumping the LogEntryBatches out of the internal queue and streaming it to the configured webservice. This is an internal-only class, do not
 * use it directly and do not instantiate it.
 */
class ReportSender extends Thread {
    private final Context appContext;
    /**
     * Static, so all instances share one queue. It is unbounded, so offer fails only at
     * Integer.MAX_VALUE entries.
     */
    private final static BlockingQueue<LogEntry> pendingReports = new LinkedBlockingQueue<LogEntry>();

    ReportSender(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public void run() {
        for (;;) {
            try {
                // take blocks until an entry arrives, so an idle thread waits without polling.
                LogEntry entry = pendingReports.take();
                LogBatch.Builder entryBatch = LogBatch.newBuilder();
                entryBatch.addEntries(attachDeviceInfo(entry));
                for (;;) {
                    // Drain any further queued entries into the same LogBatch
                    LogEntry extraEntry = pendingReports.poll();
                    // poll returns null once the queue is empty, which ends the batch. Entries
                    // arriving afterwards go into the next batch.
                    if (extraEntry == null) {
                        break;
                    }
                    entryBatch.addEntries(attachDeviceInfo(extraEntry));
                }
                // Checked once per batch. A batch filtered here is dropped, not requeued.
                if (BadNews.getFilterWrongCertificate() && !SignatureVerifier.isSignatureValid(appContext)) {
                    Log.wtf("BadNews", "Filtered report from wrongly signed app, certs sha1: " + Arrays.toString(SignatureVerifier.getSignatureHashes(appContext)));
                } else {
                    if (BadNews.getUseSandbox()) {
                        ResponseLoader.fetch(appContext, null, Product2.ANDROIDBADNEWS, IdentifiedEnum.NOTHING, entryBatch.build().toByteArray(), SendMode.SANDBOX);
                    } else {
                        ResponseLoader.fetch(appContext, null, Product2.ANDROIDBADNEWS, IdentifiedEnum.NOTHING, entryBatch.build().toByteArray());
                    }
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag and ends the thread. Entries still queued are never
                // sent.
                Thread.currentThread().interrupt();
                break;
            } catch (Throwable thr) {
                /* Any other failure drops the current LogEntryBatch; the thread keeps running. */
            }
        }
    }

    /**
     * Never blocks; the caller may ignore the result.
     */
    boolean enqueue(LogEntry entry) {
        return pendingReports.offer(entry);
    }

    /**
     * Returns a copy of entry with the native key and each non-null key from the list added. A
     * null key, null list or null element is skipped.
     */
    private LogEntry attachDeviceInfo(LogEntry entry) {
        LogEntry.Builder betterEntry = LogEntry.newBuilder(entry);
        // attach the native key and key list when available
        byte[] stackTrace = ShepherdLogger.getNativeKey();
        if (stackTrace != null) {
            betterEntry.setStackTrace(com.google.protobuf.ByteString.copyFrom(stackTrace));
        }
        byte[][] stackKeys = ShepherdLogger.getNativeKeys();
        if (stackKeys != null) {
            for (int i = 0; i < stackKeys.length; i++) {
                if (stackKeys[i] != null) {
                    betterEntry.addBreadcrumbs(com.google.protobuf.ByteString.copyFrom(stackKeys[i]));
                }
            }
        }
        return betterEntry.build();
    }

}
