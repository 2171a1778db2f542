/*
 * Wires the single title view of a section header into a HeaderViewHolder, found by the
 * tv_header_title id, and clears it on unbind so the holder no longer keeps the view.
 */
package com.avast.android.wfinder.adapters.offline.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;

public class HeaderViewHolder$$ViewBinder<T extends HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.vTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_header_title, "field 'vTitle'"), R.id.tv_header_title, "field 'vTitle'");

    }

    @Override
    public void unbind(T target) {
        target.vTitle = null;
    }
}
