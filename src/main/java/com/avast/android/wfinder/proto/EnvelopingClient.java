/*
 * Retrofit Client decorator that wraps each request body and its headers in a protobuf
 * RequestEnvelope, sends it through the wrapped client, and rebuilds a Retrofit Response from the
 * ResponseEnvelope that comes back. The ProtoBodyCodec does the encoding and decoding; responses
 * whose envelope is missing or unreadable end in EnvelopeException.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.wfinder.proto.EnvelopeProto.ResponseEnvelope;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;

import retrofit.client.Client;
import retrofit.client.Header;
import retrofit.client.Request;
import retrofit.client.Response;
import retrofit.converter.ConversionException;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedOutput;

public class EnvelopingClient implements Client {
    private ProtoBodyCodec converter;
    private Client wrapped;

    /**
     * Both arguments are required; either null throws IllegalArgumentException after the fields
     * are assigned.
     */
    public EnvelopingClient(ProtoBodyCodec converter, Client wrapped) {
        this.converter = converter;
        this.wrapped = wrapped;

        if (this.converter == null) {
            throw new IllegalArgumentException("ClientEnvelopeConverter cannot be null");
        }
        if (this.wrapped == null) {
            throw new IllegalArgumentException("Wrapped client cannot be null");
        }
    }

    @Override
    public Response execute(Request request) throws IOException {
        // Copies the request's headers so the codec can read them without touching the original
        // request.
        ArrayList<Header> newHeaders = new ArrayList<Header>(request.getHeaders());
        
        TypedOutput enveloped = converter.writeBody(request.getBody(), newHeaders);
        // Headers go inside the envelope, so the outgoing HTTP request carries none of its own.
        Request enveloping = new Request(request.getMethod(), request.getUrl(), null, enveloped);

        Response response = wrapped.execute(enveloping);

        ResponseEnvelope envelope = null;

        try {
            // A ConversionException, such as a non-protobuf content type, becomes an
            // EnvelopeException that keeps the cause.
            envelope = converter.parseBody(response.getBody());
        } catch (ConversionException e) {
            throw new EnvelopeException("Failed to parse envelope from response", e);
        }

        // Missing or unparseable envelope
        if (envelope == null) {
            throw new EnvelopeException("Failed to parse envelope from response");
        }

        // A successful HTTP status is kept, otherwise the status from the envelope is used
        int status;
        // Example: HTTP 204 stays 204; HTTP 500 with envelope status 404 becomes 404; an envelope
        // without field 1 gives status 0.
        if (response.getStatus() >= HttpURLConnection.HTTP_OK
                && response.getStatus() < HttpURLConnection.HTTP_MULT_CHOICE) {
            status = response.getStatus();
        } else {
            status = envelope.getStatus();
        }

        // Headers and body come from the envelope; the body's content type is the envelope's
        // Content-Type header, or "application/octet-stream" if it has none.
        return new Response(response.getUrl(), status, "Enveloped=No Reason", 
                EnvelopeHeaders.toRetrofitHeaders(envelope.getHeadersList()), 
                    new TypedByteArray(EnvelopeHeaders.getContentType(envelope.getHeadersList()),
                            envelope.getBody().toByteArray()));

    }

}
