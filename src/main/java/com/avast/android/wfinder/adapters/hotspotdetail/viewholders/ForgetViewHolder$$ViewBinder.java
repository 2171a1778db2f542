/*
 * Attaches a click listener to the card root that calls the holder's onForgetCardClick. Unbind has
 * nothing to clear because no view is kept in a field.
 */
package com.avast.android.wfinder.adapters.hotspotdetail.viewholders;

import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import butterknife.internal.DebouncingOnClickListener;

public class ForgetViewHolder$$ViewBinder<T extends ForgetViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.root_card, "method 'onForgetCardClick'");
        // The debouncing listener ignores a click that arrives before the previous one has been
        // reset on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onForgetCardClick();
            }
        });
    }

    @Override public void unbind(T target) {
    }
}
