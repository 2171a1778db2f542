package com.avast.android.wfinder.proto;

/**
 * Message2 holder exposing one Info together with its Details.
 */
public interface PairedInfoEntry extends Message2 {
    Info getInfo();
    Details getDetails();
}
