/*
 * Stand-in for the partner identity (device control) server, which can't be had: POST
 * /v1/android/identity takes a RecordMessage (1 name = device id, 2 address = package, 3 tag =
 * partner id, 4 timestamp). With a tag it backs the partner id up for that device and package;
 * without one it restores it. It answers a TextMessage (1 value) with the id it holds, if any.
 * It serves plain HTTP, or sits behind an AuthServer as a signed service (see AuthServer.addService).
 * With setEnveloped(true) requests come in a RequestEnvelope and answers go out in a
 * ResponseEnvelope (1 status, 2 headers, 3 body), as the app's enveloping client sends them.
 */
package com.avast.backend;

import com.avast.android.wfinder.proto.EnvelopeHeaders;
import com.avast.android.wfinder.proto.EnvelopeProto;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PartnerIdentityServer extends StandInServer implements SignedService {

    public static final String PATH = "/v1/android/identity";

    private final Map<String, String> mPartnerIds = new ConcurrentHashMap<>();
    private volatile boolean mEnveloped;
    private volatile boolean mAvailable = true;

    public PartnerIdentityServer setEnveloped(boolean enveloped) {
        mEnveloped = enveloped;
        return this;
    }

    /** While unavailable, every request fails (500). */
    public void setAvailable(boolean available) {
        mAvailable = available;
    }

    /** Backs up a partner id for the device and package, as an earlier install of the app did. */
    public void setPartnerId(String deviceId, String packageName, String partnerId) {
        mPartnerIds.put(deviceId + "/" + packageName, partnerId);
    }

    /** The partner id backed up for the device and package, or null. */
    public String getPartnerId(String deviceId, String packageName) {
        return mPartnerIds.get(deviceId + "/" + packageName);
    }

    @Override
    protected void handle(HttpExchange exchange, byte[] body) throws IOException {
        if (!PATH.equals(exchange.getRequestURI().getPath()) || !"POST".equals(exchange.getRequestMethod())) {
            respond(exchange, 404, null, new byte[0]);
            return;
        }
        respond(exchange, 200, "application/octet-stream", handle(body));
    }

    @Override
    public byte[] handle(byte[] request) throws IOException {
        if (!mAvailable) {
            throw new IllegalStateException("Partner identity server unavailable");
        }
        if (!mEnveloped) {
            return answer(request);
        }
        byte[] body = answer(EnvelopeProto.RequestEnvelope.parseFrom(new java.io.ByteArrayInputStream(request)).getBody().toByteArray());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeInt32(1, 200);
        out.writeMessage(2, EnvelopeHeaders.contentTypeHeader("application/octet-stream"));
        out.writeBytes(3, com.google.protobuf.ByteString.copyFrom(body));
        out.flush();
        return bytes.toByteArray();
    }

    private byte[] answer(byte[] request) throws IOException {
        String name = null;
        String address = null;
        String tag = null;
        CodedInputStream in = CodedInputStream.newInstance(request);
        int fieldTag;
        while ((fieldTag = in.readTag()) != 0) {
            switch (fieldTag) {
                case 10:
                    name = in.readBytes().toStringUtf8();
                    break;
                case 18:
                    address = in.readBytes().toStringUtf8();
                    break;
                case 26:
                    tag = in.readBytes().toStringUtf8();
                    break;
                default:
                    in.skipField(fieldTag);
            }
        }
        if (name == null || address == null) {
            throw new IOException("Device id and package are required");
        }
        String key = name + "/" + address;
        if (tag != null) {
            mPartnerIds.put(key, tag);
        }
        String value = mPartnerIds.get(key);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        if (value != null) {
            out.writeString(1, value);
        }
        out.flush();
        return bytes.toByteArray();
    }
}
