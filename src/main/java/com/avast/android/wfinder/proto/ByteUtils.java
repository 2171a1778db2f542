/*
 * Turns a long into the fixed 8-byte big-endian form that DataOutputStream.writeLong produces.
 * Writing to an in-memory ByteArrayOutputStream does not fail in practice, but the signature still
 * declares IOException.
 */
package com.avast.android.wfinder.proto;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Byte encodings shared by the key derivation.
 */
public class ByteUtils {

    /**
     * The value as 8 big-endian bytes, e.g. 1 gives 00 00 00 00 00 00 00 01.
     */
    public static byte[] toBytes(long value) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(8);
        DataOutputStream out = new DataOutputStream(bytes);
        // Negative values come out in two's complement, so -1 gives eight FF bytes.
        out.writeLong(value);
        out.flush();
        return bytes.toByteArray();
    }
}
