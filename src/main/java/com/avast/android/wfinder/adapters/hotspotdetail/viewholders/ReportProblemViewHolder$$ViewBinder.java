/*
 * Wires the report-problem button to the holder's onOpenClick and passes the clicked view. The
 * holder has no view fields, so unbind clears nothing.
 */
package com.avast.android.wfinder.adapters.hotspotdetail.viewholders;

import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import butterknife.internal.DebouncingOnClickListener;

public class ReportProblemViewHolder$$ViewBinder<T extends ReportProblemViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.report_problem_open_btn, "method 'onOpenClick'");
        // A click that comes before the debounce has reset on the main thread is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onOpenClick(view);
            }
        });
    }

    @Override public void unbind(T target) {
    }
}
