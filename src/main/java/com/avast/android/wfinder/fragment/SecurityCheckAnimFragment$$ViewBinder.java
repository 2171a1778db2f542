/*
 * Looks up each view of the security-check screen by resource id, casts it to the type of the
 * matching fragment field and stores it there. It wires the toolbar back button's click to
 * onBackClick. unbind clears every field it set, so the fragment's bound views are usable only
 * between the fragment's ButterKnife.bind and unbind calls.
 */
package com.avast.android.wfinder.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import butterknife.internal.DebouncingOnClickListener;

public class SecurityCheckAnimFragment$$ViewBinder<T extends SecurityCheckAnimFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is not found in source,
        // so every listed view must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.root_container, "field 'vRootLayout'");
        target.vRootLayout = finder.castView(view, R.id.root_container, "field 'vRootLayout'");
        view = finder.findRequiredView(source, R.id.toolbar_detail_back, "field 'vDetailBack' and method 'onBackClick'");
        target.vDetailBack = finder.castView(view, R.id.toolbar_detail_back, "field 'vDetailBack'");
        // The listener is debounced, so rapid repeated taps do not each reach onBackClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBackClick();
            }
        });
        view = finder.findRequiredView(source, R.id.main_content, "field 'vMainContent'");
        // The field is a plain View, so it is stored without castView.
        target.vMainContent = view;
        view = finder.findRequiredView(source, R.id.tv_ssid, "field 'tvSsid'");
        target.tvSsid = finder.castView(view, R.id.tv_ssid, "field 'tvSsid'");
        view = finder.findRequiredView(source, R.id.tv_description, "field 'vDescription'");
        target.vDescription = finder.castView(view, R.id.tv_description, "field 'vDescription'");
        view = finder.findRequiredView(source, R.id.view_previous, "field 'vPrevious'");
        target.vPrevious = finder.castView(view, R.id.view_previous, "field 'vPrevious'");
        view = finder.findRequiredView(source, R.id.view_current, "field 'vCurrent'");
        target.vCurrent = finder.castView(view, R.id.view_current, "field 'vCurrent'");
        view = finder.findRequiredView(source, R.id.view_next, "field 'vNext'");
        target.vNext = finder.castView(view, R.id.view_next, "field 'vNext'");
        view = finder.findRequiredView(source, R.id.view_next_next, "field 'vNextNext'");
        target.vNextNext = finder.castView(view, R.id.view_next_next, "field 'vNextNext'");
        view = finder.findRequiredView(source, R.id.issues_bar, "field 'vIssuesBar'");
        target.vIssuesBar = finder.castView(view, R.id.issues_bar, "field 'vIssuesBar'");
        view = finder.findRequiredView(source, R.id.circularProgress, "field 'vCheckProgress'");
        target.vCheckProgress = finder.castView(view, R.id.circularProgress, "field 'vCheckProgress'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared here; the click listener set in bind stays on the view.
        target.vRootLayout = null;
        target.vDetailBack = null;
        target.vMainContent = null;
        target.tvSsid = null;
        target.vDescription = null;
        target.vPrevious = null;
        target.vCurrent = null;
        target.vNext = null;
        target.vNextNext = null;
        target.vIssuesBar = null;
        target.vCheckProgress = null;
    }
}
