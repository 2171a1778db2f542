package com.avast.android.wfinder.proto;

import java.util.Arrays;

/**
 * Helper class for Base64 decoding.
 */
public class Base64Decoder {

    private static final char[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
    private static final int[] DECODE_TABLE = new int[256];

    static {
        // -1 marks every character outside the alphabet, so decode skips it.
        Arrays.fill(DECODE_TABLE, -1);
        final int len = ALPHABET.length;
        for (int i = 0; i < len; i++) {
            DECODE_TABLE[ALPHABET[i]] = i;
        }
        // Padding counts as a valid character in the multiple-of-four check and contributes zero
        // bits.
        DECODE_TABLE['='] = 0;
    }

    /**
     * Decodes a char array containing Base64 data into an array of bytes.
     *
     * Characters outside the Base64 alphabet are skipped.
     *
     * @param input A char array containing Base64 encoded data.
     * @return The decoded bytes, an empty array for empty input, or null if the number of
     * valid characters is not a multiple of four.
     */
    public static final byte[] decode(final char[] input) {

        // Null input is treated like empty input and yields an empty array.
        final int len = input != null ? input.length : 0;
        byte[] bytes;

        if (len == 0) {
            bytes = new byte[0];
        } else {

            // compute number of incorrect characters
            int num = 0;
            for (int i = 0; i < len; i++) {
                if (DECODE_TABLE[input[i]] < 0) {
                    num++;
                }
            }

            // insanity check for corruption
            if ((len - num) % 4 != 0) {
                bytes = null;
            } else {
                int pad = 0;
                // Walks back from the end over characters whose table value is 0 or less, counting
                // each '='.
                for (int i = len; i > 1 && DECODE_TABLE[input[--i]] <= 0;) {
                    if (input[i] == '=') {
                        pad++;
                    }
                }
                // Every valid character carries 6 bits. "TWFu" gives 4*6>>3 = 3 bytes, and "TQ=="
                // gives 3 - 2 = 1 byte.
                final int length = ((len - num) * 6 >> 3) - pad;
                bytes = new byte[length];
                for (int index = 0, cychar = 0; index < length;) {
                    int value = 0;
                    for (int shift = 0; shift < 4;shift++) {
                        final int ix = DECODE_TABLE[input[cychar++]];
                        if (ix >= 0) {
                            value |= ix << (18 - shift * 6);
                        } else {
                            // A skipped character doesn't use up one of the four 6-bit slots.
                            shift--;
                        }
                    }
                    bytes[index++] = (byte) (value >> 16);
                    // The last group may hold only one or two real bytes, so writing stops at
                    // length.
                    if (index < length) {
                        bytes[index++] = (byte) (value >> 8);
                        if (index < length) {
                            bytes[index++] = (byte)value;
                        }
                    }
                }
            }
        }

        return bytes;
    }
}
