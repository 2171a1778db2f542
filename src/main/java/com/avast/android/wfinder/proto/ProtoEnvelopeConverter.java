/*
 * ProtoBodyCodec that encodes an outgoing body and its headers into a serialized RequestEnvelope
 * tagged with a fixed version, and decodes an "application/octet-stream" response body into a
 * ResponseEnvelope. EnvelopingClient calls writeBody before sending and parseBody on the reply.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.wfinder.proto.EnvelopeProto.Header2;
import com.avast.android.wfinder.proto.EnvelopeProto.RequestEnvelope;
import com.avast.android.wfinder.proto.EnvelopeProto.ResponseEnvelope;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import retrofit.client.Header;
import retrofit.converter.ConversionException;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

public class ProtoEnvelopeConverter implements ProtoBodyCodec {
    
    /**
     * Written into field 1 of every RequestEnvelope, which is what lets builder.build() succeed.
     */
    private final int version;

    public ProtoEnvelopeConverter(int version) {
        this.version = version;
    }

    /**
     * A null input gives null; any MIME type other than exactly "application/octet-stream" throws
     * ConversionException.
     */
    @Override
    public ResponseEnvelope parseBody(TypedInput from) throws ConversionException {
        ResponseEnvelope r = null;
        if (from != null) {
            String mime = from.mimeType();
            if ("application/octet-stream".equals(mime)) {
                try {
                    // ResponseEnvelope.parseFrom(InputStream) is called by reflection; a parse
                    // failure arrives wrapped in InvocationTargetException and becomes a
                    // ConversionException.
                    r = (ResponseEnvelope) ResponseEnvelope.class.getMethod("parseFrom", InputStream.class)
                            .invoke(null, from.in());
                } catch (InvocationTargetException e) {
                    throw new ConversionException(ResponseEnvelope.class.getName() + ".parseFrom() failed", e);
                } catch (NoSuchMethodException e) {
                    throw new IllegalArgumentException("Expected a protobuf message but was "
                            + ResponseEnvelope.class.getName(), e);
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                } catch (IOException e) {
                    // Reached when from.in() throws, since the reflective call wraps errors from
                    // parseFrom itself.
                    throw new ConversionException(e);
                }
            } else {
                throw new ConversionException("Response content type was not a proto: " + mime);
            }
        }
        return r;
    }

    /**
     * Buffers the whole body in memory, wraps it with the version and the headers, and returns the
     * serialized envelope as "application/octet-stream".
     */
    @Override
    public TypedOutput writeBody(TypedOutput object, List<Header> headers) throws IOException {
        byte[] body;
        
        if (object != null) {
            long length = object.length();
            // The length is -1 when it is unknown
            ByteArrayOutputStream os = length >= 0
                    ? new ByteArrayOutputStream((int) length)
                    : new ByteArrayOutputStream();
            object.writeTo(os);
            body = os.toByteArray();
        } else {
            // A null body becomes empty bytes, and no Content-Type header is added further down.
            body = new byte[0];
        }
        
        RequestEnvelope.RequestEnvelopeBuilder builder = RequestEnvelope.newBuilder();
        com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFrom(body);
        builder.setBody(bytes);
        builder.setVersion(version);
        
        List<Header2> protoHeaders = EnvelopeHeaders.toProtoHeaders(headers);
        
        if (object != null) {
            // Appended after the caller's headers, so if headers already held a Content-Type the
            // envelope carries two entries; a null MIME type becomes "application/octet-stream".
            protoHeaders.add(EnvelopeHeaders.contentTypeHeader(object.mimeType()));
        }
        
        builder.addAllHeaders(protoHeaders);
        
        // build() requires version, which setVersion above always supplies.
        byte[] b = builder.build().toByteArray();

        return new TypedByteArray("application/octet-stream", b);
    }
}
