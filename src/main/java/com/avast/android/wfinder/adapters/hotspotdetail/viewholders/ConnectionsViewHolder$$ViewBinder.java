/*
 * Looks up the two text views of a connections card by id inside the source and assigns them to
 * the holder's fields. Unbind clears both fields again.
 */
package com.avast.android.wfinder.adapters.hotspotdetail.viewholders;

import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;

public class ConnectionsViewHolder$$ViewBinder<T extends ConnectionsViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field name if the id is absent, so a layout
        // missing either view stops binding here.
        view = finder.findRequiredView(source, R.id.connections_desc, "field 'vDescriptions'");
        target.vDescriptions = finder.castView(view, R.id.connections_desc, "field 'vDescriptions'");
        view = finder.findRequiredView(source, R.id.connections_count, "field 'vCount'");
        target.vCount = finder.castView(view, R.id.connections_count, "field 'vCount'");
    }

    @Override public void unbind(T target) {
        target.vDescriptions = null;
        target.vCount = null;
    }
}
