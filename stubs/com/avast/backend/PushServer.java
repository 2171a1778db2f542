/*
 * Stand-in for the push server (https://push.backend.example), which can't be had. It decodes the
 * app's registrations (POST /client/registration, PushMessages.Registration) and heartbeat
 * confirmations (POST /, PushMessages.PushBatch) with the project's messages and keeps them for a
 * test to read. It answers 200, or 503 while a test has asked it to fail.
 *
 *     PushServer server = new PushServer();
 *     server.start();
 *     PushApiFactory.localServerUrl = server.getUrl();
 */
package com.avast.backend;

import com.avast.android.wfinder.proto.PushMessages;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class PushServer extends StandInServer {

    private final List<PushMessages.Registration> mRegistrations = new CopyOnWriteArrayList<>();
    private final List<PushMessages.PushBatch> mHeartbeats = new CopyOnWriteArrayList<>();
    private final AtomicInteger mFailuresLeft = new AtomicInteger();

    /** The next {@code count} requests are answered with 503. */
    public void failNext(int count) {
        mFailuresLeft.set(count);
    }

    public List<PushMessages.Registration> getRegistrations() {
        return mRegistrations;
    }

    public List<PushMessages.PushBatch> getHeartbeats() {
        return mHeartbeats;
    }

    @Override
    protected void handle(HttpExchange exchange, byte[] body) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!"POST".equals(exchange.getRequestMethod())) {
            respond(exchange, 405, null, new byte[0]);
        } else if (mFailuresLeft.getAndDecrement() > 0) {
            respond(exchange, 503, null, new byte[0]);
        } else if ("/client/registration".equals(path)) {
            mRegistrations.add(PushMessages.Registration.PARSER.parseFrom(body));
            respond(exchange, 200, null, new byte[0]);
        } else if ("/".equals(path)) {
            mHeartbeats.add(PushMessages.PushBatch.PARSER.parseFrom(body));
            respond(exchange, 200, null, new byte[0]);
        } else {
            respond(exchange, 404, null, new byte[0]);
        }
    }
}
