/*
 * Applies alpha, pivot, rotation, scale and translation to a view through a zero-duration,
 * fill-after Animation, whose applyTransformation writes the stored alpha and a matrix built from
 * the stored fields. forView keeps one instance per view in a weak map and attaches a fresh one
 * when the view's animation is no longer the cached instance. Each geometry setter first snapshots
 * the current bounds with refreshPivot, then changes the field, then invalidateView redraws the
 * parent over the union of the old and new bounds. The view is held weakly; once it is gone,
 * getters return 0 and setters only update fields.
 */
package com.avast.android.wfinder.proto;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Provides a way to animate the View properties through an animation attached to the view
 * and asks the parent to invalidate the bounding box occupied by the current animation.
 */
public final class TransformAnimation extends Animation {

    /**
     * True when the API level, parsed from the string Build.VERSION.SDK, is below 11.
     */
    public static final boolean LEGACY_SDK = Integer.valueOf(Build.VERSION.SDK) < 11;

    /**
     * Held weakly so this animation does not keep the view alive; every use checks for null.
     */
    private final WeakReference<View> view;

    /**
     * Weak keys let an entry disappear once its view is collected, and the value refers back to
     * the view only weakly.
     */
    private static final WeakHashMap<View, TransformAnimation> instances =
            new WeakHashMap<View, TransformAnimation>();

    public static TransformAnimation forView(View view) {
        TransformAnimation instance = instances.get(view);
        // A cached instance is reused only while it is still the view's animation; if something
        // replaced it, a new one is attached and the old values are lost.
        if (instance == null || instance != view.getAnimation()) {
            instance = new TransformAnimation(view);
            instances.put(view, instance);
        }
        return instance;
    }

    private TransformAnimation(View view) {
        // Zero duration with fill-after makes the transformation take effect at once and stay
        // applied after the animation ends.
        setDuration(0);
        setFillAfter(true);
        view.setAnimation(this);
        this.view = new WeakReference<View>(view);
    }

