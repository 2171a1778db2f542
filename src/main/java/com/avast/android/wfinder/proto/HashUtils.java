/*
 * Computes MD5 digests of strings and renders bytes as lowercase hexadecimal, two characters per
 * byte.
 */
package com.avast.android.wfinder.proto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {
    private static String HEX_CHARS = "0123456789abcdef";
    /**
     * @return Empty string on failure.
     */
    public static String md5AsHex(String text) {
        String result = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // Uses the platform default charset; null text throws NullPointerException, which is
            // not caught here.
            md.update(text.getBytes());
            result = toHex(md.digest());
        } catch (NoSuchAlgorithmException ex) {
            Logger.warn("HashUtils.md5AsHex() failed", ex);
        }

        return result;
    }

    public static String toHex(byte buf[]) {
        StringBuilder builder = new StringBuilder(buf.length * 2);

        for (byte b : buf) {
            // Example: byte 0xA5 (-91) masks to 0xA0 and shifts to 10, giving 'a', then the low
            // nibble 5 gives '5'.
            builder.append(HEX_CHARS.charAt((b & 0xF0) >> 4));
            builder.append(HEX_CHARS.charAt((b & 0x0F)));
        }
        return builder.toString();
    }



}
