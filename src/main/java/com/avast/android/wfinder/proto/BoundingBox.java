/*
 * Holds a rectangle in longitude and latitude that BoundsMap tests against query boxes. The
 * package-private constructor keeps the values as given, and BoundsFactory.create puts each min
 * before its max.
 */
package com.avast.android.wfinder.proto;

/**
 * An axis-aligned box: x is longitude, y is latitude.
 */
public final class BoundingBox {
    final double minX;
    final double minY;
    final double maxX;
    final double maxY;

    BoundingBox(double minX, double minY, double maxX, double maxY) {
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
    }

    /**
     * True when the boxes overlap or touch.
     */
    public boolean intersects(BoundingBox other) {
        return minX <= other.maxX && maxX >= other.minX && minY <= other.maxY && maxY >= other.minY;
    }
}
