/*
 * Binds the SecureLineFragment's click target after the parent binder has bound its own views,
 * forwarding clicks on one required view to onGetSecurelineClick. Unbinding only delegates to the
 * parent.
 */
package com.avast.android.wfinder.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SecureLineFragment$$ViewBinder<T extends com.avast.android.wfinder.fragment.SecureLineFragment> extends PromoSecBaseFragment$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, 2131689790, "method 'onGetSecurelineClick'");
        // DebouncingOnClickListener ignores clicks that follow a handled one too closely, so a
        // rapid double tap causes one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGetSecurelineClick(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        super.unbind(target);
    }
}
