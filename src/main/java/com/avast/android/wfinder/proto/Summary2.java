package com.avast.android.wfinder.proto;

/**
 * Message2 holder exposing a Summary object only.
 */
public interface Summary2 extends Message2 {
    Summary getSummary();
}
