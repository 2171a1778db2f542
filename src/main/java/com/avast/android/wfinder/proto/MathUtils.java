/*
 * Stateless static helpers; only the shared Random holds state.
 */
package com.avast.android.wfinder.proto;

import android.view.View;

import java.util.Random;

/**
 * Small helpers for measuring and animating custom views.
 */
public final class MathUtils {

    /**
     * One Random for all calls, created when the class is initialised.
     */
    private static final Random random = new Random();

    private MathUtils() {
    }

    /** The desired size within the limits of the measure spec (as View.resolveSize). */
    public static int resolveSize(int desiredSize, int measureSpec) {
        return View.resolveSize(desiredSize, measureSpec);
    }

    /** Eases a progress 0..1 in and out (accelerate, then decelerate). */
    public static float interpolate(float progress) {
        // The curve is cos((p + 1)π) / 2 + 0.5. Traced: p = 0 gives 0, p = 0.5 gives 0.5, p = 1
        // gives 1. Inputs outside 0..1 are not clamped.
        return (float) (Math.cos((progress + 1) * Math.PI) / 2.0) + 0.5f;
    }

    /**
     * When min is greater than max, the result is always min.
     */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /** A random value from min (inclusive) to max (exclusive). */
    public static float randomInRange(float min, float max) {
        // nextFloat is in [0, 1), so the result starts at min and stays below max. If max is less
        // than min, the range is simply reversed.
        return min + random.nextFloat() * (max - min);
    }
}
