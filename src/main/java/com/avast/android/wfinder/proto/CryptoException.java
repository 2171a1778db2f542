/*
 * Checked exception that carries another exception as its cause.
 */
package com.avast.android.wfinder.proto;

public class CryptoException extends Exception {

    public CryptoException(Exception e) {
        super(e);
    }
}
