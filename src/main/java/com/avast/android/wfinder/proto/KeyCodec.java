package com.avast.android.wfinder.proto;

import android.util.Base64;

import com.google.protobuf.ByteString;

/**
 * Class providing key encoding using {@link android.util.Base64}.
 */
public class KeyCodec {

	/**
	 * Encodes bytes using Base64.
	 *
	 * @param bytes
	 *            bytes to encode
	 * @return encoded string
	 */
	public static String encodeBase64(byte[] bytes) {
		// DEFAULT ends the output with a newline, which trim removes; line breaks inside long
		// output remain.
		return Base64.encodeToString(bytes, Base64.DEFAULT).trim();
	}

	/**
	 * Encodes protobuf {@code ByteString} using Base64.
	 *
	 * @param key
	 *            key to encode
	 * @return encoded key
	 */
	public static String encodeKey(ByteString key) {
		// The key's bytes are encoded as they are, with nothing added.
		return encodeBase64(key.toByteArray());
	}

	/**
	 * Decodes key from the given string.
	 *
	 * @param encoded
	 *            string with encoded key
	 * @return key
	 */
	public static ByteString decodeKey(String encoded) {
		// Throws IllegalArgumentException on malformed Base64.
		byte[] b = Base64.decode(encoded, Base64.DEFAULT);
		return ByteString.copyFrom(b);
	}
}
