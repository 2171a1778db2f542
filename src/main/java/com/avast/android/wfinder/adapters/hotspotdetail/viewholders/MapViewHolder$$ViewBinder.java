/*
 * Stores the overflow-menu view, found by id, in the holder's vOverflowDots field and nulls it on
 * unbind. The field is a plain View, so no cast is made.
 */
package com.avast.android.wfinder.adapters.hotspotdetail.viewholders;

import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;

public class MapViewHolder$$ViewBinder<T extends MapViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.map_overflow_menu, "field 'vOverflowDots'");
        target.vOverflowDots = view;
    }

    @Override public void unbind(T target) {
        target.vOverflowDots = null;
    }
}
