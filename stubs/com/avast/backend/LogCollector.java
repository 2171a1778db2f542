/*
 * Stand-in for the report (log and crash) collector, which can't be had. It takes the uploads of
 * the report client (ProtoClient: POST /<product>/<type id>), decodes an ANDROIDBADNEWS upload as
 * the BadNewsletter that BadNews' upload thread sends (the older BadNews' LogBatch has its layout:
 * type, details, message, exceptions, in-memory log, log files, time), keeps the reports for a test
 * to read, and answers 200 with an empty SyncRequest. An upload that does not decode gets 400.
 *
 *     LogCollector collector = new LogCollector();
 *     collector.start();
 *     ProtoClientFactory.serverUrl = collector.getUrl();
 */
package com.avast.backend;

import com.avast.android.badnews.proto.BadNewsProto;
import com.avast.android.wfinder.proto.Product2;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LogCollector extends StandInServer {

    private final List<BadNewsProto.BadNews> mReports = new ArrayList<>();

    @Override
    protected void handle(HttpExchange exchange, byte[] body) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!"POST".equals(exchange.getRequestMethod())) {
            respond(exchange, 405, null, new byte[0]);
        } else if (path.startsWith("/" + Product2.ANDROIDBADNEWS.name() + "/")) {
            BadNewsProto.BadNewsletter letter = BadNewsProto.BadNewsletter.PARSER.parseFrom(body);
            synchronized (mReports) {
                mReports.addAll(letter.getBadNewsletterList());
                mReports.notifyAll();
            }
            respond(exchange, 200, "application/octet-stream", new byte[0]);
        } else {
            respond(exchange, 404, null, new byte[0]);
        }
    }

    /** The reports received so far, oldest first. */
    public List<BadNewsProto.BadNews> getReports() {
        synchronized (mReports) {
            return new ArrayList<>(mReports);
        }
    }

    /**
     * Waits up to timeoutMillis until at least count reports of the type have arrived; returns the
     * reports of that type.
     */
    public List<BadNewsProto.BadNews> awaitReports(final BadNewsProto.BadNews.BadNewsType type, int count, long timeoutMillis)
            throws InterruptedException {
        return awaitReports(new Filter() {
            @Override
            public boolean accept(BadNewsProto.BadNews report) {
                return report.getType() == type;
            }
        }, count, timeoutMillis);
    }

    /**
     * Waits up to timeoutMillis until at least count reports with the message have arrived;
     * returns the reports with that message.
     */
    public List<BadNewsProto.BadNews> awaitReports(final String message, int count, long timeoutMillis)
            throws InterruptedException {
        return awaitReports(new Filter() {
            @Override
            public boolean accept(BadNewsProto.BadNews report) {
                return message.equals(report.getExplicitMessage().toStringUtf8());
            }
        }, count, timeoutMillis);
    }

    private interface Filter {
        boolean accept(BadNewsProto.BadNews report);
    }

    private List<BadNewsProto.BadNews> awaitReports(Filter filter, int count, long timeoutMillis)
            throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        synchronized (mReports) {
            List<BadNewsProto.BadNews> found = new ArrayList<>();
            long left = 1;
            while (left > 0) {
                found.clear();
                for (BadNewsProto.BadNews report : mReports) {
                    if (filter.accept(report)) {
                        found.add(report);
                    }
                }
                left = found.size() < count ? end - System.currentTimeMillis() : 0;
                if (left > 0) {
                    mReports.wait(left);
                }
            }
            return found;
        }
    }
}
