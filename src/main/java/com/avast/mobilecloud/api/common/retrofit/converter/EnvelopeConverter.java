package com.avast.mobilecloud.api.common.retrofit.converter;

import com.avast.android.wfinder.proto.EnvelopeProto;

import java.io.IOException;
import java.util.List;

import retrofit.client.Header;
import retrofit.converter.ConversionException;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

/**
 * Defines conversion methods for bodies wrapped in envelope. It is complementary to {@link retrofit.converter.Converter}.
 * 
 */
public interface EnvelopeConverter {
    
    /**
     * Converts the given {@code body} into the equivalent, envelope-wrapped representation in the HTTP form.
     * @param body body to convert to envelope-wrapped body
     * @param headersOut request headers to be included in the envelope
     * @return converted body
     * @throws IOException
     */
    TypedOutput toBody(TypedOutput body, List<Header> headersOut) throws IOException;

    /**
     * Converts the given HTTP body of envelope-wrapped response into the envelope response.
     * @param body body enveloped in EnvelopeProto.ResponseEnvelope
     * @return parsed envelope response
     * @throws ConversionException when the input cannot be parsed
     */
    EnvelopeProto.ResponseEnvelope fromBody(TypedInput body) throws ConversionException;
    
}
