/*
 * Animates map markers with pooled ObjectAnimators: moves along the spherical path between
 * positions, and alpha fades that remove the marker when done. updateMarkers is the batch entry:
 * it clears the per-call queue, lets updateMarker reposition, remove or queue a move for each
 * marker, then starts all queued groups together, each delayed 15 ms more than the one before.
 * Move animators return to their pool when they end or are cancelled, so callers must not keep and
 * reuse a returned animator.
 */
package com.avast.android.wfinder.proto;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.support.v4.util.Pools;
import android.util.Property;
import android.util.SparseArray;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.SphericalUtil;

import java.util.ArrayList;
import java.util.List;

public class MarkerAnimator {

    private static final LinearInterpolator linearInterpolator = new LinearInterpolator();

    /**
     * Interpolates along the great-circle path, so fraction 0.5 gives the spherical midpoint
     * rather than the plain average of the coordinates.
     */
    private static final TypeEvaluator<LatLng> latLngEvaluator = new TypeEvaluator<LatLng>() {
        @Override
        public LatLng evaluate(float fraction, LatLng startValue, LatLng endValue) {
            return SphericalUtil.interpolate(startValue, endValue, fraction);
        }
    };
    /**
     * Binds the animator to the marker's position getter and setter by name.
     */
    private static final Property<Marker, LatLng> positionProperty = Property.of(Marker.class, LatLng.class, "position");

    private Pools.SimplePool<ObjectAnimator> moveAnimatorPool;
    private Pools.SimplePool<ObjectAnimator> fadeAnimatorPool;

    /**
     * Groups of move animators keyed by a hash of the target's estimated coordinates; filled by
     * queueAnimation and rebuilt on each updateMarkers call.
     */
    private SparseArray<ArrayList<ObjectAnimator>> queuedAnimations;

    /**
     * The move pool holds up to 64 and starts with 32 animators; the fade pool holds up to 32 and
     * starts with 16. Releases beyond capacity are not kept.
     */
    public MarkerAnimator() {
        moveAnimatorPool = new Pools.SimplePool<>(2 * 32);
        fadeAnimatorPool = new Pools.SimplePool<>(32);
        queuedAnimations = new SparseArray<>();
        for (int i = 0; i < 32; i++) {
            moveAnimatorPool.release(new ObjectAnimator());
        }
        for (int i = 0; i < 16; i++) {
            fadeAnimatorPool.release(new ObjectAnimator());
        }
    }

    private ObjectAnimator obtainMoveAnimator() {
        return obtainPooled(moveAnimatorPool);
    }

    private ObjectAnimator obtainFadeAnimator() {
        return obtainPooled(fadeAnimatorPool);
    }

    /**
     * Listeners and target are cleared before pooling so a reused animator keeps no link to the
     * old marker or its callbacks.
     */
    private void recycleMoveAnimator(ObjectAnimator moveAnimator) {
        moveAnimator.removeAllListeners();
        moveAnimator.setTarget(null);
        moveAnimatorPool.release(moveAnimator);
    }

    private void recycleFadeAnimator(ObjectAnimator moveAnimator) {
        moveAnimator.removeAllListeners();
        moveAnimator.setTarget(null);
        fadeAnimatorPool.release(moveAnimator);
    }

    /**
     * An empty pool never blocks: a new animator is created instead and is later released into the
     * pool if there is room.
     */
    private ObjectAnimator obtainPooled(Pools.SimplePool<ObjectAnimator> pool) {
        ObjectAnimator item = pool.acquire();
        if (item == null) {
            item = new ObjectAnimator();
        }
        return item;
    }