    private final Camera camera = new Camera();
    private float alpha = 1f;
    /**
     * False until a pivot setter runs, and from then on both stored pivots are used. Setting only
     * pivotX to 10 on a 100x50 view therefore pivots at (10, 0), not (10, 25).
     */
    private boolean hasPivot;
    private float pivotX;
    private float pivotY;
    private float rotation;
    private float rotationX;
    private float rotationY;
    private float scaleX = 1f;
    private float scaleY = 1f;
    private float translationX;
    private float translationY;
    /**
     * viewBounds holds the bounds from before the latest change and tmpBounds the bounds after it,
     * both in parent coordinates.
     */
    private final RectF viewBounds = new RectF();
    private final RectF tmpBounds = new RectF();
    private final Matrix matrix = new Matrix();

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        // Alpha does not move the view, so invalidating the view itself is enough and no bounds
        // union is needed.
        if (this.alpha != alpha) {
            this.alpha = alpha;
            View view = this.view.get();
            if (view != null) {
                view.invalidate();
            }
        }
    }

    public float getPivotX() {
        return pivotX;
    }

    public void setPivotX(float pivotX) {
        // The first pivot set always goes through, even with a value of 0, because setting
        // hasPivot changes how the matrix is built.
        if (!hasPivot || this.pivotX != pivotX) {
            refreshPivot();
            hasPivot = true;
            this.pivotX = pivotX;
            invalidateView();
        }
    }

    public float getPivotY() {
        return pivotY;
    }

    public void setPivotY(float pivotY) {
        if (!hasPivot || this.pivotY != pivotY) {
            refreshPivot();
            hasPivot = true;
            this.pivotY = pivotY;
            invalidateView();
        }
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        if (this.rotation != rotation) {
            refreshPivot();
            this.rotation = rotation;
            invalidateView();
        }
    }

    public float getRotationX() {
        return rotationX;
    }

    public void setRotationX(float rotationX) {
        if (this.rotationX != rotationX) {
            refreshPivot();
            this.rotationX = rotationX;
            invalidateView();
        }
    }

    public float getRotationY() {
        return rotationY;
    }

    public void setRotationY(float rotationY) {
        if (this.rotationY != rotationY) {
            refreshPivot();
            this.rotationY = rotationY;
            invalidateView();
        }
    }

    public float getScaleX() {
        return scaleX;
    }

    public void setScaleX(float scaleX) {
        if (this.scaleX != scaleX) {
            refreshPivot();
            this.scaleX = scaleX;
            invalidateView();
        }
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setScaleY(float scaleY) {
        if (this.scaleY != scaleY) {
            refreshPivot();
            this.scaleY = scaleY;
            invalidateView();
        }
    }

    public int getScrollX() {
        View view = this.view.get();
        return view == null ? 0 : view.getScrollX();
    }

    public int getScrollY() {
        View view = this.view.get();
        return view == null ? 0 : view.getScrollY();
    }

    public float getTranslationX() {
        return translationX;
    }

    public void setTranslationX(float translationX) {
        if (this.translationX != translationX) {
            refreshPivot();
            this.translationX = translationX;
            invalidateView();
        }
    }

    public float getTranslationY() {
        return translationY;
    }

    public void setTranslationY(float translationY) {
        if (this.translationY != translationY) {
            refreshPivot();
            this.translationY = translationY;
            invalidateView();
        }
    }

    public float getX() {
        View view = this.view.get();
        // Layout left plus translation: left 20 with translation 5 gives 25, and setX(40) then
        // stores a translation of 20.
        return view == null ? 0 : view.getLeft() + translationX;
    }

    public void setX(float x) {
        View view = this.view.get();
        if (view != null) {
            setTranslationX(x - view.getLeft());
        }
    }

    public float getY() {
        View view = this.view.get();
        return view == null ? 0 : view.getTop() + translationY;
    }

    public void setY(float y) {
        View view = this.view.get();
        if (view != null) {
            setTranslationY(y - view.getTop());
        }
    }

    /**
     * Records the current transformed bounds in viewBounds before a change, so invalidateView can
     * also redraw the area the view is leaving.
     */
    private void refreshPivot() {
        View view = this.view.get();
        if (view != null) {
            computeBounds(this.viewBounds, view);
        }
    }

    private void invalidateView() {
        final View view = this.view.get();
        // Without a parent there is nothing to invalidate. Floor and ceil widen the union to whole
        // pixels, so left 10.4 and right 20.2 become 10 and 21.
        if (view != null && view.getParent() != null) {
            final RectF bounds = tmpBounds;
            computeBounds(bounds, view);
            bounds.union(viewBounds);
            ((View) view.getParent()).invalidate(
                    (int) Math.floor(bounds.left),
                    (int) Math.floor(bounds.top),
                    (int) Math.ceil(bounds.right),
                    (int) Math.ceil(bounds.bottom)
            );
        }
    }

    /**
     * Maps the local rectangle (0, 0, width, height) through the transform and offsets it by the
     * layout position. The swaps below keep left no greater than right and top no greater than
     * bottom.
     */
    private void computeBounds(RectF out, View view) {
        out.set(0, 0, view.getWidth(), view.getHeight());
        final Matrix matrix = this.matrix;
        matrix.reset();
        applyMatrix(matrix, view);
        matrix.mapRect(out);

        out.offset(view.getLeft(), view.getTop());

        if (out.right < out.left) {
            final float f = out.right;
            out.right = out.left;
            out.left = f;
        }
        if (out.bottom < out.top) {
            final float f = out.top;
            out.top = out.bottom;
            out.bottom = f;
        }
    }

    private void applyMatrix(Matrix m, View view) {
        float w = view.getWidth();
        float h = view.getHeight();
        // With no explicit pivot the centre is used, for example (50, 25) for a 100x50 view.
        final float pivotX = hasPivot ? this.pivotX : w / 2;
        final float pivotY = hasPivot ? this.pivotY : h / 2;
        final float rotationX = this.rotationX;
        final float rotationY = this.rotationY;
        final float rotation = this.rotation;
        // Camera rotates about the origin, and translating by minus the pivot before and by the
        // pivot after moves that centre to the pivot. Save and restore keep the shared camera
        // unchanged between calls.
        if (rotationX != 0 || rotationY != 0 || rotation != 0) {
            final Camera camera = this.camera;
            camera.save();
            camera.rotateX(rotationX);
            camera.rotateY(rotationY);
            camera.rotateZ(-rotation);
            camera.getMatrix(m);
            camera.restore();
            m.preTranslate(-pivotX, -pivotY);
            m.postTranslate(pivotX, pivotY);
        }
        final float scaleX = this.scaleX;
        final float scaleY = this.scaleY;
        // Scaling is about the origin, and the extra shift pulls the pivot back into place. For
        // w=100, pivotX=50 and scaleX=2 the shift is -(50/100)*(200-100) = -50, which maps point
        // 50 to 100 and back to 50.
        if (scaleX != 1.0f || scaleY != 1.0f) {
            m.postScale(scaleX, scaleY);
            m.postTranslate(-(pivotX / w) * ((w * scaleX) - w), -(pivotY / h) * ((h * scaleY) - h));
        }
        // Applied last, so translation moves the view in parent pixels and is not affected by
        // scale or rotation.
        m.postTranslate(translationX, translationY);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        final View view = this.view.get();
        if (view != null) {
            t.setAlpha(alpha);
            applyMatrix(t.getMatrix(), view);
        }
    }

}
