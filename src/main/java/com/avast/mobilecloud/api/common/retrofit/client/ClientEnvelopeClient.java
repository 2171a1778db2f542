/*
 * Wraps another Retrofit client so that each request body is sent inside an envelope and each
 * reply is unpacked from one. execute copies the request headers and hands them, with the body, to
 * the EnvelopeConverter. It sends the rebuilt request through the wrapped client, parses the reply
 * body as a ResponseEnvelope, and builds a plain Response from the envelope's headers, content
 * type and body bytes. The converter and wrapped client are set once, in the constructor.
 */
package com.avast.mobilecloud.api.common.retrofit.client;

import com.avast.android.wfinder.proto.EnvelopeException;
import com.avast.android.wfinder.proto.EnvelopeHeaders;
import com.avast.android.wfinder.proto.EnvelopeProto;
import com.avast.mobilecloud.api.common.retrofit.converter.EnvelopeConverter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit.client.Client;
import retrofit.client.Header;
import retrofit.client.Request;
import retrofit.client.Response;
import retrofit.converter.ConversionException;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedOutput;

/**
 * Client wrapper that sends request bodies wrapped in an envelope and unwraps enveloped responses.
 */
public class ClientEnvelopeClient implements Client {

    private EnvelopeConverter mEnvelopeConverter;
    private Client mWrappedClient;

    /**
     * Creates a wrapper over provided client with envelope support
     * @param envelopeConverter envelope converter, not null
     * @param wrappedClient wrapped client, not null
     * @throws IllegalArgumentException
     */
    public ClientEnvelopeClient(EnvelopeConverter envelopeConverter, Client wrappedClient) {
        this.mEnvelopeConverter = envelopeConverter;
        this.mWrappedClient = wrappedClient;

        // The fields are assigned before these checks, but either failure throws
        // IllegalArgumentException, so no instance escapes with a null collaborator.
        if (mEnvelopeConverter == null) {
            throw new IllegalArgumentException("ClientEnvelopeConverter cannot be null");
        }

        if (mWrappedClient == null) {
            throw new IllegalArgumentException("Wrapped client cannot be null");
        }
    }

    @Override
    public Response execute(Request request) throws IOException {
        // The converter gets its own list, separate from the request's header list.
        List<Header> headers = new ArrayList<Header>(request.getHeaders());
        TypedOutput newRequestBody = mEnvelopeConverter.toBody(request.getBody(), headers);
        // Null is passed in place of headers, so the original headers reach the server only
        // through what toBody puts into the envelope.
        Request envelopeRequest = new Request(request.getMethod(), request.getUrl(), null,
                newRequestBody);

        Response origResponse = mWrappedClient.execute(envelopeRequest);

        EnvelopeProto.ResponseEnvelope envResp;
        try {
            // The reply body is parsed as an envelope whatever the HTTP status, so error replies
            // must be enveloped too.
            envResp = mEnvelopeConverter.fromBody(origResponse.getBody());
        } catch (ConversionException e) {
            throw new EnvelopeException("Failed to parse envelope from response", e);
        }
        // A null envelope is treated like a parse failure, so callers see an EnvelopeException in
        // both cases.
        if (envResp == null) {
            throw new EnvelopeException("Failed to parse envelope from response");
        }

        // non-2xx responses take their status from the envelope's error code
        int statusCode;
        // Example: a 200 reply stays 200 whatever the envelope holds, while a 500 reply whose
        // envelope status is 404 becomes 404.
        if (origResponse.getStatus() >= 200 && origResponse.getStatus() < 300) {
            statusCode = origResponse.getStatus();
        } else {
            statusCode = envResp.getStatus();
        }

        // The original HTTP headers are dropped: the result carries only the envelope's headers,
        // content type and body, plus a fixed reason string.
        Response convertedResponse = new Response(origResponse.getUrl(), statusCode,
                "Enveloped=No Reason",
                EnvelopeHeaders.toRetrofitHeaders(envResp.getHeadersList()), new TypedByteArray(
                        EnvelopeHeaders.getContentType(envResp.getHeadersList()), envResp
                                .getBody().toByteArray()));

        return convertedResponse;
    }

}
