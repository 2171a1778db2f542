/*
 * Converts between protobuf messages and raw bytes typed application/octet-stream for Retrofit.
 * fromBody checks that the target is a raw Class derived from AbstractMessageLite and that the
 * body's mime type matches exactly. It then calls that class's static parseFrom(InputStream) by
 * reflection. toBody serialises a message with toByteArray.
 */
package com.avast.mobilecloud.api.common.retrofit.converter;

import com.google.protobuf.AbstractMessageLite;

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

/**
 * Protobuf converter that uses an {@code application/octet-stream} media type.
 * 
 */
public class ProtoOctetStreamConverter implements Converter {

    @Override
    public Object fromBody(TypedInput body, Type type) throws ConversionException {
        // Parameterized types are rejected because the reflective lookup below needs a concrete
        // Class.
        if (!(type instanceof Class<?>)) {
            throw new IllegalArgumentException("Expected a raw Class<?> but was " + type);
          }
        Class<?> c = (Class<?>) type;
        if (!AbstractMessageLite.class.isAssignableFrom(c)) {
            throw new IllegalArgumentException("Expected a protobuf message but was " + c.getName());
        }
        
        String mimeType = body.mimeType();
        // The comparison is an exact string match, so a mime type carrying any extra parameters
        // fails here.
        if (!"application/octet-stream".equals(mimeType)) {
            throw new ConversionException("Response content type was not a proto: " + mimeType);
        }
        
        try {
            Method parseFrom = c.getMethod("parseFrom", InputStream.class);
            // The receiver is null because parseFrom is static; errors thrown inside it arrive
            // wrapped in InvocationTargetException.
            return parseFrom.invoke(null, body.in());
        }
        catch (InvocationTargetException e) {
            throw new ConversionException(c.getName() + ".parseFrom() failed", e);
        }
        catch (NoSuchMethodException e) {
            // A message class without parseFrom(InputStream) is reported as a wrong argument, not
            // as a conversion failure.
            throw new IllegalArgumentException("Expected a protobuf message but was " + c.getName(), e);
        }
        catch (IllegalAccessException e) {
            // getMethod returns only public methods, so an access failure is treated as
            // impossible.
            throw new AssertionError(e);
        }
        catch (IOException e) {
            throw new ConversionException(e);
        }
    }

    @Override
    public TypedOutput toBody(Object object) {
        // Null fails the instanceof test and is reported as "null".
        if (!(object instanceof AbstractMessageLite)) {
            throw new IllegalArgumentException("Expected a protobuf message but was " 
                    + (object != null ? object.getClass().getName() : "null"));
        }

        byte[] data = ((AbstractMessageLite) object).toByteArray();
        return new TypedByteArray("application/octet-stream", data);
    }

}
