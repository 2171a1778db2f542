package com.avast.android.wfinder.proto;

/**
 * Message2 holder exposing a Details object only.
 */
public interface Details2 extends Message2 {
    Details getDetails();
}
