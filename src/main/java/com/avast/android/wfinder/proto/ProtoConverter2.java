/*
 * Converts Retrofit bodies to and from protobuf lite messages sent as application/octet-stream.
 * Responses are parsed by finding the target class's static parseFrom(InputStream) through
 * reflection and calling it on the body stream. Requests are serialized with toByteArray.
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

public class ProtoConverter2 implements Converter {
	
	@Override
	public Object fromBody(TypedInput body, Type type) throws ConversionException {
		// Parameterized and wildcard types are refused, because the reflective lookup below needs
		// a concrete class.
		if(!(type instanceof Class)) {
			throw new IllegalArgumentException("Expected a raw Class<?> but was " + type);
		}

		Class<? extends com.google.protobuf.AbstractMessageLite> messageType = (Class) type;
		if(!com.google.protobuf.AbstractMessageLite.class.isAssignableFrom(messageType)) {
			throw new IllegalArgumentException("Expected a protobuf message but was " + messageType.getName());
		}
		
		String mimeType = body.mimeType();
		// The comparison is exact, so a content type with parameters, such as a charset suffix, is
		// rejected as well.
		if(!"application/octet-stream".equals(mimeType)) {
			throw new ConversionException("Response content type was not a proto: " + mimeType);
		}
		
		try {
			// parseFrom is static, so invoke gets a null receiver; an exception thrown inside
			// parseFrom arrives wrapped in InvocationTargetException and becomes a
			// ConversionException.
			Method parseMethod = messageType.getMethod("parseFrom", new Class[] { InputStream.class });
			return parseMethod.invoke((Object) null, new Object[] { body.in() });
		} catch (InvocationTargetException e) {
			throw new ConversionException(messageType.getName() + ".parseFrom() failed", e);
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException("Expected a protobuf message but was " + messageType.getName(), e);
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		} catch (IOException e) {
			throw new ConversionException(e);
		}
	}

	@Override
	public TypedOutput toBody(Object object) {
		byte[] bytes;
		// A null object also fails the instanceof test, and the message then reads null instead of
		// a class name.
		if(!(object instanceof com.google.protobuf.AbstractMessageLite)) {
			throw new IllegalArgumentException("Expected a protobuf message but was " + (object != null?object.getClass().getName():"null"));
		} else {
			com.google.protobuf.AbstractMessageLite message = (com.google.protobuf.AbstractMessageLite) object;
			bytes = message.toByteArray();
		}

		return new TypedByteArray("application/octet-stream", bytes);
	}
}
