package com.avast.android.wfinder.proto;

/**
 * Message2 holder exposing Info, Details and a name together.
 */
public interface NamedInfoDetails extends Message2 {
    Info getInfo();
    Details getDetails();
    String getName();
}
