/*
 * Computes message digests and renders them as lowercase hexadecimal, two characters per input
 * byte.
 */
package com.avast.android.wfinder.proto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Simple hashing helpers class.
 */
public final class HashUtils3 {
	
	/**
	 * Indexed by a 4-bit nibble, 0 to 15.
	 */
	private static final char[] HEX_CHARS = "0123456789abcdef".toCharArray();

	/**
	 * Hashes something with sha1 algorithm and returns a hex representation of the hash
	 */
	public static String sha1Hex(byte[] data) {
		try {
			return digest(data, "SHA1");
		} catch (NoSuchAlgorithmException e) {
			Logs.log.wtfWithThrowable(e, "HashUtils.sha1AsHex() failed");
			// Callers get an empty string instead of an exception when the SHA1 algorithm is
			// unavailable.
			return "";
		}
	}

	public static String digest(byte[] data, String algorithm) throws NoSuchAlgorithmException {
		MessageDigest md = MessageDigest.getInstance(algorithm);
		md.update(data, 0, data.length);
		byte[] hash = md.digest();
		return toHex(hash);
	}	

	public static String toHex(byte[] bytes) {
		char[] hexChars = new char[bytes.length * 2];
		for (int ii = 0; ii < bytes.length; ii++) {
			// The mask undoes sign extension. Byte -1 becomes 255, which gives "ff" instead of a
			// negative array index.
			int bt = bytes[ii] & 0xFF;
			hexChars[ii * 2] = HEX_CHARS[bt >>> 4];
			hexChars[ii * 2 + 1] = HEX_CHARS[bt & 0x0F];
		}
		return new String(hexChars);
	}	
}
