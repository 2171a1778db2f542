/*
 * Retrofit converter that turns response bodies into protobuf messages and messages into request
 * bodies, both as raw bytes under the octet-stream content type. Decoding finds the target class's
 * static parseFrom(InputStream) by reflection, so it handles any message class without per-type
 * code. A wrong target type fails with IllegalArgumentException. A wrong content type, or a parse
 * or I/O failure, surfaces as ConversionException.
 */
package com.avast.android.wfinder.proto;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

public class ProtoConverter3 implements Converter {
    private static final String PROTO_TYPE = "application/octet-stream";

    @Override public Object fromBody(TypedInput body, Type type) throws ConversionException {
        if (!(type instanceof Class)) {
            throw new IllegalArgumentException("Expected a raw Class<?> but was " + type);
        }

        Class<?> clazz = (Class<?>) type;
        if (!com.google.protobuf.AbstractMessageLite.class.isAssignableFrom(clazz)) {
            throw new IllegalArgumentException(
                "Expected a protobuf message but was " + clazz.getName());
        }

        String mime = body.mimeType();
        // This is an exact string match, so a content type that carries parameters such as a
        // charset is rejected.
        if (!PROTO_TYPE.equals(mime)) {
            throw new ConversionException("Response content type was not a proto: " + mime);
        }

        try {
            Method parse = clazz.getMethod("parseFrom", InputStream.class);
            // The receiver is null because parseFrom is static. Any exception that parseFrom
            // throws arrives wrapped in InvocationTargetException.
            return parse.invoke(null, body.in());
        } catch (InvocationTargetException e) {
            throw new ConversionException(clazz.getName() + ".parseFrom() failed", e);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(
                "Expected a protobuf message but was " + clazz.getName(), e);
        } catch (IllegalAccessException e) {
            // The method was found through getMethod, so it is public and access is not expected
            // to fail.
            throw new AssertionError(e);
        } catch (IOException e) {
            throw new ConversionException(e);
        }
    }

    @Override
    public TypedOutput toBody(Object object) {
        if (!(object instanceof com.google.protobuf.AbstractMessageLite)) {
            throw new IllegalArgumentException(
                "Expected a protobuf message but was " + (object != null ? object.getClass().getName() : "null"));
        }

        byte[] bytes = ((com.google.protobuf.AbstractMessageLite) object).toByteArray();
        return new TypedByteArray(PROTO_TYPE, bytes);
    }
}
