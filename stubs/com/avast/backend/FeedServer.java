/*
 * Stand-in for the feed server, which can't be had. It is served behind the FFL auth stand-in, as
 * the app sends its feed requests through the auth session's client, each body in a
 * RequestEnvelope:
 *  - POST /v1/feed (a FeedEnvelope; its FeedInfo carries the requested feed id as installId):
 *    answers a ResponseEnvelope holding a Payload2 (field 1, the JSON bytes) with the feed JSON put
 *    in for that id, or an empty envelope with status 404 when no feed was put in.
 * Keeps the FeedInfo of every request.
 *
 *     AuthServer server = new AuthServer();
 *     new FeedServer().addTo(server);
 *     server.start();
 *     NetworkModule.serverUrl = server.getUrl();
 */
package com.avast.backend;

import com.avast.android.wfinder.proto.EnvelopeProto;
import com.avast.android.wfinder.proto.FeedMessages;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FeedServer {

    public static final String PATH = "/v1/feed";

    private final Map<String, String> mFeeds = new ConcurrentHashMap<>();
    private final List<FeedMessages.FeedInfo> mRequests = new CopyOnWriteArrayList<>();

    public void addTo(AuthServer server) {
        server.addService(PATH, new SignedService() {
            @Override
            public byte[] handle(byte[] request) throws IOException {
                return feed(request);
            }
        });
    }

    /** Sets the feed JSON served for the feed id. */
    public void setFeed(String feedId, String json) {
        mFeeds.put(feedId, json);
    }

    /** Stops serving the feed id. */
    public void removeFeed(String feedId) {
        mFeeds.remove(feedId);
    }

    /** The FeedInfo of each request received, in order. */
    public List<FeedMessages.FeedInfo> getRequests() {
        return mRequests;
    }

    private byte[] feed(byte[] enveloped) throws IOException {
        EnvelopeProto.RequestEnvelope envelope = EnvelopeProto.RequestEnvelope.parseFrom(new ByteArrayInputStream(enveloped));
        FeedMessages.FeedInfo info = FeedMessages.FeedEnvelope.parseFrom(
                new ByteArrayInputStream(envelope.getBody().toByteArray())).getFeedInfo();
        mRequests.add(info);
        String json = mFeeds.get(info.getInstallId());
        if (json == null) {
            return HotspotApiServer.responseEnvelope(404, new byte[0]);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CodedOutputStream coded = CodedOutputStream.newInstance(out);
        coded.writeBytes(1, ByteString.copyFromUtf8(json));
        coded.flush();
        return HotspotApiServer.responseEnvelope(200, out.toByteArray());
    }
}
