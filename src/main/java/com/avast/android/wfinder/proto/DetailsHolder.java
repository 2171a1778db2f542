package com.avast.android.wfinder.proto;

/**
 * Interface for wrapper objects that provide a Details object
 */
public interface DetailsHolder extends Message2 {
    /**
     * Single accessor; holders expose nothing but the Details object.
     */
    Details getDetails();
}
