/*
 * Stand-in for the feed server, which can't be had: answers POST /v1/feed (a FeedEnvelope; its
 * FeedInfo carries the requested feed id as installId) with the feed JSON put in for that id,
 * wrapped in a Payload2 (field 1, the JSON bytes), or 404 when no feed was put in. Keeps the feed
 * id of every request.
 */
package com.avast.backend;

import com.avast.android.wfinder.proto.FeedMessages;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FeedServer extends StandInServer {

    public static final String PATH = "/v1/feed";

    private final Map<String, String> mFeeds = new ConcurrentHashMap<>();
    private final List<String> mRequestedFeeds = new ArrayList<>();

    /** Sets the feed JSON served for the feed id. */
    public void setFeed(String feedId, String json) {
        mFeeds.put(feedId, json);
    }

    /** Stops serving the feed id. */
    public void removeFeed(String feedId) {
        mFeeds.remove(feedId);
    }

    /** The feed id of each request received, in order. */
    public synchronized List<String> getRequestedFeeds() {
        return new ArrayList<>(mRequestedFeeds);
    }

    @Override
    protected void handle(HttpExchange exchange, byte[] body) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod()) || !PATH.equals(exchange.getRequestURI().getPath())) {
            respond(exchange, 404, null, new byte[0]);
            return;
        }
        String feedId = FeedMessages.FeedEnvelope.parseFrom(new ByteArrayInputStream(body)).getFeedInfo().getInstallId();
        synchronized (this) {
            mRequestedFeeds.add(feedId);
        }
        String json = mFeeds.get(feedId);
        if (json == null) {
            respond(exchange, 404, null, new byte[0]);
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CodedOutputStream coded = CodedOutputStream.newInstance(out);
        coded.writeBytes(1, ByteString.copyFromUtf8(json));
        coded.flush();
        respond(exchange, 200, "application/octet-stream", out.toByteArray());
    }
}
