/*
 * Contract for a view drawn with an animatable reveal radius. REVEAL_RADIUS exposes that radius as
 * an animator property through getRevealRadius and setRevealRadius. RevealInfo carries the center,
 * the start and end radii and a weak view reference. RevealAnimatorListener switches the view's
 * layer type for the length of the animation and forwards start, cancel and end to the Revealable.
 */
package com.avast.android.wfinder.proto;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Property;
import android.view.View;

import java.lang.ref.WeakReference;

public interface Revealable {
    void onRevealStart();

    void startReveal(RevealInfo revealInfo);

    void onRevealEnd();

    void onRevealCancel();

    float getRevealRadius();

    void setRevealRadius(float radius);

    /**
     * Property giving animators access to the reveal radius of a {@link Revealable}.
     */
    static class RevealRadiusProperty extends Property<Revealable, Float> {
        public RevealRadiusProperty() {
            // The name is only a label; get and set call the interface methods directly rather
            // than looking the property up by reflection.
            super(Float.class, "revealRadius");
        }

        @Override
        public void set(Revealable object, Float value) {
            // Unboxes the value, so a null Float throws NullPointerException.
            object.setRevealRadius(value);
        }

        @Override
        public Float get(Revealable object) {
            return object.getRevealRadius();
        }
    }

    public static final RevealRadiusProperty REVEAL_RADIUS = new RevealRadiusProperty();

    /**
     * Classes declared inside an interface are implicitly static, so no enclosing instance is
     * needed to create one.
     */
    public class RevealInfo {
        public final WeakReference<View> viewRef;
        public final float startRadius;
        public final float endRadius;
        public final int centerX;
        public final int centerY;

        public RevealInfo(int centerX, int centerY, float startRadius, float endRadius, WeakReference<View> viewRef) {
            this.centerX = centerX;
            this.centerY = centerY;

            this.startRadius = startRadius;
            this.endRadius  = endRadius;

            this.viewRef = viewRef;
        }

        public View getView() {
            // Returns null once the view has been garbage collected.
            return viewRef.get();
        }
    }


    /**
     * Switches the view to the target layer type while the reveal animation runs,
     * restores the original layer type afterwards and forwards the animation callbacks.
     */
    public class RevealAnimatorListener extends AnimatorListenerAdapter {

        WeakReference<Revealable> revealViewRef;
        int originalLayerType;
        int targetLayerType;


        RevealAnimatorListener(Revealable revealView, int targetLayerType) {
            this.revealViewRef = new WeakReference<>(revealView);
            // The Revealable must be a View or this cast throws; the layer type restored later is
            // the one captured here, at construction, not at animation start.
            this.originalLayerType = ((View)revealView).getLayerType();
            this.targetLayerType = targetLayerType;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            Revealable layer = revealViewRef.get();
            ((View)layer).setLayerType(targetLayerType, null);
            layer.onRevealStart();
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            Revealable layer = revealViewRef.get();
            ((View)layer).setLayerType(originalLayerType, null);
            layer.onRevealCancel();
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            Revealable layer = revealViewRef.get();
            ((View)layer).setLayerType(originalLayerType, null);
            layer.onRevealEnd();
        }
    }

}
