/*
 * Builds and reads the ABUID, a string of comma-separated random buckets. Both generateAbuid and
 * the public convertAbuid call the private convertAbuid, which keeps the first oldMax buckets it
 * can parse and draws the rest from one shared SecureRandom. computeBucket and count read a string
 * back through parse, which rejects the whole string if any part is not an integer in range.
 */
package com.avast.android.shepherd.core.internal;

import android.text.TextUtils;

import java.security.SecureRandom;

/**
 * The ABUID (application-bound user id) is a list of independent random buckets in [0, 10000),
 * written as "b0,b1,...". Experiment rule i uses bucket i (modulo the list length).
 */
public class IdGenerator {

    /**
     * Exclusive upper bound of a bucket: nextInt(BUCKETS) yields 0 to 9999, and parse rejects
     * anything outside that range.
     */
    static final int BUCKETS = 10000;

    private static final SecureRandom sRandom = new SecureRandom();

    public static String generateAbuid(int max) {
        // With oldMax 0 nothing is kept, so every one of the max buckets is a fresh random draw.
        return convertAbuid(0, "", max);
    }

    /**
     * Keeps the buckets of an ABUID made for oldMax rules and fills it up to 10.
     */
    public static String convertAbuid(int oldMax, String abuid) {
        // An upgrade always yields exactly 10 buckets, so any kept buckets past index 9 are
        // dropped.
        return convertAbuid(oldMax, abuid, 10);
    }

    private static String convertAbuid(int oldMax, String abuid, int max) {
        int[] old = parse(abuid);
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < max; i++) {
            // An old bucket is kept only while i is below both the old list's length and oldMax.
            // For example, old "5,7,9" with oldMax 2 and max 4 keeps 5 and 7 and draws two new
            // buckets. An unparsable old string keeps nothing.
            int bucket = (old != null && i < old.length && i < oldMax) ? old[i] : sRandom.nextInt(BUCKETS);
            if (i > 0) {
                result.append(',');
            }
            result.append(bucket);
        }
        return result.toString();
    }

    /**
     * @return the bucket in [0, 10000) of the experiment rule at ruleIndex
     */
    public static int computeBucket(int ruleIndex, String abuid) {
        int[] buckets = parse(abuid);
        if (buckets == null || buckets.length == 0) {
            throw new IllegalArgumentException("Invalid ABUID: " + abuid);
        }
        // Rule indexes wrap around the list: with 3 buckets, rule 4 reads bucket 1.
        return buckets[ruleIndex % buckets.length];
    }

    /**
     * @return the number of buckets, or 0 for an invalid ABUID
     */
    static int count(String abuid) {
        int[] buckets = parse(abuid);
        return buckets == null ? 0 : buckets.length;
    }

    private static int[] parse(String abuid) {
        if (TextUtils.isEmpty(abuid)) {
            return null;
        }
        // split drops trailing empty strings, so "1,2," parses as two buckets. An empty middle
        // part, as in "1,,2", fails parseInt and invalidates the whole string; trim lets " 3"
        // pass.
        String[] parts = abuid.split(",");
        int[] buckets = new int[parts.length];
        try {
            for (int i = 0; i < parts.length; i++) {
                buckets[i] = Integer.parseInt(parts[i].trim());
                if (buckets[i] < 0 || buckets[i] >= BUCKETS) {
                    return null;
                }
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return buckets;
    }
}
