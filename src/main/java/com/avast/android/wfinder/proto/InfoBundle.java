package com.avast.android.wfinder.proto;

/**
 * Holds both an Info and a Details object.
 */
public interface InfoBundle extends Message2 {
    /**
     * Implementers expose an Info and its Details together.
     */
    Info getInfo();

    Details getDetails();
}
