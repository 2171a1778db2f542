package com.avast.android.wfinder.proto;

/**
 * Message2 holder pairing an Info with a name string.
 */
public interface NamedInfo extends Message2 {
    Info getInfo();
    String getName();
}
