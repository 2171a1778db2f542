/*
 * Animates map markers by sliding them between a cluster epicenter and their own position, and by
 * fading them out before removal. Animator objects come from two pools, one for position and one
 * for alpha, and return to them when their animation ends or is cancelled. The list form of
 * doMarkersClusterAnimation collects the position animators the single-marker form creates,
 * grouped by cluster origin, and starts them as one set with a stagger between groups. Position
 * animators are started only there.
 */
package com.avast.android.wfinder.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.support.v4.util.Pools;
import android.util.Property;
import android.util.SparseArray;
import android.view.animation.LinearInterpolator;

import com.avast.android.wfinder.wifi.model.ClusterAreaItem;
import com.avast.android.wfinder.wifi.model.WrappedMarker;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.SphericalUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MapAnimations {

    private static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();

    /**
     * Interpolates along the great-circle path between two points rather than linearly in latitude
     * and longitude.
     */
    private static final TypeEvaluator<LatLng> LAT_LNG_TYPE_EVALUATOR = new TypeEvaluator<LatLng>() {
        @Override
        public LatLng evaluate(float fraction, LatLng startValue, LatLng endValue) {
            return SphericalUtil.interpolate(startValue, endValue, fraction);
        }
    };

    /**
     * Binds to Marker's getPosition and setPosition, so the animator can read the start point and
     * write each frame.
     */
    private static final Property<Marker, LatLng> MARKER_LAT_LNG_PROPERTY =
            Property.of(Marker.class, LatLng.class, "position");

    private Pools.SimplePool<ObjectAnimator> mObjectAnimatorPosPool;
    private Pools.SimplePool<ObjectAnimator> mObjectAnimatorAlphaPool;
    private SparseArray<ArrayList<ObjectAnimator>> mGroupedAnims;

    public MapAnimations() {
        // The pools hold up to 64 and 32 animators and are pre-filled with 32 and 16, so early
        // animations avoid allocation.
        mObjectAnimatorPosPool = new Pools.SimplePool<>(64);
        mObjectAnimatorAlphaPool = new Pools.SimplePool<>(32);
        mGroupedAnims = new SparseArray<>();
        for (int i=0; i<32; i++) mObjectAnimatorPosPool.release(new ObjectAnimator());
        for (int i=0; i<16; i++) mObjectAnimatorAlphaPool.release(new ObjectAnimator());
    }

    private ObjectAnimator obtainPosObjectAnimator() {
        return obtainObjectAnimator(mObjectAnimatorPosPool);
    }

    private ObjectAnimator obtainAlphaObjectAnimator() {
        return obtainObjectAnimator(mObjectAnimatorAlphaPool);
    }

    /**
     * Listeners and target are cleared before pooling, so a reused animator neither fires old
     * callbacks nor keeps the marker referenced.
     */
    private void releasePosObjectAnimator(ObjectAnimator objectAnimator) {
        objectAnimator.removeAllListeners();
        objectAnimator.setTarget(null);
        mObjectAnimatorPosPool.release(objectAnimator);
    }

    private void releaseAlphaObjectAnimator(ObjectAnimator objectAnimator) {
        objectAnimator.removeAllListeners();
        objectAnimator.setTarget(null);
        mObjectAnimatorAlphaPool.release(objectAnimator);
    }

    /**
     * An empty pool is not an error; a fresh animator is created instead.
     */
    private ObjectAnimator obtainObjectAnimator(Pools.SimplePool<ObjectAnimator> pool) {
        ObjectAnimator objectAnimator = pool.acquire();
        return objectAnimator == null ? new ObjectAnimator() : objectAnimator;
    }

    /**
     * Returns an unstarted animator that moves the marker from its position at start time to
     * finalPosition. The caller must start it, and it goes back to the pool when it ends.
     */
    public ObjectAnimator animateMarkerTo(Marker marker, LatLng finalPosition, int duration) {
        final ObjectAnimator objectAnimator = obtainPosObjectAnimator();
        objectAnimator.setTarget(marker);
        objectAnimator.setObjectValues(finalPosition);
        objectAnimator.setEvaluator(LAT_LNG_TYPE_EVALUATOR);
        objectAnimator.setProperty(MARKER_LAT_LNG_PROPERTY);
        objectAnimator.setDuration(duration);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                releasePosObjectAnimator(objectAnimator);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                onAnimationEnd(animation);
            }
        });
        return objectAnimator;
    }

    /**
     * Unlike animateMarkerTo, this starts at once and removes the marker from the map when the
     * fade ends or is cancelled.
     */
    private ObjectAnimator fadeMarker(final Marker marker, int duration, boolean fadeOut) {
        final ObjectAnimator objectAnimator = obtainAlphaObjectAnimator();
        objectAnimator.setTarget(marker);
        objectAnimator.setPropertyName("alpha");
        if (fadeOut) {
            objectAnimator.setFloatValues(1, 0);
        } else {
            objectAnimator.setFloatValues(0, 1);
        }

        // Clears any evaluator left from earlier use so the default float evaluation applies.
        objectAnimator.setEvaluator(null);
        objectAnimator.setDuration(duration);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                releaseAlphaObjectAnimator(objectAnimator);
                marker.remove();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                onAnimationEnd(animation);
            }
        });
        objectAnimator.start();
        return objectAnimator;
    }

    public ObjectAnimator fadeOutRemoveMarker(Marker marker) {
        return fadeMarker(marker, 500, true);
    }

    public void doMarkersClusterAnimation(LatLngBounds mapVisibleArea, WrappedMarker wrappedMarker, boolean expand) {
        final Marker marker = wrappedMarker.marker;
        // Without an epicenter there is nothing to move: expanding leaves the marker where it is,
        // and collapsing removes it at once.
        if (wrappedMarker.epicenter == null) {
            if (!expand) {
                marker.remove();
            }
            return;
        }
        ClusterAreaItem clusterItemData = wrappedMarker.clusterData;
        final boolean epicentreVisible;
        // Only markers whose cluster data asks for animation are moved; the rest jump straight to
        // their end state.
        epicentreVisible = clusterItemData != null && clusterItemData.animateCluster();

        // animation
        if (expand) {
            // Expanding slides the marker from its current spot to its own position over 200 ms.
            // The animator is queued in a group, not started here.
            if (epicentreVisible) {
                ObjectAnimator objectAnimator = animateMarkerTo(marker, wrappedMarker.defaultPosition, 200);
                addAnim(wrappedMarker, objectAnimator);
            } else {
                marker.setPosition(wrappedMarker.defaultPosition);
            }
        } else {
            // Collapsing slides the marker to the epicenter and removes it on arrival, or removes
            // it immediately when no animation applies.
            if (epicentreVisible) {
                ObjectAnimator objectAnimator = animateMarkerTo(marker, wrappedMarker.epicenter, 200);
                addAnim(wrappedMarker, objectAnimator);
                objectAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        marker.remove();
                    }
                });
            } else {
                marker.remove();
            }
        }
    }

    private void addAnim(WrappedMarker wrappedMarker, ObjectAnimator objectAnimator) {
        // The key is the hash of latitude plus longitude of the cluster origin, so markers from
        // one cluster share a group; a cluster at 50.0, 14.0 keys on the hash of 64.0.
        int id = Double.valueOf(wrappedMarker.clusterData.getLatitudeFrom() + wrappedMarker.clusterData.getLongitudeFrom()).hashCode();
        ArrayList<ObjectAnimator> data = mGroupedAnims.get(id);
        if (data == null) {
            data = new ArrayList<>();
            data.add(objectAnimator);
            mGroupedAnims.put(id, data);
        } else {
            data.add(objectAnimator);
        }
    }

    public void doMarkersClusterAnimation(LatLngBounds mapVisibleArea, List<WrappedMarker> wrappedMarkers, boolean expand) {
        // Returns early on an empty list, which leaves groups from an earlier call untouched.
        if (wrappedMarkers.size() == 0) return;

        mGroupedAnims.clear();
        for (WrappedMarker m:wrappedMarkers) doMarkersClusterAnimation(mapVisibleArea, m, expand);
        if (mGroupedAnims.size() > 0) {

            AnimatorSet finalAnim = new AnimatorSet();
            ArrayList<Animator> anims = new ArrayList<>();

            // SparseArray iterates in ascending key order. Group i starts i*15 ms after the set
            // begins, so the third group waits 30 ms.
            for (int i=0; i<mGroupedAnims.size(); i++) {
                ArrayList<ObjectAnimator> animatorList = mGroupedAnims.valueAt(i);
                AnimatorSet animatorSet = new AnimatorSet();
                // The raw cast is needed because playTogether takes a Collection of Animator,
                // which an ArrayList of ObjectAnimator does not satisfy by type.
                animatorSet.playTogether((Collection) animatorList);
                anims.add(animatorSet);
                animatorSet.setStartDelay(i*15);
            }

            finalAnim.playTogether(anims);
            // The linear interpolator on the outer set is applied to its children, so each slide
            // moves at constant speed.
            finalAnim.setInterpolator(LINEAR_INTERPOLATOR);
            finalAnim.start();
        }
    }
}