    /**
     * Configures but does not start the animator; callers queue it. Cancelling counts as ending,
     * so the animator is recycled either way.
     */
    public ObjectAnimator animateMove(Marker marker, LatLng targetPosition, int duration) {
        final ObjectAnimator animator = obtainMoveAnimator();
        animator.setTarget(marker);
        animator.setObjectValues(targetPosition);
        animator.setEvaluator(latLngEvaluator);
        animator.setProperty(positionProperty);
        animator.setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                recycleMoveAnimator(animator);
            }
            @Override
            public void onAnimationCancel(Animator animation) {
                onAnimationEnd(animation);
            }
        });
        return animator;
    }

    /**
     * Starts at once; the marker is removed when the fade ends or is cancelled.
     */
    private ObjectAnimator animateFade(final Marker marker, int duration, boolean fadeOut) {
        final ObjectAnimator animator = obtainFadeAnimator();
        animator.setTarget(marker);
        animator.setPropertyName("alpha");
        if (fadeOut) {
            animator.setFloatValues(1, 0);
        } else {
            animator.setFloatValues(0, 1);
        }
        animator.setEvaluator(null);
        animator.setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                recycleFadeAnimator(animator);
                marker.remove();
            }
            @Override
            public void onAnimationCancel(Animator animation) {
                onAnimationEnd(animation);
            }
        });
        animator.start();
        return animator;
    }

    public ObjectAnimator fadeOutAndRemove(Marker marker) {
        return animateFade(marker, 500, true);
    }

    /**
     * With no previous position, nothing changes when animating and the marker is removed
     * otherwise. When animating, a marker with an estimate glides to its new position and one
     * without jumps there; when not animating, one with an estimate glides back to its last
     * position and is then removed, and one without is removed at once.
     */
    public void updateMarker(LatLngBounds bounds, MarkerInfo mi, boolean animate) {
        final Marker marker = mi.marker;
        if (mi.lastPosition == null) {
            if (!animate) {
                marker.remove(); //no animation necessary
            }
        } else {
            final MapMarkerData data = mi.details;
            boolean hasEstimation = data != null && data.hasEstimate();
            if (animate) {
                if (hasEstimation) {
                    queueAnimation(mi, animateMove(marker, mi.position, 200));
                } else {
                    marker.setPosition(mi.position);
                }
            } else { // animate back to the last position, then remove
                if (hasEstimation) {
                    ObjectAnimator anim = animateMove(marker, mi.lastPosition, 200);
                    queueAnimation(mi, anim);
                    anim.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            marker.remove();
                        }
                    });
                } else {
                    marker.remove();
                }
            }
        }
    }

    private void queueAnimation(MarkerInfo mi, ObjectAnimator animation) {
        MapMarkerData data = mi.details;
        // The key is the hash of the sum of estimated latitude and longitude, e.g. 50.0 + 14.0
        // hashes 64.0; markers with equal sums share one group and move together. Details must be
        // non-null, which holds because updateMarker queues only when an estimate exists.
        int hash = Double.valueOf(data.getEstimatedLatitude() + data.getEstimatedLongitude()).hashCode();
        ArrayList<ObjectAnimator> anims = queuedAnimations.get(hash);
        if (anims == null) {
            anims = new ArrayList<>();
            anims.add(animation);
            queuedAnimations.put(hash, anims);
        } else {
            anims.add(animation);
        }
    }

    public void updateMarkers(LatLngBounds bounds, List<MarkerInfo> markerInfos, boolean animate) {
        // An empty list returns before the queue is cleared, leaving the previous groups in place.
        if (markerInfos.size() == 0) {
            return;
        }
        queuedAnimations.clear();
        for (MarkerInfo mi : markerInfos) {
            updateMarker(bounds, mi, animate);
        }
        if (queuedAnimations.size() > 0) {
            AnimatorSet sequence = new AnimatorSet();
            ArrayList<Animator> sets = new ArrayList<>();
            // SparseArray iterates keys in ascending order, so group i starts i * 15 ms after the
            // first, e.g. the fourth group at 45 ms.
            for (int i = 0; i < queuedAnimations.size(); i++) {
                ArrayList anims = queuedAnimations.valueAt(i);
                AnimatorSet set = new AnimatorSet();
                set.playTogether(anims);
                sets.add(set);
                set.setStartDelay(i * 15);
            }
            sequence.playTogether(sets);
            // The linear interpolator set on the parent set is passed down to all its child
            // animations.
            sequence.setInterpolator(linearInterpolator);
            sequence.start();
        }
    }

}
