/*
 * Builds BoundingBox values from corners given in any order by sorting each axis, so create(10, 5,
 * 2, 8) gives minX 2, minY 5, maxX 10, maxY 8.
 */
package com.avast.android.wfinder.proto;

/**
 * Creates {@link BoundingBox}es from (west, south, east, north).
 */
public final class BoundsFactory {

    private BoundsFactory() {
    }

    public static BoundingBox create(double minX, double minY, double maxX, double maxY) {
        return new BoundingBox(Math.min(minX, maxX), Math.min(minY, maxY), Math.max(minX, maxX), Math.max(minY, maxY));
    }
}
