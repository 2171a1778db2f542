/*
 * Binds the view fields of DiscoveryFeedFragment from its root view and wires the toolbar back
 * icon's click to onBackOrCancelClick. bind casts each required view to its field's type. unbind
 * nulls the three fields again, so no view references outlive the fragment's view.
 */
package com.avast.android.wfinder.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import butterknife.internal.DebouncingOnClickListener;

public class DiscoveryFeedFragment$$ViewBinder<T extends DiscoveryFeedFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_detail_back, "field 'vMaterialActionIcon' and method 'onBackOrCancelClick'");
        target.vMaterialActionIcon = finder.castView(view, R.id.toolbar_detail_back, "field 'vMaterialActionIcon'");
        // The debouncing listener drops a repeat tap that arrives before the first one is handled,
        // so finish is not requested twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackOrCancelClick();
            }
        });
        target.vRootLayout = finder.castView(finder.findRequiredView(source, R.id.root_layout, "field 'vRootLayout'"), R.id.root_layout, "field 'vRootLayout'");
        target.vRecyclerView = finder.castView(finder.findRequiredView(source, R.id.list, "field 'vRecyclerView'"), R.id.list, "field 'vRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the fields that bind set.
        target.vMaterialActionIcon = null;
        target.vRootLayout = null;
        target.vRecyclerView = null;
    }
}
