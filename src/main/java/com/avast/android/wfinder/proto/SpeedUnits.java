/*
 * Static conversions between the kbps the tests measure and the stored and shown forms; several
 * methods share the same rounding.
 */
package com.avast.android.wfinder.proto;

/**
 * Conversions of measured speeds. The speed test measures in kbit/s (kbps); hotspots store whole
 * kbps, the screens show Mbps.
 */
public final class SpeedUnits {

    private SpeedUnits() {
    }

    public static float toMbps(float kbps) {
        // Decimal units: 2500 kbps is 2.5 Mbps.
        return kbps / 1000f;
    }

    /** A stored speed (whole kbps) in Mbps. */
    public static float kbsToMbps(int kbps) {
        return toMbps(kbps);
    }

    /** A measured speed as stored on a hotspot. */
    public static int toKbps(float kbps) {
        // Rounds half up to whole kbps, e.g. 1234.5 becomes 1235.
        return Math.round(kbps);
    }

    public static int toRoundedSpeed(float kbps) {
        return Math.round(kbps);
    }

    /** A measured speed (kbps) as the speed charts keep it: whole Mbps, rounded up. */
    public static float toSampleValue(float kbps) {
        // 2500 kbps becomes 2.5 Mbps, then 3; even 1 kbps gives 1.
        return (float) Math.ceil(toMbps(kbps));
    }

    /** The speed class used to group measurements (kbps). */
    public static int toSpeedClass(float kbps) {
        return Math.round(kbps);
    }

    /** Rates a speed in Mbps against the configured low and average speeds. */
    public static SpeedRating.Level toRating(float mbps) {
        // Thresholds are read from WifiAccessPoint's static fields on each call: above average is
        // high, from low up to average is average, anything above 0 is low, and 0 or below is not
        // measured.
        float kbps = mbps * 1000f;
        if (kbps > WifiAccessPoint.averageSpeedKbs) {
            return SpeedRating.Level.MeasuredHigh;
        }
        if (kbps >= WifiAccessPoint.lowSpeedKbs) {
            return SpeedRating.Level.MeasuredAverage;
        }
        if (kbps > 0) {
            return SpeedRating.Level.MeasuredLow;
        }
        return SpeedRating.Level.NotMeasured;
    }
}
