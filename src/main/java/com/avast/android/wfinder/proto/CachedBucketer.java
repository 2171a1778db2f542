/*
 * Computes an experiment bucket once through DeviceInfoUtils.getBucket and returns that same value
 * afterwards.
 */
package com.avast.android.wfinder.proto;

public class CachedBucketer implements ExperimentBucketer {

    /**
     * -1 marks a bucket not computed yet; once another value is stored, later inputs are ignored.
     */
    private int bucket = -1;

    @Override
    public int bucketFor(String input) {
        if (bucket == -1) {
            bucket = DeviceInfoUtils.getBucket(input);
        }

        return bucket;
    }
}
