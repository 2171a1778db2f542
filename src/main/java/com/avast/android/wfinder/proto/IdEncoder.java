/*
 * Renders binary key ids as lowercase hex text for log messages.
 */
package com.avast.android.wfinder.proto;

import org.apache.commons.codec.binary.Hex;

/**
 * Prints binary ids (key ids) as hex for the log.
 */
final class IdEncoder {

    private IdEncoder() {
    }

    /**
     * A null id yields the text null instead of throwing.
     */
    static String encode(byte[] id) {
        return id == null ? "null" : Hex.encodeHexString(id);
    }
}
