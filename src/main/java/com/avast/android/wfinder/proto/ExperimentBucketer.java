/*
 * Maps an input string to an experiment bucket number.
 */
package com.avast.android.wfinder.proto;

public interface ExperimentBucketer {
    int bucketFor(String input);
}
