/*
 * Declares Retrofit body hooks: writeBody maps an outgoing body and its headers to the body to
 * send, and parseBody reads a response body into a ResponseEnvelope or throws ConversionException.
 */
package com.avast.android.wfinder.proto;

import java.io.IOException;
import java.util.List;

import retrofit.client.Header;
import retrofit.converter.ConversionException;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

/**
 * Handles body serialization within Retrofit machinery.
 */
public interface ProtoBodyCodec {

	TypedOutput writeBody(TypedOutput body, List<Header> headers) throws IOException;

	EnvelopeProto.ResponseEnvelope parseBody(TypedInput body) throws ConversionException;
}
