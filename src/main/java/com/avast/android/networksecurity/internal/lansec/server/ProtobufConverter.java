package com.avast.android.networksecurity.internal.lansec.server;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

/**
 * A {@link Converter} which uses protobuf for serialization.
 * <p/>
 * It can deserialize only instances of classes extending the protobuf message base class
 * {@link com.google.protobuf.AbstractMessageLite} and serialize only instances of that class.
 */

public class ProtobufConverter implements Converter {
    /**
     * Deserializes a protobuf message from the response body.
     * <p/>
     * The object is parsed by calling static method {@code parseFrom(InputStream)}. The return value is object
     * representing given argument {@code type}.
     *
     * @param response Raw HTTP response.
     * @param type     A type reference, must be an instance of {@link Class} which extends
     *                 {@link com.google.protobuf.AbstractMessageLite}.
     * @return parsed protobuf message from body.
     * @throws IllegalArgumentException in case that {@code type} does not represent a protobuf message.
     * @throws ConversionException      in case the content type is not a proto or there is any error during parsing.
     */
    @Override
    public Object fromBody(TypedInput response, Type type) throws ConversionException {
        // Only a raw Class can be searched for a static parseFrom, so parameterized and wildcard
        // types are rejected before the body is read.
        if (!(type instanceof Class<?>)) {
            throw new IllegalArgumentException("Expected a raw Class<?> but was " + type);
        }
        final Class<?> clazz = (Class<?>) type;
        if (!com.google.protobuf.AbstractMessageLite.class.isAssignableFrom(clazz)) {
            throw new IllegalArgumentException("Expected a protobuf message but was " + clazz.getName());
        }

        // The body is parsed only when the mime type equals application/octet-stream exactly, the
        // same type toBody writes. A suffix such as a charset parameter fails this check.
        final String contentType = response.mimeType();
        if (!"application/octet-stream".equals(contentType)) {
            throw new ConversionException("Response content type was not a proto: " + contentType);
        }

        try {
            // parseFrom is static, so the receiver is null. Exceptions thrown inside it arrive
            // wrapped in InvocationTargetException.
            return clazz.getMethod("parseFrom", InputStream.class).invoke(null, response.in());
        } catch (InvocationTargetException e) {
            // The parser's own exception is passed as the cause, not the reflection wrapper.
            throw new ConversionException(clazz.getName() + ".parseFrom() failed", e.getCause());
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Expected a protobuf message but was " + clazz.getName());
        } catch (IllegalAccessException e) {
            // getMethod only finds public methods, so an access failure is not expected here.
            throw new AssertionError();
        } catch (IOException e) {
            throw new ConversionException(e);
        }
    }

    /**
     * Serializes a protobuf message {@code object} to {@link retrofit.mime.TypedOutput}.
     *
     * @param object Object to be sent to server.
     * @return a {@link retrofit.mime.TypedOutput} holding serialized data.
     * @throws IllegalArgumentException in case that {@code object} is not a protobuf message.
     */
    @Override
    public TypedOutput toBody(Object object) {
        // null also fails the instanceof check and is reported as "null".
        if (!(object instanceof com.google.protobuf.AbstractMessageLite)) {
            throw new IllegalArgumentException(
                    "Expected a protobuf message but was " + (object != null ? object.getClass().getName() : "null"));
        }

        final byte[] bytes = ((com.google.protobuf.AbstractMessageLite) object).toByteArray();
        // This content type is the one fromBody accepts, so this converter can read what it
        // writes.
        return new TypedByteArray("application/octet-stream", bytes);
    }
}
