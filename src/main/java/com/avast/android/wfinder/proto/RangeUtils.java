/*
 * Stateless clamped linear mapping.
 */
package com.avast.android.wfinder.proto;

/**
 * Maps a value into [0, 1] by its place between min and max.
 */
public final class RangeUtils {

    private RangeUtils() {
    }

    public static float normalize(float min, float max, float value) {
        if (max <= min) {
            // An empty or reversed range acts as a step: 1 at or above max, otherwise 0.
            return value >= max ? 1f : 0f;
        }
        // With min 10 and max 20, value 15 gives 0.5, 25 clamps to 1 and 5 clamps to 0.
        return Math.max(0f, Math.min(1f, (value - min) / (max - min)));
    }
}
