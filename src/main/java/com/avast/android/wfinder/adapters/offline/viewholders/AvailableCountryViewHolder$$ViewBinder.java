/*
 * Wires the two views of an available-country row into an AvailableCountryViewHolder. bind finds
 * each view by id in the source and casts it into the holder's public field. unbind nulls both
 * fields so the holder stops referencing the views.
 */
package com.avast.android.wfinder.adapters.offline.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;

public class AvailableCountryViewHolder$$ViewBinder<T extends AvailableCountryViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.vTitle = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'vTitle'"), R.id.title, "field 'vTitle'");

        target.vIcon = finder.castView((View) finder.findRequiredView(source, R.id.icon_available, "field 'vIcon'"), R.id.icon_available, "field 'vIcon'");

    }

    @Override
    public void unbind(T target) {
        target.vTitle = null;
        target.vIcon = null;
    }
}
