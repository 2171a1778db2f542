/*
 * Part of the stand-in for aakira's expandable-layout, which no registry serves: the height
 * animation shared by the expandable layouts.
 */
package com.github.aakira.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

class ExpandableHelper {

    static final long DURATION = 300;

    /** Animates the view's height to its content's height (expand) or to 0 (collapse). */
    static void animate(final View view, final boolean expand) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(view.getWidth(), 0),
                view.getWidth() > 0 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int from = expand ? 0 : view.getHeight();
        int to = expand ? view.getMeasuredHeight() : 0;
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.getLayoutParams().height = (Integer) animation.getAnimatedValue();
                view.requestLayout();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.setVisibility(expand ? View.VISIBLE : View.GONE);
                view.requestLayout();
            }
        });
        animator.start();
    }
}
