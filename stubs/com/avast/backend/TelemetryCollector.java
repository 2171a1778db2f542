/*
 * Stand-in for the telemetry collector (analytics server), which can't be had. It is a service
 * behind the FFL auth stand-in: AuthServer checks the FFL1 signature and decrypts the request, this
 * class decodes the Batch that DataSender posts to /receive3, keeps it, and answers with the
 * "Receiver-Ack" body that DataSender requires before it clears its queue. While set unavailable
 * it fails every upload, as a collector that is down.
 *
 *     AuthServer server = new AuthServer();
 *     server.addService(TelemetryCollector.PATH, collector);
 *     server.start();
 *     BackendSettings.localServer = server.getHost();
 */
package com.avast.backend;

import com.avast.android.wfinder.proto.WFinderProtos2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TelemetryCollector implements AuthServer.Service {

    /** Where ServerInterface posts the batches. */
    public static final String PATH = "/receive3";

    private final List<WFinderProtos2.Batch> mBatches = new ArrayList<>();
    private volatile boolean mAvailable = true;

    public void setAvailable(boolean available) {
        mAvailable = available;
    }

    @Override
    public byte[] handle(byte[] request) throws IOException {
        if (!mAvailable) {
            throw new IllegalStateException("Collector unavailable");
        }
        WFinderProtos2.Batch batch = WFinderProtos2.Batch.parseFrom(request);
        synchronized (mBatches) {
            mBatches.add(batch);
        }
        return "Receiver-Ack".getBytes("ISO-8859-1");
    }

    /** The batches received so far, oldest first. */
    public List<WFinderProtos2.Batch> getBatches() {
        synchronized (mBatches) {
            return new ArrayList<>(mBatches);
        }
    }
}
