/*
 * On each click, gives the view's property animator the default interpolator of a ValueAnimator,
 * which is created on the first click and then cached in the field.
 */
package com.avast.android.wfinder.proto;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewPropertyAnimator;

class ViewInterpolator implements ViewClickListener {
    private TimeInterpolator interpolator;

    @Override
    public void onClick(View v) {
        if (interpolator == null) {
            ValueAnimator animator = new ValueAnimator();
            interpolator = animator.getInterpolator();

        }
        ViewPropertyAnimator propertyAnimator = v.animate();
        propertyAnimator.setInterpolator(interpolator);
    }
}
