/*
 * Computes a target rectangle from sourceRect, either shifted or scaled about its center, and
 * writes it into one reused RectF. Each transform rebuilds targetRect from the source, so a
 * translate followed by a scale keeps only the scale. A progress value is kept alongside for
 * callers and cleared by reset.
 */
package com.avast.android.wfinder.view.connect;

import android.graphics.Rect;
import android.graphics.RectF;

class RectTransformHelper {


    public final RectF sourceRect = new RectF();
    public final RectF targetRect = new RectF();

    private Rect roundedRect = new Rect();

    /**
     * Returns the same Rect instance on every call, so an earlier result changes with it; edges
     * round half up, e.g. a left of 10.5 becomes 11.
     */
    public Rect getRoundedRect() {
        roundedRect.set(
                Math.round(targetRect.left),
                Math.round(targetRect.top),
                Math.round(targetRect.right),
                Math.round(targetRect.bottom));
        return roundedRect;
    }

    private float scaleFactor;
    private float offsetX;
    private float offsetY;
    private float progress;


    public RectF translate(float offsetX, float offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        targetRect.top = sourceRect.top + offsetY;
        targetRect.bottom = sourceRect.bottom + offsetY;
        targetRect.left = sourceRect.left + offsetX;
        targetRect.right = sourceRect.right + offsetX;
        return targetRect;
    }

    public RectF scaleAroundCenter(float scaleFactor) {
        this.scaleFactor = scaleFactor;
        // A 100-wide source with factor 1.2 grows by 20, and 10 goes on each side so the center
        // stays put; a factor below 1 shrinks it.
        float scaleX = (sourceRect.right - sourceRect.left) * (scaleFactor - 1);
        float scaleY = (sourceRect.bottom - sourceRect.top) * (scaleFactor - 1);
        targetRect.top = sourceRect.top - scaleY / 2;
        targetRect.bottom = sourceRect.bottom + scaleY / 2;
        targetRect.left = sourceRect.left - scaleX / 2;
        targetRect.right = sourceRect.right + scaleX / 2;
        return targetRect;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public float getProgress() {
        return progress;
    }

    public void reset() {
        targetRect.setEmpty();
        progress = 0;
    }

}
