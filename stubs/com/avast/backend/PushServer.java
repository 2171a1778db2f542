/*
 * Stand-in for the push server (https://push.backend.example), which can't be had. It is served
 * behind the FFL auth stand-in, as the app sends its push calls through the auth session's FFL2
 * client (the PushConfig's client), each body a plain protobuf message:
 *  - POST /client/registration: a PushMessages.Registration (the app's GCM token);
 *  - POST /: a heartbeat confirmation, a PushMessages.PushBatch, sent to the server the heartbeat
 *    message names.
 * It decodes them with the project's messages, keeps them for a test to read and answers an empty
 * body. While a test has asked it to fail, a request fails (500).
 *
 *     AuthServer server = new AuthServer();
 *     PushServer push = new PushServer();
 *     push.addTo(server);
 *     server.start();
 *     PushApiFactory.localServerUrl = server.getUrl();
 */
package com.avast.backend;

import com.avast.android.wfinder.proto.PushMessages;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class PushServer {

    public static final String REGISTRATION_PATH = "/client/registration";
    public static final String HEARTBEAT_PATH = "/";

    private final List<PushMessages.Registration> mRegistrations = new CopyOnWriteArrayList<>();
    private final List<PushMessages.PushBatch> mHeartbeats = new CopyOnWriteArrayList<>();
    private final AtomicInteger mFailuresLeft = new AtomicInteger();

    public void addTo(AuthServer server) {
        server.addService(REGISTRATION_PATH, new SignedService() {
            @Override
            public byte[] handle(byte[] request) throws IOException {
                checkAvailable();
                mRegistrations.add(PushMessages.Registration.PARSER.parseFrom(request));
                return new byte[0];
            }
        });
        server.addService(HEARTBEAT_PATH, new SignedService() {
            @Override
            public byte[] handle(byte[] request) throws IOException {
                checkAvailable();
                mHeartbeats.add(PushMessages.PushBatch.PARSER.parseFrom(request));
                return new byte[0];
            }
        });
    }

    /** The next {@code count} requests fail. */
    public void failNext(int count) {
        mFailuresLeft.set(count);
    }

    public List<PushMessages.Registration> getRegistrations() {
        return mRegistrations;
    }

    public List<PushMessages.PushBatch> getHeartbeats() {
        return mHeartbeats;
    }

    private void checkAvailable() {
        if (mFailuresLeft.getAndDecrement() > 0) {
            throw new IllegalStateException("Push server unavailable");
        }
    }
}
